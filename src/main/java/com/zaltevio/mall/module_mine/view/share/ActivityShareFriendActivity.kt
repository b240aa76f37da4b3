/*
 * Loads the invite data once in init and fills in the poster image, the invite code and a QR code
 * of h5Path. The title depends on whether the "jenni" extra equals EXTRA_MINE. Saving and sharing
 * both turn the llPoster view into a bitmap with IconUtils.createViewBitmap, so each captures
 * whatever the loaded data currently shows. Saving runs as a flow in lifecycleScope, while sharing
 * passes the bitmap and its compressed bytes to WXHelper.shareIcon.
 */
package com.zaltevio.mall.module_mine.view.share

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import com.cn.ellalix.wx.WXHelper
import com.gyf.immersionbar.ImmersionBar
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.utils.AppInstalledUtil
import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.databinding.ActivityShareFriendBinding
import com.zaltevio.mall.module_mine.view_model.SettingViewModel
import com.zaltevio.mall.tool.extension.getPx
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.save2File
import com.zaltevio.mall.tool.extension.toByteArrayAndCompressShare
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 分享好友：邀请海报（海报图、邀请码、邀请链接二维码），保存到相册或分享给微信好友。
 * "jenni" 为入口：EXTRA_MINE 为我的页面的邀请图，"member" 为粉丝栏的分享好友
 */
class ActivityShareFriendActivity : BaseActivityVM<ActivityShareFriendBinding>() {

    companion object {
        const val EXTRA_MINE = "mine"
    }

    private val mViewModel by lazy { ViewModelProvider(this)[SettingViewModel::class.java] }

    override fun initTitleBar() {
        super.initTitleBar()
        // Any other value, or no extra at all, gives the share-friend title.
        vb.titleBar.titleView.text = if (intent.getStringExtra("jenni") == EXTRA_MINE) "邀请好友" else "分享好友"
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    override fun init() {
        collectFlowResultInScope(mViewModel.inviteShare()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            // Only the first image is shown; a null or empty list passes null to load.
            vb.ivPoster.load(it.images?.firstOrNull())
            vb.tvInviteCode.text = "邀请码：${it.inviteCode ?: ""}"
            // The QR code is drawn 90 dp square, converted to pixels; at a density of 3 that is
            // 270 by 270 px.
            vb.ivCode.setImageBitmap(CodeUtils.createImage(it.h5Path, 90.getPx(), 90.getPx(), null))
        }
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvSave.onClick { savePoster() }
        vb.tvShare.onClick {
            if (!AppInstalledUtil.isWeixinAvilible(this)) {
                toast("您还未安装微信客户端")
                return@onClick
            }
            // When the view cannot be turned into a bitmap, the tap does nothing.
            IconUtils.createViewBitmap(vb.llPoster)?.let {
                WXHelper.shareIcon(it, it.toByteArrayAndCompressShare(32))
            }
        }
    }

    private fun savePoster() {
        val bitmap = IconUtils.createViewBitmap(vb.llPoster) ?: return
        bitmap.save2File(this)
            .flowOn(Dispatchers.IO)
            .catch { toast("保存失败") }
            .onEach { toast("已保存到相册") }
            .launchIn(lifecycleScope)
    }
}
