package com.velredor.kotlin.eyepetizer.common.ext

import com.tencent.mmkv.MMKV

/**
 * 默认的 MMKV 实例。App 启动时已调用 MMKV.initialize，之后任何地方都可直接读写。
 */
val mmkv: MMKV
    get() = MMKV.defaultMMKV()
