/*
 * Shows an earnings total, an order count and a list of entries for one day or one month, chosen
 * by the "type" extra. init sets the date label and builds a date picker shown as a bottom sheet,
 * whose wheels match the type. It then loads from the "date" extra, or from today's date if that
 * extra is empty. Each confirmed pick formats the date and calls earnings, which queries
 * EarningsViewModel and fills the header and the adapter. The calendar icon only opens the picker
 * that initDate has built.
 */
package com.zaltevio.mall.module_mine.view.earnings

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cn.ellalix.pickview.setContentViewShapeBackground
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.LogUtil
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.adapter.MineEarningsDetailsAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineEarningsDetailsBinding
import com.zaltevio.mall.module_mine.view_model.EarningsViewModel
import com.zaltevio.mall.tool.extension.formatDateString
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.util.Calendar

class MineEarningsDetailsActivity : BaseActivityVM<ActivityMineEarningsDetailsBinding>() {
    private val mAdapter by lazy { MineEarningsDetailsAdapter() }
    private val mViewModel by viewModels<EarningsViewModel>()
    var type = 0 // 0天 1月
    /**
     * Empty when the extra is missing, which makes initDate fall back to today's date.
     */
    private val mDate by lazy { intent.getStringExtra("date") ?: "" }

    private var mTimePickerView: TimePickerView? = null

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        type = intent.getIntExtra("type", 0)
        // The picker's wheel flags are in the order year, month, day, hour, minute, second. Any
        // type other than 0 or 1 keeps this year-and-month default.
        var arr = booleanArrayOf(true, true, false, false, false, false)
        if (type == 0) {
            arr = booleanArrayOf(true, true, true, false, false, false)
            vb.tvDate.text = System.currentTimeMillis().formatDateString("yyyy年MM月dd日")
        } else if (type == 1) {
            arr = booleanArrayOf(true, true, false, false, false, false)
            vb.tvDate.text = System.currentTimeMillis().formatDateString("yyyy年MM月")
        }
        initDate(arr)
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
    }

    private fun initDate(arr: BooleanArray) {
        //时间选择器
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so index 1 is the second month. This is the earliest
        // date that can be picked, and today is the latest.
        startDate.set(2019, 1, 23)

        // Gets the confirmed date. Type 0 sends a yyyy-MM-dd query, type 1 sends yyyy-MM, and any
        // other type changes nothing.
        mTimePickerView = TimePickerBuilder(this) { date, _ ->
            LogUtil.e("getTime()", "choice date millis: " + date.time)
            if (type == 0) {
                vb.tvDate.text = date.formatDateString("yyyy年MM月dd日")
                earnings(date.formatDateString("yyyy-MM-dd"))
            } else if (type == 1) {
                vb.tvDate.text = date.formatDateString("yyyy年MM月")
                earnings(date.formatDateString("yyyy-MM"))
            }

        }.setTimeSelectChangeListener { LogUtil.e("pvTime", "onTimeSelectChanged") }
            .setLayoutRes(R.layout.pickerview_custom_time_one) { v ->
                val tvFinish = v.findViewById<View>(R.id.tv_finish) as TextView
                val ivCancel = v.findViewById<View>(R.id.iv_cancel) as TextView
                tvFinish.setOnClickListener {
                    // returnData passes the current wheel selection to the callback above, which
                    // relabels and reloads before the dialog closes.
                    mTimePickerView?.returnData()
                    mTimePickerView?.dismiss()
                }
                ivCancel.setOnClickListener { mTimePickerView?.dismiss() }
            }.setType(arr).isDialog(true)
            .addOnCancelClickListener { LogUtil.e("pvTime", "onCancelClickListener") }
            .setDate(selectedDate).setRangDate(startDate, selectedDate)
            .setDividerColor(Color.parseColor("#efefef")).setTextColorCenter(Color.parseColor("#333333"))
            .setTextColorOut(Color.parseColor("#999999")).setContentTextSize(18).setItemVisibleCount(5)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(false)
            .build()
            .setContentViewShapeBackground() as TimePickerView

        // mTimePickerView was assigned just above, so the non-null assertions hold here.
        val mDialog = mTimePickerView!!.dialog
        // The full-width, bottom-gravity container and the window settings below make the dialog
        // slide up from the bottom over a light dim.
        val params =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)
        params.leftMargin = 0
        params.rightMargin = 0
        mTimePickerView!!.dialogContainerLayout.layoutParams = params
        mDialog.window?.apply {
            setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim)
            setGravity(Gravity.BOTTOM)
            setDimAmount(0.3f)
        }

        // The first load does not use the label set in init. A non-null response replaces tvDate
        // with its own date text.
        if (mDate.isNotEmpty()) {
            earnings(mDate)
        } else {
            if (type == 0) {
                earnings(System.currentTimeMillis().formatDateString("yyyy-MM-dd"))
            } else {
                earnings(System.currentTimeMillis().formatDateString("yyyy-MM"))
            }
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivCalendar.onClick {
            mTimePickerView?.show()
        }
    }

    /**
     * The loading indicator shows when collection starts. onCompletion dismisses it after both
     * success and failure. A null result leaves the screen unchanged.
     */
    private fun earnings(date: String) {
        collectFlowResultInScope(mViewModel.earningDetail(date)
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            if (null != it) {
                vb.tvDate.text = it.date
                vb.tvEstimateMoney.text = it.amount
                vb.tvNumber.text = it.count
                // Replaces the whole list rather than appending, so each date shows only its own
                // entries.
                mAdapter.setNewInstance(it.typeList)
            }
        }
    }
}
