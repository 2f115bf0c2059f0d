package com.velredor.kotlin.eyepetizer.common

/**
 * 首页/识别导航的一个入口：图标、识别类型（作为 scenes 发送）、显示标题
 */
data class HomeNavigationModel(
    val resId: Int,
    val type: String,
    val title: String
)
