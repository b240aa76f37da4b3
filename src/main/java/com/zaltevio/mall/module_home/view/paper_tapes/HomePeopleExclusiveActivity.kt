/*
 * Shows the member's nickname, invite code and a QR image of their h5Path, and loads
 * recommendation pages into a two-column grid. A second grid holds at most the first two records
 * for the shareable poster. getData drives paging: a refresh resets mPageNo to 1, load-more raises
 * it, and a failed later page lowers it again. An item click is allowed only when incoming is 0,
 * and turnLink sends it to one of three view-model link chains, each wrapped in the shared
 * mLoading dialog. The tb chain may leave the app to authorise and then resumes in onResume
 * through isTbAuthority and tbSkuId.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.DpUtils
import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.utils.SpaceItemDecoration
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.view.startNewWebView
import com.zaltevio.mall.module_home.adapter.PeopleExclusiveAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomePeopleExclusiveBinding
import com.zaltevio.mall.module_home.databinding.DialogActivityRuleBinding
import com.zaltevio.mall.module_home.databinding.DialogPeopleExclusiveBinding
import com.zaltevio.mall.module_home.view_model.NewHomeViewModel
import com.zaltevio.mall.tb_module.TBHelpManager
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.px
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import com.zaltevio.mall.tool.request.FlowResult
import com.uuzuche.lib_zxing.activity.CodeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import sdklogindemo.example.com.apklib.JDHelpManager
import java.io.ByteArrayOutputStream

class HomePeopleExclusiveActivity :
    BaseActivityVM<ActivityHomePeopleExclusiveBinding>() {
    /**
     * Falls back to an empty string when the extra is missing, and that value is still sent to
     * recommendationPage.
     */
    private val zoneId by lazy {
        intent.getStringExtra("zoneId") ?: ""
    }
    private val mAdapter by lazy { PeopleExclusiveAdapter() }
    /**
     * Holds only the first page's first two records and feeds recyclerScreenshot, which is part of
     * the captured poster.
     */
    private val mScreenshotAdapter by lazy { PeopleExclusiveAdapter() }

    /**
     * One-based page counter, changed by the refresh and load-more listeners and stepped back by
     * getData when a later page fails.
     */
    private var mPageNo = 1
    /**
     * Also the end-of-list threshold: a page with fewer records than this stops further load-more.
     */
    private var mPageSize = 10

    private val mViewModel by viewModels<NewHomeViewModel>()

    /**
     * Kept between calls so goodsPromotion can still use the sku after the user returns from
     * authorising.
     */
    private var tbSkuId = ""
    /**
     * Set only after the authorisation URL is opened, and consumed once by the next onResume.
     */
    var isTbAuthority = false

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.toolbar)
            .statusBarDarkFont(true, 0.3F).init()
    }

    override fun init() {
        vb.tvName.text = mGlobalMemberEntity?.nickname
        vb.tvInviteCode.text = "邀请码：${mGlobalMemberEntity?.inviteCode}"
        // Builds a square QR bitmap, 188dp on each side, from the member's h5Path.
        val bitmap = CodeUtils.createImage(
            mGlobalMemberEntity?.h5Path, DpUtils.dip2px(this, 188F),
            DpUtils.dip2px(this, 188F),
            null
        )
        vb.ivCode.setImageBitmap(bitmap)
        mViewBinding.recycler.addItemDecoration(SpaceItemDecoration(space = 10.px))
        mViewBinding.recycler.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recycler.adapter = mAdapter

        mViewBinding.recyclerScreenshot.addItemDecoration(SpaceItemDecoration(space = 10.px))
        mViewBinding.recyclerScreenshot.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        mViewBinding.recyclerScreenshot.adapter = mScreenshotAdapter
        // Runs the first load only after both adapters are attached, so the first page can fill
        // both grids.
        getData()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.refresh.setOnRefreshListener {
            mPageNo = 1
            getData()
        }
        vb.refresh.setOnLoadMoreListener {
            // For example, if page 2 fails, getData's onEach sets the counter back to 1 so the
            // next pull asks for page 2 again.
            mPageNo++
            getData()
        }
        vb.tvActivityRule.onClick {
            val dialog = Dialog(this)
            val rootView = DialogActivityRuleBinding.inflate(LayoutInflater.from(this))
            dialog.setContentView(rootView.root)
            dialog.transparentBackground()
            dialog.dimAmount(0.3f)
            dialog.widthScale(0.7f)
            rootView.ivISee.onClick {
                dialog.dismiss()
            }
            dialog.show()
        }
        vb.tvShare.onClick {
            // The poster container must be visible before capture, because saveBitmap draws
            // scrollView into a bitmap.
            vb.scrollView.show()
            saveBitmap()
        }
        vb.ivAdd.onClick {
            val dialog = Dialog(this)
            val rootView = DialogPeopleExclusiveBinding.inflate(LayoutInflater.from(this))
            dialog.setContentView(rootView.root)
            dialog.transparentBackground()
            dialog.dimAmount(0.3f)
            rootView.tvCopy.onClick {
                dialog.dismiss()
            }
            rootView.llDelete.onClick {
                dialog.dismiss()
            }
            dialog.show()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            if (mGlobalMemberEntity?.incoming == 0) {
                turnLink(mAdapter.data[position].goodsId ?: "", mAdapter.data[position].type)
            } else {
                tipDialog(
                    content = "不符合购买资格，请您查看订单列表是否已存在淘宝、京东、拼多多或抖音订单",
                    confirmText = "确定",
                    isShowCancel = false
                ).show()
            }
        }
    }

    private fun turnLink(goodsId: String, type: Int) {
        // A type other than 0, 1 or 2 falls through the when and does nothing.
        when (type) {
            0 -> {
                tbSkuId = goodsId
                publisherQuery()
            }

            1 -> {
                jdTurnLink(goodsId)
            }

            2 -> {
                pddAuthorityQuery(goodsId)
            }
        }
    }

    private fun pddTurnUrl(sourceUrl: String) {
        // The parameters go in as an ordered linked map to signLinkedEncrypt, with recommendation
        // fixed at 1.
        mViewModel.pddTurnUrl(signLinkedEncrypt(linkedMapOf<String, Any>("sourceUrl" to sourceUrl, "recommendation" to 1)))
            .onStart { mLoading.show() }.onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                it?.let { url ->
                    startNewWebView("拼多多", url)
                }
            }
    }

    private fun publisherQuery() {
        mViewModel.publisherQuery().onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // When isBind is 1 the account is already bound, so the promotion is fetched at
                // once; otherwise the authUrl is opened, with a login first if needed.
                if (it.isBind == 1) {
                    goodsPromotion()
                } else {
                    if (TBHelpManager.isLogin()) {
                        TBHelpManager.openByUrl(this, it.authUrl ?: "")
                        // Setting this after opening the page makes the next onResume continue
                        // with goodsPromotion.
                        isTbAuthority = true
                    } else {
                        TBHelpManager.login({
                            TBHelpManager.openByUrl(this, it.authUrl ?: "")
                            isTbAuthority = true
                        }, {
                            toast("打开淘宝失败")
                        })
                    }
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before the call so that later resumes do not repeat the request.
        if (isTbAuthority) {
            isTbAuthority = false
            goodsPromotion()
        }
    }

    private fun goodsPromotion() {
        mViewModel.goodsPromotion(tbSkuId)
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // A null promotion opens nothing; a null coupon_short_url is passed on as an empty
                // string.
                it?.let { promotion ->
                    TBHelpManager.openByUrl(this, promotion.coupon_short_url ?: "")
                }
            }
    }

    private fun pddAuthorityQuery(pddTurnId: String) {
        // The loading dialog is deliberately left open here. The unbound branch closes it before
        // leaving the app, and the bound branch hands it on to pddTurnLink, which dismisses it
        // when done; a failure or an empty result closes it at once.
        mViewModel.pddAuthorityQuery().onStart { mLoading.show() }
            .onCompletion { }
            .collectFlowResultInScope(onFailed = { code, msg -> mLoading.dismiss(); responseResultFailed(code, msg) }) {
                it?.let { authority ->
                    if (authority.isBind == 0) {
                        mLoading.dismiss()
                        // Leaves the app for the bind URL, which becomes an empty string when url
                        // is null.
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(authority.url ?: "")))
                    } else {
                        pddTurnLink(pddTurnId)
                    }
                } ?: mLoading.dismiss()
            }
    }

    private fun pddTurnLink(pddTurnId: String) {
        // loading is already shown by pddAuthorityQuery
        mViewModel.pddTurnLink(pddTurnId, 1)
            .onStart { }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                it?.let { link ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
                }
            }
    }

    private fun jdTurnLink(jdTurnId: String) {
        mViewModel.jdTurnLink(signLinkedEncrypt(linkedMapOf<String, Any>("skuId" to jdTurnId)))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // A null or empty link is ignored, and loading still closes in onCompletion.
                if (!it.isNullOrEmpty()) {
                    JDHelpManager.openAppWebViewPage(this, it)
                }
            }
    }

    /**
     * 保存海报
     */
    private fun saveBitmap() {
        // Captures scrollView together with llScreenshot; a null result skips the rest of the
        // method.
        val bitmap = IconUtils.getViewGroupBitmap(
            vb.scrollView,
            vb.llScreenshot
        )
        bitmap?.let {
            // flowOn moves the compression upstream onto the IO dispatcher, while loading, catch
            // and onEach run in lifecycleScope.
            flow {
                val stream = ByteArrayOutputStream()
                // For PNG, which is lossless, Android ignores the quality argument.
                it.compress(Bitmap.CompressFormat.PNG, 100, stream)
                emit(stream)
            }.map { stream -> stream.toByteArray() }
                .flowOn(Dispatchers.IO)
                .catch {
                    // A compression error shows its message as a toast, and is dropped silently if
                    // it has no message.
                    it.message?.let { message -> toast(message) }
                }.onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
                .onEach { _ ->
                    it.recycle()
                }.launchIn(lifecycleScope)
        }
    }

    private fun getData(){
        mViewModel.recommendationPage(zoneId, mPageNo, mPageSize)
            .onStart { mLoading.show() }
            // A failed load-more is ended and its page asked for again next time.
            .onEach {
                // This step only applies when the result is not Success and a later page was asked
                // for; a failed first page keeps mPageNo at 1.
                if (it !is FlowResult.Success && mPageNo > 1) {
                    mPageNo--
                    vb.refresh.finishLoadMore(false)
                }
            }
            .onCompletion {
                // This runs on success and failure alike, so the refresh header is always closed.
                // The load-more footer is closed by the append path below, or by onEach above when
                // a later page failed.
                mLoading.dismiss()
                vb.refresh.finishRefresh()
            }
            .collectFlowResultInScope {
                // Page 1 replaces the contents of both adapters; later pages only append to the
                // main list.
                if (it.current == 1) {
                    mAdapter.setNewInstance(it.records)
                    if (it.records.size > 2) {
                        // For example, 10 records give the poster grid records 0 and 1;
                        // toMutableList copies the subList view into a new list.
                        mScreenshotAdapter.setNewInstance(it.records.subList(0, 2).toMutableList())
                    } else {
                        mScreenshotAdapter.setNewInstance(it.records)
                    }
                } else {
                    mAdapter.addData(it.records)
                    // Closes the load-more footer only on a successful append; a failed load-more
                    // is closed in onEach instead.
                    vb.refresh.finishLoadMore()
                }
                // For example, with a page size of 10, a page of 7 records ends paging, while a
                // full last page of exactly 10 leaves load-more enabled for one more, empty,
                // request.
                if (it.records.size < mPageSize) {
                    //告诉控件获取全部数据了
                    vb.refresh.finishLoadMoreWithNoMoreData()
                }
            }
    }
}
