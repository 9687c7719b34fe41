/*
 * Hosts the app's main screens in one fragment container and swaps what it shows when one of three
 * buttons is tapped, starting on the dashboard.
 */
package com.soldanix.sevenlucky

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.soldanix.sevenlucky.fragments.DashBoardFragment
import com.soldanix.sevenlucky.fragments.ProfileFragment
import com.soldanix.sevenlucky.fragments.WalletFragment

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Only on a fresh start: after recreation the fragment manager restores the fragment that
        // was showing, and adding a dashboard here would replace it.
        if (savedInstanceState == null) showFragment(DashBoardFragment())

        findViewById<View>(R.id.dashboardBtn).setOnClickListener { showFragment(DashBoardFragment()) }
        findViewById<View>(R.id.walletBtn).setOnClickListener { showFragment(WalletFragment()) }
        findViewById<View>(R.id.profileBtn).setOnClickListener { showFragment(ProfileFragment()) }
    }

    private fun showFragment(fragment: Fragment) {
        // replace removes whatever fragment is in the container, so each tap builds a new
        // instance; nothing is added to the back stack, so Back leaves the activity instead of
        // stepping through tabs.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainer, fragment).commit()
    }
}
