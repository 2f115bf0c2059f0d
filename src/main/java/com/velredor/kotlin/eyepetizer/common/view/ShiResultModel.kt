package com.velredor.kotlin.eyepetizer.common.view

/**
 * 诗词识别结果
 */
data class ShiResultModel(
    var content: String?
)
