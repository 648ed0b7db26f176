/*
 * Robolectric tests of a forum thread's screen. setUp opens thread 2001, whose id goes as a String
 * extra, and waits for its first card. The tests cover paging at the end of the list, the game
 * links a long press finds, and paging that stops on an empty page.
 */
package it.ixdetor.bggwiki

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import it.ixdetor.bggwiki.activities.DetailActivity
import it.ixdetor.bggwiki.activities.ThreadDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ThreadTest {
    private lateinit var activity: ThreadDetailActivity
    private lateinit var articles: RecyclerView

    @Before
    fun setUp() {
        StandIn.start()
        // the intent that NewsFragment builds for a thread tap
        val intent = Intent(RuntimeEnvironment.getApplication(), ThreadDetailActivity::class.java).putExtra("id", "2001")
        activity = Robolectric.buildActivity(ThreadDetailActivity::class.java, intent).setup().get()
        articles = activity.findViewById(R.id.articles_cards)
        StandIn.waitFor { articles.childCount > 0 }
    }

    @Test
    fun threadShowsArticlesAndLoadsTheNextPageAtItsEnd() {
        // The screen takes its title from the thread's subject.
        assertEquals("What are you playing this week?", activity.title)
        // The first page holds 50 articles; the thread's 60 articles match the 60 replies HomeTest
        // shows on its card.
        assertEquals(50, articles.adapter!!.itemCount)
        val first = articles.getChildAt(0)
        assertEquals("player0", first.findViewById<TextView>(R.id.article_user).text.toString())
        assertEquals("3/1/21, 10:00 AM", first.text(R.id.article_date))
        assertEquals("Week 1: played A Feast for Odin again.", first.findViewById<TextView>(R.id.article_body).text.toString())

        articles.scrollToPosition(49)
        // Reaching position 49, the last of the first page, asks for the next page, which brings
        // the other ten.
        StandIn.waitFor { articles.adapter!!.itemCount == 60 }
    }

    @Test
    fun longPressListsTheGamesAnArticleLinks() {
        articles.getChildAt(0).findViewById<View>(R.id.article_body).performLongClick()
        val sheet = ShadowDialog.getLatestDialog()
        val games = sheet.findViewById<RecyclerView>(R.id.extracted_game_cards)
        // The sheet's game card appears only after the looper runs, so the test waits for its
        // single card.
        StandIn.waitFor { games.childCount == 1 }
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.no_game_found).visibility)
        val game = games.getChildAt(0)
        assertEquals("A Feast for Odin", game.findViewById<TextView>(R.id.game_name).text.toString())
        game.performClick()
        val detail = startedIntent()
        assertEquals(DetailActivity::class.java.name, detail.component!!.className)
        assertEquals(177736, detail.getIntExtra("id", -1))

        articles.getChildAt(1).findViewById<View>(R.id.article_body).performLongClick()
        // The second article links no game, so its sheet shows no_game_found instead.
        assertEquals(View.VISIBLE, ShadowDialog.getLatestDialog().findViewById<View>(R.id.no_game_found).visibility)
    }

    @Test
    fun threadWithADeletedArticleStopsPagingAtItsLastArticle() {
        // thread 2002 counts 4 articles, one of them deleted, so the pages past its third come back empty
        val intent = Intent(RuntimeEnvironment.getApplication(), ThreadDetailActivity::class.java).putExtra("id", "2002")
        val thread = Robolectric.buildActivity(ThreadDetailActivity::class.java, intent).setup().get()
        val list = thread.findViewById<RecyclerView>(R.id.articles_cards)
        StandIn.waitFor { list.childCount == 3 }
        // settle after three cards gives any further page time to arrive, and none may add a row.
        StandIn.settle()
        assertEquals(3, list.adapter!!.itemCount)
    }
}
