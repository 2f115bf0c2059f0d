package com.velredor.kotlin.eyepetizer.common.util

import android.app.Application

/**
 * 全局 Application，由 App.onCreate 设置；设置之前 get() 返回 null。
 */
object AppGlobal {
    /**
     * Holds the Application for the whole process. Calling init again replaces it.
     */
    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }

    fun get(): Application? = application
}
