package com.velredor.kotlin.eyepetizer.provider.model

/**
 * 一页视频数据。nextPageUrl 是下一页的完整地址，交给 AuthApi.getMoreSearchVideoList 继续加载。
 */
data class Issue(
    val nextPageUrl: String?
)
