/*
 * Robolectric tests of screens whose requests fail, return nothing, or return after the screen is
 * gone. StandIn.stopped runs a test with the server down and restarts it on the same port, so
 * later tests can still reach it, and StandIn.start does nothing once a server is up. waitFor
 * idles the main looper until a condition holds; settle idles it for 1.5 s where the answers
 * should change nothing.
 */
package it.ixdetor.bggwiki

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import it.ixdetor.bggwiki.activities.DetailActivity
import it.ixdetor.bggwiki.activities.MarketplaceActivity
import it.ixdetor.bggwiki.activities.WatchlistActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FailureTest {
    @Test
    fun unreachableServiceIsReportedInAToast() = StandIn.stopped {
        val activity = Robolectric.setupActivity(MainActivity::class.java)
        StandIn.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error during"))
        // The shimmer, which HomeTest sees GONE once hot items load, stays VISIBLE because no list
        // arrived to replace it.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.hot_items_shimmer).visibility)
    }

    @Test
    fun unknownGameLeavesItsSectionsHidden() {
        StandIn.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
            .putExtra("id", 999).putExtra("name", "Nothing")
        val activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        // Nothing should change, so settle just gives the answers for id 999 time to arrive before
        // the checks.
        StandIn.settle()
        for (section in listOf(R.id.marketplaceSection, R.id.imageSection, R.id.correlatedSection, R.id.designerSection)) {
            assertEquals(View.GONE, activity.findViewById<View>(section).visibility)
        }
        assertEquals("", activity.text(R.id.summary))
    }

    @Test
    fun leavingAGameBeforeItsAnswersArriveIsNoCrash() {
        StandIn.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
            .putExtra("id", 177736).putExtra("name", "A Feast for Odin")
        // destroy() follows create() before the looper runs any answer, so the answers land on a
        // destroyed activity; the test passes if nothing throws.
        Robolectric.buildActivity(DetailActivity::class.java, intent).create().destroy()
        StandIn.settle()
    }

    @Test
    fun leavingHomeBeforeItsFailuresArriveIsNoCrash() = StandIn.stopped {
        Robolectric.buildActivity(MainActivity::class.java).create().start().destroy()
        StandIn.settle()
    }

    @Test
    fun gameWithNoListingsShowsAnEmptyMarketplace() {
        StandIn.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), MarketplaceActivity::class.java).putExtra("gameId", 216788)
        val listings = Robolectric.buildActivity(MarketplaceActivity::class.java, intent).setup().get()
            .findViewById<RecyclerView>(R.id.marketplace)
        // An empty list never gets a child, so the wait is on the adapter being set; 216788 is the
        // expansion id that MainTest expects.
        StandIn.waitFor { listings.adapter != null }
        assertEquals(0, listings.adapter!!.itemCount)
    }

    @Test
    fun watchlistStillListsItsGamesWhenTheServiceIsDown() = StandIn.stopped {
        val app = RuntimeEnvironment.getApplication()
        // The entry is written directly, in the id>==name form that the preview sheet stores, and
        // commit() finishes before the activity reads it.
        app.getSharedPreferences(app.getString(R.string.whatchlist_pref), Context.MODE_PRIVATE).edit()
            .putStringSet("whatchlist_list", setOf("31260>==Agricola")).commit()
        val cards = Robolectric.setupActivity(WatchlistActivity::class.java).findViewById<RecyclerView>(R.id.whatchlist_cards)
        StandIn.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Agricola", cards.getChildAt(0).text(R.id.game_name))
    }
}
