package com.velredor.kotlin.eyepetizer.loans.api

import com.google.gson.JsonElement
import com.velredor.kotlin.eyepetizer.common.global.HttpBaseResult
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 发现页的分页列表。data 是列表项的 Json 数组，由页面按自己的列表项类型解析。
 */
interface DiscoverApi {

    /**
     * list 为 "news" 或 "recommend"，params 带页码 pageNum，超出末页时返回空数组
     */
    @POST("center/discover/{list}")
    suspend fun getList(@Path("list") list: String, @Body params: Map<String, String>): HttpBaseResult<JsonElement>
}
