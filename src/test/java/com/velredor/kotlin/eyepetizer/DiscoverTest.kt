/*
 * Drives the discover tab end to end against the server: it opens the tab through Home, pages the
 * news list to its end, pulls it down to reload, then switches the pager to the recommendation
 * list and opens one item's detail screen. The helper extensions on BaseLoadMoreFragment find the
 * fragment's RecyclerView, scroll it to the last adapter position and let the looper run 100 ms of
 * frames, so that holders are laid out before they are looked up. pageRequests reads back the
 * bodies the server recorded for one list path, in the order they arrived.
 */
package com.velredor.kotlin.eyepetizer

import android.os.Looper
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.velredor.kotlin.eyepetizer.loans.activity.RecommendVideoAndPhotoActivity
import com.velredor.kotlin.eyepetizer.loans.fragment.BaseLoadMoreFragment
import com.velredor.kotlin.eyepetizer.loans.fragment.NewsFragment
import com.velredor.kotlin.eyepetizer.loans.fragment.RecommendFragment

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class DiscoverTest : AppTest() {

    /**
     * requireView throws if the fragment has no view yet or its view was destroyed, so this only
     * works on a shown fragment.
     */
    private fun BaseLoadMoreFragment<*, *>.list() = requireView().findViewById<RecyclerView>(R.id.mRecyclerView)

    /** Lets the frames run that lay the list out. */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun BaseLoadMoreFragment<*, *>.toEnd() {
        // Scrolling to the last row is what makes the adapter's load-more module ask for the next
        // page; on an empty adapter the position would be -1.
        list().scrollToPosition(mAdapter.itemCount - 1)
        frames()
    }

    /**
     * The frames run first so the holder at [position] is bound; the !! fails the test if that
     * position is not on screen.
     */
    private fun BaseLoadMoreFragment<*, *>.titleAt(position: Int) =
        frames().let { list() }.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.tv_title).text.toString()

    /**
     * Keeps the server's arrival order, so the i-th body is the i-th page request for that list.
     */
    private fun pageRequests(list: String) =
        server.requests().filter { it.path == "center/discover/$list" }.map { it.body }

    @Test
    fun discoverTabPagesBothListsRefreshesAndOpensARecommendation() {
        val (home, discover) = openTab(R.id.home_tab_discover)
        val news = discover.childFragmentManager.fragments.filterIsInstance<NewsFragment>().single()
        // The first page holds 10 items.
        waitUntil { news.mAdapter.data.size == 10 }
        assertEquals("资讯1：春日随拍", news.titleAt(0))

        // Reaching the end of the list loads the next page; the empty page past the last ends the list.
        for (size in listOf(20, 25)) {
            // The second page adds 10 items (20) and the third adds 5 (25), so the next scroll
            // gets an empty page.
            news.toEnd()
            waitUntil { news.mAdapter.data.size == size }
        }
        news.toEnd()
        waitUntil { news.mAdapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // Four requests with pageNum "1" to "4" as strings, one per page including the empty
        // fourth.
        assertEquals((1..4).map { "{\"pageNum\":\"$it\"}" }, pageRequests("news"))

        // Pulling down reloads the first page in place of what was loaded.
        val swipe = news.requireView().findViewById<SwipeRefreshLayout>(R.id.mSwipeRefreshLayout)
        // The pull gesture only starts a refresh when the list can't scroll further up, so it goes
        // back to the top first.
        news.list().scrollToPosition(0)
        frames()
        pullDown(swipe)
        // A size of 10 shows the first page replaced all 25 items, and the spinner being off shows
        // the refresh ended.
        waitUntil { news.mAdapter.data.size == 10 && !swipe.isRefreshing }
        assertEquals("{\"pageNum\":\"1\"}", pageRequests("news").last())

        // Pager page 1 holds the recommendation list; the idle lets the pager create and attach
        // its fragment.
        discover.requireView().findViewById<ViewPager>(R.id.mViewPager).currentItem = 1
        shadowOf(Looper.getMainLooper()).idle()
        val recommend = discover.childFragmentManager.fragments.filterIsInstance<RecommendFragment>().single()
        waitUntil { recommend.mAdapter.data.size == 10 }
        frames()
        // Position 2 is the third item, which is why the detail below shows entry 3.
        recommend.list().findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val started = shadowOf(home).nextStartedActivity
        // The intent Home started carries the chosen item into the detail screen built here.
        val detail = Robolectric.buildActivity(RecommendVideoAndPhotoActivity::class.java, started).setup().get()
        assertEquals("推荐3：城市精选", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("为你精选的第3组城市图片。", detail.findViewById<TextView>(R.id.tv_description).text.toString())
    }
}
