/*
 * Lists, adds, edits, deletes and sets a default receiving address. Every change goes through
 * change, which shows the loading dialog and reloads the list afterwards, so the screen always
 * reflects the server after a mutation. Add and edit share one dialog built by addressDialog. Rows
 * whose adapter callbacks fire (default, edit, delete) are addressed by their position in the
 * adapter data.
 */
package com.zaltevio.mall.module_mine.view.address

import android.app.Dialog
import android.content.Intent
import android.view.Gravity
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.mall.module_base.R
import com.zaltevio.mall.module_base.entity.ReceivingEntity
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.utils.tipDialog
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.module_mine.adapter.MineReceivingAddressAdapter
import com.zaltevio.mall.module_mine.databinding.ActivityMineReceivingAddressBinding
import com.zaltevio.mall.module_mine.databinding.DialogMineAddressBinding
import com.zaltevio.mall.module_mine.view_model.AddressViewModel
import com.zaltevio.mall.tool.extension.gravity
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import com.zaltevio.mall.tool.request.FlowResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.RequestBody

/**
 * 收货地址："type" 1 为选择地址（点一行返回 "data"），否则为地址管理
 */
class MineReceivingAddressActivity : BaseActivityVM<ActivityMineReceivingAddressBinding>(),
    MineReceivingAddressAdapter.Callback {

    private val mViewModel: AddressViewModel by viewModels()
    private val mAdapter by lazy { MineReceivingAddressAdapter(this) }
    /**
     * Read lazily from the launching intent. A missing extra yields 0, which means management
     * mode.
     */
    private val type by lazy { intent.getIntExtra("type", 0) }

    override fun initTitleBar() {
        super.initTitleBar()
        ImmersionBar.with(this)
            .titleBar(vb.titleBar)
            .statusBarDarkFont(true, 0.3f)
            .init()
        vb.titleBar.titleView.text = if (type == 1) "选择收货地址" else "收货地址"
    }

    override fun init() {
        vb.recycler.layoutManager = LinearLayoutManager(this)
        vb.recycler.adapter = mAdapter
        // The shared empty layout shows when the loaded records are empty or null.
        mAdapter.setEmptyView(R.layout.base_layout_empty)
        addressList()
    }

    override fun initViewEvent() {
        super.initViewEvent()
        mAdapter.setOnItemClickListener { _, _, position ->
            if (type == 1) {
                // In selection mode, the clicked ReceivingEntity is returned under "data". In any
                // other mode the row click does nothing.
                setResult(RESULT_OK, Intent().putExtra("data", mAdapter.data[position]))
                finish()
            }
        }
        vb.tvAdd.onClick {
            addressDialog(null)
        }
    }

    private fun addressList() {
        // Requests page 1 with size 50, and the result replaces the whole list, so only the first
        // 50 addresses appear.
        mViewModel.addressList(1, 50)
            .onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                mAdapter.setNewInstance(it.records)
            }
    }

    /**
     * 新增（address 为 null）或编辑地址
     */
    private fun addressDialog(address: ReceivingEntity?) {
        val dialogBinding = DialogMineAddressBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialog.transparentBackground()
        dialog.widthScale(0.9f)
        dialog.gravity(Gravity.CENTER)
        dialogBinding.etName.setText(address?.realname)
        dialogBinding.etPhone.setText(address?.phone)
        dialogBinding.etDetail.setText(address?.detail)
        dialogBinding.tvSubmit.onClick {
            // Rejects submission while any of the three fields is empty. The dialog stays open so
            // the user can complete it.
            if (dialogBinding.etName.text.isNullOrEmpty() || dialogBinding.etPhone.text.isNullOrEmpty() || dialogBinding.etDetail.text.isNullOrEmpty()) {
                toast("请填写完整的收货信息")
                return@onClick
            }
            // linkedMapOf keeps insertion order, so id, when present, precedes realname, phone and
            // detail in the map passed to signLinkedEncrypt.
            val map = linkedMapOf<String, String>()
            // Only editing sends an id. An address whose id is null sends an empty string, while
            // adding sends no id key at all.
            address?.let { map["id"] = it.id ?: "" }
            map["realname"] = dialogBinding.etName.text.toString()
            map["phone"] = dialogBinding.etPhone.text.toString()
            map["detail"] = dialogBinding.etDetail.text.toString()
            // The dialog closes before the request starts. Its text is already copied into the
            // map, so the request no longer depends on the dialog.
            dialog.dismiss()
            if (address == null) {
                change(mViewModel.addAddress(signLinkedEncrypt(map)))
            } else {
                change(mViewModel.updateAddress(signLinkedEncrypt(map)))
            }
        }
        dialog.show()
    }

    /**
     * Common path for add, update, default and delete: show loading, hide it on completion, then
     * reload the list from page 1 in the result block.
     */
    private fun change(flow: Flow<FlowResult<Any>>) {
        flow.onStart { mLoading.show() }
            .onCompletion { mLoading.dismiss() }
            .collectFlowResultInScope {
                addressList()
            }
    }

    /**
     * Builds the signed body containing only the row's id. A null id becomes an empty string.
     */
    private fun idBody(position: Int): RequestBody {
        val map = linkedMapOf<String, String>()
        map["id"] = mAdapter.data[position].id ?: ""
        return signLinkedEncrypt(map)
    }

    override fun onDefaultClick(position: Int) {
        change(mViewModel.defaultAddress(idBody(position)))
    }

    override fun onEditClick(position: Int) {
        addressDialog(mAdapter.data[position])
    }

    override fun onDeleteClick(position: Int) {
        // Deletion runs only after the user confirms the tip dialog.
        tipDialog(content = "是否删除该地址", confirmText = "确定", isShowCancel = true) {
            change(mViewModel.deleteAddress(idBody(position)))
        }.show()
    }
}
