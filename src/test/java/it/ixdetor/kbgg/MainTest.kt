/*
 * Runs the command-line main and one search against the server. main's console output is captured
 * by swapping System.out, which the finally block restores even if main throws.
 */
package it.ixdetor.kbgg

import it.ixdetor.bggwiki.StandIn
import it.ixdetor.kbgg.domain.bgg.SearchType
import it.ixdetor.kbgg.domain.bgg.SearchTypes
import it.ixdetor.kbgg.factory.BggServiceFactory
import main
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.ByteArrayOutputStream
import java.io.PrintStream

// Robolectric only because android-all, on the test classpath, can't start outside it
@RunWith(RobolectricTestRunner::class)
class MainTest {
    @Before
    fun setUp() = StandIn.start()

    @Test
    fun mainPrintsTheGameAndItsExpansion() {
        val out = ByteArrayOutputStream()
        val console = System.out
        System.setOut(PrintStream(out, true))
        try {
            main()
        } finally {
            System.setOut(console)
        }
        // The printed text doubles as the failure message, so a failed check shows what main
        // wrote.
        val printed = out.toString()
        assertTrue(printed, printed.contains("Item(id=177736, type=boardgame, name=A Feast for Odin)"))
        assertTrue(printed, printed.contains("Item(id=216788, type=boardgameexpansion, name=A Feast for Odin: The Norwegians)"))
    }

    @Test
    fun searchTypesFilterTheSearch() {
        val items = BggServiceFactory.searchService
            .search("odin", SearchTypes(listOf(SearchType.BOARDGAMEEXPANSION))).execute().body()!!.items!!
        assertEquals(listOf(216788), items.map { it.id })
    }
}
