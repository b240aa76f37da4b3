/*
 * Fragment that turns three image taps into requests for links from TakeOutViewModel and a member
 * purchase dialog. Each link request shows the loading indicator while its flow runs, then passes
 * the returned path to WXHelper.callWxHungry. Two of the taps first check the global member
 * entity: when it exists and isVip is 0, they open a bottom dialog instead. The dialog fills its
 * card from the host activity's takeOutEntity and keeps the price and id in fields. Its pay button
 * sends those, signed, to nine9MemberBuy, and a non-null result opens the order pay page.
 */
package com.zaltevio.mall.module_home.view.prefecture

import android.app.Dialog
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.cn.ellalix.wx.WXHelper
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.databinding.DialogFoodieCardBinding
import com.zaltevio.mall.module_home.databinding.FragmentHomeHungryBinding
import com.zaltevio.mall.module_home.view_model.TakeOutViewModel
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.gravity
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import java.time.LocalDate
import java.time.temporal.ChronoUnit

class HomeHungryFragment : BaseFragmentVM<FragmentHomeHungryBinding>() {
    /**
     * Created on first use and scoped to this fragment through ViewModelProvider(this).
     */
    private val mViewModel: TakeOutViewModel by lazy { ViewModelProvider(this)[TakeOutViewModel::class.java] }

    override fun init(){

    }

    override fun initViewEvent() {
        super.initViewEvent()
        // This tap always fetches the official link, with no member check.
        vb.ivOverlayGet.onClick {
            //饿了么官方链接
            eleOfficialLink()
        }
        vb.ivVip.onClick {
            val mGlobalMemberEntity = com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
            // The dialog opens only when a member entity exists and isVip is exactly 0; a null
            // entity or any other isVip value fetches the link instead.
            if (mGlobalMemberEntity != null && mGlobalMemberEntity.isVip == 0){
                dialog()
            }else{
                //饿了么推荐链接
                eleRecommendLink()
            }
        }
        vb.ivOverlay.onClick {
            val mGlobalMemberEntity = com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
            if (mGlobalMemberEntity != null && mGlobalMemberEntity.isVip == 0){
                dialog()
            }else{
                //饿了么原生链接
                elenNativeLink()
            }
        }
    }

    private fun eleOfficialLink() {
        // Loading shows when collection starts and is dismissed on completion, whether the flow
        // ends normally or with an error; a null result or null wxPath launches nothing.
        collectFlowResultInScope(mViewModel.eleOfficialLink()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            it?.wxPath?.let { WXHelper.callWxHungry(it) }
        }
    }
    private fun eleRecommendLink() {
        collectFlowResultInScope(mViewModel.eleRecommendLink()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            // The recommend and native results are read through path, while the official result
            // uses wxPath.
            it?.path?.let { WXHelper.callWxHungry(it) }
        }
    }
    private fun elenNativeLink() {
        collectFlowResultInScope(mViewModel.elenNativeLink()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            it?.path?.let { WXHelper.callWxHungry(it) }
        }
    }

    /**
     * Set only by dialog when takeOutEntity is non-null, so they keep the values from the last
     * filled dialog until nine9MemberBuy reads them.
     */
    private var mPrice: String? = null
    private var mRequestId: String? = null
    private fun dialog(){
        // The host activity must be HomeTakeOutActivity, because its takeOutEntity feeds the card.
        val homeTakeOutActivity = (activity as HomeTakeOutActivity)
        val context = requireContext()
        val view = DialogFoodieCardBinding::class.java.invokeInflateMethod(LayoutInflater.from(context))
        val dialog = Dialog(context).apply {
            setContentView(view.root)
            transparentBackground()
            widthScale(1f)
            dimAmount(0.3f)
            gravity(Gravity.BOTTOM)
        }
        // With a null takeOutEntity the views keep their layout defaults, and mPrice and
        // mRequestId are left unchanged.
        homeTakeOutActivity.takeOutEntity?.let {
            // The expiry is one year from today, with month and day unpadded, so the third of
            // March prints as .3.3.
            val localDate = LocalDate.now().plus(1, ChronoUnit.YEARS)
            view.tvDate.text = "有效期至"+localDate.year+"."+ localDate.monthValue + "." +localDate.dayOfMonth
            view.tvName.text = it.name
            view.tvSellPrice.text = it.originalPrice.toString().getPriceDecimals(10,10)
            view.tvTimeLimitPrice.text = it.discount.toString().getPriceDecimals(10,10)
            view.tvPrice.text = it.price.toString().getPriceDecimals(12,23)
            // The raw originalPrice string is shown struck through, while tvSellPrice shows the
            // same value after formatting.
            view.tvOriginalPrice.text = it.originalPrice
            // Assigning flags replaces every existing paint flag, so anti-aliasing has to be
            // turned on again on the next line.
            view.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            view.tvOriginalPrice.paint.isAntiAlias = true
            mPrice = it.price
            mRequestId = it.id
        }
        // The dialog closes right after the purchase request starts, so the result is handled by
        // the fragment.
        view.tvPay.onClick {
            nine9MemberBuy()
            dialog.dismiss()
        }
        view.ivDelete.onClick {
            dialog.dismiss()
        }
        dialog.show()
    }
    private fun nine9MemberBuy(){
        // The linked map keeps the keys in insertion order (amount, month, requestId, type) when
        // it is passed to signLinkedEncrypt.
        val map = linkedMapOf<String, Any>()
        // Falls back to "9.9" and an empty requestId when no dialog has filled the fields.
        map["amount"] = mPrice ?: "9.9"
        map["month"] = 12
        map["requestId"] = mRequestId ?: ""
        map["type"] = 1
        collectFlowResultInScope(mViewModel.nine9MemberBuy(signLinkedEncrypt(map))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }) {
            // A null payCode or amount is passed on as an empty string.
            if (it != null) PageRoute.startMineTakeOutOrderPayActivity(it.payCode ?: "", it.amount ?: "")
        }
    }
}
