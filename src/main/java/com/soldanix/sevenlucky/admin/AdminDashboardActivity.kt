/*
 * Admin hub screen that wires a back button, which finishes the activity, and six buttons that
 * each open one admin request screen: lotteries, purchases, withdrawals, spins, numbers and draws.
 */
package com.soldanix.sevenlucky.admin

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soldanix.sevenlucky.databinding.ActivityAdminDashboardBinding

class AdminDashboardActivity : AppCompatActivity() {
    private lateinit var binding:ActivityAdminDashboardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityAdminDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    /**
     * This must run after binding is assigned in onCreate. binding is a non-null lateinit, so the
     * safe calls below always go through. Each target screen is started on top of this one, and
     * back returns here.
     */
    private fun initViews() {
        binding?.backBtn?.setOnClickListener {
            finish()
        }
        binding?.lotteriesBtn?.setOnClickListener {
            startActivity(Intent(this@AdminDashboardActivity,LotteriesRequests::class.java))
        }
        binding?.purchasBtn?.setOnClickListener {
            startActivity(Intent(this@AdminDashboardActivity,PurchaseRequests::class.java))
        }
        binding?.withdrawBtn?.setOnClickListener {
            startActivity(Intent(this@AdminDashboardActivity,WithdrawRequests::class.java))
        }
        binding?.spinReqBtn?.setOnClickListener {
            startActivity(Intent(this@AdminDashboardActivity,SpinRequests::class.java))
        }
        binding?.numberReqBtn?.setOnClickListener {
            startActivity(Intent(this@AdminDashboardActivity,NumberRequets::class.java))
        }
        binding?.drawRequest?.setOnClickListener {
            startActivity(Intent(this@AdminDashboardActivity,DrawRequests::class.java))
        }
    }
}
