package com.zaltevio.heicang

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.multidex.MultiDex
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.cn.ellalix.wx.WXHelper
import com.hjq.permissions.XXPermissions
import com.zaltevio.mall.module_base.view.NewBaseApplication
import com.zaltevio.mall.one_login_library.OneLoginManager
import com.zaltevio.mall.tb_module.TBHelpManager
import com.zaltevio.mall.tool.extension.getSerialNumber
import com.zaltevio.mall.tool.extension.initializeStorage
import com.orhanobut.hawk.Hawk
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import sdklogindemo.example.com.apklib.JDHelpManager

/**
 * Only storage, MultiDex, ARouter and Hawk start in onCreate; the third-party SDKs wait for
 * initLazy, which nothing in this class calls.
 */
class MyApplication : NewBaseApplication() {

    override fun onCreate() {
        super.onCreate()
        init()
    }

    /**
     * Starts push, login and share SDKs; initByOld runs last so refresh defaults and
     * scoped-storage mode are set after them.
     */
    fun initLazy(){
        Log.e("1234","invoke initLazy")
        WXHelper.init(this)

        JPushInterface.setDebugMode(true)
        JPushInterface.init(this)

        TBHelpManager.init(this)

        // The JD helper is given the device serial number from getSerialNumber as well as the
        // context.
        JDHelpManager.init(this, getSerialNumber())

        OneLoginManager.init(this)

        initByOld()
    }

    /**
     * Storage is initialized before MultiDex, routing and Hawk, so code run from those already
     * finds it set up.
     */
    private fun init() {
        this.initializeStorage()

        MultiDex.install(this)
        registerRouteGroups()
        ARouter.init(this)
        Hawk.init(this).build()
    }

    /**
     * ARouter loads its route index by scanning the APK's dex files for generated Root classes, and
     * this app has none, so each route group is registered here. Registering before ARouter.init
     * lets init find ARouter's own interceptor service ("arouter" group). A group whose class is not
     * in the app yet is left out, so only its pages fail to open.
     */
    private fun registerRouteGroups() {
        listOf("arouter", "newMain", "newHome", "mine", "circle", "newShopping", "newFind", "newLogin").forEach { group ->
            val groupClass = try {
                Class.forName("com.alibaba.android.arouter.routes.ARouter\$\$Group\$\$$group")
            } catch (e: ClassNotFoundException) {
                return@forEach
            }
            LogisticsCenter.addRouteGroupDynamic(group, groupClass.getConstructor().newInstance() as IRouteGroup)
        }
    }

    private fun initByOld() {
        // Applied to every SmartRefreshLayout built after this call; layouts that already exist
        // keep their old settings.
        SmartRefreshLayout.setDefaultRefreshInitializer { _, layout ->
            layout.setEnableAutoLoadMore(true)//开启自动加载功能（非必须）
            layout.setEnableOverScrollDrag(false)//禁用越界拖动
            layout.setEnableOverScrollBounce(true)//开启越界回弹功能
            layout.setEnableLoadMoreWhenContentNotFull(true)//是否在列表不满一页时候开启上拉加载功能
            layout.setEnableScrollContentWhenRefreshed(true)//刷新完成时是否滚动列表内容
            layout.setPrimaryColorsId(R.color.white, android.R.color.white)//第一个是背景色，第二个是字体颜色
            layout.setFooterMaxDragRate(4f)
            layout.setFooterHeight(45f)
        }

        // Every refresh layout gets a ClassicsFooter unless one is set on it directly.
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            ClassicsFooter(context)
        }
        XXPermissions.setScopedStorage(true)
    }
}
