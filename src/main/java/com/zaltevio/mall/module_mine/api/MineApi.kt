/*
 * Declares the Retrofit HTTP endpoints behind the member area: profile, rights, team, earnings,
 * withdrawals, after-sales, favourites, browse history, notifications, orders, freight, addresses,
 * logistics, payment, account binding, version checks and link conversion. Every method returns a
 * Flow of NewBaseEntity, whose payload is a NewPageEntity page for paged lists, a plain List, a
 * single entity, a String, an Int, or Any where the response body is not used. Read endpoints are
 * GET calls whose arguments become query parameters, with paging through pageIndex and pageSize.
 * Write endpoints are POST calls that take a RequestBody the caller has already built and send it
 * with JSON Content-Type and Accept headers, so the caller must serialise the JSON. Returning Flow
 * depends on a matching call adapter registered on the Retrofit instance that creates this
 * interface.
 */
package com.zaltevio.mall.module_mine.api

import com.cn.ellalix.upgrade.entity.UpgradeEntity
import com.cn.ellalix.wx.NewWxPayEntity
import com.zaltevio.mall.module_base.entity.OrderDetailsEntity
import com.zaltevio.mall.module_base.entity.OrderGenerateEntity
import com.zaltevio.mall.module_base.entity.OrderSelfRefundEntity
import com.zaltevio.mall.module_base.entity.ReceivingEntity
import com.zaltevio.mall.module_base.entity.ShopOrderEntity
import com.zaltevio.mall.module_base.meber.EarningsEntity
import com.zaltevio.mall.module_base.meber.MemberEntity
import com.zaltevio.mall.module_base.retrofit.NewBaseEntity
import com.zaltevio.mall.module_base.retrofit.NewPageEntity
import com.zaltevio.mall.module_mine.entity.ApplyAfterSaleEntity
import com.zaltevio.mall.module_mine.entity.CollectEntity
import com.zaltevio.mall.module_mine.entity.ConfirmOrderEntity
import com.zaltevio.mall.module_mine.entity.DirectlyUnderEntity
import com.zaltevio.mall.module_mine.entity.EarningsListEntity
import com.zaltevio.mall.module_mine.entity.EarningsParticularsEntity
import com.zaltevio.mall.module_mine.entity.EquityDetailsEntity
import com.zaltevio.mall.module_mine.entity.ExpressTypeEntity
import com.zaltevio.mall.module_mine.entity.MessageDetailsEntity
import com.zaltevio.mall.module_mine.entity.OrderFreightEntity
import com.zaltevio.mall.module_mine.entity.OrderPayEntity
import com.zaltevio.mall.module_mine.entity.ShareFriendEntity
import com.zaltevio.mall.module_mine.entity.TeamCountEntity
import com.zaltevio.mall.module_mine.entity.WithDrawRecordEntity
import com.zaltevio.mall.module_mine.entity.WithdrawDetailEntity
import com.zaltevio.mall.module_mine.entity.WithdrawEntity
import kotlinx.coroutines.flow.Flow
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime from these annotations. Each path has no
 * leading slash, so it resolves against the base URL's path, and editing a path here changes the
 * request URL directly. Query values go out under their annotated names, not the Kotlin parameter
 * names; for example, earningList's end argument is sent as startTime. payAlipay and payWx post to
 * the same mall-member/pay path and differ only in how the response data is parsed, as a String or
 * as NewWxPayEntity. The caller must therefore call the method that matches the channel it put in
 * the body.
 */
interface MineApi {
    /**
     * 注销登录
     */
    @POST("mall-member/logOut")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun logOut(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 获取用户信息
     */
    @GET("mall-member/member/info")
    fun memberInfo(): Flow<NewBaseEntity<MemberEntity>>

    /**
     * 修改用户信息
     */
    @POST("mall-member/member/update")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun memberUpdate(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 查看我的权益
     */
    @GET("mall-member/member/interests")
    fun memberInterests(): Flow<NewBaseEntity<EquityDetailsEntity>>

    /**
     * 获取我的团队
     */
    @GET("mall-member/member/team")
    fun memberTeam(
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int,
        @Query("type") type: Int,
        @Query("level") level: Int,
        @Query("sortField") sort: String,
        @Query("sortType") order: String,
    ): Flow<NewBaseEntity<NewPageEntity<DirectlyUnderEntity>>>

    /**
     * 会员团队统计信息
     */
    @GET("mall-member/member/team/count")
    fun teamCount(): Flow<NewBaseEntity<TeamCountEntity>>

    /**
     * 根据会员id获取团队信息
     */
    @GET("mall-member/member/team/detail")
    fun teamDetail(@Query("id") id: String): Flow<NewBaseEntity<DirectlyUnderEntity>>

    /**
     * 获取我的收益列表
     */
    @GET("mall-member/member/earnings/list")
    fun earningList(
        @Query("type") type: String,
        @Query("startTime") end: String,
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int,
    ): Flow<NewBaseEntity<EarningsListEntity>>

    /**
     * 按状态查询收益明细
     */
    @GET("mall-member/member/v2/memberEarnings/list")
    fun memberEarningsList(
        @Query("status") status: String,
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int,
    ): Flow<NewBaseEntity<NewPageEntity<EarningsParticularsEntity>>>

    /**
     * 获取我的收益详情
     */
    @GET("mall-member/member/earnings/detail")
    fun earningDetail(@Query("date") date: String): Flow<NewBaseEntity<EarningsListEntity>>

    /**
     * 日收益详情
     */
    @GET("mall-member/member/earnings/list/day")
    fun memberEarningsListDay(
        @Query("endTime") end: String,
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int,
    ): Flow<NewBaseEntity<EarningsListEntity>>

    /**
     * 月收益详情
     */
    @GET("mall-member/member/earnings/list/month")
    fun memberEarningsListMonth(
        @Query("endTime") end: String,
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int,
    ): Flow<NewBaseEntity<EarningsListEntity>>

    /**
     * 收益信息
     */
    @GET("mall-member/member/earnings")
    fun earnings(): Flow<NewBaseEntity<EarningsEntity>>

    /**
     * 账户余额信息
     */
    @GET("mall-member/account/detail")
    fun accountDetail(): Flow<NewBaseEntity<WithdrawEntity>>

    /**
     * 提现记录列表
     */
    @GET("mall-member/member/withdraw/list")
    fun withdrawList(
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int,
    ): Flow<NewBaseEntity<NewPageEntity<WithDrawRecordEntity>>>

    /**
     * 提现记录详情
     */
    @GET("mall-member/member/withdraw/detail")
    fun withdrawDetail(
        @Query("id") id: String,
    ): Flow<NewBaseEntity<WithDrawRecordEntity>>

    /**
     * 提现查询
     */
    @GET("mall-member/member/withdraw/info")
    fun withdrawInfo(): Flow<NewBaseEntity<WithdrawDetailEntity>>

    /**
     * 提现申请
     */
    @POST("mall-member/member/withdraw/apply")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun withdrawApply(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 申请售后
     */
    @POST("mall-order/afterSales/apply")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun afterSalesApply(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 售后原因
     */
    @GET("mall-order/afterSales/reason/list")
    fun saleReasonList(): Flow<NewBaseEntity<List<ApplyAfterSaleEntity>>>

    /**
     * 上传物流单号
     */
    @POST("mall-order/afterSales/logistics")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun logistics(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 售后详情
     */
    @GET("mall-order/afterSales/detail")
    fun afterSalesOrderDetail(@Query("id") id: String): Flow<NewBaseEntity<OrderSelfRefundEntity>>

    /**
     * 售后列表
     */
    @GET("mall-order/afterSales/list")
    fun afterSalesOrderList(
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int,
        @Query("status") state: String,
    ): Flow<NewBaseEntity<NewPageEntity<OrderSelfRefundEntity>>>

    /**
     * 分享好友
     */
    @GET("mall-member/invite/code/share")
    fun inviteShare(): Flow<NewBaseEntity<ShareFriendEntity>>

    /**
     * 我的收藏
     */
    @GET("mall-member/member/like/list")
    fun likeList(
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int,
    ): Flow<NewBaseEntity<NewPageEntity<CollectEntity>>>

    /**
     * 取消收藏
     */
    @POST("mall-member/member/like/delete")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun likeDelete(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 浏览历史
     */
    @GET("mall-member/member/browse/history/list")
    fun historyList(
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int,
    ): Flow<NewBaseEntity<NewPageEntity<CollectEntity>>>

    /**
     * 删除浏览历史
     */
    @POST("mall-member/member/browse/history/delete")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun historyDelete(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 获取未读消息数量
     */
    @GET("mall-base/mobile/notifyRecord/noReadCount")
    fun noReadCount(): Flow<NewBaseEntity<Int>>

    /**
     * 标记消息已读
     */
    @POST("mall-base/mobile/notifyRecord/read")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun notifyRecordRead(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 标记消息全部已读
     */
    @POST("mall-base/mobile/notifyRecord/readAll")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun notifyRecordReadAll(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 获取系统消息列表
     */
    @GET("mall-base/mobile/notifyRecord/page")
    fun systemNotify(
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int,
    ): Flow<NewBaseEntity<List<MessageDetailsEntity>>>

    /**
     * 取消订单
     */
    @POST("mall-order/user/cancel")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun selfCancelOrder(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 获取订单详情
     */
    @GET("mall-order/detail/orderId")
    fun selfOrderDetail(@Query("orderId") orderId: String): Flow<NewBaseEntity<OrderDetailsEntity>>

    /**
     * 获取自己的订单列表
     */
    @GET("mall-order/list")
    fun selfOrderList(
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int,
        @Query("status") state: String,
        @Query("keyword") keyword: String,
    ): Flow<NewBaseEntity<NewPageEntity<OrderDetailsEntity>>>


    /**
     * 提交订单（立即购买、购物车点击结算）
     */
    @POST("mall-order/submit")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun orderSubmit(@Body body: RequestBody): Flow<NewBaseEntity<ConfirmOrderEntity>>

    /**
     * 运费
     */
    @POST("mall-order/freight")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun orderFreight(@Body body: RequestBody): Flow<NewBaseEntity<List<OrderFreightEntity>>>

    /*** 版本升级*/
    @GET("mall-base/common/mobileVersion/new")
    fun version(@Query("type") type: Int): Flow<NewBaseEntity<UpgradeEntity>>

    /*** 再来一单*/
    @POST("mall-order/re/confirm")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun againBuy(@Body body: RequestBody): Flow<NewBaseEntity<OrderGenerateEntity>>

    /*** 支付渠道列表 */
    @GET("mall-member/payment/channel/list")
    fun paymentChannelList(): Flow<NewBaseEntity<List<OrderPayEntity>>>

    /*** 店主订单列表*/
    @GET("mall-order/shopper/order/list")
    fun orderList(
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int,
        @Query("settlementStatus") mSettlementStatus: String,
    ): Flow<NewBaseEntity<NewPageEntity<ShopOrderEntity>>>

    /*** 新增收货地址*/
    @POST("mall-member/receive/address/add")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun addAddress(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /*** 删除收货地址**/
    @POST("mall-member/receive/address/delete")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun deleteAddress(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /*** 修改收货地址**/
    @POST("mall-member/receive/address/update")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun updateAddress(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /*** 收货地址列表*/
    @GET("mall-member/receive/address/list")
    fun addressList(
        @Query("pageIndex") index: Int,
        @Query("pageSize") size: Int,
    ): Flow<NewBaseEntity<NewPageEntity<ReceivingEntity>>>

    /**设置默认收货地址**/
    @POST("mall-member/receive/address/setDefault")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun defaultAddress(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /** 确认收货*/
    @POST("mall-order/confirmReceive")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun confirmReceive(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /** 物流轨迹*/
    @POST("mall-order/orderLogistics/details")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun orderLogistics(@Body params: RequestBody): Flow<NewBaseEntity<ExpressTypeEntity>>

    /*** 绑定支付宝*/
    @POST("mall-member/alipay/auth")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun alipayAuth(@Body body: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 发送验证码
     */
    @POST("mall-base/sms/sendCode")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun smsSendCode(@Body body: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 支付宝解绑
     */
    @POST("mall-member/alipay/unbundling")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun alipayUnBing(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 获取支付宝授权code
     */
    @GET("mall-member/alipay/get/code")
    fun getCode(): Flow<NewBaseEntity<String>>

    /**
     * 保存发票抬头
     */
    @POST("mall-order/invoice/save")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun invoiceSave(@Body params: RequestBody): Flow<NewBaseEntity<Any>>

    /**
     * 支付宝统一下单
     */
    @POST("mall-member/pay")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun payAlipay(@Body params: RequestBody): Flow<NewBaseEntity<String>>

    /**
     * 微信统一下单接口
     */
    @POST("mall-member/pay")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun payWx(@Body params: RequestBody): Flow<NewBaseEntity<NewWxPayEntity>>

    /**
     * 查询支付结果
     */
    @GET("mall-member/query/pay/result")
    fun payResult(
        @Query("channelCode") code: String,
        @Query("orderId") orderId: String,
    ): Flow<NewBaseEntity<Any>>

    /*** 微信绑定*/
    @POST("mall-member/phone/binding/wechat")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun wechatBinding(@Body body: RequestBody): Flow<NewBaseEntity<Any>>

    /*** 链接转换*/
    @POST("mall-order/common/turn/link")
    @Headers("Content-Type: application/json", "Accept: */*")
    fun commonTurnLink(@Body body: RequestBody): Flow<NewBaseEntity<String>>

}
