/*
 * Checks whether the installed app is older than the server's minimum version and, if so, shows an
 * upgrade prompt. Accepting the prompt requests storage permissions and then opens a progress
 * dialog that downloads the package into the cache directory. check compares versions with
 * compareVersion and opens showUpgradeTipDialog, which leads to showUpgradeDownLoadDialog. Both
 * upgrade and the download flow run in the activity's lifecycleScope, so they are cancelled when
 * the activity is destroyed.
 */
package com.cn.ellalix.upgrade

import android.Manifest
import android.app.Dialog
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cn.ellalix.upgrade.databinding.UpgradeNewDialogBinding
import com.cn.ellalix.upgrade.databinding.UpgradeNewDialogDownloadBinding
import com.cn.ellalix.upgrade.entity.UpgradeEntity
import com.zaltevio.mall.tool.controller.ExitHelper
import com.zaltevio.mall.tool.controller.LauncherRequestPermission
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.download
import com.zaltevio.mall.tool.extension.height
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.versionName
import com.zaltevio.mall.tool.extension.widthScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import java.io.File

object UpgradeHelper {

    /**
     * 执行更新操作
     */
    fun upgrade(launcher: LauncherRequestPermission, context: FragmentActivity,  block: ((String) -> Unit)? = null) {
        context.lifecycleScope.launch {
            // Launched in lifecycleScope so the work stops with the activity.
            performUpgrade(context, block, launcher)
        }
    }

    /**
     * 检查是否存在新版本
     *
     * @param upgradeEntity 升级数据实体类
     * @param block         无新版本提示回调
     */
    fun check(
        context: FragmentActivity,
        launcher: LauncherRequestPermission,
        upgradeEntity: UpgradeEntity,
        block: ((String) -> Unit)? = null
    ) {
        // With a missing or empty minimum version the method returns at once and the callback is
        // never invoked.
        if (upgradeEntity.lowVersionNumber.isNullOrEmpty()){
            return
        }
        //本地版本
        val localVersion = context.versionName
        //服务器版本
        val netLowVersion = upgradeEntity.lowVersionNumber ?: ""
        // Only a strictly higher server minimum shows the prompt; an equal version counts as
        // current. Passing false makes the prompt non-cancelable.
        if (compareVersion(netLowVersion, localVersion) > 0) {
            //低于最低版本，显示升级提示
            showUpgradeTipDialog(context,launcher,upgradeEntity,false)
            // An empty string tells the caller that a prompt is showing rather than the up-to-date
            // message.
            block?.invoke("")
        } else {
            //返回无新版本提示
            block?.invoke("当前已是最新版本~")
        }
    }



    /**
     * 按点分段逐段比较版本号（缺的段按 0），a 高于 b 时为正，例如 1.10.0 高于 1.9.0
     */
    fun compareVersion(a: String, b: String): Int {
        val partsA = a.split(".")
        val partsB = b.split(".")
        for (i in 0 until maxOf(partsA.size, partsB.size)) {
            // Missing segments count as 0, so "1.0" equals "1". "1.10.0" against "1.9.0" gives 10
            // vs 9, which is positive. A non-numeric segment such as "2-beta" makes toLong throw
            // NumberFormatException.
            val order = (partsA.getOrNull(i)?.toLong() ?: 0L).compareTo(partsB.getOrNull(i)?.toLong() ?: 0L)
            if (order != 0) return order
        }
        return 0
    }

    /**
     * 显示升级提示弹窗
     *
     * @param upgradeEntity 更新数据实体类
     */
    fun showUpgradeTipDialog(
        context: FragmentActivity, launcher: LauncherRequestPermission,upgradeEntity: UpgradeEntity, isCancelable: Boolean
        ) {
        val inflater = LayoutInflater.from(context)
        val viewBind =
            UpgradeNewDialogBinding::class.java.invokeInflateMethod(inflater)
        val dialog = Dialog(context)
        dialog.setContentView(viewBind.root)
        // When opened from check, isCancelable is false, so back and outside taps do not close the
        // prompt.
        dialog.setCancelable(isCancelable)
        dialog.transparentBackground()
        dialog.dimAmount(0.7f)
        dialog.widthScale(0.8f)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        //设置内容信息
        viewBind.tvContent.text = upgradeEntity.content
        viewBind.tvVersion.text = "V${upgradeEntity.versionNumber}"
        viewBind.ivDelete.onClick {
            // The close icon calls ExitHelper.exit() instead of just dismissing the dialog.
            ExitHelper.exit()
        }
        //跳转升级
        viewBind.tvUpgrade.setOnClickListener {
            // The prompt is dismissed only after both permissions are granted. On denial it stays
            // open, so the user can tap again.
            launcher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) { success ->
                if (success) {
                    showUpgradeDownLoadDialog(context,upgradeEntity)
                    dialog.dismiss()
                }else{
                    context.toast(text = "拒绝此权限 无法下载")
                }
            }
        }
        dialog.show()
    }

    /**
     * 显示下载进度弹窗并开始下载安装包
     */
    private fun showUpgradeDownLoadDialog(context: FragmentActivity,upgradeEntity: UpgradeEntity) {
        // The file name comes from the version, e.g. "2.3.1.apk" in cacheDir.
        val apkFile = File(context.cacheDir, "${upgradeEntity.versionNumber}.apk")
        // If versionNumber holds path parts such as "../x", the resolved parent is no longer
        // cacheDir. In that case the download is abandoned through downloadFailed.
        if (apkFile.canonicalFile.parentFile != context.cacheDir.canonicalFile) {
            downloadFailed(context)
            return
        }
        val inflater = LayoutInflater.from(context)
        val viewBind = UpgradeNewDialogDownloadBinding::class.java.invokeInflateMethod(inflater)
        val dialog = Dialog(context)
        dialog.setContentView(viewBind.root)
        // Non-cancelable so the progress dialog stays up for the whole download.
        dialog.setCancelable(false)
        val tvProgress = viewBind.tvProgress
        val pbDownload = viewBind.pbDownload
        dialog.transparentBackground()
        dialog.dimAmount(0.7f)
        dialog.height(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        val path = apkFile.path
        // flowOn moves only the upstream download to IO, while catch, onCompletion and onEach run
        // on lifecycleScope's dispatcher. Because catch handles the error before onCompletion,
        // downloadCompleted runs after both success and failure.
        download(
            url = upgradeEntity.downloadUrl,
            apkPath = path,
        ).flowOn(Dispatchers.IO)
            .catch {
                downloadFailed(context)
            }
            .onCompletion {
                downloadCompleted(dialog, context, path)
            }
            .onEach {
                updateProgress(pbDownload, tvProgress, it)
            }
            .launchIn(context.lifecycleScope)
    }
}
