/*
 * Shows the gift-rate table. It requests the gift-rates-detail endpoint, turns the returned list
 * into one header row plus one row per entry, and hands these to AnchorSalaryGiftDescAdapter in a
 * vertical RecyclerView. bindView creates the binding and the adapter that setData later fills. A
 * failed request shows the error text and closes the screen.
 */
package com.talreria.common.ui.mine.anchor.activity

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.api.ApiJava
import com.talreria.common.api.ErrorInfo
import com.talreria.common.api.SimpleCallBack
import com.talreria.common.base.activity.BaseActivity
import com.talreria.common.databinding.ActivitySalaryAnchorGiftDescBinding
import com.talreria.common.ui.mine.anchor.adapter.AnchorSalaryGiftDescAdapter
import com.talreria.common.ui.mine.anchor.model.AnchorSalaryGiftDescEntity
import com.talreria.common.ui.mine.anchor.model.GiftRateDetail

/**
 * 礼物分成比例
 *
 */
class AnchorSalaryGiftDescActivity : BaseActivity() {

    private lateinit var binding: ActivitySalaryAnchorGiftDescBinding
    /**
     * Lateinit, and setData reads it, so bindView must assign it before any response is handled or
     * the access throws.
     */
    private lateinit var adapter: AnchorSalaryGiftDescAdapter

    companion object {
        fun newInstance(mContext: Context) {
            mContext.startActivity(Intent(mContext, AnchorSalaryGiftDescActivity::class.java))
        }
    }

    override fun setLayoutRes(): Int {
        return R.layout.activity_salary_anchor_gift_desc
    }

    override fun bindView(rootView: View) {
        super.bindView(rootView)
        binding = ActivitySalaryAnchorGiftDescBinding.bind(rootView)
        adapter = AnchorSalaryGiftDescAdapter()
        binding.giftRv.layoutManager = LinearLayoutManager(this)
        binding.giftRv.adapter = adapter
    }

    override fun initTitleView() {
        super.initTitleView()
        commonTitleView.setTitle(StringUtils.getString(R.string.gift_rate_tip))
    }

    override fun initData() {
        // Only response.data reaches the list. On error the message is toasted and the activity
        // finishes rather than staying open with an empty table.
        ApiJava.getInstance().get("dc-live/anchor/group/gift-rates-detail", object : SimpleCallBack<GiftRateDetail> {
            override fun onSuccess(response: GiftRateDetail) {
                setData(response.data)
            }

            override fun onError(errorInfo: ErrorInfo) {
                ToastUtils.showShort(errorInfo.errorMsg)
                finish()
            }
        })
    }

    private fun setData(data: List<GiftRateDetail.RateInfo>) {
        val list = ArrayList<AnchorSalaryGiftDescEntity>()
        // The header row reuses RateInfo to hold label text. It is typed 1, which the adapter
        // binds from rate rather than rateStr.
        val headerRateInfo = GiftRateDetail.RateInfo().apply {
            giftName = "礼物名称"
            rate = "分成比例"
        }
        list.add(AnchorSalaryGiftDescEntity(1).apply {
            this.data = headerRateInfo
        })
        // Each entry becomes a type-2 row, so an empty list leaves only the header. addData
        // appends, so these rows follow whatever the adapter already holds.
        data.forEach {
            list.add(AnchorSalaryGiftDescEntity(2).apply {
                this.data = it
            })
        }
        adapter.addData(list)
    }


}
