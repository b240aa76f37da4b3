/*
 * Shows three image buttons, and each one requests a mini-program path from TakeOutViewModel and
 * passes it to WXHelper.callWx, with the loading indicator shown around the request. The coupon
 * and overlay buttons first check membership: when isVip is 0 they open a bottom dialog instead.
 * The dialog is filled from the host HomeTakeOutActivity's takeOutEntity and copies its price and
 * id into mPrice and mRequestId. The dialog's pay button then calls nine9MemberBuy, which reads
 * those two fields, so opening the dialog is what sets them.
 */
package com.zaltevio.mall.module_home.view.prefecture

import android.app.Dialog
import android.graphics.Paint
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModelProvider
import com.cn.ellalix.wx.WXHelper
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseFragmentVM
import com.zaltevio.mall.module_home.databinding.DialogFoodieCardBinding
import com.zaltevio.mall.module_home.databinding.FragmentHomeMeiTuanBinding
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

/**
 * LocalDate and ChronoUnit in dialog() need API 26.
 */
@RequiresApi(Build.VERSION_CODES.O)
class HomeMeiTuanFragment : BaseFragmentVM<FragmentHomeMeiTuanBinding>() {
    /**
     * The view model is scoped to this fragment and created on first use.
     */
    private val mViewModel: TakeOutViewModel by lazy {
        ViewModelProvider(this)[TakeOutViewModel::class.java]
    }

    override fun init() {
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.ivShopLink.onClick { mtShopLink() }
        vb.ivCoupon.onClick {
            // When mGlobalMemberEntity is null, the comparison is false, so the link is requested
            // without showing the dialog.
            if (mGlobalMemberEntity?.isVip == 0) {
                dialog()
            } else {
                mtTakeoutLink()
            }
        }
        vb.ivOverlay.onClick {
            if (mGlobalMemberEntity?.isVip == 0) {
                dialog()
            } else {
                mtMerchantLink()
            }
        }

    }

    private fun mtShopLink() {
        mViewModel
            .mtShopLink()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // A null result or a null miniProgramPath skips the call.
                it?.miniProgramPath?.let(WXHelper::callWx)
            }
    }

    private fun mtTakeoutLink() {
        mViewModel
            .mtTakeoutLink()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                it?.miniProgramPath?.let(WXHelper::callWx)
            }
    }

    private fun mtMerchantLink() {
        mViewModel
            .mtMerchantLink()
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // This flow emits the path itself rather than an object holding it.
                it?.let(WXHelper::callWx)
            }
    }

    private fun dialog() {
        // The host must be HomeTakeOutActivity, or the cast throws.
        val takeOutActivity = activity as HomeTakeOutActivity
        val dialog = Dialog(requireContext())
        // Each tap builds a new dialog and binding.
        val binding = DialogFoodieCardBinding::class.java.invokeInflateMethod(
            LayoutInflater.from(requireContext())
        )
        dialog.setContentView(binding.root)

        dialog.transparentBackground()
        dialog.widthScale(1f)
        dialog.dimAmount(0.3f)
        dialog.gravity(Gravity.BOTTOM)

        // Without an entity, the texts keep their layout values and mPrice and mRequestId are left
        // unchanged.
        takeOutActivity.takeOutEntity?.let { entity ->
            val date = LocalDate.now().plus(1L, ChronoUnit.YEARS)
            // Month and day are not zero-padded, so March 5 shows as ".3.5".
            binding.tvDate.text = "有效期至${date.year}.${date.monthValue}.${date.dayOfMonth}"
            binding.tvName.text = entity.name
            binding.tvSellPrice.text = entity.originalPrice.toString().getPriceDecimals(10, 10)
            binding.tvTimeLimitPrice.text = entity.discount.toString().getPriceDecimals(10, 10)
            binding.tvPrice.text = entity.price.toString().getPriceDecimals(12, 23)
            // The raw original price is shown with a strikethrough, unlike the formatted
            // tvSellPrice.
            binding.tvOriginalPrice.text = entity.originalPrice
            binding.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.tvOriginalPrice.paint.isAntiAlias = true
            mPrice = entity.price
            mRequestId = entity.id
        }

        // The purchase request starts before the dialog closes, and its result is collected by the
        // fragment, not the dialog.
        binding.tvPay.onClick {
            nine9MemberBuy()
            dialog.dismiss()
        }
        binding.ivDelete.onClick {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * These stay null until a dialog has shown an entity.
     */
    var mPrice: String? = null
    var mRequestId: String? = null

    private fun nine9MemberBuy() {
        // A linked map keeps insertion order for signLinkedEncrypt.
        val params = linkedMapOf<String, Any>()
        // Falls back to "9.9" and an empty id when the dialog never set them.
        params["amount"] = mPrice ?: "9.9"
        params["month"] = 12
        params["requestId"] = mRequestId ?: ""
        params["type"] = 1
        mViewModel.nine9MemberBuy(signLinkedEncrypt(params))
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                // A null result does nothing, and a missing payCode or amount is passed on as an
                // empty string.
                it?.also {
                    PageRoute.startMineTakeOutOrderPayActivity(
                        it.payCode.orEmpty(),
                        it.amount.orEmpty()
                    )
                }
            }
    }

}
