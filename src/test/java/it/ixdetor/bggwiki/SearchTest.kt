/*
 * Robolectric tests of SearchActivity against the server. search types a query and fires the
 * keyboard's search action; each test then waits for the result cards and checks the suggestions,
 * the expansion ribbon, the no-results text or the long-press preview sheet.
 */
package it.ixdetor.bggwiki

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.ixdetor.bggwiki.activities.DetailActivity
import it.ixdetor.bggwiki.activities.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private lateinit var activity: SearchActivity
    private lateinit var box: AutoCompleteTextView
    private lateinit var cards: RecyclerView

    @Before
    fun setUp() {
        StandIn.start()
        activity = Robolectric.setupActivity(SearchActivity::class.java)
        box = activity.findViewById(R.id.search_box)
        cards = activity.findViewById(R.id.search_items_cards)
    }

    private fun search(query: String) {
        box.setText(query)
        // onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, the step that
        // sends the query.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    @Test
    fun searchShowsGamesAndExpansionsAndOpensOne() {
        search("odin")
        // The server matches names by case-insensitive substring, so "odin" finds both the game
        // and its expansion. The suggestion adapter is set separately from the cards, so the wait
        // covers both.
        StandIn.waitFor { cards.childCount == 2 && box.adapter != null }

        assertEquals(2, box.adapter.count)
        assertEquals("A Feast for Odin", box.adapter.getItem(0))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.no_results).visibility)
        val game = cards.getChildAt(0)
        val expansion = cards.getChildAt(1)
        assertEquals("A Feast for Odin", game.findViewById<TextView>(R.id.game_title).text.toString())
        // The ribbon tells expansions apart: it is GONE on the game and VISIBLE on its expansion.
        assertEquals(View.GONE, game.findViewById<View>(R.id.expansion_ribbon).visibility)
        assertEquals("A Feast for Odin: The Norwegians", expansion.findViewById<TextView>(R.id.game_title).text.toString())
        assertEquals(View.VISIBLE, expansion.findViewById<View>(R.id.expansion_ribbon).visibility)

        // The tap opens the game's detail with its Int id and its name.
        game.findViewById<View>(R.id.card_layout).performClick()
        val detail = startedIntent()
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(177736, detail.getIntExtra("id", -1))
        assertEquals("A Feast for Odin", detail.getStringExtra("name"))
    }

    @Test
    fun searchThatMatchesNothingShowsTheNoResultsText() {
        search("no such game")
        // no_results turning VISIBLE is the sign that the empty answer was handled.
        StandIn.waitFor { activity.findViewById<View>(R.id.no_results).visibility == View.VISIBLE }
        assertEquals(0, cards.adapter!!.itemCount)
    }

    @Test
    fun previewOfAFoundGameShowsPlayersPlaytimeAndDescription() {
        search("agricola")
        StandIn.waitFor { cards.childCount == 1 }
        assertTrue(cards.getChildAt(0).findViewById<View>(R.id.card_layout).performLongClick())
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Agricola", sheet.findViewById<TextView>(R.id.content_title).text.toString())
        // Unlike a hot item, a found game carries players, playtime and a description, which the
        // sheet shows as min-max Players and min-max Min.
        assertEquals("1-5 Players", sheet.findViewById<TextView>(R.id.made_label).text.toString())
        assertEquals("30-150 Min", sheet.findViewById<TextView>(R.id.vote_label).text.toString())
        assertEquals("Farmers in 17th century Europe plow fields, build fences and grow their families.",
            sheet.findViewById<TextView>(R.id.overview_movie).text.toString())
    }
}
