package com.velredor.kotlin.eyepetizer.loans.model

import java.io.Serializable

/**
 * 发现-推荐列表的一项，点击后转成 Json 交给详情页
 */
data class Item(
    var id: Int?,
    var title: String?,
    var description: String?,
    var cover: String?
) : Serializable
