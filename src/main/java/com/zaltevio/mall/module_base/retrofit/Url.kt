/*
 * Lists the server environments as a sealed hierarchy; each subclass fixes an API base path, a
 * share-page base, a web base and a production flag, so one chosen instance supplies all four
 * together.
 */
package com.zaltevio.mall.module_base.retrofit

sealed class Url(
    val path: String,
    val shareUrl: String,
    val webUrl: String,
    val isProduction: Boolean
) {
    class FBC :
        Url(
            "http://192.168.0.123:10010/",
            "http://test.sharesite.example/",
            "http://wap.mallshop.example/",
            false
        )

    /**
     * Among the four subclasses here, only this one passes true for isProduction.
     */
    class Production :
        Url(
            "https://api.mallshop.example/api/",//正式
            "http://service.sharesite.example/",
            "http://wap.mallshop.example/",
            true
        )

    class Test :
        Url(
            "https://test-gateway.mallshop.example/api/",
            "http://test.sharesite.example/",
            "http://wap.mallshop.example/",
            false
        )

    class ZZ :
        Url(
            "http://192.168.0.112:10010/",
            "http://test.sharesite.example/",
            "http://wap.mallshop.example/",
            false
        )

}
