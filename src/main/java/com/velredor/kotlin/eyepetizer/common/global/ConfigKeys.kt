package com.velredor.kotlin.eyepetizer.common.global

/**
 * Configurator 的配置项
 */
enum class ConfigKeys {
    //接口地址，须以"/"结尾
    WEB_API_HOST
}
