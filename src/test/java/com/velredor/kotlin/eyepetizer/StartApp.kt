package com.velredor.kotlin.eyepetizer

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.velredor.kotlin.eyepetizer.activity.SplashActivity

import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The start command of the README (left out of `mvn test`): the stand-in server runs, SplashActivity starts in
 * Robolectric, and the texts of the screen it lands on are printed.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash starts its next screen only after a real-time delay, so this polls instead of
        // idling the looper.
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        // The screen's class is not fixed here; it comes from the intent the splash started.
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(next.component!!.className) as Class<Activity>
        // Building with that intent hands its extras to the screen.
        val screen = Robolectric.buildActivity(type, next).setup().get()
        // This waits only for the list request to reach the server, not for its answer to be
        // shown.
        waitUntil { server.requests().any { it.path.endsWith("getDiscernList") } }
        println("== ${screen.javaClass.simpleName}")
        texts(screen.window.decorView).forEach { println(it) }
    }

    /**
     * A hidden view drops its whole subtree, and blank texts are left out.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
