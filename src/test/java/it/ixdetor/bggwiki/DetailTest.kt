/*
 * Robolectric tests that open DetailActivity for one game and follow its buttons and cards into
 * the screens they launch. setUp calls StandIn.start, builds the activity through create, start
 * and resume, and then hands StandIn.waitFor the filled state every test assumes. Launched intents
 * come from startedIntent, and open builds the target activity from them, since Robolectric only
 * records a started intent. The watchlist tests check the stored string set itself, so the exact
 * entry format is pinned.
 */
package it.ixdetor.bggwiki

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import it.ixdetor.bggwiki.activities.DetailActivity
import it.ixdetor.bggwiki.activities.FullscreenImageActivity
import it.ixdetor.bggwiki.activities.MarketplaceActivity
import it.ixdetor.bggwiki.activities.PersonActivity
import it.ixdetor.bggwiki.activities.ScreenSlidePagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    private lateinit var activity: DetailActivity

    @Before
    fun setUp() {
        StandIn.start()
        // An Int id extra, the same type that SearchActivity's goToDetailAction puts.
        val intent = Intent(RuntimeEnvironment.getApplication(), DetailActivity::class.java)
            .putExtra("id", 177736).putExtra("name", "A Feast for Odin")
        activity = Robolectric.buildActivity(DetailActivity::class.java, intent).setup().get()
        // These sections are expected visible for a base game; shareLinkOpensAnExpansionAsBaseGame
        // expects marketplaceSection gone for an expansion.
        val sections = listOf(R.id.marketplaceSection, R.id.expansionSection, R.id.imageSection, R.id.videoSection,
            R.id.correlatedSection, R.id.designerSection, R.id.artistSection)
        StandIn.waitFor {
            sections.all { activity.findViewById<View>(it).visibility == View.VISIBLE } &&
                activity.text(R.id.summary).isNotEmpty() &&
                cards(R.id.designer_cards).childCount > 0 && cards(R.id.imgs_cards).childCount > 0
        }
        // Cards can exist before their titles are filled, so the first designer title gets its own
        // condition.
        StandIn.waitFor { cards(R.id.designer_cards).getChildAt(0).findViewById<TextView>(R.id.game_title).text.isNotEmpty() }
    }

    private fun cards(id: Int) = activity.findViewById<RecyclerView>(id)

    /**
     * Generic over the activity type, so each test opens DetailActivity, PersonActivity and the
     * other screens with the same call.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent).setup().get()

    @Test
    fun detailFillsEverySectionFromTheServices() {
        // Only the start of the summary is fixed, so a longer description still passes.
        assertTrue(activity.text(R.id.summary).startsWith("In A Feast for Odin, players take the role of Viking chiefs"))
        // Pinned formats: a player range as min-max followed by "Players", and a playtime as
        // min-max followed by "Min".
        assertEquals("1-4 Players", activity.text(R.id.num_player_summary))
        assertEquals("30-120 Min", activity.text(R.id.playtime_summary))
        assertEquals("3.86", activity.text(R.id.weigth_summary))
        assertEquals("Age: 12+", activity.text(R.id.age_summary))
        assertEquals("8.2", activity.text(R.id.rank))
        assertEquals("Release 2016", activity.text(R.id.gameYear))
        assertEquals("Community: 2-3 Best: 2", activity.text(R.id.community_num_player_summary))
        assertEquals("Community: 12+", activity.text(R.id.community_age_summary))
        // Each rank is written as its name and value after "RANK:", with two spaces before each
        // one.
        assertEquals("RANK:  Overall 22  Strategy 15", activity.text(R.id.ranks))
        // The rating count is shortened to thousands with one decimal and a K.
        assertEquals("35.1K Ratings", activity.text(R.id.ratings_num))
        assertEquals("Uwe Rosenberg", activity.text(R.id.designers))
        assertEquals("Dennis Lohausen", activity.text(R.id.artists))
        // Publishers start collapsed: the first name plus "+ 2 more" for the other two. Clicking
        // the view expands them to the full comma-separated list.
        assertEquals("Feuerland Spiele + 2 more", activity.text(R.id.publishers))
        activity.findViewById<View>(R.id.publishers).performClick()
        assertEquals("Feuerland Spiele, Z-Man Games, Lookout Games", activity.text(R.id.publishers))
        assertEquals("Economic, Exploration", activity.text(R.id.categories))
        assertEquals("Worker Placement, Tile Placement", activity.text(R.id.mechanics))
        // Reads "Expansions" for a base game; the expansion test expects "Base game" in its place.
        assertEquals("Expansions", activity.text(R.id.expansion_lbl))
        // These counts pin the answers' sizes: one expansion, two videos, three images and three
        // recommendations. The gallery test relies on the same three images.
        assertEquals(1, cards(R.id.expansions).adapter!!.itemCount)
        assertEquals(2, cards(R.id.videos_cards).adapter!!.itemCount)
        assertEquals("3 Images", activity.text(R.id.images_num))
        assertEquals(3, cards(R.id.correlated_cards).adapter!!.itemCount)
        assertEquals("Uwe Rosenberg", cards(R.id.designer_cards).getChildAt(0).findViewById<TextView>(R.id.game_title).text.toString())
        // Price of the first offer. "Other 2 Offers" matches the two listings that the marketplace
        // test waits for.
        assertEquals("$ 60.00", activity.text(R.id.price))
        assertEquals("Other 2 Offers", activity.text(R.id.all_offers))
    }

    /**
     * One click stores "id>==name" in the preference string set and shows a toast. A second click
     * removes it, leaving an empty set rather than null.
     */
    @Test
    fun watchlistShareAndSiteButtons() {
        val prefs = activity.getSharedPreferences(activity.getString(R.string.whatchlist_pref), Context.MODE_PRIVATE)
        activity.findViewById<View>(R.id.watchlistBtn).performClick()
        assertEquals(setOf("177736>==A Feast for Odin"), prefs.getStringSet("whatchlist_list", null))
        assertEquals("Game added to watchlist", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.watchlistBtn).performClick()
        assertTrue(prefs.getStringSet("whatchlist_list", null)!!.isEmpty())

        // Sharing sends ACTION_SEND text: a link holding the id and the form-encoded name, with
        // spaces written as +.
        activity.findViewById<View>(R.id.shareBtn).performClick()
        val share = startedIntent()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://share.example?id=177736&name=A+Feast+for+Odin", share.getStringExtra(Intent.EXTRA_TEXT))

        // The floating button opens the game's page on the site, built from the id.
        activity.findViewById<View>(R.id.go_to_bgg_fab).performClick()
        val site = startedIntent()
        assertEquals(Intent.ACTION_VIEW, site.action)
        assertEquals("https://boardgamegeek.com/boardgame/177736", site.dataString)
    }

    /**
     * Two DetailActivity screens write the same set. The recommendation's screen adds its game,
     * then the original adds its own, and both entries must remain. The test fails if a screen
     * writes back a set it read before the other screen's change.
     */
    @Test
    fun watchlistKeepsAGameAddedInADetailOpenedFromThisOne() {
        StandIn.waitFor { cards(R.id.correlated_cards).childCount > 0 }
        // Tapping a recommendation card records an intent, which open turns into a second detail
        // screen.
        cards(R.id.correlated_cards).getChildAt(0).findViewById<View>(R.id.card_layout).performClick()
        val other = open(DetailActivity::class.java, startedIntent())
        StandIn.waitFor { other.text(R.id.summary).isNotEmpty() }
        other.findViewById<View>(R.id.watchlistBtn).performClick()
        activity.findViewById<View>(R.id.watchlistBtn).performClick()
        val prefs = activity.getSharedPreferences(activity.getString(R.string.whatchlist_pref), Context.MODE_PRIVATE)
        assertEquals(setOf("31260>==Agricola", "177736>==A Feast for Odin"), prefs.getStringSet("whatchlist_list", null))
    }

    /**
     * A long press must report itself handled (true) and show a dialog with the recommendation's
     * name and its rank under "Overall rank".
     */
    @Test
    fun recommendationLongPressOpensItsPreview() {
        StandIn.waitFor { cards(R.id.correlated_cards).childCount > 0 }
        assertTrue(cards(R.id.correlated_cards).getChildAt(0).findViewById<View>(R.id.card_layout).performLongClick())
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Agricola", sheet.findViewById<TextView>(R.id.content_title).text.toString())
        assertEquals("Overall rank\n35", sheet.findViewById<TextView>(R.id.made_label).text.toString())

        sheet.findViewById<View>(R.id.preview_detail_section).performClick()
        // The detail intent must carry the id as an Int: getIntExtra returns -1 for an extra of
        // another type.
        assertEquals(31260, startedIntent().getIntExtra("id", -1))
    }

    /**
     * A VIEW intent for the share link must resolve to DetailActivity through the manifest. Opened
     * with the id and name only in the link data, with no extras, it must still load the
     * expansion.
     */
    @Test
    fun shareLinkOpensAnExpansionAsBaseGame() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://share.example?id=216788&name=A+Feast+for+Odin%3A+The+Norwegians"))
        val app = RuntimeEnvironment.getApplication()
        assertEquals(DetailActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val expansion = open(DetailActivity::class.java, link)
        StandIn.waitFor { expansion.findViewById<View>(R.id.expansionSection).visibility == View.VISIBLE }
        assertEquals("A Feast for Odin: The Norwegians", expansion.text(R.id.gameTitle))
        // For an expansion the section is relabelled "Base game", the ribbon shows and the
        // marketplace section stays hidden.
        assertEquals("Base game", expansion.text(R.id.expansion_lbl))
        assertEquals(View.VISIBLE, expansion.findViewById<View>(R.id.expansion_ribbon).visibility)
        assertEquals(View.GONE, expansion.findViewById<View>(R.id.marketplaceSection).visibility)
    }

    /**
     * Tapping the second image card (index 1) must open the gallery with all three images,
     * starting on page 1, the tapped one.
     */
    @Test
    fun imageTapOpensTheGalleryAtThatImage() {
        cards(R.id.imgs_cards).getChildAt(1).findViewById<View>(R.id.game_img).performClick()
        val intent = startedIntent()
        assertEquals(ScreenSlidePagerActivity::class.java.name, intent.component!!.className)
        val gallery = open(ScreenSlidePagerActivity::class.java, intent)
        val pager = gallery.findViewById<ViewPager2>(R.id.pager)
        StandIn.waitFor { pager.adapter != null }
        assertEquals(3, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
    }

    /**
     * The box image opens FullscreenImageActivity with an imageUrl extra whose path ends in the
     * game id, and its pager holds that single image.
     */
    @Test
    fun boxImageTapOpensItFullScreen() {
        activity.findViewById<View>(R.id.gameImg).performClick()
        val intent = startedIntent()
        assertEquals(FullscreenImageActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.getStringExtra("imageUrl")!!.endsWith("/img/177736.png"))
        val fullscreen = open(FullscreenImageActivity::class.java, intent)
        assertEquals(1, fullscreen.findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
    }

    /**
     * The marketplace screen lists both offers, newest first. Each price shows its own currency
     * symbol, a space and two decimals.
     */
    @Test
    fun marketplaceListsOffersNewestFirst() {
        activity.findViewById<View>(R.id.marketplaceSection).performClick()
        val intent = startedIntent()
        assertEquals(MarketplaceActivity::class.java.name, intent.component!!.className)
        val market = open(MarketplaceActivity::class.java, intent)
        val listings = market.findViewById<RecyclerView>(R.id.marketplace)
        StandIn.waitFor { listings.childCount == 2 }
        val newest = listings.getChildAt(0)
        assertEquals("$ 60.00", newest.findViewById<TextView>(R.id.mkt_price).text.toString())
        // The listing's date text comes out reformatted as a short date and time.
        assertEquals("3/2/21, 9:30 AM", newest.text(R.id.mkt_listdate))
        assertEquals("new", newest.findViewById<TextView>(R.id.mkt_condition).text.toString())
        val older = listings.getChildAt(1)
        assertEquals("€ 45.00", older.findViewById<TextView>(R.id.mkt_price).text.toString())
        assertEquals("Played twice, all pieces punched.", older.findViewById<TextView>(R.id.mkt_notes).text.toString())

        // Tapping an offer opens a product page with ACTION_VIEW.
        newest.performClick()
        val offer = startedIntent()
        assertEquals(Intent.ACTION_VIEW, offer.action)
        assertEquals("https://boardgamegeek.com/market/product/9002", offer.dataString)
    }

    /**
     * The designer card passes the person's Int id. The person screen must show the name, the
     * description and the two games left once the expansion is dropped.
     */
    @Test
    fun designerCardOpensThePersonWithTheirGames() {
        cards(R.id.designer_cards).getChildAt(0).findViewById<View>(R.id.card_layout).performClick()
        val intent = startedIntent()
        assertEquals(PersonActivity::class.java.name, intent.component!!.className)
        assertEquals(10, intent.getIntExtra("id", -1))
        val person = open(PersonActivity::class.java, intent)
        val games = person.findViewById<RecyclerView>(R.id.person_games_cards)
        // the expansion among the designer's games is dropped once its thing answer arrives
        StandIn.waitFor { games.adapter?.itemCount == 2 && games.childCount == 2 &&
            games.getChildAt(0).findViewById<TextView>(R.id.game_genre).text.isNotEmpty() }
        assertEquals("Uwe Rosenberg", person.text(R.id.person_name))
        assertTrue(person.text(R.id.person_description).startsWith("German designer"))
        val first = games.getChildAt(0)
        assertEquals("A Feast for Odin", first.findViewById<TextView>(R.id.game_name).text.toString())
        // The game's genre line repeats the mechanics shown on the detail screen.
        assertEquals("Worker Placement, Tile Placement", first.findViewById<TextView>(R.id.game_genre).text.toString())
        assertEquals("Agricola", games.getChildAt(1).findViewById<TextView>(R.id.game_name).text.toString())

        // Tapping the first game leads back to the id that setUp opened.
        first.performClick()
        assertEquals(177736, startedIntent().getIntExtra("id", -1))
    }

    /**
     * The artist card adds isArtist = true to the intent, and the person screen then lists just
     * the one game the artist illustrated.
     */
    @Test
    fun artistCardOpensThePersonWithTheGamesTheyIllustrated() {
        StandIn.waitFor { cards(R.id.artist_cards).childCount > 0 &&
            cards(R.id.artist_cards).getChildAt(0).findViewById<TextView>(R.id.game_title).text.isNotEmpty() }
        cards(R.id.artist_cards).getChildAt(0).findViewById<View>(R.id.card_layout).performClick()
        val intent = startedIntent()
        assertTrue(intent.getBooleanExtra("isArtist", false))
        val person = open(PersonActivity::class.java, intent)
        val games = person.findViewById<RecyclerView>(R.id.person_games_cards)
        StandIn.waitFor { games.adapter?.itemCount == 1 && games.childCount == 1 }
        assertEquals("Dennis Lohausen", person.text(R.id.person_name))
        assertEquals("A Feast for Odin", games.getChildAt(0).findViewById<TextView>(R.id.game_name).text.toString())
    }
}
