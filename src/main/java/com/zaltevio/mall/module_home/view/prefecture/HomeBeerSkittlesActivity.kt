/*
 * Shows one zone's entries, loaded by zoneId, as a four-column top grid and a vertical bottom
 * list, with pull-to-refresh reloading both. Tapping an entry in either list first asks for coarse
 * and fine location permission. Only when that is granted does the entry's channel value pick a
 * route: fetch a link from the view model and open it in a web page, open HomeMeiTuanActivity, or
 * open the entry's own url. The link fetches share the mLoading dialog, showing it when the flow
 * starts and dismissing it when the flow completes.
 */
package com.zaltevio.mall.module_home.view.prefecture

import android.Manifest
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_home.adapter.HomeBeerSkittlesBottomAdapter
import com.zaltevio.mall.module_home.adapter.HomeBeerSkittlesTopAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeBeerSkittlesBinding
import com.zaltevio.mall.module_home.view.shop_guide.HomeBeerSkittlesWebActivity
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tool.controller.LauncherRequestPermission
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.startActivity
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * @Description
 * 啤酒保龄球
 */
class HomeBeerSkittlesActivity :
    BaseActivityVM<ActivityHomeBeerSkittlesBinding>() {

    /**
     * Read once on first access; falls back to "6" when the launching intent carries no zoneId
     * extra.
     */
    private val zoneId: String by lazy { intent.getStringExtra("zoneId") ?: "6" }

    /**
     * Empty when the intent has no titleName extra; init puts it in the title bar.
     */
    private val titleName: String by lazy { intent.getStringExtra("titleName") ?: "" }

    private val mTopAdapter: HomeBeerSkittlesTopAdapter by lazy { HomeBeerSkittlesTopAdapter() }
    private val mBottomAdapter: HomeBeerSkittlesBottomAdapter by lazy { HomeBeerSkittlesBottomAdapter() }
    private val mViewModel: NewHomeViewModel by viewModels()
    /**
     * Both are sent with every zoneDetails request. Load-more is switched off in init and refresh
     * resets mPageNo to 1, so each request asks for page 1 with 10 items.
     */
    private var mPageNo = 1
    private var mPageSize = 10
    /**
     * Created during construction and shared by both click listeners; its callback gets a flag
     * that gates every route, so nothing opens unless it is true.
     */
    private val mLauncherRequestPermission: LauncherRequestPermission = launcherRequestPermission(this)

    override fun initTitleBar() {
        super.initTitleBar()
        // Ties the immersion bar to titleBar so the title bar sits below the status bar, and asks
        // for light (non-dark) status bar text.
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false, 0.3f)
            .init()
    }

    override fun init() {
        vb.titleBar.titleView.text = titleName
        vb.rvTop.layoutManager = GridLayoutManager(this, 4)
        vb.rvTop.adapter = mTopAdapter
        vb.rvBottom.layoutManager = LinearLayoutManager(this)
        vb.rvBottom.adapter = mBottomAdapter
        // Only the bottom list gets an empty view; an empty top grid just shows nothing.
        mBottomAdapter.setEmptyView(R.layout.base_layout_empty)
        vb.refreshLayout.setEnableLoadMore(false) //关闭上拉加载更多
        // The dialog is shown here only for the first load; getData never shows it, but its
        // onCompletion dismisses it.
        mLoading.show()
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refreshLayout.setOnRefreshListener {
            // Resetting the page before reloading matters because getData replaces both adapters'
            // data rather than appending to it.
            mPageNo = 1
            getData()
        }

        // Permission is requested again on every tap; the entry is read from mTopAdapter.data by
        // position only inside the callback.
        mTopAdapter.setOnItemClickListener { adapter, view, position ->
            mLauncherRequestPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                // When permission is denied the tap does nothing.
                if (it) {
                    when {
                        // Channel 0 and 1 pass (name, code), while channels 3 and 4 pass (code,
                        // name); each order matches its helper's parameters. Channel 2 passes no
                        // entry data. Any other value opens the entry's url.
                        mTopAdapter.data[position].channel == 0 -> {
                            yiMaTurnLink(
                                mTopAdapter.data[position].name ?: "",
                                mTopAdapter.data[position].code ?: ""
                            )
                        }
                        mTopAdapter.data[position].channel == 1 -> {
                            knightJump(
                                mTopAdapter.data[position].name ?: "",
                                mTopAdapter.data[position].code ?: ""
                            )
                        }

                        mTopAdapter.data[position].channel == 2 -> {
                            startActivity<HomeMeiTuanActivity> { }
                        }

                        mTopAdapter.data[position].channel == 3 -> {
                            rechargeDetail(
                                mTopAdapter.data[position].code ?: "",
                                mTopAdapter.data[position].name ?: ""
                            )
                        }

                        mTopAdapter.data[position].channel == 4 -> {
                            ticketDetail(
                                mTopAdapter.data[position].code ?: "",
                                mTopAdapter.data[position].name ?: ""
                            )
                        }
                        else -> {
                            // Only this fallback uses url instead of code; a missing name or url
                            // becomes an empty string.
                            startWebView(
                                this,
                                title = mTopAdapter.data[position].name ?: "",
                                url = mTopAdapter.data[position].url ?: ""
                            )
                        }
                    }
                }
            }

        }

        // Mirrors the top-grid listener but reads mBottomAdapter.data, so any change to the
        // routing has to be made in both listeners.
        mBottomAdapter.setOnItemClickListener { adapter, view, position ->
            mLauncherRequestPermission.launch(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                if (it) {
                    when {
                        mBottomAdapter.data[position].channel == 0 -> {
                            yiMaTurnLink(
                                mBottomAdapter.data[position].name ?: "",
                                mBottomAdapter.data[position].code ?: ""
                            )
                        }
                        mBottomAdapter.data[position].channel == 1 -> {
                            knightJump(
                                mBottomAdapter.data[position].name ?: "",
                                mBottomAdapter.data[position].code ?: ""
                            )
                        }

                        mBottomAdapter.data[position].channel == 2 -> {
                            startActivity<HomeMeiTuanActivity> { }
                        }

                        mBottomAdapter.data[position].channel == 3 -> {
                            rechargeDetail(
                                mBottomAdapter.data[position].code ?: "",
                                mBottomAdapter.data[position].name ?: ""
                            )
                        }

                        mBottomAdapter.data[position].channel == 4 -> {
                            ticketDetail(
                                mBottomAdapter.data[position].code ?: "",
                                mBottomAdapter.data[position].name ?: ""
                            )
                        }
                        else -> {
                            startWebView(
                                this,
                                title = mBottomAdapter.data[position].name ?: "",
                                url = mBottomAdapter.data[position].url ?: ""
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * 话费详情
     */
    private fun rechargeDetail(id: String, name: String) {
        // The entry's code goes in as id. A non-null result is treated as a link and opened in
        // HomeBeerSkittlesWebActivity with title and url extras, not through startWebView as
        // channels 0 and 1 are.
        mViewModel.rechargeDetail(
            id
        )
            .onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                // A null result opens nothing; the dialog is still dismissed by onCompletion.
                it?.let { turnLink ->
                    startActivity<HomeBeerSkittlesWebActivity> {
                        putExtra("title", name)
                        putExtra("url", turnLink)
                    }
                }
            }
    }

    /**
     * 票务详情
     */
    private fun ticketDetail(id: String, name: String) {
        // Same flow as rechargeDetail, but for channel 4 and through the view model's ticketDetail
        // call.
        mViewModel.ticketDetail(
            id
        )
            .onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.let { turnLink ->
                    startActivity<HomeBeerSkittlesWebActivity> {
                        putExtra("title", name)
                        putExtra("url", turnLink)
                    }
                }
            }
    }

    /**
     * 易马跳转链接
     */
    private fun yiMaTurnLink(name: String, id: String) {
        // The id goes to the view model unchanged, and a non-null link opens through startWebView
        // with the entry name as its title.
        mViewModel.yiMaTurnLink(
            id
        )
            .onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.let { turnLink ->
                    startWebView(this, name, turnLink)
                }
            }
    }

    /**
     * 骑士跳转链接
     */
    private fun knightJump(name: String, id: String) {
        // Unlike the other link calls, the id is wrapped in a one-entry ordered map ("id" to id)
        // and passed through signLinkedEncrypt before the request.
        mViewModel.knightJump(
            signLinkedEncrypt(
                linkedMapOf(
                    "id" to id
                )
            )
        )
            .onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.let { turnLink ->
                    startWebView(this, name, turnLink)
                }
            }
    }

    private fun getData() {
        // Has no loading step of its own: the first call relies on init showing mLoading, and
        // refreshes rely on the refresh header.
        mViewModel.zoneDetails(zoneId, mPageNo, mPageSize)
            .onStart {
            }.onCompletion {
                // onCompletion runs whether the flow succeeds or fails, so both the dialog and the
                // refresh animation always end.
                mLoading.dismiss()
                vb.refreshLayout.finishRefresh()
            }.collectFlowResultInScope {
                // Both lists are replaced only when zoneShoppers is present; otherwise whatever
                // the adapters showed before stays on screen.
                it.zoneShoppers?.let { zoneEntity ->
                    mTopAdapter.setNewInstance(zoneEntity.top)
                    mBottomAdapter.setNewInstance(zoneEntity.body)
                }
            }
    }

}
