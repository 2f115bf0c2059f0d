package com.velredor.kotlin.eyepetizer.common.global

/**
 * 接口统一返回结构：code 为 200 表示成功，msg 为提示信息，data 为业务数据（可能为空）
 */
data class HttpBaseResult<T>(
    val code: Int,
    val msg: String?,
    val data: T?
)
