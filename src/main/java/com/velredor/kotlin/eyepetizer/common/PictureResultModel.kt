package com.velredor.kotlin.eyepetizer.common

/**
 * 图像识别结果，图片无法识别时 result 为空
 */
data class PictureResultModel(
    var result: String?
)
