/*
 * Shows a paginated list of live-stream rooms and handles joining or sharing a room. init sets up
 * the list and loads page 1; the load-more listener and the public refreshGoods move mPageNo and
 * call douYinLiveSearch again, whose result handler replaces the list on page 1 and appends
 * otherwise. Clicks on an item go through the adapter Callback into douYinLiveLink, which fetches
 * a signed link and then either opens the deeplink or copies the password text.
 */
package com.zaltevio.mall.module_home.view.shop_guide

import android.content.Intent
import android.net.Uri

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.adapter.HomeLiveStreamingAdapter
import com.zaltevio.mall.module_home.databinding.FragmentHomeLiveStreamingBinding
import com.zaltevio.mall.module_home.view_model.AllianceViewModel
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.unicode2String
import com.zaltevio.mall.tool.request.FlowResult

import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class HomeLiveStreamingFragment: BaseFragmentVM<FragmentHomeLiveStreamingBinding>(),
    HomeLiveStreamingAdapter.Callback {

    private val mViewModel by lazy { ViewModelProvider(this).get(AllianceViewModel::class.java) }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(requireContext())
        vb.recycler.adapter = mAdapter
        // Pull-to-refresh is turned off here, so page 1 is reloaded only by the public
        // refreshGoods.
        vb.refresh.setEnableRefresh(false)
        mAdapter.setEmptyView(R.layout.base_layout_empty)
        // This spinner is dismissed in the page-1 branch of the result handler in
        // douYinLiveSearch.
        mLoading.show()
        douYinLiveSearch()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnLoadMoreListener {
            // The page is advanced before the request; the onEach step in douYinLiveSearch rolls
            // it back if the load fails.
            mPageNo++
            douYinLiveSearch()
        }
    }

    private val mAdapter by lazy { HomeLiveStreamingAdapter(this) }

    /**
     * 刷新当前页面数据
     */
    fun refreshGoods() {
        // Resetting to 1 makes the next result replace the adapter's data instead of appending to
        // it.
        mPageNo = 1
        douYinLiveSearch()
    }

    private var mPageNo = 1
    private var mPageSize = 10

    override fun onJoinLiveClick(position: Int) {
        // A null openid or ext is sent as an empty string; type 0 means open the room, and 1 means
        // copy its password.
        douYinLiveLink(mAdapter.data[position].authorOpenid ?: "", mAdapter.data[position].ext ?: "", 0)
    }

    override fun onShareLiveClick(position: Int) {
        douYinLiveLink(mAdapter.data[position].authorOpenid ?: "", mAdapter.data[position].ext ?: "", 1)
    }

    // 获取直播间列表
    private fun douYinLiveSearch() {
        collectFlowResultInScope(
            mViewModel.douYinLiveSearch(mPageNo, mPageSize)
                .onStart {

                }
                // A failed load-more is ended and its page asked for again next time.
                .onEach {
                    if (it !is FlowResult.Success && mPageNo > 1) {
                        mPageNo--
                        vb.refresh.finishLoadMore(false)
                    }
                }
                .onCompletion {
                    // onCompletion runs after success or failure, so both this list's refresh
                    // indicator and the host activity's (when it is a HomeDouYinActivity) are
                    // stopped.
                    vb.refresh.finishRefresh()
                    (requireActivity() as? HomeDouYinActivity)?.finishRefreshActivity()
                }
        ) {
            // For example, after two load-mores mPageNo is 3, so the new items are appended and
            // the load-more indicator is closed.
            if (mPageNo == 1) {
                mLoading.dismiss()
                mAdapter.setNewInstance(it)
            } else {
                mAdapter.addData(it)
                vb.refresh.finishLoadMore()
            }
            // Only an empty page ends paging; a short page, such as 4 items when mPageSize is 10,
            // still leaves load-more enabled.
            if (it.size < 1) {
                vb.refresh.finishLoadMoreWithNoMoreData()
            } else {
                vb.refresh.setEnableLoadMore(true)
            }
        }
    }

    // 获取直播间连接
    private fun douYinLiveLink(authorOpenid: String, ext: String, type: Int) {
        collectFlowResultInScope(
            mViewModel.douYinLiveLink(
                signLinkedEncrypt(LinkedHashMap<String, String>().apply {
                    put("authorOpenid", authorOpenid)
                    put("ext", ext)
                }))
                .onStart {
                    mLoading.show()
                }.onCompletion {
                    mLoading.dismiss()
                }
        ) {
            // A null link result does nothing apart from hiding the spinner.
            if (it != null) {
                when (type) {
                    // 跳转抖音
                    0 -> it.dy_deeplink?.let { link -> if (link.isNotEmpty()) douYin(link) }
                    // 口令复制
                    else -> {
                        // A missing password still copies an empty string and shows the success
                        // toast.
                        requireContext().copy(it.dy_password?.unicode2String() ?: "")
                        requireContext().toast("复制成功")
                    }
                }

            }
        }
    }

    /**
     * 跳转到抖音
     */
    fun douYin(deeplink: String) {
        if (AppInstalledUtil.isDouYinAvilible(requireContext())) {//如果有抖音客户端则直接打开抖音
            val intent = Intent()
            intent.data = Uri.parse(deeplink)
            // FLAG_ACTIVITY_NEW_TASK starts the Douyin app in its own task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            requireContext().toast("未检测到抖音客户端")
        }
    }

}
