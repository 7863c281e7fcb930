/*
 * Shows a bottom dialog in which the user picks a start and an end date, or only a month when
 * dateType is 2, and reports both as formatted strings. newInstance puts the starting values in
 * the arguments, and initBundleData reads them back. In initView, two radio buttons choose which
 * end of the range the picker edits, and each picker selection is written to that end. The commit
 * button checks the range with checkTimeValid, then calls the listener and dismisses the dialog.
 * The listener is lateinit, so setOnDateChooseListener must be called before commit is tapped.
 */
package com.talreria.common.widget.datepicker.date

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.talreria.common.R
import com.talreria.common.base.fragment.BaseDialogFragment
import com.talreria.common.utils.TimeUtil
import java.text.SimpleDateFormat

class RewardDatePickerDialog : BaseDialogFragment() {

    companion object {
        /**
         * The keys here must match the ones initBundleData reads. The strings must be in a form
         * that formatData can parse.
         */
        fun newInstance(startTime: String, endTime: String, dateType: Int): RewardDatePickerDialog {
            val bundle = Bundle()
            bundle.putString("startTime",startTime)
            bundle.putString("endTime",endTime)
            bundle.putInt("dateType",dateType)
            val fragment =
                RewardDatePickerDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mDatePicker : DatePicker
    /**
     * A value of -1 means no preset date. initView applies the preset only when mSelectedYear is
     * above zero.
     */
    private var mSelectedYear = -1
    private var mSelectedMonth = -1
    private var mSelectedDay = -1
    private var mIsShowAnimation = true
    private lateinit var mOnDateChooseListener : OnDateChooseListener
    private var dateType = 1
    private lateinit var startTime:String
    private lateinit var endTime:String
    private lateinit var startTimeBtn:RadioButton
    private lateinit var endTimeBtn:RadioButton
    private val START_TIME_SELECT  = 1000
    private val END_TIME_SELECT  = 1001
    /**
     * Chooses which of startTime and endTime the next picker selection overwrites. It starts on
     * the start time, matching startTimeBtn being checked in initView.
     */
    private var currentTimeType = START_TIME_SELECT
    private lateinit var commitBtn : View

    override fun initBundleData(bundle: Bundle) {
        super.initBundleData(bundle)
        // If the key is missing, Kotlin's nullable toString gives the text "null" instead of a
        // null reference.
        startTime = bundle.getString("startTime").toString()
        endTime = bundle.getString("endTime").toString()
        dateType = bundle.getInt("dateType")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(
            R.layout.layout_dialog_date_select,
            inflater,
            container,
            savedInstanceState
        )
    }

    override fun initView(view: View) {
        mDatePicker = view.findViewById<View>(R.id.dayPicker_dialog) as DatePicker
        startTimeBtn = view.findViewById(R.id.btn_start_time)!!
        endTimeBtn = view.findViewById(R.id.btn_end_time)!!
        commitBtn = view.findViewById(R.id.btn_commit)!!
        startTimeBtn.text = formatData(startTime)
        endTimeBtn.text = formatData(endTime)
        startTimeBtn.isChecked = true
        startTimeBtn.setOnClickListener {
            currentTimeType = START_TIME_SELECT
            // Moves the picker to the stored start date, so the user edits from that bound's
            // current value.
            mDatePicker.setDate(getCurrentYear(startTime),getCurrentMonth(startTime),getCurrentDay(startTime),false)
        }
        endTimeBtn.setOnClickListener {
            currentTimeType = END_TIME_SELECT
            mDatePicker.setDate(getCurrentYear(endTime),getCurrentMonth(endTime),getCurrentDay(endTime),false)
        }
        mDatePicker.setDate(
            getCurrentYear(startTime),
            getCurrentMonth(startTime),
            getCurrentDay(startTime),
            false
        )
        // Fires on each selection and stores an unpadded year-month-day string into the active
        // bound.
        mDatePicker.setOnDateSelectedListener { year, month, day ->
            run {
                setSelecteResult(year, month, day)
            }
        }
        commitBtn.setOnClickListener {
            if(!checkTimeValid()){
                return@setOnClickListener
            }
            // Passes the button texts, which have already been normalised by formatData, not the
            // raw stored strings.
            mOnDateChooseListener.onDateChoose(startTimeBtn.text.toString(),endTimeBtn.text.toString())
            dismiss()
        }
        // Month mode hides only the day column. setSelecteResult still receives a day value.
        if (dateType == 2){
            mDatePicker.dayPicker.visibility = View.GONE
        }
        // A preset date replaces the start date set just above.
        if (mSelectedYear > 0)
            setSelectedDate()
        mDatePicker.setTextColor(ColorUtils.getColor(R.color.tcs))
        mDatePicker.setSelectedItemTextColor(ColorUtils.getColor(R.color.main_color))
        mDatePicker.setIndicatorTextColor(ColorUtils.getColor(R.color.main_color))
        mDatePicker.setSelectedItemTextSize(resources.getDimensionPixelSize(R.dimen.sp_17))
        mDatePicker.setTextSize(resources.getDimensionPixelSize(R.dimen.sp_15))
        mDatePicker.setMaxDate(TimeUtil.getLastDayTimeStamp())
        mDatePicker.setMinDate(TimeUtil.getSixMonthStamp(TimeUtil.getPreDate(1)))
    }

    /**
     * 最多展示半年
     */
    private fun checkTimeValid():Boolean{
        // In day mode, the gap is counted in days. A gap of 181 shows the maximum-range tip. A
        // negative gap means the end is before the start and shows the error tip.
        if (dateType == 1){
            val format = SimpleDateFormat("yyyy-MM-dd")
            val startDate = format.parse(startTime)
            val endDate = format.parse(endTime)
            val days = TimeUtil.differentDaysByMillisecond(startDate,endDate)
            if (days > 180){
                ToastUtils.showShort("${StringUtils.getString(R.string.award_date_picker_max_tip)}")
                return false
            }else if (days < 0){
                ToastUtils.showShort("${StringUtils.getString(R.string.award_date_picker_error_tip)}")
                return false
            }
        }else if (dateType == 2){
            val format = SimpleDateFormat("yyyy-MM")
            // Both values are first reduced to year and month, so the days do not affect the
            // ordering check or the month count.
            val startDate = format.parse(TimeUtil.formatDateWithPatten(startTime,"yyyy-MM"))
            val endDate = format.parse(TimeUtil.formatDateWithPatten(endTime,"yyyy-MM"))
            val monthCount = TimeUtil.getMonthDiff(endDate, startDate)

            // The ordering check runs before the month limit, so a reversed range always shows the
            // error tip. A gap of six or more months is rejected.
            if (startDate.after(endDate)){
                ToastUtils.showShort("${StringUtils.getString(R.string.award_date_picker_error_tip)}")
                return false
            }else if (monthCount >= 6){
                ToastUtils.showShort("${StringUtils.getString(R.string.award_date_picker_max_tip)}")
                return false
            }else return true
        }
        // A dateType other than 1 or 2 passes without any check.
        return true
    }

    /**
     * 设置起始时间与结束时间
     */
    private fun setSelecteResult(year: Int, month: Int, day: Int) {
        // Both the mode and the matching button's checked state must agree before a value is
        // overwritten.
        if (currentTimeType == START_TIME_SELECT && startTimeBtn.isChecked){
            startTime = "$year-$month-$day"
            startTimeBtn.text = formatData(startTime)
        }else if (currentTimeType == END_TIME_SELECT && endTimeBtn.isChecked){
            endTime = "$year-$month-$day"
            endTimeBtn.text = formatData(endTime)
        }
    }

    fun formatData(date:String):String {
        var dateFormat: SimpleDateFormat
        if (dateType == 2){
            dateFormat = SimpleDateFormat("yyyy-MM")
        }else{
            dateFormat = SimpleDateFormat("yyyy-MM-dd")
        }
        // Parsing and then formatting pads the parts, so "…-5-7" becomes "…-05-07". With
        // "yyyy-MM", DateFormat.parse reads only the leading part, so the day is dropped.
        return dateFormat.format(dateFormat.parse(date))
    }

    fun getCurrentYear(time:String):Int{
        return try {
            // Reads the first four characters. Any parse failure falls back to 2000.
            Integer.parseInt(time.substring(0,4))
        }catch (e:Exception){
            2000
        }
    }

    fun getCurrentMonth(time:String):Int{
        return try {
            // The month is the text between the first and last '-'. For a year-month string both
            // indexes are equal, so the substring is empty, parsing fails, and the result is 1.
            val firstIndex = time.indexOf('-')
            val endIndex = time.lastIndexOf('-')
            Integer.parseInt(time.substring(firstIndex+1,endIndex))
        }catch (e:Exception){
            1
        }
    }

    fun getCurrentDay(time:String):Int{
        return try {
            val endIndex = time.lastIndexOf('-')
            // Takes everything after the last '-'. Failures fall back to 1.
            Integer.parseInt(time.substring(endIndex+1,time.length))
        }catch (e:Exception){
            1
        }
    }

    override fun initDialogConfig() {
        super.initDialogConfig()
        // Without a window there is nothing to position, so the layout is skipped.
        if (mWindow == null) {
            return
        }
        mWindow.setGravity(Gravity.BOTTOM)
        // Full width and a fixed height of 375dp, anchored to the bottom of the screen.
        mWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,SizeUtils.dp2px(375f))
    }

    /**
     * Stores the date so that initView can reapply it, and pushes it to the picker straight away.
     */
    fun setSelectedDate(year:Int,month:Int,day:Int){
        mSelectedYear = year
        mSelectedMonth = month
        mSelectedDay = day
        setSelectedDate()
    }

    private fun setSelectedDate() {
        mDatePicker.setDate(mSelectedYear,mSelectedMonth,mSelectedDay,false)
    }

    fun showAnimation(show:Boolean){
        mIsShowAnimation = show
    }

    /**
     * Returns the dialog so the call can be chained after newInstance.
     */
    fun setOnDateChooseListener(onDateChooseListener: OnDateChooseListener):RewardDatePickerDialog{
        this.mOnDateChooseListener = onDateChooseListener
        return this
    }

    interface OnDateChooseListener{
        fun onDateChoose(startTime:String,endTime:String)
    }


}
