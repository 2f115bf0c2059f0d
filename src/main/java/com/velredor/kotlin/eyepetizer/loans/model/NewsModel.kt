package com.velredor.kotlin.eyepetizer.loans.model

import java.io.Serializable

/**
 * 发现-资讯列表的一条资讯
 */
data class NewsModel(
    var id: Int?,
    var title: String?,
    var content: String?,
    var imageUrl: String?,
    var createTime: String?
) : Serializable
