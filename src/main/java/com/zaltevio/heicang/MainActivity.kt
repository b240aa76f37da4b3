/*
 * Main screen that hosts five bottom tabs, each showing one fragment inside a shared container,
 * and fires startup requests through MainViewModel. On init it marks the home tab as current,
 * starts the upgrade check, asks the server whether to show a promotion dialog, installs a
 * StrictMode VM policy and hands the fragment manager to a route check. Every tab tap goes through
 * selector and then showFragment, which hides mCurrentFragment and shows or adds the target in one
 * synchronous transaction, so that field must always name the fragment on screen. initNewIntent
 * sends two signed requests, and a back press exits only if repeated within one second.
 */
package com.zaltevio.heicang

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.StrictMode
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.cn.ellalix.upgrade.UpgradeHelper
import com.gyf.immersionbar.ImmersionBar
import com.zaltevio.heicang.databinding.ActivityMainBinding
import com.zaltevio.heicang.databinding.DialogMainActivityPushPurchaseBinding
import com.zaltevio.heicang.module_view.MainViewModel
import com.zaltevio.mall.jpush_library.TagAliasOperatorHelper
import com.zaltevio.mall.module_base.manager.ClassifyManager
import com.zaltevio.mall.module_base.meber.mGlobalMemberEntity
import com.zaltevio.mall.module_base.router.PageRoute
import com.zaltevio.mall.module_base.utils.ClipboardUtil
import com.zaltevio.mall.module_base.utils.signLinkedEncrypt
import com.zaltevio.mall.module_base.view.BaseActivityVM
import com.zaltevio.mall.tool.controller.ExitHelper
import com.zaltevio.mall.tool.controller.launcherRequestPermission
import com.zaltevio.mall.tool.extension.dimAmount
import com.zaltevio.mall.tool.extension.invokeInflateMethod
import com.zaltevio.mall.tool.extension.onClick
import com.zaltevio.mall.tool.extension.toast
import com.zaltevio.mall.tool.extension.transparentBackground
import com.zaltevio.mall.tool.extension.widthScale
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MainActivity : BaseActivityVM<ActivityMainBinding>() {

    /**
     * CurrentFragment
     */
    private var mCurrentFragment: Fragment? = null
    /**
     * Each tab fragment is built by PageRoute on first access, so a tab never opened is never
     * created.
     */
    private val mHomeFragment by lazy { PageRoute.homeFragment() }
    private val mMineFragment by lazy { PageRoute.mineFragment() }
    private val mClassifyFragment by lazy { PageRoute.classifyFragment() }
    private val mShoppingTrolleyFragment by lazy { PageRoute.shoppingTrolleyFragment() }
    private val mCircleFragment by lazy { PageRoute.circleFragment() }

    private val mViewModel by viewModels<MainViewModel>()
    /**
     * Created as a field, so it already exists when init passes it to UpgradeHelper.
     */
    private val launcher = launcherRequestPermission(this)

    override fun init() {
        ClipboardUtil.isMain = true
        mViewBinding.tvHome.performClick()
        // Sets the home tab's selected state and the tracked fragment directly, matching what
        // selector would leave behind, so the first switch to another tab hides home.
        vb.tvHome.isSelected = true
        mCurrentFragment = mHomeFragment
        UpgradeHelper.upgrade(launcher, this)
        activityPop()
        initPhotoError()
        PageRoute.checkStepAndStartActivity(supportFragmentManager)
    }

    override fun initNewIntent() {

        memberUpdate()
        knightLogin()
    }

    private fun memberUpdate() {

        // linkedMapOf keeps insertion order, so entries reach signLinkedEncrypt in the order they
        // were put.
        val map = linkedMapOf<String,String>()

        map["registrationId"] = TagAliasOperatorHelper.getRegistrationID(this)

        Log.e("httpRequest",TagAliasOperatorHelper.getRegistrationID(this))

        // Start, completion and success handlers are all empty, so the result is collected and
        // then dropped.
        collectFlowResultInScope(mViewModel.memberUpdate(signLinkedEncrypt(map)).onStart {
        }.onCompletion {
        }, onSuccess = {

        })
    }

    private fun activityPop() {
        // A null entity, or any isPop other than 1, shows nothing.
        collectFlowResultInScope(mViewModel.activityPop().onStart {
        }.onCompletion {
        }, onSuccess = {
            it?.let { entity ->
                if (entity.isPop == 1) {
                    // The dialog spans full width with a 0.3 dim; both buttons dismiss it, and the
                    // take-part button opens the rush-purchase page first.
                    val vb = DialogMainActivityPushPurchaseBinding::class.java.invokeInflateMethod(LayoutInflater.from(this))
                    val dialog = Dialog(this)
                    dialog.setContentView(vb.root)
                    dialog.transparentBackground()
                    dialog.dimAmount(0.3f)
                    dialog.widthScale(1.0f)
                    vb.ivDelete.onClick {
                        dialog.dismiss()
                    }
                    vb.tvTakePart.onClick {
                        PageRoute.startHomeRushPurchaseActivity()
                        dialog.dismiss()
                    }
                    dialog.show()
                }
            }
        })
    }

    private fun knightLogin() {

        val map = linkedMapOf<String,String>()

        // Without a global member the phone is sent as an empty string rather than skipped.
        map["phone"] = mGlobalMemberEntity?.phone ?: ""

        collectFlowResultInScope(mViewModel.knightLogin(signLinkedEncrypt(map)).onStart {
        }.onCompletion {
        }, onSuccess = {

        })
    }

    // Installs an empty VM policy so file:// URIs are not rejected
    private fun initPhotoError() {
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()
    }

    override fun initTitleBar() {
        super.initTitleBar()

        // Starts with a light status bar font; each tab handler sets its own, and only the mine
        // tab keeps it light.
        ImmersionBar.with(this).statusBarDarkFont(false, 0.3f).init()

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // A missing extra gives -1 and a null intent gives null, so only an explicit 3 switches to
        // the shopping tab.
        val index = intent?.getIntExtra("index", -1)
        if (index == 3) {
            mViewBinding.clShopping.performClick()
        }

    }

    override fun initViewEvent() {
        super.initViewEvent()
        vb.tvHome.onClick {
            selector(it, mHomeFragment)
            ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init()
        }

        vb.tvMine.onClick {
            ImmersionBar.with(this).statusBarDarkFont(false, 0.3f).init()
            selector(it, mMineFragment)
        }

        vb.tvClassify.onClick {
            selector(it, mClassifyFragment)
            ClassifyManager.getInstance().refreshClassify()
            ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init()
        }

        vb.clShopping.onClick {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init()
            // Passes tvShopping rather than the clicked container, so selected state lives on
            // tvShopping and selector's early return checks that view.
            selector(vb.tvShopping, mShoppingTrolleyFragment)
        }

        vb.tvCircle.onClick {
            ImmersionBar.with(this).statusBarDarkFont(true, 0.3f).init()
            selector(it, mCircleFragment)
        }
    }

    private fun openNotificationSettings() {
        val localIntent = Intent()
        localIntent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                localIntent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                localIntent.putExtra("android.provider.extra.CHANNEL_ID", applicationInfo.uid)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                localIntent.putExtra("app_package", packageName)
                localIntent.putExtra("app_uid", applicationInfo.uid)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                localIntent.data = Uri.fromParts(
                    "package",
                    packageName,
                    null
                )
            }
            startActivity(localIntent)
        } catch (e: Exception) {
            e.printStackTrace()
            localIntent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            localIntent.putExtra("package", packageName)
            startActivity(localIntent)
        }
    }

    private var firstClick: Long = 0L

    private fun selector(view: View, fragment: Fragment) {
        // Tapping the tab that is already selected returns here, skipping the status bar update's
        // fragment work and any transaction.
        if (view.isSelected) return
        // All five tabs are cleared before the tapped one is set, so exactly one tab stays
        // selected.
        mViewBinding.tvHome.isSelected = false
        mViewBinding.tvMine.isSelected = false
        mViewBinding.tvClassify.isSelected = false
        mViewBinding.tvShopping.isSelected = false
        mViewBinding.tvCircle.isSelected = false
        view.isSelected = true
        showFragment(fragment)
    }

    private fun showFragment(fragment: Fragment) {
        // A fragment already visible needs no transaction; this also keeps mCurrentFragment from
        // being hidden and reshown.
        if (fragment.isVisible) return
        val beginTransaction = supportFragmentManager.beginTransaction()
        mCurrentFragment?.let { beginTransaction.hide(it) }
        // The first visit adds the fragment to R.id.main_fragment; later visits only show it,
        // keeping its state between switches.
        if (fragment.isAdded) {
            beginTransaction.show(fragment)
        } else {
            beginTransaction.add(R.id.main_fragment, fragment)
        }
        // commitNow applies the change at once, so isAdded and isVisible are already accurate on
        // the next tap.
        beginTransaction.commitNow()
        mCurrentFragment = fragment
    }

    override fun onBackPressed() {
        val secondTime = System.currentTimeMillis()
        // With firstClick at 5000, a press at 5800 gives 800 < 1000 and exits; a press at 6200
        // gives 1200, stores 6200 and shows the toast again. Since firstClick starts at 0, the
        // first press always takes the toast branch.
        if (secondTime - firstClick < 1000L) {
            ExitHelper.exit()
        } else {
            firstClick = secondTime
            toast("再按一次退出应用")
        }
    }
}
