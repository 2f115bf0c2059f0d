/*
 * Covers the orders tab and the routes of the order and form screens. The first test opens the
 * tab, checks its titles against the string array, pulls the first list down, opens the first
 * row's detail, then selects each tab in turn and checks that its list has five rows whose last is
 * a data-binding row. The second navigates a list of ARouter paths one at a time and checks each
 * starts its expected activity, which stays open after setup. The shown lambda looks up the one
 * resumed OrderItemFragment each time it is called, so it follows whichever tab is selected.
 */
package com.velredor.kotlin.eyepetizer

import android.app.Activity
import android.os.Looper
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.velredor.kotlin.eyepetizer.dialy.activity.BankcardActivity
import com.velredor.kotlin.eyepetizer.dialy.activity.FrequentContactsActivity
import com.velredor.kotlin.eyepetizer.dialy.activity.JobActivity
import com.velredor.kotlin.eyepetizer.dialy.activity.PersonalActivity
import com.velredor.kotlin.eyepetizer.orders.activity.OrderDetailActivity
import com.velredor.kotlin.eyepetizer.orders.activity.RepayActivity
import com.velredor.kotlin.eyepetizer.orders.activity.RollActivity
import com.velredor.kotlin.eyepetizer.orders.databinding.OrdersItemBinding
import com.velredor.kotlin.eyepetizer.orders.fragment.OrderItemFragment

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class OrdersTest : AppTest() {

    @Test
    fun ordersTabListsEachTabsRowsRefreshesAndOpensTheDetail() {
        val (home, orders) = openTab(R.id.home_tab_hot)
        // single throws if no fragment or more than one is resumed, which would mean the pager did
        // not settle on one tab.
        val shown = { orders.childFragmentManager.fragments.filterIsInstance<OrderItemFragment>().single { it.isResumed } }
        val tabs = orders.requireView().findViewById<TabLayout>(R.id.mTabLayout)
        // Titles come from resources, so the tab count and order follow the array.
        assertEquals(home.resources.getStringArray(R.array.orders_titles).toList(),
            (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // Pulling the first tab's list down loads its rows again in place of the shown ones.
        val swipe = shown().requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)
        // pullDown already asserts the refresh started; right after it returns the spinner is
        // expected to be off, with no wait on the server.
        pullDown(swipe)
        assertFalse(swipe.isRefreshing)
        val firstList = shown().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
        // Five rows after the reload.
        assertEquals(5, firstList.adapter!!.itemCount)
        firstList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The detail is started from Home, so Home's shadow is the one that records it.
        val started = shadowOf(home).nextStartedActivity
        assertEquals(OrderDetailActivity::class.java.name, started.component!!.className)
        // Not finishing after setup shows the detail accepted the intent the row click built.
        assertFalse(Robolectric.buildActivity(OrderDetailActivity::class.java, started).setup().get().isFinishing)

        for (position in 0 until tabs.tabCount) {
            // Selecting the tab and idling lets the pager resume that tab's fragment, so shown
            // finds it.
            tabs.getTabAt(position)!!.select()
            shadowOf(Looper.getMainLooper()).idle()
            val list = shown().requireView().findViewById<RecyclerView>(R.id.mRecyclerView)
            assertEquals(5, list.adapter!!.itemCount)
            // Position 4 is the fifth and last row.
            val row = list.findViewHolderForAdapterPosition(4)!!.itemView
            // The cast throws if the row is bound to another binding class, so this checks the
            // row's type, not just that a binding exists.
            assertNotNull(DataBindingUtil.getBinding<ViewDataBinding>(row) as OrdersItemBinding)
            // The row's root view is itself a TextView, showing a single comma.
            assertEquals(",", (row as TextView).text.toString())
        }
    }

    @Test
    fun orderAndFormRoutesOpenTheirScreens() {
        val routes = listOf("/orders/repay" to RepayActivity::class.java, "/orders/rollover" to RollActivity::class.java,
            "/act/bank" to BankcardActivity::class.java, "/act/contact" to FrequentContactsActivity::class.java,
            "/act/job" to JobActivity::class.java, "/act/personal" to PersonalActivity::class.java)
        for ((path, type) in routes) {
            // navigation() without a context starts the screen from the Application, so the app's
            // shadow records the intent.
            ARouter.getInstance().build(path).navigation()
            val started = shadowOf(app).nextStartedActivity
            // The path is the assertion message, so a failure names the route.
            assertEquals(path, type.name, started.component!!.className)
            // The cast lets buildActivity take each entry's class.
            @Suppress("UNCHECKED_CAST")
            val screen = Robolectric.buildActivity(type as Class<Activity>, started).setup().get()
            assertFalse(path, screen.isFinishing)
        }
    }
}
