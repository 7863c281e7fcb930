/*
 * Shows a horizontal strip of seven date tabs kept in step with a ViewPager2 of pages, both fed
 * from the shared titles list built around an anchor day. notifyPage rebuilds that list so that it
 * either ends at the anchor (results) or starts at it, refreshes both adapters and selects the
 * anchor tab. Tab clicks, page swipes and picker choices all go through setPageCurrentPosition,
 * which moves the tab highlight, the pager and the strip scroll together. A picked date already in
 * the list is simply jumped to; any other date becomes the new anchor and the list is rebuilt.
 */
package com.talreria.common.ui.match.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseLazyFragment
import com.talreria.common.databinding.FragmentMatchTypeChildBinding
import com.talreria.common.ui.match.adapter.MatchDateTabAdapter
import com.talreria.common.ui.match.adapter.MatchTypeTimeAdapter
import com.talreria.common.ui.match.dialog.MatchTimePickerWindow
import com.talreria.common.ui.match.model.MatchTabBean
import com.talreria.common.utils.TimeUtil
import java.util.Calendar
import java.util.Date

class MatchTypeChildFragment : BaseLazyFragment(), View.OnClickListener {

    companion object {
        /**
         * The tab is stored under "extra_data", the same key initBundleData reads back.
         */
        fun newInstance(tabBean: MatchTabBean): MatchTypeChildFragment {
            val fragment = MatchTypeChildFragment()
            val bundle = Bundle()
            bundle.putSerializable("extra_data", tabBean)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var parentTab: MatchTabBean? = null

    private val tabAdapter: MatchDateTabAdapter by lazy { MatchDateTabAdapter() }
    /**
     * The page adapter holds this same titles list, so notifyPage changes it in place and must not
     * reassign it; lazy creation waits until bindView, when titles already exists.
     */
    private val pageAdapter: MatchTypeTimeAdapter by lazy { MatchTypeTimeAdapter(this, titles) }
    private val titles: MutableList<MatchTabBean> = mutableListOf()
    private var binding: FragmentMatchTypeChildBinding? = null
    private var datePickerWindow: MatchTimePickerWindow? = null
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Anchor day for the seven-day window; it is the last tab for results and the first tab
     * otherwise.
     */
    private var anchorTimestamp: Long = 0

    override fun initBundleData(bundle: Bundle) {
        val match = bundle.getSerializable("extra_data")
        // A missing or wrongly typed argument leaves parentTab null, and then notifyPage and
        // showDatePicker do nothing.
        this.parentTab = match as? MatchTabBean
    }

    override fun setLayoutId(): Int = R.layout.fragment_match_type_child

    override fun bindView(contentView: View) {
        binding = FragmentMatchTypeChildBinding.bind(contentView)
        binding?.ivDatePicker?.setOnClickListener(this)
        // layoutManager is lateinit and is first set here, so notifyPage and
        // setPageCurrentPosition must not run before bindView.
        layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        binding?.tabRecyclerview?.apply {
            layoutManager = this@MatchTypeChildFragment.layoutManager
            adapter = tabAdapter
        }
        tabAdapter.setOnItemClickListener { _, _, position ->
            setPageCurrentPosition(position)
        }

        binding?.viewPager2?.adapter = pageAdapter
        binding?.viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                setPageCurrentPosition(position)
            }
        })

        anchorTimestamp = TimeUtil.getNowMillsByDay()
        notifyPage()
    }

    private fun notifyPage() {
        titles.clear()
        val tempCalendar = Calendar.getInstance()
        tempCalendar.timeInMillis = anchorTimestamp
        parentTab?.let {
            if (it.isResult) {
                // 今天和前6天
                for (count in 0 until 7) {
                    // Inserting at the front while stepping back keeps the list oldest first; with
                    // anchor day 10 the tabs are days 4 to 10, and the anchor sits at index 6.
                    titles.add(0, MatchTabBean(it.type, it.childType, tempCalendar.timeInMillis))
                    tempCalendar.add(Calendar.DATE, -1)
                }
            } else {
                // 今天和后6天
                for (count in 0 until 7) {
                    titles.add(MatchTabBean(it.type, it.childType, tempCalendar.timeInMillis))
                    tempCalendar.add(Calendar.DATE, 1)
                }
            }
            tabAdapter.setList(titles)
            pageAdapter.notifyDataSetChanged()
            // 创建完成后 recyclerview 滚动到指定item
            var position = 0
            if (it.isResult) {
                // For results the anchor is the newest day, so the last index is selected.
                position = titles.size - 1
            }
            setPageCurrentPosition(position)
            // Setting the limit to the list size keeps all seven pages alive.
            binding?.viewPager2?.offscreenPageLimit = titles.size
        }
    }

    override fun needLoading(): Boolean = false

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_date_picker -> {
                showDatePicker()
            }
        }
    }

    private fun showDatePicker() {
        // A tap while the picker is already open is ignored, so it is never opened twice.
        if (datePickerWindow != null && datePickerWindow!!.isShowing) {
            return
        }
        parentTab?.let {
            val selectedTime = getSelectedTime()
            // Match tabs pass today as the third argument and -1L as the fourth, and result tabs
            // swap the two; other tabs pass neither.
            if (it.isMatch) {
                datePickerWindow = MatchTimePickerWindow(requireActivity(), selectedTime, TimeUtil.getNowMillsByDay(), -1L)
            } else if (it.isResult) {
                datePickerWindow = MatchTimePickerWindow(requireActivity(), selectedTime, -1L, TimeUtil.getNowMillsByDay())
            } else {
                datePickerWindow = MatchTimePickerWindow(requireActivity(), selectedTime)
            }
            datePickerWindow?.setOnTimeSelectListener { date, _ ->
                addNewPage(date!!)
            }
            datePickerWindow?.showPopupWindow(binding?.ivDatePicker)
        }
    }

    private fun addNewPage(date: Date) {
        val time = date.time
        // Only an exact timestamp match counts as an existing tab; any other time rebuilds the
        // whole window around it.
        titles.forEachIndexed { index, matchTabBean ->
            if (matchTabBean.timestamp == time) {
                setPageCurrentPosition(index)
                return
            }
        }
        anchorTimestamp = date.time
        notifyPage()
    }

    private fun setPageCurrentPosition(position: Int) {
        tabAdapter.currentItem = position
        binding?.viewPager2?.setCurrentItem(position, true)
        // The tab highlight, the pager page and the strip scroll are all set to the same index, so
        // the three stay aligned.
        layoutManager.scrollToPosition(position)
    }

    fun getSelectedTime(): Long {
        return try {
            // An index outside titles, such as on an empty list, throws here, and today's value is
            // returned instead.
            titles[tabAdapter.currentItem].timestamp
        } catch (e: Exception) {
            TimeUtil.getNowMillsByDay()
        }
    }

}
