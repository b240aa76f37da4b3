/*
 * Shows a paged list of earnings, by day when the launching intent's "type" extra is 0 and by
 * month otherwise. init reads that type, builds a bottom-sheet time picker whose columns match it,
 * and starts the first load for the current date. Picking a date, pulling to refresh and loading
 * more each set mPageNo and call the day or month loader. Each loader collects a flow from
 * EarningsViewModel, replaces the adapter data on page 1 or appends on later pages, and updates
 * the refresh layout's load-more state. The nextDate that one page returns is kept and sent as the
 * date of the next load-more, so pages must be fetched in order.
 */
package com.zaltevio.mall.module_mine.view.earnings

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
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
import com.zaltevio.mall.module_mine.adapter.MineEarningsDetailsListAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineEarningsDetailsListBinding
import com.zaltevio.mall.module_mine.view_model.EarningsViewModel
import com.zaltevio.mall.tool.extension.formatDateString
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.request.FlowResult
import java.util.Calendar
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class MineEarningsDetailsListActivity : BaseActivityVM<ActivityMineEarningsDetailsListBinding>() {

    /**
     * Chooses the list mode: 0 loads daily earnings with "yyyy-MM-dd" dates, and any other value
     * loads monthly earnings with "yyyy-MM" dates.
     */
    var mType = 0
    val mAdapter by lazy { MineEarningsDetailsListAdapter() }
    private val mViewModel: EarningsViewModel by viewModels()
    /**
     * Cursor returned by the last successful page and sent as the date of the next load-more
     * request; it becomes "" when the response has none.
     */
    private var nextDate = ""
    private var mTimePickerView: TimePickerView? = null
    /**
     * One-based page index: every fresh load sets it to 1, and each load-more raises it before the
     * request is sent.
     */
    private var mPageNo = 1
    /**
     * Page size sent to the view model; a page with fewer rows than this is treated as the last
     * one.
     */
    private var mPageSize = 10

    override fun initTitleBar() {
        super.initTitleBar()

        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()


    }

    override fun init() {
        val type = intent.getIntExtra("type", 0)
        mType = type

        // Picker column flags in TimePickerBuilder order (year, month, day, hour, minute, second).
        // Type 0 shows year, month and day, while type 1 and any unknown type show only year and
        // month.
        var date: BooleanArray = booleanArrayOf(true, true, false, false, false, false);

        if (type == 0) {
            date = booleanArrayOf(true, true, true, false, false, false);
        } else if (type == 1) {
            date = booleanArrayOf(true, true, false, false, false, false);
        }
        initDate(date)


        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        mAdapter.setEmptyView(com.zaltevio.mall.module_base.R.layout.base_layout_empty)


    }

    /**
     * 日期选择器
     */
    private fun initDate(type: BooleanArray) {
        //时间选择器 ，自定义布局
        val selectedDate = Calendar.getInstance()//系统当前时间


        //可选起始日期
        val startDate = Calendar.getInstance()
        // Calendar months are zero-based, so the 1 here selects the second month. This start date
        // and the current time bound the range the picker allows.
        startDate.set(2019, 1, 23)

        mTimePickerView = TimePickerBuilder(this
        ) { date, v ->//选中事件回调
            LogUtil.e("getTime()", "choice date millis: " + date.time)

            // A newly picked date starts a new list, so paging restarts at page 1 and the loader
            // replaces the adapter data instead of appending to it.
            mPageNo = 1
            if (mType == 0) {
                memberEarningsListDay(date.formatDateString("yyyy-MM-dd"))
            } else {
                memberEarningsListMonth(date.formatDateString("yyyy-MM"))
            }

        }.setTimeSelectChangeListener { //选择时间调用
            LogUtil.e("pvTime", "onTimeSelectChanged")
        }
            .setLayoutRes(R.layout.pickerview_custom_time_one) {
                // Custom header buttons: finish calls returnData, which fires the selection
                // callback above, before it closes the dialog, and cancel closes the dialog
                // without loading anything.
                val tvFinish = it.findViewById<TextView>(R.id.tv_finish)
                val ivCancel = it.findViewById<TextView>(R.id.iv_cancel)
                tvFinish?.setOnClickListener {
                    mTimePickerView?.returnData()
                    mTimePickerView?.dismiss()
                }

                ivCancel?.setOnClickListener {
                    mTimePickerView?.dismiss()
                }

            }
            .setType(type)
            .isDialog(true)

            .also {
                it.addOnCancelClickListener {
                    LogUtil.e("pvTime", "onCancelClickListener")
                }
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setDividerColor(Color.parseColor("#efefef"))
                .setTextColorCenter(Color.parseColor("#333333"))
                .setTextColorOut(Color.parseColor("#999999"))
                .setContentTextSize(18)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(false)
            }
            .build().setContentViewShapeBackground() as TimePickerView

        // The picker runs as a dialog (isDialog(true)), so this dialog exists after build. Its
        // container is resized to full width with no side margins and pinned to the bottom.
        val dialog: Dialog = mTimePickerView!!.dialog;
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.BOTTOM
        )
        params.leftMargin = 0
        params.rightMargin = 0
        mTimePickerView!!.dialogContainerLayout.layoutParams = params

        // The window can be null. When it is present, it gets a slide animation, bottom gravity
        // and a light dim behind the sheet.
        val dialogWindow = dialog.window
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim) //修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM); //改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f);
        }

        // Initial load for today's date or month, shown behind the loading indicator that each
        // loader dismisses on completion.
        mPageNo = 1
        mLoading.show()
        if (mType == 0) {
            memberEarningsListDay(
                System.currentTimeMillis().formatDateString("yyyy-MM-dd")
            )
        } else {
            memberEarningsListMonth(
                System.currentTimeMillis().formatDateString("yyyy-MM")
            )
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()

        // Opens the picker built in initDate. The safe call does nothing if the picker has not
        // been built yet.
        vb.ivCalendar.onClick {
            mTimePickerView?.show()
        }

        // Pull-to-refresh always reloads page 1 for the current day or month, not for the date
        // last chosen in the picker.
        vb.refresh.setOnRefreshListener() {
            mPageNo = 1
            if (mType == 0) {
                memberEarningsListDay(
                    System.currentTimeMillis().formatDateString("yyyy-MM-dd")
                )
            } else {
                memberEarningsListMonth(
                    System.currentTimeMillis().formatDateString("yyyy-MM")
                )
            }
        }
        // Load-more fetches the next page with the cursor saved from the previous response. For
        // example, if page 2 returned nextDate X, this call requests page 3 with date X.
        vb.refresh.setOnLoadMoreListener {
            mPageNo++
            if (mType == 0) {
                memberEarningsListDay(nextDate)
            } else {
                memberEarningsListMonth(nextDate)
            }

        }
        // Opens the detail screen with the same mode and the tapped row's own date.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this, MineEarningsDetailsActivity::class.java).apply {
                putExtra("type", mType)
                putExtra("date", mAdapter.data[position].date)
            })
        }
    }

    /**
     * Loads the list through the generic earningList call, sending the mode as a string. It reuses
     * the same page-replace, append and load-more handling as the day and month loaders.
     */
    private fun earnings(date: String) {
        mViewModel.earningList(mType.toString(), date, mPageNo, mPageSize)
            .onStart {

            }.onCompletion {
                mLoading.dismiss()
                vb.refresh.finishRefresh()
            }.collectFlowResultInScope {
            if (it != null) {
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(it.list)
                    if (it.list?.size == 0) {
                        vb.refresh.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    it.list?.let {
                        mAdapter.addData(it)
                        vb.refresh.finishLoadMore()
                        if (it.size < 10) {
                            vb.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                it.list?.let { list ->
                    if (list.size < mPageSize) {
                        vb.refresh.finishLoadMoreWithNoMoreData()
                    } else {
                        vb.refresh.setEnableLoadMore(true)
                    }
                }
                if (it.hasMoreData)
                    vb.refresh.setEnableLoadMore(true)
                else {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }

                nextDate = it.nextDate ?: ""

            }
        }
    }

    /**
     * 月收益列表
     * */
    private fun memberEarningsListMonth(date: String) {
        // If mPageNo is 3 and the request fails or returns no data, the counter goes back to 2, so
        // the next load-more asks for page 3 again. Page 1 never goes below 1.
        mViewModel.memberEarningsListMonth(date,mPageNo,mPageSize).onStart {

        }.onEach {
            // A load-more that fails or brings no result takes its page back.
            if ((it !is FlowResult.Success || it.data == null) && mPageNo > 1) mPageNo--
        }.onCompletion {
            // This runs on completion whether the request succeeds or fails, so the loading dialog
            // and both refresh and load-more spinners are always closed.
            mLoading.dismiss()
            vb.refresh.finishRefresh()
            vb.refresh.finishLoadMore()
        }.collectFlowResultInScope {
            if (it != null) {
                // Page 1 replaces all rows, and an empty first page marks the list as having no
                // more data. Later pages append their rows, and a page with fewer than 10 rows
                // also ends loading.
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(it.list)
                    if (it.list?.size == 0) {
                        vb.refresh.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    it.list?.let {
                        mAdapter.addData(it)
                        vb.refresh.finishLoadMore()
                        if (it.size < 10) {
                            vb.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                // Size check: 7 rows with mPageSize 10 marks the list complete, while 10 rows
                // turns load-more back on.
                it.list?.let { list ->
                    if (list.size < mPageSize) {
                        vb.refresh.finishLoadMoreWithNoMoreData()
                    } else {
                        vb.refresh.setEnableLoadMore(true)
                    }
                }
                // The server's hasMoreData flag is applied after the size check, so its enable or
                // no-more-data call is the last one made.
                if (it.hasMoreData)
                    vb.refresh.setEnableLoadMore(true)
                else {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }

                nextDate = it.nextDate ?: ""

            }
        }

    }

    /**
     * 日收益列表
     * */
    private fun memberEarningsListDay(date: String) {
        // Same flow as the month loader, but it sends a "yyyy-MM-dd" date to the daily endpoint.
        // The page-rollback rule in onEach and the completion cleanup match the month version.
        mViewModel.memberEarningsListDay(date,mPageNo,mPageSize).onStart {

        }.onEach {
            // A load-more that fails or brings no result takes its page back.
            if ((it !is FlowResult.Success || it.data == null) && mPageNo > 1) mPageNo--
        }.onCompletion {
            mLoading.dismiss()
            vb.refresh.finishRefresh()
            vb.refresh.finishLoadMore()
        }.collectFlowResultInScope {
            if (it != null) {
                // The page-1 replace and later-page append rules, the size check against mPageSize
                // and the final hasMoreData decision are the same as in the month loader.
                if (mPageNo == 1) {
                    mAdapter.setNewInstance(it.list)
                    if (it.list?.size == 0) {
                        vb.refresh.finishLoadMoreWithNoMoreData()
                    }
                } else {
                    it.list?.let {
                        mAdapter.addData(it)
                        vb.refresh.finishLoadMore()
                        if (it.size < 10) {
                            vb.refresh.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
                it.list?.let { list ->
                    if (list.size < mPageSize) {
                        vb.refresh.finishLoadMoreWithNoMoreData()
                    } else {
                        vb.refresh.setEnableLoadMore(true)
                    }
                }
                if (it.hasMoreData)
                    vb.refresh.setEnableLoadMore(true)
                else {
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }

                // The cursor is kept only when a result arrives. A failed request leaves the
                // previous nextDate in place for the retried load-more.
                nextDate = it.nextDate ?: ""

            }
        }

    }
}
