// Stand-in for MagicIndicator's BadgeAnchor, written from the app's calls: the edge of a title's
// content that a badge is placed from.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_TOP,
    CONTENT_RIGHT
}
