/*
 * Binds the home scheme header by wiring its "all" button to post an empty message to the hosting
 * BaseActivity's handler. The argument to bindData is unused.
 */
package com.talreria.common.ui.home.vh

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ItemHomeGeneralSchemeBinding

class GeneralContentSchemeTitleVH(private val context: Context, private val viewBinding: ItemHomeGeneralSchemeBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    fun bindData(schemeTitle:Any?){
        viewBinding.homeSchemeAll.setOnClickListener {
            // If the context does not resolve to a BaseActivity, the click does nothing.
            ActivityUtils.getActivityByContext(context).let {
                if (it is BaseActivity){
                    it.handler.sendEmptyMessage(2)
                }
            }
        }
    }

}
