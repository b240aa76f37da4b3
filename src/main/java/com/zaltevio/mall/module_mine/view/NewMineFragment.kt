/*
 * Fragment for the user's personal center: profile, level progress, earnings, invite code and
 * three grids of shortcut entries. init builds the grids and shows the loading dialog. Every
 * onResume or pull-to-refresh calls getUserInfo, which stores the member in the shared
 * mGlobalMemberEntity, renders it through initUserInfo, and that in turn starts a second request
 * for earnings. initViewEvent wires the clicks. The grid handlers pick a target by comparing the
 * tapped label text, so each label in the three lists must match a string in its handler exactly.
 * Several click handlers read mGlobalMemberEntity, so before the first load finishes they pass
 * null extras.
 */
package com.zaltevio.mall.module_mine.view

import android.content.Intent
import android.util.Log
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.imageload.loadCircle
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.retrofit.httpUrl
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_base.view.startNewWebView
import com.zaltevio.mall.module_base.view.startWebView
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.adapter.MineAdapter
import com.zaltevio.mall.module_mine.databinding.FragmentNewMineBinding
import com.zaltevio.mall.module_mine.view.earnings.MineMyEarningsActivity
import com.zaltevio.mall.module_mine.view.equity.MineEquityDetailsActivity
import com.zaltevio.mall.module_mine.view.equity.MineEquityDetailsActivity.Companion.EXTRA_ARGS
import com.zaltevio.mall.module_mine.view.message.MineMessageActivity
import com.zaltevio.mall.module_mine.view.order.ActivityRetrieveOrderActivity
import com.zaltevio.mall.module_mine.view.order.MineAllOrderActivity
import com.zaltevio.mall.module_mine.view.order.MineSelfRefundSupportActivity
import com.zaltevio.mall.module_mine.view.order.NewMineSelfSupportActivity
import com.zaltevio.mall.module_mine.view.serve.MineMyCollectActivity
import com.zaltevio.mall.module_mine.view.serve.NewMineContactServiceActivity
import com.zaltevio.mall.module_mine.view.setting.ExclusiveTutorActivity
import com.zaltevio.mall.module_mine.view.setting.MineAboutUsActivity
import com.zaltevio.mall.module_mine.view.setting.MineNewSettingActivity
import com.zaltevio.mall.module_mine.view.setting.WeChatSettingActivity
import com.zaltevio.mall.module_mine.view.share.ActivityShareFriendActivity
import com.zaltevio.mall.module_mine.view.share.ActivityShareFriendActivity.Companion.EXTRA_MINE
import com.zaltevio.mall.module_mine.view.smart_transition.MineSmartTransitionActivity
import com.zaltevio.mall.module_mine.view.team.MineMyTeamActivity
import com.zaltevio.mall.module_mine.view.withdraw_deposit.MineWithdrawDepositActivity
import com.zaltevio.mall.module_mine.view_model.MineViewModel
import com.zaltevio.mall.tool.controller.launcherStartActivityForResult
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.decodeString
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class NewMineFragment : BaseFragmentVM<FragmentNewMineBinding>() {

    // 我的订单
    private val mMyOrderList = mutableListOf("待付款", "待发货", "待收货", "已完成", "退款售后")

    // 我的粉丝
    private val mMemberList = mutableListOf("其它订单", "粉丝列表", "分享好友", "黑仓助手")

    // 我的服务
    private val mMyServiceList =
        mutableListOf(
            "商学院",
            "智能转链", "官方客服", "我的收藏", "我的足迹", "常见问题", "隐私协议", "关于我们"
        )

    // 我的订单
    private val mMyOrderAdapter by lazy { MineAdapter() }

    // 我的团员
    private val mMemberAdapter by lazy { MineAdapter() }

    // 我的服务
    private val mServiceAdapter by lazy { MineAdapter() }

    /**
     * Obtained with viewModels(), so the view model is scoped to this fragment and kept across
     * configuration changes while the fragment lives.
     */
    private val mViewModel: MineViewModel by viewModels()

    private val mLauncherStartActivityForResult = launcherStartActivityForResult(this)

    /**
     * ImmersionBar makes the status bar transparent, pads titleBar so it sits below it, and keeps
     * light status bar icons, using 0.3 as the darkening fallback where dark icons are
     * unsupported.
     */
    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .titleBar(vb.titleBar)
            .statusBarDarkFont(false, .3f)
            .init()
    }

    override fun init() {
        vb.forbidSeek.setTouch(false)
        // All three grids use five columns; the order row exactly fills one line with its five
        // labels, while the member grid leaves one cell empty.
        vb.recyclerOrder.layoutManager = GridLayoutManager(context, 5)
        vb.recyclerOrder.adapter = mMyOrderAdapter
        vb.rvMember.layoutManager = GridLayoutManager(context, 5)
        vb.rvMember.adapter = mMemberAdapter
        vb.rvService.layoutManager = GridLayoutManager(context, 5)
        vb.rvService.adapter = mServiceAdapter
        // The adapters receive the mutable lists themselves, and the click handlers index into
        // these same lists with the adapter position.
        mMyOrderAdapter.setNewInstance(mMyOrderList)
        mMemberAdapter.setNewInstance(mMemberList)
        mServiceAdapter.setNewInstance(mMyServiceList)
        // Shown here before any request; the first getUserInfo completion dismisses it.
        mLoading.show()
    }

    override fun onResume() {
        super.onResume()
        Log.e("1234", "onResume")
        // Refetching on every resume means changes made in pushed screens such as settings appear
        // once the user returns.
        getUserInfo()
    }

    /**
     * 用户信息
     *
     * 用户进入个人中心页面的时候,重新请求用户的信息
     */
    private fun getUserInfo() {
        // onCompletion runs whether the flow ends normally or with an error, so the loading dialog
        // and the pull-to-refresh spinner always stop, even when the request fails.
        collectFlowResultInScope(
            flow = mViewModel.memberInfo()
                .onStart { }
                .onCompletion {
                    mLoading.dismiss()
                    vb.refresh.finishRefresh()
                }
        ) {
            // The shared entity must be set before initUserInfo, which reads it back rather than
            // taking the result as a parameter.
            mGlobalMemberEntity = it // 把用户信息放到全局变量中
            initUserInfo()
        }
    }

    /**
     * 显示用户信息
     */
    private fun initUserInfo() {
        // 用户信息
        val mUserInfo = mGlobalMemberEntity

        vb.ivIcon.loadCircle(mUserInfo?.icon)
        vb.ivLeve.load(mUserInfo?.level?.icon)
        // Progress values come only from the level object; with no level, the bar, the count text
        // and the interests image keep whatever they showed before.
        mUserInfo?.level?.let {
            vb.forbidSeek.max = it.teamTargetCount
            vb.forbidSeek.progress = it.teamActualCount
            // For example, 3 actual members against a target of 10 shows "3/10".
            vb.tvNumbersPeople.text = "${it.teamActualCount}/${it.teamTargetCount}"
            // 用户的等级
            when (it.memLevelId) {
                // Levels 1 and 2 each get their own artwork; any other id, including 0 or an
                // unknown id, uses the remaining image and forces the bar to 100 out of 100.
                1 -> {
                    vb.ivInterests.setImageResource(R.drawable.bg_mine_rights_interests)
                }
                2 -> {
                    vb.ivInterests.setImageResource(R.drawable.bg_mine_rights_interests_two)
                }
                else -> {
                    vb.ivInterests.setImageResource(R.drawable.bg_mine_rights_interests_one)
                    vb.forbidSeek.progress = 100
                    vb.forbidSeek.max = 100
                    vb.forbidSeek.progress = 100
                    vb.forbidSeek.max = 100
                }
            }
        }
        // 邀请图
        mUserInfo?.wdzb?.let {
            // The invite banner is only ever shown here, never hidden, so once shown it stays
            // visible for the life of this view.
            vb.ivInvite.show()
            vb.ivInvite.load(it.bg)
        }
        // 是否有未读消息
        if (mUserInfo?.hasNotReadMsg == true) {
            vb.ivMessage.show()
        } else {
            vb.ivMessage.hide()
        }
        // 我的账户
        earnings()
        // 用户昵称
        if (mUserInfo?.nickname.isNullOrEmpty()) {
            mUserInfo?.phone?.let { phone ->
                val builder = StringBuilder()
                // Indices 3 to 6 become asterisks: "12345678901" shows as "123****8901", and a
                // short value such as "12345" shows as "123**".
                for (i in phone.indices) {
                    if (i in 3..6) {
                        builder.append('*')
                    } else {
                        builder.append(phone[i])
                    }
                }
                vb.tvName.text = builder
            }
        } else {
            vb.tvName.text = mUserInfo?.nickname
        }
        // 我的邀请码
        vb.tvCommand.text = "邀请口令：${mUserInfo?.inviteCode}"
    }

    /**
     * 我的收益
     */
    private fun earnings() {
        // Called from initUserInfo, so every profile load or refresh also refetches earnings and
        // shows the loading dialog again for this second request.
        collectFlowResultInScope(
            flow = mViewModel.earnings()
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
        ) {
            // A null result leaves all four amount fields unchanged.
            it?.apply {
                // The withdrawable amount is formatted with the arguments 21 and 15, while the
                // total, pending and monthly amounts all use 13 and 10.
                vb.tvWithdraw.text =
                    withdraw.toString().getPriceDecimals(21, 15)
                // 我的收益
                vb.tvTotal.text = total.toString().getPriceDecimals(13, 10)
                vb.tvPrepare.text = prepare.toString().getPriceDecimals(13, 10)
                vb.tvMonth.text = month.toString().getPriceDecimals(13, 10)
            }
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        // 下拉刷新
        vb.refresh.setOnRefreshListener {
            // A refresh reuses the same path as onResume; getUserInfo's onCompletion ends the
            // refresh animation.
            getUserInfo()
        }
        // 分享好友
        vb.ivInvite.onClick {
            startActivity(
                Intent(activity, ActivityShareFriendActivity::class.java)
                    .putExtra("jenni", EXTRA_MINE)
            )
        }
        // 权益
        vb.clRightsInterests.onClick {
            // The extra reads the shared entity at click time, so before the first successful load
            // it is null.
            startActivity(
                Intent(activity, MineEquityDetailsActivity::class.java)
                    .putExtra(EXTRA_ARGS, mGlobalMemberEntity?.qyVlist)
            )
        }
        // 提现收益
        vb.clEarnings.onClick {
            // Passes 0 under EXTRA_INTELLIGENT when opening the earnings screen.
            startActivity(
                Intent(activity, MineMyEarningsActivity::class.java)
                    .putExtra(
                        MineMyEarningsActivity.EXTRA_INTELLIGENT,
                        0
                    )
            )
        }
        // 设置
        vb.ivSetting.onClick {
            startActivity(Intent(activity, MineNewSettingActivity::class.java))
        }
        // Tapping the avatar opens the same settings screen as the gear icon.
        vb.ivIcon.onClick {
            startActivity(Intent(activity, MineNewSettingActivity::class.java))
        }
        // 消息通知
        vb.clMessage.onClick {
            startActivity(Intent(activity, MineMessageActivity::class.java))
        }
        // 微信授权
        vb.tvWechat.onClick {
            startActivity(Intent(activity, WeChatSettingActivity::class.java))
        }
        // 提现
        vb.tvWithdrawDeposit.onClick {
            startActivity(Intent(activity, MineWithdrawDepositActivity::class.java))
        }
        // 我的订单
        mMyOrderAdapter.setOnItemClickListener { _, _, i -> // 显示哪个Tab页面给用户看
            if (mMyOrderList[i] == "退款售后") {
                startActivity(
                    Intent(activity, MineSelfRefundSupportActivity::class.java)
                        .putExtra(MineSelfRefundSupportActivity.EXTRA_ARGS_POSITION, 0)
                )
            } else {
                startActivity(
                    Intent(activity, NewMineSelfSupportActivity::class.java).apply {
                        if (i == 0 || i == 1 || i == 2 || i == 3) putExtra("position", i + 1)
                        else putExtra("position", i)
                    }
                )
            }
        }
        // 粉丝列表
        mMemberAdapter.setOnItemClickListener { _, _, i ->
            if (mMemberList[i] == "其它订单") {
                startActivity(Intent(activity, MineAllOrderActivity::class.java))
            } else if (mMemberList[i] == "粉丝列表") {
                startActivity(Intent(activity, MineMyTeamActivity::class.java))
            } else if (mMemberList[i] == "分享好友") {
                startActivity(
                    Intent(
                        activity,
                        ActivityShareFriendActivity::class.java
                    ).putExtra("jenni", "member")
                )
            } else if (mMemberList[i] == "黑仓助手") {
                // 黑仓助手
                val auth = "token".decodeString("")
                Log.e("BeerSkittles", mGlobalMemberEntity?.robotPath ?: "")
                PageRoute.startHomeBeerSkittlesWebActivity(
                    "黑仓助手",
                    "${mGlobalMemberEntity?.robotPath ?: ""}&TOKEN=$auth"
                )
            } else if (mMemberList[i] == "专属导师") {
                startActivity(Intent(activity, ExclusiveTutorActivity::class.java))
            }
        }
        // 我的服务
        mServiceAdapter.setOnItemClickListener { _, _, i ->
            if (mMyServiceList[i] == "我的收藏") {
                // The collection and footprint entries open the same activity; only the mode
                // passed under EXTRA_MINE_MY_COLLECT differs.
                startActivity(
                    Intent(activity, MineMyCollectActivity::class.java)
                        .putExtra(
                            MineMyCollectActivity.EXTRA_MINE_MY_COLLECT,
                            MineMyCollectActivity.VM_GOODS_COLLECT
                        )
                )
            } else if (mMyServiceList[i] == "我的足迹") {
                startActivity(
                    Intent(activity, MineMyCollectActivity::class.java)
                        .putExtra(
                            MineMyCollectActivity.EXTRA_MINE_MY_COLLECT,
                            MineMyCollectActivity.VM_GOODS_FOOTPRINT
                        )
                )
            } else if (mMyServiceList[i] == "官方客服") { // 联系客服
                startActivity(Intent(activity, NewMineContactServiceActivity::class.java))
            } else if (mMyServiceList[i] == "关于我们") {
                startActivity(Intent(activity, MineAboutUsActivity::class.java))
            } else if (mMyServiceList[i] == "找回订单") {
                startActivity(Intent(activity, ActivityRetrieveOrderActivity::class.java))
            } else if (mMyServiceList[i] == "智能转链") {
                startActivity(Intent(activity, MineSmartTransitionActivity::class.java))
            } else if (mMyServiceList[i] == "隐私协议") {
                // activity is null when the fragment is detached, and in that case the tap is
                // ignored instead of throwing.
                activity?.let {
                    startWebView(
                        it,
                        "隐私协议",
                        "http://wap.mall-site.example/#/privacyprotocols"
                    )
                }
            } else if (mMyServiceList[i] == "商学院") {
                activity?.let {
                    // The business school page is opened with startNewWebView and webUrl, while
                    // the FAQ entry uses startWebView with the same base URL.
                    it.startNewWebView("商学院", "${httpUrl.webUrl}#/schoolOfBusiness")
                }
            } else if (mMyServiceList[i] == "常见问题") {
                activity?.let { startWebView(it, "常见问题", "${httpUrl.webUrl}#/question") }
            }
        }
        // 复制邀请码
        vb.tvCopy.onClick {
            // Copies the whole displayed text, including the "邀请口令：" prefix, not just the bare
            // invite code.
            requireContext().copy(vb.tvCommand.text.toString())
            requireContext().toast("复制成功")
        }
        // 全部订单
        vb.tvAllOrder.onClick {
            // Position 0 here complements the 1 to 4 range sent by the order grid above.
            startActivity(
                Intent(activity, NewMineSelfSupportActivity::class.java)
                    .putExtra("position", 0)
            )
        }
    }
}
