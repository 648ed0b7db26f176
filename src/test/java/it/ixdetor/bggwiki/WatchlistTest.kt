/*
 * Checks that a game added from its detail screen shows on the watchlist. An empty watchlist shows
 * no_game_watch, and Agricola's detail adds the game with the watchlist button. A new
 * WatchlistActivity then lists it with a genre from the server and opens its detail by id on a
 * click.
 */
package it.ixdetor.bggwiki

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.ixdetor.bggwiki.activities.DetailActivity
import it.ixdetor.bggwiki.activities.WatchlistActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WatchlistTest {
    @Test
    fun watchlistShowsTheGamesAddedFromTheirDetail() {
        StandIn.start()
        val empty = Robolectric.setupActivity(WatchlistActivity::class.java)
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.no_game_watch).visibility)

        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
            .putExtra("id", 31260).putExtra("name", "Agricola")
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        // The summary filling in marks the detail's answer as handled; only then is the button
        // pressed.
        StandIn.waitFor { detail.text(R.id.summary).isNotEmpty() }
        detail.findViewById<View>(R.id.watchlistBtn).performClick()

        val watchlist = Robolectric.setupActivity(WatchlistActivity::class.java)
        val cards = watchlist.findViewById<RecyclerView>(R.id.whatchlist_cards)
        // The name comes from the stored entry at once, but the genre comes from the server, so
        // the wait also needs a non-empty genre.
        StandIn.waitFor { cards.childCount == 1 && cards.getChildAt(0).findViewById<TextView>(R.id.game_genre).text.isNotEmpty() }
        assertEquals(View.GONE, watchlist.findViewById<View>(R.id.no_game_watch).visibility)
        val card = cards.getChildAt(0)
        assertEquals("Agricola", card.findViewById<TextView>(R.id.game_name).text.toString())
        assertEquals("Worker Placement", card.findViewById<TextView>(R.id.game_genre).text.toString())
        card.performClick()
        assertEquals(31260, startedIntent().getIntExtra("id", -1))
    }
}
