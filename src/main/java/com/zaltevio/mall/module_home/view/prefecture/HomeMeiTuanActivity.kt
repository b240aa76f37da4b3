/*
 * Offers three image buttons, and each fetches a link from TakeOutViewModel and passes a mini
 * program path to WXHelper.callWx. Each tap starts its own request, showing the loading dialog on
 * start and dismissing it on completion. The shop and takeout calls pass their result's
 * miniProgramPath, while the merchant call passes its result as it is.
 */
package com.zaltevio.mall.module_home.view.prefecture

import androidx.activity.viewModels
import com.cn.ellalix.wx.WXHelper
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.databinding.ActivityHomeMeiTuanBinding
import com.zaltevio.mall.module_home.view_model.TakeOutViewModel
import com.zaltevio.mall.tool.extension.onClick
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 美团点评: 美团优选、美团外卖、美团商家三个入口，各自取链接后打开对应的微信小程序
 */
class HomeMeiTuanActivity : BaseActivityVM<ActivityHomeMeiTuanBinding>() {
    private val mViewModel: TakeOutViewModel by viewModels()

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(true).init()
    }

    override fun init() {
        vb.titleBar.titleView.text = "美团"
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivShopLink.onClick {
            mViewModel.mtShopLink()
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
                .collectFlowResultInScope {
                    // A null result or a null path skips callWx silently, with no message to the
                    // user.
                    it?.miniProgramPath?.let(WXHelper::callWx)
                }
        }
        vb.ivCoupon.onClick {
            mViewModel.mtTakeoutLink()
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
                .collectFlowResultInScope {
                    it?.miniProgramPath?.let(WXHelper::callWx)
                }
        }
        vb.ivOverlay.onClick {
            mViewModel.mtMerchantLink()
                .onStart { mLoading.show() }
                .onCompletion { mLoading.dismiss() }
                .collectFlowResultInScope {
                    // Here callWx takes the result itself, not a field of it; a null result skips
                    // the call.
                    it?.let(WXHelper::callWx)
                }
        }
    }
}
