/*
 * Declares the login, feedback and recognition calls as POST requests whose map parameter becomes
 * the request body. Each answer arrives wrapped in HttpBaseResult, whose code
 * BaseViewModel.liveDataEx checks. The paths carry no leading slash, so Retrofit resolves them
 * relative to the base URL.
 */
package com.velredor.kotlin.eyepetizer.api

import com.velredor.kotlin.eyepetizer.common.PictureResultModel
import com.velredor.kotlin.eyepetizer.common.global.HttpBaseResult
import com.velredor.kotlin.eyepetizer.common.view.ShiResultModel
import com.velredor.kotlin.eyepetizer.model.LoginInfo
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service for login, feedback and recognition. Every method suspends, so callers must
 * run inside a coroutine.
 */
interface LoginApi {

    /**
     * 发送登录验证码，data 为空
     */
    @POST("center/appUser/getLoginCode")
    suspend fun getLoginCode(@Body params: Map<String, String>): HttpBaseResult<Any>

    /**
     * 验证码登录，验证码错误时 code 不是 200
     */
    @POST("center/appUser/loginByCode")
    suspend fun login(@Body params: Map<String, String>): HttpBaseResult<LoginInfo>

    /**
     * data is typed Any, so whatever feedback returns there is not mapped to a model.
     */
    @POST("center/feedback/userFeedback")
    suspend fun userfeedback(@Body params: Map<String, String>): HttpBaseResult<Any>

    @POST("center/pictureDiscern/pictureDiscern")
    suspend fun pictureDiscern(@Body params: Map<String, String>): HttpBaseResult<PictureResultModel>

    @POST("center/pictureDiscern/poetryDiscern")
    suspend fun poetryDiscern(@Body params: Map<String, String>): HttpBaseResult<ShiResultModel>
}
