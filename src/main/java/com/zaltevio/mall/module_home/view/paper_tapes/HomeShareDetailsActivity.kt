/*
 * Builds a share screen for one circle material item. Its comma-separated image URLs become a
 * horizontal strip of selectable images, and its content fills both the text area and the title,
 * with a platform badge. The current member's invite code and link fill the invite area, and the
 * link is also drawn as a QR code. Selection lives in each ShareDetailsEntity's isSelect and
 * isShow flags, and setSelect recomputes the preview and the counter from them after each change.
 * The WeChat, Moments and save buttons all go through withSelectedAndStorage, which needs at least
 * one selected image and granted storage permissions before the llShare card is rendered and
 * shared or saved.
 */
package com.zaltevio.mall.module_home.view.paper_tapes

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.BitmapFactory
import android.view.LayoutInflater
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.zaltevio.mall.module_base.databinding.DialogShareTipsBinding
import com.zaltevio.mall.module_base.entity.CircleDetailsEntity
import com.zaltevio.mall.module_base.imageload.load
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.utils.DpUtils
import com.zaltevio.mall.module_base.utils.IconUtils
import com.zaltevio.mall.module_base.utils.ShareMoreIconUtils
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_home.R
import com.zaltevio.mall.module_home.adapter.HomeShareDetailsAdapter
import com.zaltevio.mall.module_home.databinding.ActivityHomeShareDetailsBinding
import com.zaltevio.mall.module_home.entity.ShareDetailsEntity
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.copy
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.save2File
import com.zaltevio.mall.tool.extension.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import java.net.URL

/**
 * 圈子素材分享页：素材图片可选，文案、邀请码、邀请链接可复制，分享卡片 (llShare) 可分享到微信、朋友圈或保存。
 * 参数 circleDetailsData 为素材，type 为平台 (0 淘宝、1 京东、2 拼多多、3 抖音，其它无平台标签)。
 */
class HomeShareDetailsActivity : BaseActivityVM<ActivityHomeShareDetailsBinding>() {

    /**
     * as? gives null for a missing or wrongly typed extra, and init then skips the image list, the
     * content text and the title.
     */
    private val circleDetailsData by lazy { intent.getSerializableExtra("circleDetailsData") as? CircleDetailsEntity }
    /**
     * Defaults to 0 when the extra is missing, which picks the first badge in init.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }

    private val mAdapter: HomeShareDetailsAdapter by lazy { HomeShareDetailsAdapter() }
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
        val list = ArrayList<ShareDetailsEntity>()
        circleDetailsData?.let {
            val images = it.images
            if (!images.isNullOrEmpty()) {
                // The string is split on commas only, with no trimming. Example: three URLs give
                // three entities, of which only the first is selected and previewed, and the
                // counter starts at 1 and /3.
                val urls = images.split(",")
                for (i in urls.indices) {
                    val entity = ShareDetailsEntity()
                    entity.url = urls[i]
                    // 第一张默认选中并预览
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
            vb.tvContent.text = it.content ?: ""
            // Any type outside 0 to 3 maps to 0, meaning no badge, and the title then shows the
            // plain content text.
            val label = when (type) {
                0 -> R.drawable.img_home_label_tb
                1 -> R.drawable.img_home_label_jd
                2 -> R.drawable.img_home_label_pdd
                3 -> R.drawable.img_home_label_dy
                else -> 0
            }
            if (label != 0) {
                vb.tvShopName.setTagImageStart(this, label, " ${it.content ?: ""}", 27, 13)
            } else {
                vb.tvShopName.text = it.content ?: ""
            }
        }

        // 邀请码与邀请链接 (及其二维码) 来自当前会员
        vb.tvInviteCode.text = mGlobalMemberEntity?.inviteCode ?: ""
        // The same link feeds both tvLink and the 188dp-square QR image below, so the text and the
        // code always match.
        val link = mGlobalMemberEntity?.h5Path ?: ""
        vb.tvLink.text = link
        vb.ivCode.setImageBitmap(
            CodeUtils.createImage(
                link,
                DpUtils.dip2px(this, 188f),
                DpUtils.dip2px(this, 188f),
                null
            )
        )

        vb.recycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        vb.recycler.adapter = mAdapter
        mAdapter.setNewInstance(list)
    }

    override fun initViewEvent() {
        super.initViewEvent()

        vb.tvCopyContent.onClick {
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
            // Select all only sets the flags and leaves the preview and the count to setSelect;
            // for example, 3 images give a count of 3 and the first image as the preview.
            mAdapter.data.forEach {
                it.isSelect = true
            }
            setSelect()
        }

        // Toggles one image. If the previewed image is deselected, setSelect moves the preview to
        // the next selected image in list order.
        mAdapter.setOnItemClickListener { _, _, i ->
            mAdapter.data[i].isSelect = !mAdapter.data[i].isSelect
            setSelect()
        }

        //分享到微信
        vb.llWechat.onClick {
            // The card is rendered from the llShare view as it looks right now. If that bitmap is
            // null, nothing is shared and the content is not copied.
            withSelectedAndStorage { list ->
                val bitmap = IconUtils.createViewBitmap(vb.llShare)
                if (bitmap != null) {
                    ShareMoreIconUtils.shareWX(this, list, bitmap)
                    copy(vb.tvContent.text.toString())
                    toast("复制文案成功~")
                }
            }
        }

        //分享到朋友圈
        vb.llPyq.onClick {
            withSelectedAndStorage { saveIcon(it, true) }
        }

        //保存图片
        vb.llDownloadPic.onClick {
            withSelectedAndStorage { saveIcon(it, false) }
        }
    }

    /**
     * 先要有所选图片，再要储存权限，然后才分享或保存
     */
    private fun withSelectedAndStorage(action: (List<String>) -> Unit) {
        // Selection is checked before any permission request, so an empty selection never triggers
        // the permission prompt.
        val list = selectedUrls()
        if (list.isEmpty()) {
            toast("请选择商品图")
            return
        }
        mLauncherRequestPermission.launch(arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )) {
            // action receives the list captured before the prompt, so changes to the selection
            // made while the prompt is open are not used.
            if (it) {
                action(list)
            } else {
                toast("请您给予储存权限")
            }
        }
    }

    /**
     * Keeps the adapter's order, so shared images follow their order in the strip and not the
     * order in which they were tapped.
     */
    private fun selectedUrls(): List<String> =
        mAdapter.data.filter { it.isSelect }.map { it.url ?: "" }

    /**
     * 每张所选图片各自下载并存入相册 (失败的只提示)，随后保存分享卡片
     */
    private fun saveIcon(urls: List<String>, isShow: Boolean) {
        // Each URL gets its own flow, launched in lifecycleScope with the download and save on IO.
        // One failing image only shows its message and does not stop the others.
        urls.forEach { url ->
            flow {
                emitAll(URL(url).openStream().use { BitmapFactory.decodeStream(it) }.save2File(this@HomeShareDetailsActivity))
            }
                .flowOn(Dispatchers.IO)
                .catch { it.message?.let { message -> toast(message) } }
                .launchIn(lifecycleScope)
        }
        // The card save starts right after the image flows are launched and does not wait for
        // them; the two proceed independently.
        saveBitmap(isShow)
    }

    /**
     * 保存分享卡片并复制文案，朋友圈显示分享提示，保存图片提示"保存成功"
     */
    private fun saveBitmap(isShow: Boolean) {
        // A null bitmap returns early, so no loading dialog, copy, dialog or toast follows.
        val bitmap = IconUtils.createViewBitmap(vb.llShare) ?: return
        // flowOn moves save2File's work to IO, while onEach stays on the lifecycleScope dispatcher
        // and so can copy text and show the dialog. An error is caught and shown as a toast, and
        // then onEach does not run.
        bitmap.save2File(this)
            .flowOn(Dispatchers.IO)
            .catch { it.message?.let { message -> toast(message) } }
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .onEach {
                copy(vb.tvContent.text.toString())
                if (isShow) {
                    val binding = DialogShareTipsBinding::class.java.invokeInflateMethod(LayoutInflater.from(this))
                    Dialog(this).run {
                        setContentView(binding.root)
                        show()
                    }
                } else {
                    toast("保存成功")
                }
            }.launchIn(lifecycleScope)
    }

    /**
     * 以第一张选中的图片作预览，并更新已选数量
     */
    private fun setSelect() {
        // Walks the list in order: the first selected item gets isShow and becomes the preview,
        // and every other item loses isShow. Example: with 4 items and positions 1 and 3 selected,
        // position 1 is previewed and the count shows 2. With nothing selected, the count shows 0
        // and the preview image is left unchanged.
        var select = 0
        for (i in 0 until mAdapter.data.size) {
            if (mAdapter.data[i].isSelect) {
                mAdapter.data[i].isShow = select == 0
                if (select == 0) vb.ivShareIcon.load(mAdapter.data[i].url)
                select++
            } else {
                mAdapter.data[i].isShow = false
            }
        }
        vb.tvSelectNumber.text = "$select"
        // Rebinds everything, because any number of isSelect and isShow flags may have changed.
        mAdapter.notifyDataSetChanged()
    }
}
