/*
 * Five mutable string fields describing an AI recommendation, each defaulting to empty.
 */
package com.talreria.common.ui.home.model

class RecommendAi {
    var icon: String = ""
    var title: String = ""
    var desc: String = ""
    var tag: String = ""
    var key: String = ""
}
