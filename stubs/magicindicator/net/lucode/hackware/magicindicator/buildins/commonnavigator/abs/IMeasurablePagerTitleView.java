// Stand-in for MagicIndicator's IMeasurablePagerTitleView, written from the app's calls: a title
// that reports where its content (the text) lies, for indicators that follow the content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    /** In the parent's coordinates, like getLeft(). */
    int getContentLeft();

    int getContentTop();

    /** In the parent's coordinates, like getRight(). */
    int getContentRight();

    int getContentBottom();
}
