/*
 * Lists the games saved to the watchlist, which is a string set kept in private shared
 * preferences. onCreate only inflates the layout and sets up a vertical list. onResume rereads the
 * set each time the screen comes back, shows or hides the empty-state view, and installs a fresh
 * ExtractedGamesAdapter over the parsed entries, so changes made on other screens appear here.
 */
package it.ixdetor.bggwiki.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import it.ixdetor.bggwiki.R
import it.ixdetor.bggwiki.adapters.ArticlesAdapter
import it.ixdetor.bggwiki.adapters.ExtractedGamesAdapter
import it.ixdetor.bggwiki.databinding.ActivityWhatchlistActivityBinding

class WatchlistActivity : AppCompatActivity() {
    private lateinit var binding: ActivityWhatchlistActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWhatchlistActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        title = "Watchlist"

        binding.whatchlistCards.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@WatchlistActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    override fun onResume() {
        super.onResume()

        val whatchlist = getSharedPreferences(getString(R.string.whatchlist_pref), Context.MODE_PRIVATE)
            .getStringSet("whatchlist_list", emptySet()) ?: emptySet()

        // The empty-state view is shown again when the watchlist was emptied elsewhere.
        if (whatchlist.isNotEmpty()) {
            binding.noGameWatch.visibility = View.GONE
        } else {
            binding.noGameWatch.visibility = View.VISIBLE
        }

        // A new adapter replaces the old one on every resume instead of updating it in place.
        binding.whatchlistCards.adapter = ExtractedGamesAdapter(adaptToExtractedGame(whatchlist))
    }

    // Entries are stored as "<id>>==<name>"
    private fun adaptToExtractedGame(watchlist: Set<String>): List<ArticlesAdapter.ExtractedGame> {
        return watchlist.map {
            // For "13>==Catan" the split gives ["13", "Catan"], used as id and name; the list
            // follows the set's iteration order.
            val splitted = it.split(">==")
            ArticlesAdapter.ExtractedGame(splitted[0], splitted[1])
        }
    }

}
