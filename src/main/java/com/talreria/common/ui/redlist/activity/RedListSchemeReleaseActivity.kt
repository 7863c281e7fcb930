/*
 * Runs a step-by-step flow in which an expert releases a red-list scheme, with the current step
 * index held in RedListSchemeReleaseVM. Two step fragments sit in a ViewPager. Each change to
 * releaseStepData drives tabSwitch, which highlights one of three step labels and moves the pager.
 * Back presses from the system or the title bar go back one step, and at step 0 they close the
 * screen. When schemeReleaseData becomes true, the user is sent to ExpertAllSchemeActivity and
 * this screen finishes.
 */
package com.talreria.common.ui.redlist.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment

import com.talreria.common.R
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.adapter.SimpleViewPagerAdapter
import com.talreria.common.databinding.ActivityRedListReleaseSchemesBinding
import com.talreria.common.model.ViewPagerTitle
import com.talreria.common.ui.mine.expert.activity.ExpertAllSchemeActivity
import com.talreria.common.ui.redlist.fragment.RedLisSchemeReleaseFirstStepFragment
import com.talreria.common.ui.redlist.fragment.RedLisSchemeReleaseSecondStepFragment
import com.talreria.common.ui.redlist.vm.RedListSchemeReleaseVM
import com.talreria.common.user.UserConfig

class RedListSchemeReleaseActivity : BaseActivity() {

    /**
     * Scoped to this activity by viewModels, so a step fragment that asks the activity for this
     * view model gets the same instance.
     */
    private val schemeReleaseVM by viewModels<RedListSchemeReleaseVM>()

    lateinit var binding: ActivityRedListReleaseSchemesBinding

    var expertId = ""

    companion object {
        @JvmStatic
        fun startActivity(mContext: Context, expertId: String) {
            // Returns early, starting nothing, if the user must log in first or if no expert id is
            // given.
            if (UserConfig.getInstance().checkNeedLogin()) return
            if (expertId.isEmpty()) return
            val intent = Intent(mContext, RedListSchemeReleaseActivity::class.java).apply {
                putExtra("expertId", expertId)
            }
            mContext.startActivity(intent)
        }
    }

    override fun keyboardEnable(): Boolean = true

    override fun setLayoutRes(): Int {
        return R.layout.activity_red_list_release_schemes
    }

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(R.string.red_list_release_schemes)
        commonTitleView.setOnLeftClick { backPress() }
    }

    private fun backPress() {
        // A step of 0 closes the screen; any other value, including null before any step is set,
        // asks the view model to go back one step. For example, pressing back on step 1 calls
        // onPreviousStep instead of leaving.
        when (schemeReleaseVM.releaseStepData.value) {
            0 -> {
                finish()
            }
            else -> {
                schemeReleaseVM.onPreviousStep()
            }
        }
    }

    override fun initIntent(intent: Intent) {
        super.initIntent(intent)
        expertId = intent.getStringExtra("expertId") ?: ""
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        binding = ActivityRedListReleaseSchemesBinding.bind(rootView)
        // Page order matters: index 0 is the first-step fragment and index 1 the second, matching
        // the positions tabSwitch passes to the pager.
        val list = mutableListOf<Fragment>()
        list.add(RedLisSchemeReleaseFirstStepFragment.newInstance(expertId))
        list.add(RedLisSchemeReleaseSecondStepFragment())
        schemeReleaseVM.schemeReleaseData.observe(this) {
            // Only a true value navigates away; false leaves the user in the flow.
            if (it) {
                goExpertAllScheme()
            }
        }
        binding.viewPager.adapter = SimpleViewPagerAdapter<ViewPagerTitle>(supportFragmentManager, list)
        schemeReleaseVM.releaseStepData.observe(this) {
            // Every step change restyles the labels and moves the pager, so the view model's step
            // value alone decides which page is visible.
            tabSwitch(it!!)
        }
        // Registered with this activity as lifecycle owner, so the system back button follows the
        // same step logic as the title bar's left button.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backPress()
            }
        })
        // Runs after the adapter and both observers are set, so any step value it posts is applied
        // by tabSwitch right away.
        schemeReleaseVM.onPreviousStep()
    }

    private fun goExpertAllScheme() {
        ExpertAllSchemeActivity.startActivity(mContext)
        finish()
    }

    private fun tabSwitch(position: Int) {
        // Exactly the label matching position is selected, made bold and given R.color.tcp as its
        // pressed text colour, while the others get the default typeface and R.color.tcs. For
        // example, position 1 selects only the second label and shows pager page 1.
        binding.redListReleaseStepFirst.isSelected = position == 0
        binding.redListReleaseStepSecond.isSelected = position == 1
        binding.redListReleaseStepThird.isSelected = position == 2

        binding.redListReleaseStepFirst.typeface =
            if (position == 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.redListReleaseStepSecond.typeface =
            if (position == 1) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        binding.redListReleaseStepThird.typeface =
            if (position == 2) Typeface.DEFAULT_BOLD else Typeface.DEFAULT

        binding.redListReleaseStepFirst.helper.setTextColorPressed(
            getColor(if (position == 0) R.color.tcp else R.color.tcs)
        )
        binding.redListReleaseStepSecond.helper.setTextColorPressed(
            getColor(if (position == 1) R.color.tcp else R.color.tcs)
        )
        binding.redListReleaseStepThird.helper.setTextColorPressed(
            getColor(if (position == 2) R.color.tcp else R.color.tcs)
        )
        binding.viewPager.currentItem = position
    }

}
