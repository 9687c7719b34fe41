/*
 * Shows the activity_play_to_win layout; it reads no data and registers no listeners.
 */
package com.soldanix.sevenlucky.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.soldanix.sevenlucky.R

class PlayToWin : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_play_to_win)
    }
}
