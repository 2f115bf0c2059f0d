package com.velredor.kotlin.eyepetizer.dialy.activity.data.model

/**
 * 登录用户的数据结构。
 */

data class LoggedInUser(
    val userId: String,
    val displayName: String
)
