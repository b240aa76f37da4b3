package com.zaltevio.mall.module_base.view

/**
 * 协议内容 (Api.getPact)
 */
class WebViewEntity
