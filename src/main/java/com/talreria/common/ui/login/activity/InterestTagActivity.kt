/*
 * Lets the user pick up to three interest tags from a server-provided list and saves them.
 * initData loads every tag into a four-column grid. Each tap toggles a tag's selected flag
 * together with its id in a sorted set, and a fourth selection is refused. setOpenBtn keeps the
 * confirm button's opacity and the "n /3" counter in step with the set after every change.
 * Confirming sends the ids as an array and finishes when the response code is 0. The title's right
 * action finishes without saving and is labelled skip or exit depending on the enableSkip extra.
 */
package com.talreria.common.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.text.Html
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.ApiJava
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.base.model.CommonBean
import com.talreria.common.databinding.ActivityInterestTagLayoutBinding
import com.talreria.common.ui.login.adapter.InterestTagAdapter
import com.talreria.common.user.InterestTags
import java.util.HashMap
import java.util.TreeSet

/**
 * 用户兴趣标签选择
 */
class InterestTagActivity : BaseActivity(), View.OnClickListener {
    private var showSkip = true // 是否可跳过
    private lateinit var binding: ActivityInterestTagLayoutBinding
    private lateinit var adapter: InterestTagAdapter
    /**
     * A TreeSet keeps the ids unique and in ascending order. For example, picking 9, then 2, then
     * 5 is stored and sent as 2, 5, 9.
     */
    private var selectedSet = TreeSet<Int>()

    override fun setLayoutRes(): Int {
        return R.layout.activity_interest_tag_layout
    }

    override fun isShowTitleLine(): Boolean {
        return false
    }

    override fun initIntent(intent: Intent) {
        showSkip = intent.getBooleanExtra("enableSkip", true)
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        binding = ActivityInterestTagLayoutBinding.bind(rootView)
        commonTitleView.setRightText(
                getString(if (showSkip) R.string.user_change_nick_name_skip else R.string.exit)
        ) {
            // Leaving through the title action saves nothing and sets no result.
            finish()
        }
        binding.btnOpen.setOnClickListener(this)
        binding.btnOpen.text = getString(if (showSkip) R.string.open_app else R.string.datepicker_decide)
        binding.rvTag.layoutManager = GridLayoutManager(this, 4)
        adapter = InterestTagAdapter()
        binding.rvTag.adapter = adapter
        setOpenBtn()
        // This sets the button's click listener again, now debounced, so rapid taps send only one
        // save request.
        ClickUtils.applySingleDebouncing(binding.btnOpen, this)
        // 点击切换标签选中状态, 最多选择3个
        adapter.setOnItemClickListener { adapter1, _, position ->
            val tagInfo = adapter1.data[position] as InterestTags.TagInfo
            // The set, not the isSelected flag, decides the count. For example, with {2, 5, 9}
            // selected, tapping 5 removes it (size 2), while tapping a new tag at size 3 shows the
            // toast and returns before the row is redrawn.
            if (selectedSet.contains(tagInfo.id)) {
                selectedSet.remove(tagInfo.id)
                tagInfo.isSelected = !tagInfo.isSelected
            } else if (selectedSet.size < 3) {
                selectedSet.add(tagInfo.id)
                tagInfo.isSelected = !tagInfo.isSelected
            } else {
                ToastUtils.showLong("最多选择3个标签")
                return@setOnItemClickListener
            }
            adapter1.notifyItemChanged(position)
            setOpenBtn()
        }
    }

    private fun setOpenBtn() {
        if (selectedSet.isEmpty()) {
            // The faded button stays clickable; setTags shows its own message when nothing is
            // selected.
            binding.btnOpen.alpha = 0.3f
        } else {
            binding.btnOpen.alpha = 1f
        }
        // With two tags selected this renders "2" in dark grey followed by "/3" in light grey.
        binding.tvSelected.text = Html.fromHtml("<font color=\"#292B33\">${selectedSet.size} </font><font color=\"#B7BBCC\"> /3 </font>")
    }

    override fun initData() {
        // 获取标签
        ApiJava.getInstance().get("dc-user/users/list-all-user-interest-tag", object : SimpleCallBack<InterestTags> {
            override fun onSuccess(response: InterestTags) {
                adapter.setList(response.data)
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == binding.btnOpen.id) {
            setTags()
        }
    }

    private fun setTags() {
        if (selectedSet.isEmpty()) {
            ToastUtils.showShort("请先选择标签")
            return
        }
        // The sorted ids are copied into an array, and that array is the value sent under "tags".
        val array: Array<Int?> = arrayOfNulls(selectedSet.size)
        selectedSet.toArray(array)
        val map = HashMap<String, Any?>()
        map["tags"] = array
        ApiJava.getInstance().json("dc-user/users/put-user-interest-tag", map, object : SimpleCallBack<CommonBean?> {
            override fun onSuccess(response: CommonBean?) {
                // Only code 0 counts as saved; any other code shows the server's msg and keeps the
                // screen open.
                if (response?.code == 0) {
                    ToastUtils.showShort("设置成功!")
                    finish()
                } else {
                    ToastUtils.showShort("设置失败请重试!" + response?.msg)
                }
            }

            // On a network error the selection is kept, so the user can press confirm again.
            override fun onError(throwable: Throwable) {
                ToastUtils.showShort("网络连接失败!")
                throwable.printStackTrace()
            }
        })
    }

    companion object {
        // 拉起类
        fun startActivity(mContext: Activity, enableSkip: Boolean) {
            val intent = Intent(mContext, InterestTagActivity::class.java)
            // The flag is read back in initIntent, and a missing extra defaults to true.
            intent.putExtra("enableSkip", enableSkip)
            mContext.startActivity(intent)
        }
    }
}
