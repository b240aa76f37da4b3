package com.zaltevio.mall.module_login.view_model

import androidx.lifecycle.ViewModel
import com.zaltevio.mall.module_login.api.mLoginApi
import com.zaltevio.mall.tool.request.asResultFlow
import okhttp3.RequestBody

/**
 * 登录：每个方法转给 mLoginApi，返回 asResultFlow 的结果
 */
class LoginViewModel : ViewModel() {

    /**
     * 一键登录
     */
    fun oneLogin(requestBody: RequestBody) = mLoginApi.oneLogin(requestBody).asResultFlow()

    /**
     * 手机号登录
     */
    fun phoneLogin(requestBody: RequestBody) = mLoginApi.phoneLogin(requestBody).asResultFlow()

    /**
     * 注册（填写邀请码）
     */
    fun memberRegister(requestBody: RequestBody) = mLoginApi.memberRegister(requestBody).asResultFlow()

    /**
     * 发送验证码
     */
    fun smsSendCode(requestBody: RequestBody) = mLoginApi.smsSendCode(requestBody).asResultFlow()

    /**
     * 微信登录（微信授权 code）
     */
    fun wechatLogin(requestBody: RequestBody) = mLoginApi.wechatLogin(requestBody).asResultFlow()

    /**
     * 微信绑定手机号（手机号、验证码、微信授权 code）
     */
    fun wechatBinding(requestBody: RequestBody) = mLoginApi.wechatBinding(requestBody).asResultFlow()

    /**
     * 用户信息
     */
    fun memberInfo() = mLoginApi.memberInfo().asResultFlow()
}
