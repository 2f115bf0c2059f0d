/*
 * Robolectric tests of how the app's screens and requests fit together, run against the base class
 * AppTest's server and its waitUntil helper. The splash must start HomeActivity only after a
 * real-time delay and then finish itself. Each bottom-navigation item must leave exactly one
 * visible fragment, of the expected type. Requests must carry the appCode header, and they must
 * carry the token header only once a token has been stored in mmkv.
 */
package com.velredor.kotlin.eyepetizer

import android.os.Looper
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velredor.kotlin.eyepetizer.activity.SplashActivity
import com.velredor.kotlin.eyepetizer.common.ext.mmkv
import com.velredor.kotlin.eyepetizer.common.global.Constant
import com.velredor.kotlin.eyepetizer.dialy.fragment.HomeFragment
import com.velredor.kotlin.eyepetizer.dialy.viewmodel.AuthViewModel
import com.velredor.kotlin.eyepetizer.home.HomeActivity
import com.velredor.kotlin.eyepetizer.loans.fragment.DiscoverFragment
import com.velredor.kotlin.eyepetizer.loans.fragment.LoansFragment
import com.velredor.kotlin.eyepetizer.orders.fragment.OrdersFragment
import com.velredor.kotlin.eyepetizer.person.fragment.ProfileFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class WiringTest : AppTest() {

    @Test
    fun splashOpensHomeAfterItsDelay() {
        // The clock is read before the activity is built, so the measured time covers setup as
        // well as the splash delay.
        val start = System.currentTimeMillis()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // delay() counts real time here (kotlinx's default delay), so the wait is in real time.
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // Only a lower bound is checked, so a slow machine that takes longer than 500 ms still
        // passes.
        assertTrue(System.currentTimeMillis() - start >= 500)
        // Unlike the peek in the wait above, nextStartedActivity takes the intent off the queue.
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun homeShowsEachTabsFragmentRoute() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val navigation = home.findViewById<BottomNavigationView>(R.id.home_navigation)
        val tabs = listOf(
            R.id.home_tab_auth to HomeFragment::class.java,
            R.id.home_tab_loans to LoansFragment::class.java,
            R.id.home_tab_discover to DiscoverFragment::class.java,
            R.id.home_tab_hot to OrdersFragment::class.java,
            R.id.home_tab_person to ProfileFragment::class.java
        )
        for ((item, type) in tabs) {
            navigation.selectedItemId = item
            // Runs the work posted to the main looper, such as the fragment transaction started by
            // the selection, before the fragments are read.
            shadowOf(Looper.getMainLooper()).idle()
            // Fragments of earlier tabs may stay added, so only the ones that are not hidden
            // count. The list must equal the single expected type, so an extra shown fragment also
            // fails.
            val shown = home.supportFragmentManager.fragments.filter { !it.isHidden }
            assertEquals(listOf<Class<out Fragment>>(type), shown.map { it.javaClass })
            // requireView throws if the fragment has no view, so this also checks that its view
            // was created.
            assertEquals(View.VISIBLE, shown[0].requireView().visibility)
        }
    }

    @Test
    fun requestsCarryTheAppCodeAndTheStoredToken() {
        // A new ViewModelStore keeps this view model out of any other store, and
        // App.viewModelFactory builds it as the app does.
        val viewModel = ViewModelProvider(ViewModelStore(), App.viewModelFactory)[AuthViewModel::class.java]
        // The observer ignores the result; the test checks only what reached the server.
        viewModel.sqLogin(mapOf("deviceNo" to "d1")).observeForever {}
        waitUntil { server.requests().any { it.path.endsWith("center/appUser/login") } }
        val first = server.requests().last()
        assertEquals(Constant.app_code, first.headers["appCode"])
        // No token has been stored before this login, so the header must be absent.
        assertNull(first.headers["token"])

        // The token is stored only after the first request, so the getDiscernList request below
        // must pick it up from mmkv.
        mmkv.putString(Constant.key_token, "t-1")
        viewModel.getDiscernList("u1").observeForever {}
        waitUntil { server.requests().any { it.path.endsWith("getDiscernList") } }
        assertEquals("t-1", server.requests().last().headers["token"])
    }
}
