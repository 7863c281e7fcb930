/*
 * Centred dialog, 327dp wide and as tall as its content, that shows a model name and its
 * description with a close button that dismisses it. newInstance writes both strings to the
 * arguments under "name" and "des", initBundleData reads them back into fields, and initView
 * copies them into the bound layout.
 */
package com.talreria.common.ui.ai.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.SizeUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.databinding.DialogAiSchemeDesBinding

/**
 * 模型介绍
 */
class AiSchemeModelDesDialog : BaseDialogFragment() {
    companion object {
        @JvmStatic
        fun newInstance(name: String, des: String): AiSchemeModelDesDialog {
            val args = Bundle()
            args.putString("name", name)
            args.putString("des", des)
            val fragment = AiSchemeModelDesDialog()
            fragment.arguments = args
            return fragment
        }
    }

    var name = ""
    /**
     * Both default to empty, so a missing argument shows blank text instead of failing.
     */
    var des = ""

    override fun initDialogConfig() {
        super.initDialogConfig()
        mWindow?.setGravity(Gravity.CENTER)
        mWindow?.setLayout( SizeUtils.dp2px(327f), WindowManager.LayoutParams.WRAP_CONTENT)
        mWindow?.attributes?.dimAmount = 0.4f
    }

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        name = bundle.getString("name", "")
        des = bundle.getString("des", "")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(
            R.layout.dialog_ai_scheme_des,
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun initView(view: View) {
        super.initView(view)
        val binding = DialogAiSchemeDesBinding.bind(view)

        binding.dialogClose.setOnClickListener { dismiss() }

        // These fields are only read here, so they must already hold the argument values by the
        // time initView runs.
        binding.aiSchemeDes.text = des
        binding.aiSchemeName.text = name

    }


}
