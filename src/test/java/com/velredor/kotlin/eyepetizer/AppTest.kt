package com.velredor.kotlin.eyepetizer

import android.app.Application
import android.os.Looper

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.velredor.kotlin.eyepetizer.standin.StandInServer

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the tests: the backend stand-in runs on this machine and App points its Retrofit client at it
 * ("web.api.host" is read in App.onCreate, which runs after @BeforeClass).
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        lateinit var server: StandInServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StandInServer().start(0)
            System.setProperty("web.api.host", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    /**
     * ARouter and SPUtils keep static state; each test's App registers and initialises them again.
     */
    @After
    fun resetStatics() {
        SPUtils.getInstance().clear()
        ARouter.openDebug()
        ARouter.getInstance().destroy()
    }

    /**
     * Runs the main looper until [done] holds: answers come back from the server on other threads.
     */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("condition not reached in time")
    }
}
