/*
 * Three constants that tag a link as link, mention or SELF.
 */
package com.talreria.common.widget.expandtextview;

public enum LinkType {
    LINK_TYPE,
    MENTION_TYPE,
    SELF
}
