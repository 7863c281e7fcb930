/*
 * Mutable holder for one selectable entry's title, key, tag and subtitle, each starting empty.
 */
package com.talreria.common.ui.ai.model

class AiSelectModel {
 var title = ""
 var key = ""
 var tag = ""
 var subTitle = ""
}
