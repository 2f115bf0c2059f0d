/*
 * Declares the Retrofit suspend endpoints for the feed, search and picture-recognition screens.
 * Reads use GET and are converted straight into feed models. Login, recognition and record listing
 * use POST with a string map as the request body and return HttpBaseResult wrappers. Fixed paths
 * resolve against the Retrofit base URL.
 */
package com.velredor.kotlin.eyepetizer.dialy.api

import com.velredor.kotlin.eyepetizer.common.PictureResultModel
import com.velredor.kotlin.eyepetizer.common.global.HttpBaseResult
import com.velredor.kotlin.eyepetizer.dialy.model.AuthUserModel
import com.velredor.kotlin.eyepetizer.dialy.model.DailyModel
import com.velredor.kotlin.eyepetizer.dialy.model.RecordResult
import com.velredor.kotlin.eyepetizer.dialy.model.SQLoginInfo
import com.velredor.kotlin.eyepetizer.provider.model.Issue
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface AuthApi {

    @GET("v2/feed?num=1")
    suspend fun getDailyBanner(): DailyModel

    @GET
    suspend fun getDailyList(@Url url: String): DailyModel

    @POST("front/info/authUserTag")
    suspend fun authUserTag(): HttpBaseResult<AuthUserModel>

    @POST("center/appUser/login")
    suspend fun sqLogin(@Body params: Map<String, String>): HttpBaseResult<SQLoginInfo>

    @POST("center/pictureDiscern/pictureDiscern")
    suspend fun pictureDiscern(@Body params: Map<String, String>): HttpBaseResult<PictureResultModel>

    @POST("center/pictureDiscern/getDiscernList")
    suspend fun getDiscernList(@Body params: Map<String, String>): HttpBaseResult<RecordResult>

    @GET("v3/queries/hot")
    suspend fun getKeyWordList(): List<String>?


    @GET("v1/search")
    suspend fun searchVideoList(@Query("query") keyword: String): Issue?

    @GET
    suspend fun getMoreSearchVideoList(@Url url: String): Issue


}
