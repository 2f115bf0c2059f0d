package com.velredor.kotlin.eyepetizer.home

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velredor.kotlin.eyepetizer.R

import dagger.hilt.android.AndroidEntryPoint

/**
 * 首页: a bottom navigation over the modules' fragment routes.
 */
@AndroidEntryPoint
class HomeActivity : AppCompatActivity() {

    // Menu item to route; the route doubles as the fragment's tag, so a tab is fetched only once.
    private val mTabRoutes = mapOf(
        R.id.home_tab_auth to "/auth/home",
        R.id.home_tab_loans to "/loans/home",
        R.id.home_tab_discover to "/discover/home",
        R.id.home_tab_hot to "/hot/home",
        R.id.home_tab_person to "/person/home"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.home_activity)
        findViewById<BottomNavigationView>(R.id.home_navigation).setOnItemSelectedListener {
            // getValue throws for an item with no route, so every menu item needs an entry in the
            // map.
            showTab(mTabRoutes.getValue(it.itemId))
            // Returning true lets the navigation mark the item as selected.
            true
        }
        // After a recreation the fragment manager restores the added tabs and which are hidden.
        if (savedInstanceState == null) {
            showTab(mTabRoutes.getValue(R.id.home_tab_auth))
        }
    }

    /**
     * The tab is added on its first pick and only shown after that; the others are hidden, not
     * removed, so each keeps its state.
     */
    private fun showTab(path: String) {
        val transaction = supportFragmentManager.beginTransaction()
        // Hides every added tab, including the one about to be shown; show undoes that in the same
        // transaction.
        mTabRoutes.values.mapNotNull { supportFragmentManager.findFragmentByTag(it) }
            .forEach { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(path)
        if (fragment == null) {
            // The cast throws if the route does not yield a Fragment.
            val tab = ARouter.getInstance().build(path).navigation() as Fragment
            transaction.add(R.id.home_container, tab, path)
        } else {
            transaction.show(fragment)
        }
        // commit runs later on the main thread and throws if called after the state is saved.
        transaction.commit()
    }
}
