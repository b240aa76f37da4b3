/*
 * Lets the user paste a shopping link and turn it into a converted link from the server. The typed
 * text goes into a map under "keyword", is signed by signLinkedEncrypt and sent through
 * MineViewModel.commonTurnLink. A non-empty result replaces the input and is kept in url for the
 * copy button; tvZhuan and tvCopy are swapped so only one shows. tvClose clears the input and
 * brings back the convert button.
 */
package com.zaltevio.mall.module_mine.view.smart_transition

import android.graphics.Color
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.R
import com.zaltevio.mall.module_mine.databinding.ActivityMineSmartTransitionBinding
import com.zaltevio.mall.module_mine.view_model.MineViewModel
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 智能转链
 * */
class MineSmartTransitionActivity : BaseActivityVM<ActivityMineSmartTransitionBinding>(){

    private val mViewModel: MineViewModel by lazy { ViewModelProvider(this)[MineViewModel::class.java] }
    /**
     * Set only when a conversion succeeds; copying does nothing while it is empty.
     */
    private var url :String =""

    override fun init() {

    }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this).titleBar(vb.clTop).statusBarDarkFont(true, 0.3F).init()
    }

    override fun initViewEvent() {
        super.initViewEvent()

        // Taps on the background areas dismiss the soft keyboard.
        vb.clTop.onClick { hideKeyboard() }
        vb.clRoot.onClick { hideKeyboard() }
        vb.llBottom.onClick { hideKeyboard() }
        vb.tvZhuan.onClick {
            // Only an empty field is rejected; whitespace-only text is still sent.
            if(vb.etContent.text.toString().isEmpty()){
                toast("请粘贴要转换的链接，仅支持淘宝/京东/拼多多链接")
                return@onClick
            }
            commonTurnLink()
        }
        vb.tvCopy.onClick {
            if(url.isNotEmpty()){
                copy(url)
                toast("复制成功！")
            }
        }
        vb.tvClose.onClick {
            vb.etContent.setText("")
            vb.tvCopy.hide()
            vb.tvZhuan.show()
        }

    }

    private fun commonTurnLink(){
        val map = mutableMapOf<String, String>()
        map["keyword"] = vb.etContent.text.toString()
        // The loading dialog shows when collection starts and closes on completion, whether the
        // flow ends normally or with an error.
        mViewModel.commonTurnLink(signLinkedEncrypt(map)).onStart{ mLoading.show() }.onCompletion { mLoading.dismiss() }.collectFlowResultInScope {
            vb.llTip.show()
            // A null or empty reply counts as failure, and the convert button stays visible so the
            // user can try again.
            if(it.isNullOrEmpty()){
                vb.ivTip.setBackgroundResource(R.drawable.img_mine_transition_fail)
                vb.tvTip.setText("转链失败")
                vb.tvTip.setTextColor(Color.parseColor("#B90C0C"))
                vb.tvZhuan.show()
                vb.tvCopy.hide()
                toast("转链失败")
            }else{
                vb.etContent.setText(it)
                url =it
                vb.ivTip.setBackgroundResource(R.drawable.img_mine_transition_succeed)
                vb.tvTip.setText("转链成功")
                vb.tvTip.setTextColor(Color.parseColor("#52C41A"))
                vb.tvZhuan.hide()
                vb.tvCopy.show()
                toast("转链成功")
            }

        }
    }


}
