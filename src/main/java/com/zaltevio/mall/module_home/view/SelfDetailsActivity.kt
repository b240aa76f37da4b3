/*
 * Shows a product page and lets the user buy it, add it to the cart or toggle a favorite. init
 * requests the details, and initData stores them in mData, fills the page, and builds mAttributes,
 * one group of options per attribute key across all SKUs. The buy and cart buttons open one bottom
 * dialog that edits the group selections and mQuantity. On confirm, selectSku finds the matching
 * SKU and its id goes to orderGenerate or cartItemAdd. Each request is signed with
 * signLinkedEncrypt before going through DetailsViewModel.
 */
package com.zaltevio.mall.module_home.view

import android.app.Dialog
import android.graphics.Paint
import android.view.Gravity
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.liji.imagezoom.util.ImageZoom
import com.zaltevio.mall.module_base.databinding.BaseDialogShopBinding
import com.zaltevio.mall.module_base.entity.AttributeValuesSkuEntity
import com.zaltevio.mall.module_base.entity.GoodsEntity
import com.zaltevio.mall.module_base.entity.SkuStockEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.manager.BannerManager
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.adapter.BaseShopAdapter
import com.zaltevio.mall.module_home.databinding.ActivitySelfDetailsBinding
import com.zaltevio.mall.module_home.entity.SkuAttributeEntity
import com.zaltevio.mall.module_home.view_model.DetailsViewModel
import com.zaltevio.mall.tool.extension.getPriceDecimals
import com.zaltevio.mall.tool.extension.gravity
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 自营商品详情：轮播图、价格、规格选择、收藏、加入购物车、立即购买（生成订单后到确认订单）
 */
class SelfDetailsActivity : BaseActivityVM<ActivitySelfDetailsBinding>() {

    /**
     * The view model is scoped to this activity through the viewModels delegate.
     */
    private val mViewModel: DetailsViewModel by viewModels()

    /**
     * goodsId defaults to an empty string when the extra is absent. It is sent as "id" for details
     * and as "productId" for the cart and favorite calls.
     */
    private val goodsId: String by lazy { intent.getStringExtra("goodsId") ?: "" }

    //活动id，抢购活动的商品才有
    private val activityId: String by lazy { intent.getStringExtra("activityId") ?: "" }

    /**
     * Null until the details arrive. shopDialog returns early while it is null, and the favorite
     * toggle reads isLike from it.
     */
    private var mData: GoodsEntity? = null

    //规格组，选中的值记在每组的 select 里
    private val mAttributes = arrayListOf<SkuAttributeEntity>()

    //购买数量
    private var mQuantity = 1

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .init()
    }

    override fun init() {
        productDetails()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.llBack.onClick {
            finish()
        }
        // If mData is still null, isLike is not 1, so the first tap calls likeAdd.
        vb.llCollect.onClick {
            if (mData?.isLike == 1) {
                likeDelete()
            } else {
                likeAdd()
            }
        }
        vb.tvAddShop.onClick {
            shopDialog(false)
        }
        // Both buttons open the same dialog; only the flag decides whether confirm orders or adds
        // to the cart.
        vb.tvBuy.onClick {
            shopDialog(true)
        }
    }

    private fun productDetails() {
        val map = linkedMapOf<String, Any>("id" to goodsId)
        // The loading view shows on start and hides in onCompletion, which runs on success and on
        // failure alike. A null result is skipped, leaving mData unset.
        mViewModel.productDetails(signLinkedEncrypt(map))
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.apply {
                    initData(this)
                }
            }
    }

    private fun initData(goods: GoodsEntity) {
        mData = goods
        // pic holds comma-separated URLs, so "a.jpg,b.jpg" gives two banner pages; tapping one
        // opens the zoom viewer at that index. A null pic gives an empty list.
        val images = goods.pic?.split(",") ?: listOf()
        BannerManager.instance.initShopGoodsDetailsBanner(vb.banner, images) { pos: Int ->
            ImageZoom.show(this, pos, arrayListOf(*images.toTypedArray()))
        }
        vb.tvMoney.text = goods.price?.getPriceDecimals(20, 14)
        // A null originalPrice shows only the currency sign.
        vb.tvOldMoney.text = "￥${goods.originalPrice ?: ""}"
        // Assigning flags replaces every paint flag, anti-aliasing included, so the next line
        // turns it back on.
        vb.tvOldMoney.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        vb.tvOldMoney.paint.isAntiAlias = true
        vb.tvSales.text = "销量 ${goods.sale ?: "0"}"
        vb.tvName.text = goods.name
        vb.ivCollect.isSelected = goods.isLike == 1

        // 各规格的同名属性归为一组，默认选中第一个规格
        mAttributes.clear()
        // Clearing first keeps a reload from duplicating groups. For example, SKUs with (color
        // red, size M) and (color blue, size M) produce groups color [red, blue] and size [M], in
        // first-seen order.
        goods.skuStockList?.forEach { sku ->
            skuAttributes(sku).forEach { attribute ->
                val group = mAttributes.find { it.key == attribute.key }
                    ?: SkuAttributeEntity(attribute.key).also { mAttributes.add(it) }
                // Values are de-duplicated per group, and a null value is stored as an empty
                // string.
                if (!group.values.contains(attribute.value ?: "")) {
                    group.values.add(attribute.value ?: "")
                }
            }
        }
        // Preselects the first SKU's values, so the dialog opens with a full valid combination
        // when that SKU has attributes.
        goods.skuStockList?.firstOrNull()?.let { sku ->
            skuAttributes(sku).forEach { attribute ->
                mAttributes.find { it.key == attribute.key }?.select = attribute.value
            }
        }
    }

    private fun skuAttributes(sku: SkuStockEntity): List<AttributeValuesSkuEntity> {
        if (sku.spData.isNullOrEmpty()) return listOf()
        // spData is parsed as a JSON array each time this runs; malformed JSON makes Gson throw
        // JsonSyntaxException.
        return Gson().fromJson(sku.spData, object : TypeToken<List<AttributeValuesSkuEntity>>() {}.type)
    }

    /**
     * 每组选中的值都相同的规格，没有时为 null
     */
    private fun selectSku(): SkuStockEntity? {
        // A SKU matches when every one of its attributes equals the selection of the group with
        // the same key. With color blue and size M selected, the second SKU above matches. A SKU
        // with no attributes matches at once, because all on an empty list is true.
        return mData?.skuStockList?.find { sku ->
            skuAttributes(sku).all { attribute ->
                mAttributes.find { it.key == attribute.key }?.select == attribute.value
            }
        }
    }

    /**
     * 规格弹窗：确定后 isBuy 为 true 时立即购买，否则加入购物车
     */
    private fun shopDialog(isBuy: Boolean) {
        val goods = mData ?: return
        // A new dialog and binding are built on each tap, but mAttributes and mQuantity belong to
        // the activity, so selections and quantity carry over between openings.
        val dialogBinding = BaseDialogShopBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        with(dialog) {
            setContentView(dialogBinding.root)
            transparentBackground()
            widthScale(1f)
            gravity(Gravity.BOTTOM)
            // Shows the matched SKU's image and price, or the product's first image and price when
            // nothing matches. The selected text joins group selections with "，", for example blue
            // and M, and an unset group adds an empty entry.
            val refreshSku = {
                val sku = selectSku()
                dialogBinding.ivIcon.load(sku?.pic ?: goods.pic?.split(",")?.firstOrNull())
                dialogBinding.tvPrice.text = "￥${sku?.price ?: goods.price ?: ""}"
                dialogBinding.tvSpecification.text = "已选：${mAttributes.joinToString("，") { it.select ?: "" }}"
            }
            // The lambda given to BaseShopAdapter reruns refreshSku, keeping the header in step
            // whenever the adapter invokes it.
            val adapter = BaseShopAdapter { refreshSku() }
            dialogBinding.recycler.layoutManager = LinearLayoutManager(context)
            dialogBinding.recycler.adapter = adapter
            adapter.setNewInstance(mAttributes)
            // The first call shows the preselected combination before any tap.
            refreshSku()
            dialogBinding.tvNumber.text = "$mQuantity"
            dialogBinding.llSubtract.onClick {
                // Quantity never drops below 1; the add button sets no upper limit.
                if (mQuantity > 1) {
                    mQuantity--
                    dialogBinding.tvNumber.text = "$mQuantity"
                }
            }
            dialogBinding.llAdd.onClick {
                mQuantity++
                dialogBinding.tvNumber.text = "$mQuantity"
            }
            dialogBinding.ivCancel.onClick {
                dismiss()
            }
            dialogBinding.tvConfirm.onClick {
                val sku = selectSku()
                // Without a matching SKU, the dialog stays open and only a toast is shown.
                if (sku == null) {
                    toast("请选择规格")
                    return@onClick
                }
                dismiss()
                if (isBuy) {
                    // A null SKU id is sent as an empty string.
                    orderGenerate(sku.id ?: "")
                } else {
                    cartItemAdd(sku.id ?: "")
                }
            }
            show()
        }
    }

    //加入购物车
    private fun cartItemAdd(skuId: String) {
        // The linked map keeps the keys in the order they are inserted here.
        val map = linkedMapOf<String, Any>(
            "productId" to goodsId,
            "productSkuId" to skuId,
            "quantity" to mQuantity
        )
        mViewModel.cartItemAdd(signLinkedEncrypt(map))
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                // Success only shows a toast; the page itself is not changed.
                toast("加入购物车成功")
            }
    }

    //生成订单，到确认订单
    private fun orderGenerate(skuId: String) {
        val map = linkedMapOf<String, Any>(
            "skuIds" to skuId,
            "quantity" to mQuantity
        )
        // activityId is sent only when the intent supplied one.
        if (activityId.isNotEmpty()) {
            map["activityId"] = activityId
        }
        mViewModel.orderGenerate(signLinkedEncrypt(map))
            .onStart {
                mLoading.show()
            }
            .onCompletion {
                mLoading.dismiss()
            }
            .collectFlowResultInScope {
                it?.apply {
                    // needVerifyIdentity comes from the order response, and the channel falls back
                    // to 0 when mData or its channel is missing.
                    PageRoute.startConfirmOrderActivity(
                        this, skuId, mQuantity.toString(), 0,
                        mData?.channel ?: 0, 0, needVerifyIdentity, activityId
                    )
                }
            }
    }

    //收藏
    private fun likeAdd() {
        val map = linkedMapOf<String, Any>("productId" to goodsId)
        mViewModel.likeAdd(signLinkedEncrypt(map))
            .collectFlowResultInScope {
                // Updating mData and the icon after success makes the next tap on the favorite
                // button call likeDelete. No loading view is shown for this call.
                mData?.isLike = 1
                vb.ivCollect.isSelected = true
                toast("收藏成功")
            }
    }

    //取消收藏
    private fun likeDelete() {
        val map = linkedMapOf<String, Any>("productId" to goodsId)
        mViewModel.likeDelete(signLinkedEncrypt(map))
            .collectFlowResultInScope {
                // Resetting isLike to 0 makes the next tap call likeAdd again.
                mData?.isLike = 0
                vb.ivCollect.isSelected = false
                toast("取消收藏")
            }
    }
}
