/*
 * Robolectric tests of the home screen. setUp starts the server, builds MainActivity and idles the
 * main looper until the hot, forum and recommendation lists each have a card, so every test begins
 * with all three filled. Started activities are not launched: startedIntent pops the next intent
 * the app queued, so each click is checked by the intent it produced, and successive calls return
 * successive intents.
 */
package it.ixdetor.bggwiki

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import it.ixdetor.bggwiki.activities.DetailActivity
import it.ixdetor.bggwiki.activities.SearchActivity
import it.ixdetor.bggwiki.activities.ThreadDetailActivity
import it.ixdetor.bggwiki.activities.WatchlistActivity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var activity: MainActivity
    private lateinit var hot: RecyclerView
    private lateinit var general: RecyclerView

    @Before
    fun setUp() {
        StandIn.start()
        activity = Robolectric.setupActivity(MainActivity::class.java)
        hot = activity.findViewById(R.id.hot_items_cards)
        general = activity.findViewById(R.id.general_gaming_cards)
        val recommendations = activity.findViewById<RecyclerView>(R.id.reccomendations_cards)
        // Children appear only once a list has data and a layout has run on the looper, so a child
        // in each list means all three loads got through.
        StandIn.waitFor { hot.childCount > 0 && general.childCount > 0 && recommendations.childCount > 0 }
    }

    @Test
    fun homeShowsHotGamesAndForumThreads() {
        // what the home screen holds, printed for the README's command that starts the app
        for (list in listOf(hot, general, activity.findViewById(R.id.reccomendations_cards))) {
            // A card holds either game_title or thread_title; findViewById gives null for the one
            // it lacks, so the elvis picks whichever the card has.
            println((0 until list.childCount).joinToString(" | ") {
                val card = list.getChildAt(it)
                (card.findViewById<TextView>(R.id.game_title) ?: card.findViewById(R.id.thread_title)).text
            })
        }
        assertEquals(6, hot.adapter!!.itemCount)
        // A title is the rank, a dot and the name: rank 1, which the server counts from 1 in data
        // order, gives "1. A Feast for Odin".
        assertEquals("1. A Feast for Odin", hot.getChildAt(0).findViewById<TextView>(R.id.game_title).text.toString())
        assertEquals("2. Agricola", hot.getChildAt(1).findViewById<TextView>(R.id.game_title).text.toString())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.hot_items_shimmer).visibility)
        val thread = general.getChildAt(0)
        assertEquals("What are you playing this week?", thread.findViewById<TextView>(R.id.thread_title).text.toString())
        assertEquals("60", thread.findViewById<TextView>(R.id.replies_num).text.toString())
        // text() turns the narrow no-break space that some date formats put before PM into a plain
        // space, so one expected string fits either form.
        assertEquals("3/28/21, 7:00 PM", thread.text(R.id.thread_subtitle))
        val review = activity.findViewById<RecyclerView>(R.id.reccomendations_cards).getChildAt(0)
        assertEquals("Review: A Feast for Odin", review.findViewById<TextView>(R.id.thread_title).text.toString())

        thread.performClick()
        val started = startedIntent()
        assertEquals(ThreadDetailActivity::class.java.name, started.component!!.className)
        // The thread id travels as the String "2001", not as an Int, which is the same extra
        // ThreadTest builds.
        assertEquals("2001", started.getStringExtra("id"))
    }

    @Test
    fun hotGameWithoutAThumbnailStillGetsItsCard() {
        hot.scrollToPosition(5)
        // scrollToPosition only asks for a layout; the holder for position 5, the sixth and last
        // hot entry, exists once the looper has run that layout.
        StandIn.waitFor { hot.findViewHolderForAdapterPosition(5) != null }
        assertEquals("6. Wingspan", hot.findViewHolderForAdapterPosition(5)!!.itemView.text(R.id.game_title))
    }

    @Test
    fun forumLabelHidesAndShowsItsThreads() {
        val label = activity.findViewById<View>(R.id.general_gaming_lbl)
        val arrow = activity.findViewById<View>(R.id.dropdown_icon_general)
        label.performClick()
        // Each click flips the list between VISIBLE and GONE and the arrow between 0 and 180
        // degrees, so two clicks restore both.
        assertEquals(View.GONE, general.visibility)
        assertEquals(180f, arrow.rotation)
        label.performClick()
        assertEquals(View.VISIBLE, general.visibility)
        assertEquals(0f, arrow.rotation)
    }

    @Test
    fun bottomNavigationOpensSearchAndWatchlist() {
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        // Setting selectedItemId runs the navigation listener as a tap would, so each item queues
        // the intent for its activity.
        navigation.selectedItemId = R.id.nav_search
        assertEquals(SearchActivity::class.java.name, startedIntent().component!!.className)
        navigation.selectedItemId = R.id.nav_watchlist
        assertEquals(WatchlistActivity::class.java.name, startedIntent().component!!.className)
    }

    @Test
    fun previewSheetOpensSharesAndTogglesTheWatchlist() {
        // the long press is consumed, so lifting the finger after it is no click
        assertTrue(hot.getChildAt(0).findViewById<View>(R.id.card_layout).performLongClick())
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("A Feast for Odin", sheet.findViewById<TextView>(R.id.content_title).text.toString())
        // hot items carry no players, playtime or description: their labels are hidden
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.made_label).visibility)

        sheet.findViewById<View>(R.id.preview_detail_section).performClick()
        val detail = startedIntent()
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        // Here the id is an Int extra, unlike a thread's String id.
        assertEquals(177736, detail.getIntExtra("id", -1))
        assertEquals("A Feast for Odin", detail.getStringExtra("name"))

        sheet.findViewById<View>(R.id.share_section).performClick()
        val share = startedIntent()
        assertEquals(Intent.ACTION_SEND, share.action)
        // The name is form-encoded in the shared link, with each space becoming +.
        assertEquals("https://boardgame-links.example?id=177736&name=A+Feast+for+Odin", share.getStringExtra(Intent.EXTRA_TEXT))

        val prefs = activity.getSharedPreferences(activity.getString(R.string.whatchlist_pref), Context.MODE_PRIVATE)
        sheet.findViewById<View>(R.id.watchlist_section).performClick()
        // Each tap on watchlist_section toggles the entry: the first tap adds the id and name
        // joined by >==, and the second removes it, leaving an empty set rather than no key.
        assertEquals(setOf("177736>==A Feast for Odin"), prefs.getStringSet("whatchlist_list", null))
        sheet.findViewById<View>(R.id.watchlist_section).performClick()
        assertTrue(prefs.getStringSet("whatchlist_list", null)!!.isEmpty())
    }
}
