package com.velredor.kotlin.eyepetizer.common.global

/**
 * 全局配置。配置表是静态的，所以每个 Configurator 实例读到的都是 App 启动时写入的同一份配置。
 */
class Configurator {
    companion object {
        /**
         * Shared by all instances, so a later withWebApiHost replaces the host for every
         * Configurator.
         */
        private val CONFIGS = HashMap<ConfigKeys, String>()
    }

    /**
     * @description 设置接口地址
     * @param host 接口地址
     */
    fun withWebApiHost(host: String): Configurator {
        CONFIGS[ConfigKeys.WEB_API_HOST] = host
        return this
    }

    /**
     * @description 获取配置
     * @return 未设置时为 null
     */
    fun getConfiguration(key: ConfigKeys): String? {
        return CONFIGS[key]
    }
}
