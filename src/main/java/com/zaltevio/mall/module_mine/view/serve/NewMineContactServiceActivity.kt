/*
 * A customer service screen whose single button opens a WeChat service chat through
 * WXHelper.wxService. Before that call, the click uses AppInstalledUtil to check that WeChat is
 * installed and otherwise shows a toast. init has nothing to set up.
 */
package com.zaltevio.mall.module_mine.view.serve

import com.cn.ellalix.wx.WXHelper
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityNewMineContactServiceBinding
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast

/**
 * 官方客服：打开微信客服会话
 */
class NewMineContactServiceActivity : BaseActivityVM<ActivityNewMineContactServiceBinding>() {

    override fun initTitleBar() {
        super.initTitleBar()
        vb.titleBar.titleView.text = "官方客服"
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvService.onClick {
            if (AppInstalledUtil.isWeixinAvilible(this)) WXHelper.wxService()
            else toast("您还未安装微信客户端")
        }
    }
}
