/*
 * Hosts a take-out card page with two tab icons, each switching between two lazily created
 * fragments inside R.id.fl_fragment. It also shows the member's invite code and a QR code built
 * from the global member entity. memberPrice() stores the loaded price entity in mTakeOutEntity,
 * which the purchase dialog and nine9MemberBuy() read later and which falls back to defaults while
 * it is null. The share dialog renders vb.clShar to a bitmap and either passes it to WXHelper or
 * saves it to a file once storage permission is granted. mCurrentFragment holds the fragment
 * currently on screen, so showFragment() knows which one to hide.
 */
package com.zaltevio.mall.module_home.view.prefecture

import android.Manifest
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Paint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cn.ellalix.wx.WXHelper
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.databinding.DialogBaseShareBinding
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.DpUtils
import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.databinding.ActivityHomeTakeOutBinding
import com.zaltevio.mall.module_home.databinding.DialogFoodieCardBinding
import com.zaltevio.mall.module_home.entity.TakeOutEntity
import com.zaltevio.mall.module_home.view_model.TakeOutViewModel
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.gravity
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.hide
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.save2File
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toByteArrayAndCompressByteArray
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import com.uuzuche.lib_zxing.activity.CodeUtils
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

class HomeTakeOutActivity : BaseActivityVM<ActivityHomeTakeOutBinding>() {

    // 当前Fragment
    private var mCurrentFragment: Fragment? = null

    // 美团
    private val mHomeMeiTuanFragment by lazy {
        // Created on first access and then reused, so showFragment can hide and show the same
        // instance instead of adding it again.
        HomeMeiTuanFragment()
    }

    // 饿了么
    private val mHomeHungryFragment by lazy {
        HomeHungryFragment()
    }

    /**
     * Read once from the intent with a default of 0: 0 opens the ivMeiTuan tab and any other value
     * opens ivHungry.
     */
    private val mType by lazy {
        intent.getIntExtra("type", 0)
    }

    /**
     * Scoped to this activity, so the same TakeOutViewModel instance is returned for as long as
     * the activity's ViewModelStore lives.
     */
    private val mViewModel: TakeOutViewModel by lazy {
        ViewModelProvider(this)[TakeOutViewModel::class.java]
    }

    /**
     * Stays null until memberPrice() delivers a result; readers must handle null.
     */
    private var mTakeOutEntity: TakeOutEntity? = null

    /**
     * 获取年卡对象信息
     */
    val takeOutEntity get() = mTakeOutEntity

    override fun initTitleBar() {
        super.initTitleBar()
        // Places the title bar below the status bar and requests light status-bar content, with
        // 0.3f as ImmersionBar's alpha argument.
        ImmersionBar.with(this).titleBar(vb.titleBar).statusBarDarkFont(false, 0.3f).init()
    }

    override fun init() {
        // performClick runs whatever click listener is attached; the one set in initViewEvent
        // routes through selector, which adds the first fragment.
        if (mType == 0) {
            // 美团
            mViewBinding.ivMeiTuan.performClick()
            vb.ivMeiTuan.isSelected = true

            mCurrentFragment = mHomeMeiTuanFragment

        } else {
            // 饿了么
            mViewBinding.ivHungry.performClick()
            vb.ivHungry.isSelected = true

            mCurrentFragment = mHomeHungryFragment
        }
        vb.tvInviteCode.text = "邀请码:${mGlobalMemberEntity?.inviteCode}"

        // Encodes h5Path as a 165dp square QR image, converted to pixels for this screen, with no
        // logo in the centre.
        val qrCode = CodeUtils.createImage(
            mGlobalMemberEntity?.h5Path,
            DpUtils.dip2px(this, 165f),
            DpUtils.dip2px(this, 165f),
            null
        )
        vb.ivCode.setImageBitmap(qrCode)

        // Asynchronous; the price texts update when the request completes.
        memberPrice()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every return to the screen, so VIP state is re-read from the global entity, for
        // example after paying. A null entity gives null == 0, which is false, so the VIP block is
        // shown.
        if (mGlobalMemberEntity?.isVip == 0) {
            vb.tvPrice.show()
            vb.llVip.hide()
        } else {
            vb.tvPrice.hide()
            vb.llVip.show()
        }
        vb.tvTime.text = "有效期至${mGlobalMemberEntity?.expireDate}"

    }


    private fun memberPrice() {
        // The empty onStart and onCompletion mean no loading indicator is shown for this request,
        // and a null result leaves the texts and mTakeOutEntity untouched.
        mViewModel.memberPrice().onStart {
        }.onCompletion {
        }.collectFlowResultInScope { memberPriceEntity ->
            memberPriceEntity?.let {
                vb.tvPrice.text = "${it.price}元超级外卖卡"
                vb.tvName.text = "${it.name ?: "黑仓超级吃货卡"}"

                mTakeOutEntity = it
            }
        }
    }


    override fun initViewEvent() {
        super.initViewEvent()
        vb.ivHungry.onClick {
            // 饿了么
            selector(it as ImageView, mHomeHungryFragment)
        }
        vb.ivMeiTuan.onClick {
            // 美团
            selector(it as ImageView, mHomeMeiTuanFragment)
        }
        // Builds a new full-width dialog on each tap, anchored to the bottom with the background
        // dimmed to 0.3 and two share options hidden.
        vb.tvShare.onClick { _ ->
            // 分享
            val shareView = DialogBaseShareBinding.inflate(LayoutInflater.from(this@HomeTakeOutActivity))
            Dialog(this@HomeTakeOutActivity).apply {

                setContentView(shareView.root)

                transparentBackground()
                dimAmount(0.3f)
                widthScale(1f)
                gravity(Gravity.BOTTOM)

                shareView.llAssistant.hide()
                shareView.llDownloadCopy.hide()

                shareView.llWechat.onClick {
                    // 0 好友
                    saveBitmap(vb.clShar, 0)
                    dismiss()
                }
                shareView.llPyq.onClick {
                    // 1 朋友圈
                    saveBitmap(vb.clShar, 1)
                    dismiss()
                }
                shareView.llDownloadPic.onClick {
                    // dismiss() runs right after launch without waiting for the result; the
                    // callback uses the activity's vb.clShar, not the dialog. Both permissions are
                    // reported back as a single isGranted flag.
                    launcher.launch(
                        arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) { isGranted: Boolean ->
                        if (isGranted) {
                            // 存储权限已被授予
                            // 保存单张本地
                            saveBitmapOne(vb.clShar)
                        } else {
                            // 存储权限被拒绝
                            context.toast("拒绝此权限 无法下载")
                        }
                    }
                    dismiss()
                }

                show()
            }
        }
        // tvPrice is only visible when isVip == 0 (see onResume), so only non-VIP members reach
        // this dialog.
        vb.tvPrice.onClick {
            // 会员特权
            val foodieCardBinding =
                DialogFoodieCardBinding.inflate(LayoutInflater.from(this@HomeTakeOutActivity))
            Dialog(this@HomeTakeOutActivity).apply {
                setContentView(foodieCardBinding.root)

                transparentBackground()
                widthScale(1f)
                dimAmount(0.3f)
                gravity(Gravity.BOTTOM)

                // If the price has not loaded yet, the dialog opens with its layout's default
                // texts.
                mTakeOutEntity?.let {
                    val time = LocalDate.now()
                    // LocalDate.plus with YEARS clamps an invalid day to the last valid day of
                    // that month, and the printed month and day are not zero-padded.
                    val plus = time.plus(1, ChronoUnit.YEARS)
                    foodieCardBinding.tvDate.text =
                        "有效期至${plus.year}.${plus.monthValue}.${plus.dayOfMonth}"

                    foodieCardBinding.tvName.text = it.name
                    foodieCardBinding.tvSellPrice.text =
                        it.originalPrice.toString().getPriceDecimals(10, 10)
                    foodieCardBinding.tvTimeLimitPrice.text =
                        it.discount.toString().getPriceDecimals(10, 10)
                    foodieCardBinding.tvPrice.text =
                        it.price.toString().getPriceDecimals(12, 23)

                    foodieCardBinding.tvOriginalPrice.text = it.originalPrice
                    // Assigning flags replaces every paint flag, anti-aliasing included, which is
                    // why anti-aliasing is switched back on in the next step.
                    foodieCardBinding.tvOriginalPrice.paint.flags =
                        Paint.STRIKE_THRU_TEXT_FLAG //中划线
                    foodieCardBinding.tvOriginalPrice.paint.isAntiAlias = true //抗锯齿
                }

                foodieCardBinding.tvPay.onClick {
                    // 立即支付
                    // 九块九购买
                    nine9MemberBuy()
                    dismiss()
                }
                foodieCardBinding.ivDelete.onClick {
                    dismiss()
                }

                show()
            }
        }
    }

    /**
     * 保存单张
     */
    private fun saveBitmapOne(view: View) {
        // createViewBitmap may return null, in which case nothing is saved and no message is
        // shown.
        val bitmap = IconUtils.createViewBitmap(view)
        bitmap?.let {
            flow<Bitmap> {
                emit(it)
            }.map {
                it.save2File(this@HomeTakeOutActivity)
            }.flowOn(Dispatchers.IO).catch {
                it.message?.let { message ->
                    toast(message)
                }
            }.onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            }.onEach {
                // save2File returns a flow here; the success toast shows only once that inner flow
                // delivers a value.
                it.collectInScope {
                    // 保存成功
                    toast("保存成功")
                }
            }.launchIn(lifecycleScope)
        }
    }

    /**
     * @param view 要分享的视图
     * @param type 传递 0:微信好友  1:朋友圈
     */
    private fun saveBitmap(view: View, type: Int = 0) {
        // type: 0 好友
        val bitmap = IconUtils.createViewBitmap(view)
        // Same pipeline as saveBitmapOne, but the bitmap is compressed to a byte array with the
        // argument 20 instead of being saved to a file.
        bitmap?.let { mBitmap ->
            flow<Bitmap> {
                emit(mBitmap)
            }.map {
                it.toByteArrayAndCompressByteArray(20)
            }.flowOn(Dispatchers.IO).catch {
                it.message?.let { message ->
                    toast(message)
                }
            }.onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            }.onEach {
                // Runs on the main thread of lifecycleScope and receives both the original bitmap
                // and the compressed bytes, plus 0 for friend or 1 for moments.
                WXHelper.shareIcon(mBitmap, it, type)
            }.launchIn(lifecycleScope)
        }
    }

    /**
     * 九块九年度会员购买
     */
    private fun nine9MemberBuy() {
        // A linked map keeps insertion order, so signLinkedEncrypt receives the keys in the order
        // they are added below. amount may hold either the entity's price or the string "9.9".
        val map = linkedMapOf<String, Any>()
        map["amount"] = mTakeOutEntity?.price ?: "9.9" // 支付金额
        map["month"] = 12 // 月份
        map["requestId"] = mTakeOutEntity?.id ?: "" // 订单号
        map["type"] = 1 // 会员类型

        mViewModel.nine9MemberBuy(signLinkedEncrypt(map)).onStart {
            mLoading.show()
        }.onCompletion {
            mLoading.dismiss()
        }.collectFlowResultInScope {
            // A null result skips navigation; null payCode or amount is replaced before the pay
            // page is opened.
            it?.let {
                val payCode = it.payCode ?: ""
                val amount = it.amount ?: ""
                PageRoute.startMineTakeOutOrderPayActivity(payCode, amount)
            }
        }
    }

    /**
     * 切换选中
     */
    private fun selector(view: ImageView, fragment: Fragment) {
        // Tapping the tab that is already selected does nothing, so the fragment transaction never
        // repeats.
        if (view.isSelected) {
            return
        }
        mViewBinding.ivHungry.isSelected = false
        mViewBinding.ivMeiTuan.isSelected = false

        // Both icons are reset to their unselected images first. The checks below then give only
        // the tapped view its selected image.
        vb.ivMeiTuan.setImageResource(R.drawable.img_home_unselect_mei_tuan)
        vb.ivHungry.setImageResource(R.drawable.img_home_unselect_e_le)

        view.isSelected = true
        if (vb.ivMeiTuan.isSelected) {
            vb.ivMeiTuan.setImageResource(R.drawable.img_home_select_mei_tuan)
        }
        if (vb.ivHungry.isSelected) {
            vb.ivHungry.setImageResource(R.drawable.img_home_select_e_le)
        }
        showFragment(fragment)
    }

    /**
     * 切换Fragment
     */
    private fun showFragment(fragment: Fragment) {
        // Returns early when the target fragment is already on screen.
        if (fragment.isVisible) {
            return
        }
        supportFragmentManager.beginTransaction().apply {
            if (mCurrentFragment != null) {
                // Hides the previous fragment instead of removing it, so its view and state stay
                // in the FragmentManager.
                hide(mCurrentFragment!!)
            }

            if (fragment.isAdded) {
                show(fragment)
            } else {
                add(R.id.fl_fragment, fragment)
            }
            // commitNow runs synchronously, so isAdded and isVisible are already up to date for
            // the next switch.
            commitNow()
            // 记录当前显示的Fragment
            mCurrentFragment = fragment
        }
    }

    /**
     * Created when the activity is constructed, so it exists before any click handler calls
     * launch.
     */
    val launcher = launcherRequestPermission(this)
}
