/*
 * Tests that a row rebound to another item neither shows nor acts on an answer meant for the item
 * it held before. show puts an adapter in a fresh RecyclerView that is never attached to a window,
 * so layout measures and lays it out by hand after each change. Scrolling by one row width, or
 * notifyItemChanged, then rebinds the very holder that the test kept.
 */
package it.ixdetor.bggwiki

import android.view.View
import android.view.View.MeasureSpec
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import it.ixdetor.bggwiki.activities.DetailActivity
import it.ixdetor.bggwiki.adapters.ExpansionsAdapter
import it.ixdetor.bggwiki.adapters.PersonAdapter
import it.ixdetor.kbgg.domain.geekdo.GeekItem
import it.ixdetor.kbgg.domain.geekdo.LinkInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Rows whose answers come after their holder is bound again: each list is laid out by hand, one row
 * wide, with no spare rows, so that no answer is handled before the test lets the main looper run.
 */
@RunWith(RobolectricTestRunner::class)
class RowReuseTest {
    private val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
    private lateinit var list: RecyclerView
    private val opened = mutableListOf<GeekItem>()

    @Before
    fun setUp() = StandIn.start()

    private fun show(adapter: RecyclerView.Adapter<*>): RecyclerView.ViewHolder {
        list = RecyclerView(host.get()).apply {
            // With prefetch off and a view cache of 0, a row scrolled out goes straight to the
            // pool and is the one rebound next, which assertSame checks.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false).apply { isItemPrefetchEnabled = false }
            setItemViewCacheSize(0)
            itemAnimator = null
            this.adapter = adapter
        }
        layout()
        return list.findViewHolderForAdapterPosition(0)!!
    }

    private fun layout() {
        // Exactly 1 px wide, so one row fills the list and no spare row is bound; the height may
        // grow to 2000 to fit the row.
        list.measure(MeasureSpec.makeMeasureSpec(1, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST))
        list.layout(0, 0, 1, list.measuredHeight)
    }

    /**
     * The name is empty, so any name a row shows came from the server's answer.
     */
    private fun person(id: String) = LinkInfo(id, "")

    @Test
    fun personRowKeepsNoAnswerOrClickOfAnotherPerson() {
        // person 10 is known; 998 and 999 are not, so their answers hold no person
        val row = show(PersonAdapter(listOf(person("10"), person("998"), person("999")), { opened.add(it) }))
        // Two scrolls of one row width rebind the holder to 998 and then 999 before any answer is
        // handled.
        list.scrollBy(row.itemView.width, 0)
        list.scrollBy(row.itemView.width, 0)
        assertSame(row, list.findViewHolderForAdapterPosition(2))
        StandIn.settle()
        assertEquals("", row.itemView.text(R.id.game_title))

        val people = mutableListOf(person("10"))
        val shown = show(PersonAdapter(people, { opened.add(it) }))
        StandIn.waitFor { shown.itemView.text(R.id.game_title) == "Uwe Rosenberg" }
        // Swapping person 10 for 999 rebinds the same holder in place; after settle, the name
        // shown for 10 must be gone and a click must open nothing.
        people[0] = person("999")
        list.adapter!!.notifyItemChanged(0)
        layout()
        StandIn.settle()
        assertEquals("", shown.itemView.text(R.id.game_title))
        shown.itemView.findViewById<View>(R.id.card_layout).performClick()
        assertTrue(opened.isEmpty())
    }

    @Test
    fun personAnswersAfterTheScreenClosedAreNoCrash() {
        show(PersonAdapter(listOf(person("10")), { opened.add(it) }))
        host.pause().stop().destroy()
        StandIn.settle()
    }

    @Test
    fun expansionRowShowsOnlyItsOwnExpansion() {
        val expansions = mutableListOf(DetailActivity.Expansion("A Feast for Odin: The Norwegians", 216788))
        val row = show(ExpansionsAdapter(expansions))
        StandIn.waitFor { row.itemView.text(R.id.game_title).isNotEmpty() }
        expansions[0] = DetailActivity.Expansion("Caverna: The Forgotten Folk", 200511)
        list.adapter!!.notifyItemChanged(0)
        layout()
        // Checked before any waitFor: the rebind clears the title at once, before the looper can
        // deliver the old expansion's name.
        assertEquals("", row.itemView.text(R.id.game_title))
        StandIn.waitFor { row.itemView.text(R.id.game_title) == "Caverna: The Forgotten Folk" }
    }
}
