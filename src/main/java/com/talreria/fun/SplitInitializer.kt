/*
 * Startup initializer that loads split rules from an XML resource into the activity-embedding
 * RuleController and returns that controller.
 */
package com.talreria.`fun`

import android.content.Context

import androidx.startup.Initializer
import androidx.window.embedding.RuleController

class SplitInitializer : Initializer<RuleController> {
    override fun create(context : Context) : RuleController {
        val ruleController = RuleController.getInstance(context)
        ruleController.setRules(RuleController.parseRules(context, com.talreria.common.R.xml.main_split_config))
        return ruleController
    }

    /**
     * Empty list: no other initializers must run first.
     */
    override fun dependencies() : List<Class<out Initializer<*>?>> = arrayListOf()

}
