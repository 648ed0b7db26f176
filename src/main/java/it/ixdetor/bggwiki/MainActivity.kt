/*
 * Shows the home screen, whose bottom navigation bar opens either the search or the watchlist
 * screen. onCreate inflates the view binding and sets it as content before attaching the listener,
 * because the navigation view comes from that binding.
 */
package it.ixdetor.bggwiki

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.ixdetor.bggwiki.activities.SearchActivity
import it.ixdetor.bggwiki.activities.WatchlistActivity
import it.ixdetor.bggwiki.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding : ActivityMainBinding

    private val mOnNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener =
        object: BottomNavigationView.OnNavigationItemSelectedListener {
            // Each tap starts a new activity; ids other than the two handled items do nothing.
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {

                    R.id.nav_search -> {
                        startActivity(Intent(this@MainActivity, SearchActivity::class.java))
                    }
                    R.id.nav_watchlist -> {
                        startActivity(Intent(this@MainActivity, WatchlistActivity::class.java))
                    }
                }
                // Returning false tells the bottom navigation not to mark the tapped item as
                // selected, so the home selection stays unchanged.
                return false

            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)

        // Clearing the tint list draws the menu icons in their own colors instead of a uniform
        // tint.
        binding.navigation.itemIconTintList = null

    }
}
