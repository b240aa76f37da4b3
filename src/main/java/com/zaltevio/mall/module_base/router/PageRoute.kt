/*
 * Wraps ARouter so callers open pages by calling a Kotlin function instead of building routes
 * themselves. Every function starts from a path in Address: the fragment getters return the
 * created Fragment, the start functions attach named extras and launch the target, and two
 * functions add a route's fragment to a given FragmentManager without a container. Extra keys such
 * as goodsId or type are plain strings that must match what each target reads.
 */
package com.zaltevio.mall.module_base.router

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.alibaba.android.arouter.launcher.ARouter
import com.zaltevio.mall.module_base.entity.CircleDetailsEntity
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity

/**
 * 页面跳转
 */
object PageRoute {

    /**
     * For a fragment route, navigation() returns a new instance of it; the cast throws if the path
     * resolves to something else or to nothing, so each path used here must be registered by a
     * Fragment.
     */
    fun homeFragment(): Fragment {
        return ARouter.getInstance().build(Address.Home.home).navigation() as Fragment
    }

    fun mineFragment(): Fragment {
        return ARouter.getInstance().build(Address.Mine.mine).navigation() as Fragment
    }

    fun classifyFragment(): Fragment {
        return ARouter.getInstance().build(Address.Classify.classifySearch).navigation() as Fragment
    }

    fun circleFragment(): Fragment {
        return ARouter.getInstance().build(Address.Circle.circle).navigation() as Fragment
    }

    fun shoppingTrolleyFragment(): Fragment {
        return ARouter.getInstance().build(Address.Shopping.shopping).navigation() as Fragment
    }

    /**
     * The goodsId extra is a string key; renaming it here without renaming it in the target leaves
     * the target reading its default.
     */
    fun startSelfDetailsActivity(goodsId: String) {
        ARouter.getInstance().build(Address.Home.selfDetails).withString("goodsId", goodsId)
            .navigation()
    }

    fun startDetailsActivity(skuId: String, type: Int) {
        ARouter.getInstance().build(Address.Home.details).withString("skuId", skuId)
            .withInt("type", type)
            .navigation()
    }

    /**
     * withSerializable puts the whole entity into the extras, so CircleDetailsEntity must
     * implement Serializable for this to compile.
     */
    fun startShareDetailsActivity(circleDetailsData: CircleDetailsEntity, type: Int) {
        ARouter.getInstance().build(Address.Home.shareDetails)
            .withSerializable("circleDetailsData", circleDetailsData).withInt("type", type)
            .navigation()
    }

    fun startHomeAllianceSearchActivity(type: Int, content: String) {
        ARouter.getInstance().build(Address.Home.allianceSearch)
            .withInt("type", type).withString("content", content)
            .navigation()
    }

    fun startHomeBeerSkittlesWebActivity(title: String, url: String) {
        ARouter.getInstance().build(Address.Home.beerSkittlesWeb).withString("title", title)
            .withString("url", url)
            .navigation()
    }

    fun startHomeRushPurchaseActivity() {
        ARouter.getInstance().build(Address.Home.rushPurchase).navigation()
    }

    fun startShoppingTrolleyActivity() {
        ARouter.getInstance().build(Address.Shopping.shoppingActivity).navigation()
    }

    fun startInviteCommandActivity() {
        ARouter.getInstance().build(Address.Login.inviteCommand).navigation()
    }

    fun startLoginActivity() {
        ARouter.getInstance().build(Address.Login.login)
            .navigation()
    }

    /**
     * The fragment is added with no container view under the tag login, and commitNow runs the
     * transaction before returning, so the fragment is attached when this call ends; calling it
     * again adds a second instance.
     */
    fun startLoginFragment(manager: FragmentManager) {
        val fragment =
            ARouter.getInstance().build(Address.Login.loginFragment)
                .navigation() as Fragment
        manager.beginTransaction().add(fragment, "login").commitNow()
    }

    /**
     * type defaults to 0, so a bare call still sends a type extra.
     */
    fun startMainActivity(type: Int = 0) {
        ARouter.getInstance().build(Address.Main.main).withInt("type", type).navigation()
    }

    /**
     * It does not start an activity itself; it adds the setting route's fragment without a
     * container under the tag setting, synchronously through commitNow, just as startLoginFragment
     * does.
     */
    fun checkStepAndStartActivity(manager: FragmentManager) {
        val fragment =
            ARouter.getInstance().build(Address.Main.setting)
                .navigation() as Fragment

        manager.beginTransaction().add(fragment, "setting").commitNow()
    }

    fun startMineAboutUsActivity() {
        ARouter.getInstance().build(Address.Mine.aboutUs).navigation()
    }

    /**
     * Full overload: besides the entity and skuIds it sends quantity, activityId, channel,
     * packageNum and needVerifyIdentity, each under its parameter name.
     */
    fun startConfirmOrderActivity(
        confirmOrderEntity: OrderGenerateEntity, skuIds: String, quantity: String,
        type: Int, channel: Int, packageNum: Int, needVerifyIdentity: Int, activityId: String
    ) {
        ARouter.getInstance().build(Address.Mine.confirmOrder)
            .withSerializable("confirmOrder", confirmOrderEntity)
            .withString("skuIds", skuIds).withString("activityId", activityId)
            .withString("quantity", quantity)
            .withInt("type", type)
            .withInt("channel", channel)
            .withInt("packageNum", packageNum)
            .withInt("needVerifyIdentity", needVerifyIdentity)
            .navigation()
    }

    /**
     * Short overload sends only confirmOrder, skuIds and type, so the target gets no quantity,
     * activityId, channel, packageNum or needVerifyIdentity extras and falls back to whatever
     * defaults it uses.
     */
    fun startConfirmOrderActivity(
        confirmOrderEntity: OrderGenerateEntity, skuIds: String, type: Int
    ) {
        ARouter.getInstance().build(Address.Mine.confirmOrder)
            .withSerializable("confirmOrder", confirmOrderEntity).withString("skuIds", skuIds)
            .withInt("type", type).navigation()
    }

    fun startMineEquityDetailsActivity() {
        ARouter.getInstance().build(Address.Mine.mineEquityDetails).navigation()
    }

    fun startActivityShareFriendActivity() {
        ARouter.getInstance().build(Address.Mine.activityShare).navigation()
    }

    fun startMineOrderDetailsActivity(orderId: String) {
        ARouter.getInstance().build(Address.Mine.orderDetails).withString("orderId", orderId)
            .navigation()
    }

    fun startMineOrderSelfRefundDetailsActivity(orderId: String) {
        ARouter.getInstance().build(Address.Mine.orderSelfRefundDetails)
            .withString("orderId", orderId).navigation()
    }

    fun startMineEarningsDetailsActivity(type: Int) {
        ARouter.getInstance().build(Address.Mine.earningsDetails)
            .withInt("type", type).navigation()
    }

    fun startWithdrawDepositDetailsActivity(id: String) {
        ARouter.getInstance().build(Address.Mine.withdrawDeposit)
            .withString("id", id).navigation()
    }

    fun startMineMyTeamActivity() {
        ARouter.getInstance().build(Address.Mine.myTeamActivity).navigation()
    }

    /**
     * payAmount travels as a String, so any formatting of the amount is left to the caller.
     */
    fun startMineTakeOutOrderPayActivity(orderSn: String, payAmount: String) {
        ARouter.getInstance().build(Address.Mine.takeOutOrderPayActivity)
            .withString("orderSn", orderSn).withString("payAmount", payAmount).navigation()
    }

}
