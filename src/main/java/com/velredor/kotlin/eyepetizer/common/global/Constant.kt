/*
 * Shared string constants: the API and privacy addresses, request header names with the app-code
 * value, and the keys under which phone number, token and mock flag are stored.
 */
package com.velredor.kotlin.eyepetizer.common.global

object Constant {

    //baseUrl
    const val base_url = "http://api.example/api/"
    const val privacy_url = "https://policy.example/privacy_Policy.html"


    //请求头-应用编号
    const val key_app_code = "appCode"

    /**
     * AppModule's header interceptor sends this as the value of the appCode header on every
     * request.
     */
    const val app_code = "BaseCash"

    //请求头-token
    const val key_header_token = "token"

    //是否已经显示权限提示框
    const val key_permission = "has_show_permission"

    //MMKV-手机号
    const val key_mobile = "app_mobile"

    //MMKV-用户token
    const val key_token = "app_token"

    //MMKV-是否Mock数据
    const val key_mock = "app_mock"
}
