/*
 * Shows one shared goods item and lets the user copy its texts, pick product images, and share or
 * save them together with a rendered poster. The goods entity and an int type come from the
 * launching intent. init turns the entity's comma-separated image URLs into the adapter's list and
 * calls setDetails, which fills prices, commission and a QR code of the goods link. Selection
 * lives in each entry's isSelect and isShow flags, and setSelect must run after every change to
 * keep the preview and counter in step. After a storage-permission request, llPyq and
 * llDownloadPic go through saveIcon then saveBitmap, while llWechat hands the URLs and an llShare
 * bitmap to ShareMoreIconUtils.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.DpUtils
import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.utils.ShareMoreIconUtils
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_base.entity.ShopGuideEntity
import com.zaltevio.mall.module_base.databinding.DialogShareTipsBinding
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeShareDetailsAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeAllianceShareDetailsBinding
import com.zaltevio.mall.module_home.entity.ShareDetailsEntity
import com.zaltevio.mall.module_home.view_model.DetailsViewModel
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.save2File
import com.zaltevio.mall.tool.extension.show
import com.zaltevio.mall.tool.extension.toast
import com.uuzuche.lib_zxing.activity.CodeUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.io.File
import java.net.URL

class HomeAllianceShareDetailsActivity : BaseActivityVM<ActivityHomeAllianceShareDetailsBinding>() {

    /**
     * Null when the extra is missing or is not a ShopGuideEntity; init then builds an empty image
     * list and never calls setDetails.
     */
    private val detailsData by lazy { intent.getSerializableExtra("data") as? ShopGuideEntity }
    /**
     * Defaults to 0 when the intent carries no type, so such a screen gets the type 0 label and QR
     * code.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }

    private val mViewModel: DetailsViewModel by viewModels()
    private val mAdapter: HomeShareDetailsAdapter by lazy { HomeShareDetailsAdapter() }
    /**
     * The launcher is created during construction, so it already exists when the click handlers in
     * initViewEvent call launch on it.
     */
    private val mLauncherRequestPermission = launcherRequestPermission(this)

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
    }

    @SuppressLint("SetTextI18n")
    override fun init() {
        // Assigning flags replaces every other paint flag, including anti-aliasing, so the next
        // line turns anti-aliasing back on.
        vb.tvOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        vb.tvOriginalPrice.paint.isAntiAlias = true

        val list = ArrayList<ShareDetailsEntity>()

        // imageList wins, and detailImages is used only when imageList is null or empty. The first
        // URL becomes the shown and selected entry, and the counter starts at it. For example,
        // "a,b,c" gives three entries, the preview shows a, and the counter reads 1 and /3. An
        // empty piece between commas still becomes an entry, with an empty url.
        detailsData?.let {
            val imageList = it.imageList
            val detailImages = it.detailImages
            if (!imageList.isNullOrEmpty()) {
                val urls = imageList.split(",").toMutableList()
                for (i in urls.indices) {
                    val entity = ShareDetailsEntity()
                    entity.url = urls[i]
                    if (i == 0) {
                        entity.isShow = true
                        entity.isSelect = true
                        vb.ivShareIcon.load(urls[i])
                        vb.tvSelectNumber.text = "1"
                        vb.tvTotal.text = "/" + urls.size
                    }
                    list.add(entity)
                }
            } else if (!detailImages.isNullOrEmpty()) {
                val urls = detailImages.split(",").toMutableList()
                for (i in urls.indices) {
                    val entity = ShareDetailsEntity()
                    entity.url = urls[i]
                    if (i == 0) {
                        entity.isShow = true
                        entity.isSelect = true
                        vb.ivShareIcon.load(urls[i])
                        vb.tvSelectNumber.text = "1"
                        vb.tvTotal.text = "/" + urls.size
                    }
                    list.add(entity)
                }
            }
            // Runs even when neither image field has URLs, so the texts and QR code are filled
            // without any images.
            setDetails(it)

        }

        // Falls back to an empty invite code when no member is loaded, and tvCopyInvite then
        // copies an empty string.
        vb.tvInviteCode.text = mGlobalMemberEntity?.inviteCode ?: ""

        vb.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        vb.recycler.adapter = mAdapter

        // With no intent data this installs an empty list, and every share or save click then
        // stops at the "no image selected" toast.
        mAdapter.setNewInstance(list)
    }

    @SuppressLint("SetTextI18n")
    private fun setDetails(goods: ShopGuideEntity?) {
        goods?.run {
            // Inside goods.run an unqualified type would resolve to the goods' own property first,
            // so the activity's value is copied into a local that shadows it.
            val type = this@HomeAllianceShareDetailsActivity.type
            // Missing coupon price and sales show as "0", and a missing price shows as blank. The
            // tvContent lines below, however, embed the raw values, so a null prints as "null".
            vb.tvTicketMoney.text = couponPrice ?: "0"
            vb.tvOriginalPrice.text = "原价：${price ?: ""}"
            vb.tvSalesVolume.text = "销量 ${sales ?: "0"}"

            // The screen's type (not the goods' own type) selects the label for the link line in
            // the copied text, and below the QR code; a type outside 0 to 3 sets neither.
            if (type == 0) {
                vb.tvContent.text =
                    skuName + "\n【原价】 ￥${price}\n【售卖价】 ￥${couponPrice}\n【淘口令】 $shoppersLink"
            } else if (type == 1) {
                vb.tvContent.text =
                    skuName + "\n【原价】 ￥${price}\n【售卖价】 ￥${couponPrice}\n【抢购地址】 $shoppersLink"
            } else if (type == 2) {
                vb.tvContent.text =
                    skuName + "\n【原价】 ￥${price}\n【售卖价】 ￥${couponPrice}\n【抢购地址】 $shoppersLink"
            } else if (type == 3) {
                vb.tvContent.text =
                    skuName + "\n【原价】 ￥${price}\n【售卖价】 ￥${couponPrice}\n【抖口令】 $shoppersLink"
            }

            vb.tvLink.text = shoppersLink

            // Only member levels 1, 2 and 3 pick a commission field. Any other level, or no member
            // at all, leaves tvCommission with whatever text it already had, yet the row below is
            // shown anyway.
            when (mGlobalMemberEntity?.level?.memLevelId) {
                1 -> {
                    vb.tvCommission.text =
                        "分享商品给别人购买，预计可赚${firstLevelCommission ?: "0"}"
                }
                2 -> {
                    vb.tvCommission.text =
                        "分享商品给别人购买，预计可赚${secondLevelCommission ?: "0"}"
                }
                3 -> {
                    vb.tvCommission.text =
                        "分享商品给别人购买，预计可赚${thirdLevelCommission ?: "0"}"
                }
            }

            vb.llCommission.show()
            // Every branch draws a 188 dp square QR code of shoppersLink (an empty string when it
            // is null) and puts a type-specific label drawable before the name. For a type outside
            // 0 to 3, ivCode and tvShopName stay untouched.
            when (type) {
                0 -> {
                    val bitmap = CodeUtils.createImage(
                        shoppersLink ?: "",
                        DpUtils.dip2px(this@HomeAllianceShareDetailsActivity, 188f),
                        DpUtils.dip2px(this@HomeAllianceShareDetailsActivity, 188f),
                        null
                    )
                    vb.ivCode.setImageBitmap(bitmap)
                    vb.tvShopName.setTagImageStart(
                        this@HomeAllianceShareDetailsActivity,
                        R.drawable.img_home_label_tb,
                        " $skuName",
                        27,
                        13
                    )
                }
                1 -> {
                    val bitmap = CodeUtils.createImage(
                        shoppersLink ?: "",
                        DpUtils.dip2px(this@HomeAllianceShareDetailsActivity, 188f),
                        DpUtils.dip2px(this@HomeAllianceShareDetailsActivity, 188f),
                        null
                    )
                    vb.ivCode.setImageBitmap(bitmap)
                    vb.tvShopName.setTagImageStart(
                        this@HomeAllianceShareDetailsActivity,
                        R.drawable.img_home_label_jd,
                        " $skuName",
                        27,
                        13
                    )
                }
                2 -> {
                    val bitmap = CodeUtils.createImage(
                        shoppersLink ?: "",
                        DpUtils.dip2px(this@HomeAllianceShareDetailsActivity, 188f),
                        DpUtils.dip2px(this@HomeAllianceShareDetailsActivity, 188f),
                        null
                    )
                    vb.ivCode.setImageBitmap(bitmap)
                    vb.tvShopName.setTagImageStart(
                        this@HomeAllianceShareDetailsActivity,
                        R.drawable.img_home_label_pdd,
                        " $skuName",
                        27,
                        13
                    )
                }
                3 -> {
                    val bitmap = CodeUtils.createImage(
                        shoppersLink ?: "",
                        DpUtils.dip2px(this@HomeAllianceShareDetailsActivity, 188f),
                        DpUtils.dip2px(this@HomeAllianceShareDetailsActivity, 188f),
                        null
                    )
                    vb.ivCode.setImageBitmap(bitmap)
                    vb.tvShopName.setTagImageStart(
                        this@HomeAllianceShareDetailsActivity,
                        R.drawable.img_home_label_dy,
                        " $skuName",
                        27,
                        13
                    )
                }
            }
        }
    }

    private fun jdTurnLink(skuId: String, couponUrl: String) {
        // linkedMapOf keeps skuId ahead of couponUrl in iteration order when the map is handed to
        // signLinkedEncrypt.
        val map = linkedMapOf<String, Any>()
        map["skuId"] = skuId
        map["couponUrl"] = couponUrl
        mViewModel.jdTurnLink(signLinkedEncrypt(map))
            .onStart {
                mLoading.show()
            }.onCompletion {
                mLoading.dismiss()
            }.collectFlowResultInScope {
                // Only a non-empty converted link replaces the QR code. A null or empty result
                // leaves the code drawn by setDetails in place.
                if (!it.isNullOrEmpty()) {
                    val bitmap = CodeUtils.createImage(
                        it,
                        DpUtils.dip2px(this@HomeAllianceShareDetailsActivity, 188f),
                        DpUtils.dip2px(this@HomeAllianceShareDetailsActivity, 188f),
                        null
                    )
                    vb.ivCode.setImageBitmap(bitmap)
                }
            }
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.tvCopyContent.onClick {
            // The copy buttons copy the displayed text, so they always copy what setDetails last
            // wrote, not fields re-read from the entity.
            copy(vb.tvContent.text.toString())
            toast("复制文案成功~")
        }

        vb.tvCopyInvite.onClick {
            copy(vb.tvInviteCode.text.toString())
            toast("复制成功~")
        }

        vb.tvCopyLink.onClick {
            copy(vb.tvLink.text.toString())
            toast("复制成功~")
        }

        //全选
        vb.tvAll.onClick {
            // This only selects; there is no matching deselect-all. setSelect then moves the
            // preview to the first entry and sets the counter to the list size.
            mAdapter.data.forEach {
                it.isSelect = true
            }

            setSelect()
        }

        mAdapter.setOnItemClickListener { _, _, i ->
            mAdapter.data[i].isSelect = !mAdapter.data[i].isSelect
            setSelect()
        }

        //分享到微信
        vb.llWechat.onClick {
            // Selected URLs are gathered in list order, and a null url becomes an empty string.
            // The same gathering and the same one-image minimum repeat in the two handlers below.
            val list = ArrayList<String>()
            for (i in 0 until mAdapter.data.size) {
                if (mAdapter.data[i].isSelect) {
                    list.add(mAdapter.data[i].url ?: "")
                }
            }
            if (list.size < 1) {
                toast("请选择商品图")
                return@onClick
            }

            mLauncherRequestPermission.launch(arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )) {
                // The callback's Boolean reports whether the permissions were granted. If
                // rendering llShare returns null, nothing is shared or copied and no message is
                // shown.
                if (it) {
                    val bitmap = IconUtils.createViewBitmap(vb.llShare)
                    if (bitmap != null) {
                        ShareMoreIconUtils.shareWX(this, list, bitmap)
                        copy(vb.tvContent.text.toString())
                        toast("复制文案成功~")
                    }
                } else {
                    toast("请您给予储存权限")
                }
            }
        }

        //分享到朋友圈
        vb.llPyq.onClick {
            val list = ArrayList<String>()
            for (i in 0 until mAdapter.data.size) {
                if (mAdapter.data[i].isSelect) {
                    list.add(mAdapter.data[i].url ?: "")
                }
            }
            if (list.size < 1) {
                toast("请选择商品图")
                return@onClick
            }

            mLauncherRequestPermission.launch(arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )) {
                if (it) {
                    // true makes saveBitmap open the tips dialog after saving; the download button
                    // below passes false to get a toast instead.
                    saveIcon(list, true)
                } else {
                    toast("请您给予储存权限")
                }
            }
        }

        //保存图片
        vb.llDownloadPic.onClick {
            val list = ArrayList<String>()
            for (i in 0 until mAdapter.data.size) {
                if (mAdapter.data[i].isSelect) {
                    list.add(mAdapter.data[i].url ?: "")
                }
            }
            if (list.size < 1) {
                toast("请选择商品图")
                return@onClick
            }

            mLauncherRequestPermission.launch(arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )) {
                if (it) {
                    saveIcon(list, false)
                } else {
                    toast("请您给予储存权限")
                }
            }
        }

    }

    /**
     * Downloads all URLs one after another in a single emission on the IO dispatcher, with
     * mapNotNull dropping undecodable images. The saved files themselves are not used: onEach only
     * triggers saveBitmap. An exception from any download reaches catch, which shows its message
     * and ends the flow before onEach, so no poster is saved. catch sits above onEach and so does
     * not cover errors thrown by saveBitmap. The empty onStart and onCompletion do nothing, and
     * lifecycleScope cancels the work when the activity is destroyed.
     */
    fun saveIcon(urls: List<String>, isShow: Boolean) {
        flow {
            emit(urls.mapNotNull { save(it) })
        }
            .flowOn(Dispatchers.IO)
            .catch {
                it.message?.let { message -> toast(message) }
            }
            .onStart {
            }
            .onCompletion {
            }.onEach {
                saveBitmap(isShow)
            }.launchIn(lifecycleScope)
    }

    /**
     * Fetches the URL, decodes it and writes the bitmap to a file, and returns that file (null
     * for an undecodable image); a download error goes to the caller.
     */
    suspend fun save(url: String): File? {
        return flow {
            // A malformed URL makes the URL constructor throw here, and that exception ends the
            // flow just as a failed download does.
            emit(URL(url))
        }.map {
            it.openStream()
        }.map {
            // use closes the network stream even if decoding throws. decodeStream returns null for
            // data it cannot decode.
            it.use { stream -> BitmapFactory.decodeStream(stream) }
        }.map {
            // save2File returns a flow, and first() waits for its first emitted value. A null
            // bitmap skips saving and yields null.
            it?.save2File(this@HomeAllianceShareDetailsActivity)?.first()
        }.flowOn(Dispatchers.IO).first()
    }

    private fun saveBitmap(isShow: Boolean) {
        // The poster is rendered from llShare on the calling thread before any dispatcher switch;
        // only writing it to a file runs on IO. A null render does nothing and shows no message.
        val bitmap = IconUtils.createViewBitmap(vb.llShare)
        if (bitmap != null) {
            flow {
                emit(bitmap)
            }
                .map {
                    it.save2File(this@HomeAllianceShareDetailsActivity)
                }
                .flowOn(Dispatchers.IO)
                .catch {
                    it.message?.let { message -> toast(message) }
                }
                .onStart {
                    mLoading.show()
                }
                .onCompletion {
                    mLoading.dismiss()
                }.onEach { path ->
                    path.collectInScope {
                        copy(vb.tvContent.text.toString())
                        if (isShow) {
                            val inflater = LayoutInflater.from(this@HomeAllianceShareDetailsActivity)
                            val binding: ViewBinding =
                                DialogShareTipsBinding::class.java.invokeInflateMethod(inflater)
                            Dialog(this@HomeAllianceShareDetailsActivity).run {
                                setContentView(binding.root)
                                show()
                            }
                        } else {
                            toast("保存成功")
                        }
                    }
                }.launchIn(lifecycleScope)
        }
    }

    private fun setSelect() {
        // Only the first selected entry in list order gets isShow and drives the preview, and
        // select counts every selected entry. With entries 1 and 3 of four selected, entry 1 is
        // shown and the counter reads 2. If none is selected, the counter reads 0 and the preview
        // keeps its last image. tvTotal is not touched because the list size never changes here.
        var select = 0
        for (i in 0 until mAdapter.data.size) {
            if (mAdapter.data[i].isSelect) {
                if (select == 0) {
                    mAdapter.data[i].isShow = true
                    vb.ivShareIcon.load(mAdapter.data[i].url)
                } else {
                    mAdapter.data[i].isShow = false
                }
                select++
            } else {
                mAdapter.data[i].isShow = false
            }
        }

        vb.tvSelectNumber.text = "$select"
        // Redraws every row, since a single toggle can move isShow from one entry to another.
        mAdapter.notifyDataSetChanged()
    }
}
