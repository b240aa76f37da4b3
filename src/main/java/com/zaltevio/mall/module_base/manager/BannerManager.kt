/*
 * Sets up third-party Banner carousels through one shared instance. Each method fills in the same
 * settings in the same order: an image loader chosen for the screen, the image list, the default
 * transition, an indicator style, autoplay every 3000 ms, indicator gravity and the click
 * listener. It then calls start() last.
 */
package com.zaltevio.mall.module_base.manager

import com.zaltevio.mall.module_base.imageload.HomeBannerSkittlesStringImageLoader
import com.zaltevio.mall.module_base.imageload.HomeBannerStringImageLoader
import com.zaltevio.mall.module_base.imageload.HomeWaistBannerStringImageLoader
import com.zk.banner.Banner
import com.zk.banner.Transformer
import com.zk.banner.listener.OnBannerListener

class BannerManager private constructor() {

    companion object {
        /**
         * Created lazily on first access; Kotlin's default lazy is synchronized, so concurrent
         * first calls still get one object. The class keeps no state, so nothing carries over
         * between screens.
         */
        val instance:BannerManager by lazy {
            BannerManager()
        }
    }

    /**
     * Differs from the home variants only in its image loader and in passing style 2 instead of 1.
     */
    fun initShopGoodsDetailsBanner(mBanner: Banner, list: List<*>?, listener: OnBannerListener?){
        mBanner.setImageLoader(ShopGoodsDetailsBannerImageLoader())
        mBanner.setImages(list)
        mBanner.setBannerAnimation(Transformer.Default)
        mBanner.setBannerStyle(2)
        mBanner.isAutoPlay(true)
        mBanner.setDelayTime(3000) //图片轮播间隔，单位ms
        mBanner.setIndicatorGravity(6)
        mBanner.setOnBannerListener(listener)
        //banner设置方法全部调用完毕时最后调用
        mBanner.start()
    }

    /**
     * The four init methods copy the same setter sequence, so a shared setting such as the delay
     * must be changed in each of them.
     */
    fun initHomeDetailsBanner(mBanner:Banner,list:MutableList<*>?,listener:OnBannerListener?){
        mBanner.setImageLoader(HomeBannerStringImageLoader())
        mBanner.setImages(list)
        mBanner.setBannerAnimation(Transformer.Default)
        mBanner.setBannerStyle(1)
        mBanner.isAutoPlay(true)
        mBanner.setDelayTime(3000) //图片轮播间隔，单位ms
        mBanner.setIndicatorGravity(6)
        mBanner.setOnBannerListener(listener)
        //banner设置方法全部调用完毕时最后调用
        mBanner.start()
    }

    fun initHomeBeerSkittlesBanner(mBanner:Banner,list:List<*>?,listener:OnBannerListener?){
        mBanner.setImageLoader(HomeBannerSkittlesStringImageLoader())
        mBanner.setImages(list)
        mBanner.setBannerAnimation(Transformer.Default)
        mBanner.setBannerStyle(1)
        mBanner.isAutoPlay(true)
        mBanner.setDelayTime(3000) //图片轮播间隔，单位ms
        mBanner.setIndicatorGravity(6)
        mBanner.setOnBannerListener(listener)
        //banner设置方法全部调用完毕时最后调用
        mBanner.start()
    }

    /**
     * Matches initHomeDetailsBanner except for the waist image loader.
     */
    fun initWaistHomeDetailsBanner(mBanner:Banner,list:MutableList<*>?,listener:OnBannerListener?){
        mBanner.setImageLoader(HomeWaistBannerStringImageLoader())
        mBanner.setImages(list)
        mBanner.setBannerAnimation(Transformer.Default)
        mBanner.setBannerStyle(1)
        mBanner.isAutoPlay(true)
        mBanner.setDelayTime(3000) //图片轮播间隔，单位ms
        mBanner.setIndicatorGravity(6)
        mBanner.setOnBannerListener(listener)
        //banner设置方法全部调用完毕时最后调用
        mBanner.start()
    }

}
