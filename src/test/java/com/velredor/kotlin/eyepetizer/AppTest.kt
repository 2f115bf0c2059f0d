package com.velredor.kotlin.eyepetizer

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velredor.kotlin.eyepetizer.home.HomeActivity
import com.velredor.kotlin.eyepetizer.standin.StandInServer
import com.wildma.idcardcamera.utils.CommonUtils

import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import java.time.Duration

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
            // Port 0 leaves the choice of port to the system; url() reports the one taken, and the
            // offline test reads it back from there to restart on the same port.
            server = StandInServer().start(0)
            // App.onCreate reads this property, so it has to be set before the first Application
            // of the class is created.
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
        // Clearing the preferences keeps values such as "first_show" and "uuid" from reaching the
        // next test.
        SPUtils.getInstance().clear()
        // ARouter's destroy() takes effect only in debug mode, so debug is switched on first.
        ARouter.openDebug()
        ARouter.getInstance().destroy()
        // The camera stand-in's tap guard keeps the last tap's time, but each test's clock starts again.
        CommonUtils::class.java.getDeclaredField("sLastClickTime").apply { isAccessible = true }.setLong(null, -1)
    }

    /**
     * Starts Home and picks its tab [item], as a user does; answers Home and the tab's fragment.
     */
    fun openTab(item: Int): Pair<HomeActivity, Fragment> {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // Setting the selected item runs the navigation listener, as a tap on the tab does.
        home.findViewById<BottomNavigationView>(R.id.home_navigation).selectedItemId = item
        shadowOf(Looper.getMainLooper()).idle()
        // The other tabs' fragments stay added but hidden; single() fails unless exactly one is
        // shown.
        return home to home.supportFragmentManager.fragments.single { !it.isHidden }
    }

    /**
     * Pulls the list down. The spinner's settle animation ends only when drawn, which Robolectric doesn't do,
     * so the refresh is then handed to the listener the layout was given, as that animation's end does.
     */
    fun pullDown(swipe: SwipeRefreshLayout) {
        val time = SystemClock.uptimeMillis()
        // All events share one down time. The drag runs from y 10 to 600, so 590 px is meant to
        // pass the layout's trigger distance.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 30f,
                MotionEvent.ACTION_MOVE to 600f, MotionEvent.ACTION_UP to 600f)) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 50f, y, 0))
        }
        // One second lets the spinner move to its refreshing position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(swipe.isRefreshing)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Runs the main looper until [done] holds: answers come back from the server on other threads.
     */
    fun waitUntil(done: () -> Boolean) {
        // The limit is on the wall clock, since the answers come from real threads and not from
        // the looper's clock.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The sleep gives the network threads time to deliver before the next idle.
            Thread.sleep(10)
        }
        fail("condition not reached in time")
    }
}
