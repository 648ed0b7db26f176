/*
 * Shows the detail screen for one board game, identified by an id and a name taken either from a
 * deep link's query parameters or from intent extras. onCreate binds the layout, marks the
 * watchlist button from shared preferences and gives six card lists horizontal layouts. It then
 * starts four independent Retrofit requests: images, the full game record, recommendations, and
 * designer and artist people. Each callback fills and reveals only its own section, and only when
 * a body arrives, so sections stay hidden on a failure or on empty data, and failures go to
 * ErrorManager. The watchlist key "id>==name" is built the same way on open and on tap, and the
 * share link builds the same parameters that the deep link path reads.
 */
package it.ixdetor.bggwiki.activities

import android.animation.ArgbEvaluator
import android.content.Intent
import android.graphics.Color
import android.icu.util.Currency
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.appbar.AppBarLayout
import it.ixdetor.bggwiki.GlideUtils
import it.ixdetor.bggwiki.R
import it.ixdetor.bggwiki.adapters.ExpansionsAdapter
import it.ixdetor.bggwiki.adapters.GeekdoItemsAdapter
import it.ixdetor.bggwiki.adapters.ImagesAdapter
import it.ixdetor.bggwiki.adapters.PersonAdapter
import it.ixdetor.bggwiki.adapters.VideosAdapter
import it.ixdetor.bggwiki.core.ErrorManager
import it.ixdetor.bggwiki.databinding.ActivityDetailBinding
import it.ixdetor.kbgg.api.geekdo.GeekItemsApi
import it.ixdetor.kbgg.api.geekdo.ImagesApi
import it.ixdetor.kbgg.api.geekdo.RecommendationsApi
import it.ixdetor.kbgg.domain.bgg.Item
import it.ixdetor.kbgg.domain.bgg.Items
import it.ixdetor.kbgg.domain.bgg.Poll
import it.ixdetor.kbgg.domain.bgg.Video
import it.ixdetor.kbgg.domain.geekdo.GeekItem
import it.ixdetor.kbgg.domain.geekdo.Images
import it.ixdetor.kbgg.domain.geekdo.ObjectType
import it.ixdetor.kbgg.domain.geekdo.Recommendation
import it.ixdetor.kbgg.domain.geekdo.Recommendations
import it.ixdetor.kbgg.factory.BggServiceFactory
import it.ixdetor.kbgg.factory.GeekdoServiceFactory
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.util.Date
import kotlin.math.pow
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DetailActivity : AppCompatActivity() {
    /**
     * Assigned first thing in onCreate. Every callback and click listener reads views through it,
     * so it must be set before any request is enqueued.
     */
    private lateinit var binding: ActivityDetailBinding
    /**
     * Tells whether the "id>==name" key is in the stored set. It is set in onCreate and flipped
     * after each watchlist tap, and it decides whether the next tap adds or removes the key.
     */
    var inWatchlist = false

    /**
     * Service handles are taken from the factories when the activity is constructed and are shared
     * by the requests below.
     */
    private val thingService = BggServiceFactory.thingService
    private val imageService: ImagesApi = GeekdoServiceFactory.imageService
    private val recommendationService: RecommendationsApi =
        GeekdoServiceFactory.recommendationsService
    private val geekService: GeekItemsApi = GeekdoServiceFactory.geekItemsApi

    /**
     * Order matters here: layout and toolbar first, then the id and name, then the views that
     * depend on them, and only then the network calls. Those calls' callbacks touch the views and
     * capture gameId and gameName.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val contentDetail = binding.contentDetail
        val action = intent?.action
        val data: Uri? = intent?.data
        var gameId = -1
        var gameName: String?
        if (action == Intent.ACTION_VIEW && data != null) {
            // A deep link carries the id and name as query parameters, the same ones the share
            // button builds. A missing or non-numeric id falls back to -1, the same default the extra
            // path uses.
            gameId = data.getQueryParameter("id")?.toIntOrNull() ?: -1
            gameName = data.getQueryParameter("name")

        } else {
            // Without an id extra the id is -1, and that value is still sent to every service
            // below.
            gameId = intent.getIntExtra("id", -1)
            gameName = intent.getStringExtra("name")
        }
        // Hooks the app bar so the toolbar title appears only when the header is collapsed.
        makeExpandedTitleHide(gameName)
        title = gameName
        binding.gameTitle.text = gameName

        // The watchlist is a string set under one key, and each entry joins id and name with
        // ">==". The same game stored under a different name is therefore not found.
        val prefs = getSharedPreferences(getString(R.string.whatchlist_pref), MODE_PRIVATE)
        var whatchlistPref = prefs.getStringSet("whatchlist_list", setOf<String>()) ?: setOf<String>()
        inWatchlist = whatchlistPref.contains(gameId.toString() + ">==" + gameName)
        if (inWatchlist) {
            binding.watchlistBtn.setBackgroundResource(R.drawable.watchliston)
        }

        // Each card list scrolls horizontally. Fixed size tells RecyclerView that the list's own
        // size does not depend on its adapter's contents.
        contentDetail.imgsCards.setHasFixedSize(true)
        contentDetail.imgsCards.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        contentDetail.videosCards.setHasFixedSize(true)
        contentDetail.videosCards.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        contentDetail.expansions.setHasFixedSize(true)
        contentDetail.expansions.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        contentDetail.correlatedCards.setHasFixedSize(true)
        contentDetail.correlatedCards.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        contentDetail.designerCards.setHasFixedSize(true)
        contentDetail.designerCards.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        contentDetail.artistCards.setHasFixedSize(true)
        contentDetail.artistCards.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))



        // The images, thing, recommendations and geek-item calls run in parallel and may finish in
        // any order. Each callback only touches its own section.
        imageService.getImages(gameId).enqueue(object : Callback<Images> {
            override fun onResponse(call: Call<Images>, response: Response<Images>) {
                // A null body, such as one from a non-success HTTP code, leaves the image section
                // hidden.
                val result = response.body() ?: return
                if (result.images.isNotEmpty()) {
                    contentDetail.imgsCards.adapter = ImagesAdapter(result.images, gameId)
                    contentDetail.imagesNum.text = "${result.images.size} Images"
                    contentDetail.imageSection.visibility = View.VISIBLE
                }

            }

            override fun onFailure(call: Call<Images>, t: Throwable) {
                ErrorManager.logError(this@DetailActivity, "Error during getting image", t)
            }
        })

        // The full game record feeds most of the screen: summary, stats, polls, ranks, links,
        // videos, marketplace, and the watchlist and share buttons.
        thingService.getThing(gameId.toString(), 1, 1, 1)
            .enqueue(object : Callback<Items> {
                override fun onResponse(call: Call<Items>, response: Response<Items>) {
                    val items: Items? = response.body()
                    // An answer that comes after the screen is closed is dropped, since the image
                    // load below can't start for a destroyed activity.
                    if (items == null || isDestroyed) return
                    // The request is for a single id, so only the first returned item is used. An
                    // unknown id returns no items, and the sections stay hidden.
                    val item = items.items?.firstOrNull() ?: return


                    // filling the summary

                    contentDetail.summary.setText(Html.fromHtml(item.description, Html.FROM_HTML_MODE_LEGACY))
                    // Tapping toggles between 8 lines and no limit. Any max line count other than
                    // 8 counts as expanded, so the next tap goes back to 8.
                    contentDetail.summary.setOnClickListener {
                        if (contentDetail.summary.getMaxLines() == 8) {
                            contentDetail.summary.setMaxLines(Int.MAX_VALUE)
                        } else {
                            contentDetail.summary.setMaxLines(8)
                        }
                    }
                    contentDetail.numPlayerSummary.text = ("${item.minplayers}-${item.maxplayers} Players")
                    contentDetail.playtimeSummary.text = "${item.minplaytime}-${item.maxplaytime} Min"
                    // Weight is printed with two decimals.
                    contentDetail.weigthSummary.text = String.format(
                        "%.2f",
                        item.statistics?.ratings?.averageweight?.toFloat()
                    )
                    contentDetail.ageSummary.text = "Age: ${item.minage}+"
                    // A missing average counts as 0. That prints "0.0" and makes the hexagon fully
                    // red below.
                    val rating = item.statistics?.ratings?.average?.toFloat() ?: 0f
                    binding.rank.text = String.format("%.1f", rating)
                    binding.gameYear.text = Html.fromHtml(
                        "Release <u>${item.yearpublished}</u>",
                        Html.FROM_HTML_MODE_LEGACY
                    )

                    // The colour blends from red at 0 to green at 10 using rating / 10. For
                    // example, a 7.5 rating gives a fraction of 0.75, three quarters of the way to
                    // green.
                    val hexagonColor = ArgbEvaluator().evaluate(rating / 10, Color.RED, 0xFF00CD00.toInt()) as Int
                    val icon = binding.hexagon.background
                    DrawableCompat.setTint(icon, hexagonColor)

                    // filling the suggested player number label
                    val polls: List<Poll> = item.polls ?: emptyList()
                    // Each player-count row of the poll becomes a PollResult. Its tot is
                    // Recommended votes minus Not Recommended votes, and its best is the Best
                    // votes. Missing votes count as 0, and a missing count is named "unknown".
                    val playerPoll =
                        polls.find { it.name == "suggested_numplayers" }?.let { poll ->
                            poll.resultsList?.map { result ->
                                PollResult(
                                    result.numplayers ?: "unknown",
                                    (result.results?.find { r -> r.value == "Recommended" }?.numvotes
                                        ?: 0) - (result.results?.find { r -> r.value == "Not Recommended" }?.numvotes
                                        ?: 0),
                                    result.results?.find { r -> r.value == "Best" }?.numvotes ?: 0
                                )
                            }
                        }
                    // The two counts with the highest net score are kept, then ordered by their
                    // name text. For example, nets of 3→40, 4→65 and 2→-20 keep 4 and 3 and print
                    // "3-4".
                    val communityPlayers = playerPoll?.sortedByDescending { it.tot }?.take(2)?.sortedBy { it.name } ?: emptyList()
                    // Best is the count with the most Best votes, independent of the net score
                    // above.
                    val bestNumPlayers = playerPoll?.sortedByDescending { it.best }?.get(0)?.name ?: "Unknown"
                    // Two kept counts print a range, one prints a single count, and none prints
                    // dashes for both parts.
                    if(communityPlayers.size > 1) {
                        contentDetail.communityNumPlayerSummary.text = "Community: ${communityPlayers[0].name}-${communityPlayers[1].name} Best: $bestNumPlayers"
                    } else if(communityPlayers.size == 1) {contentDetail.communityNumPlayerSummary.text = "Community: ${communityPlayers[0].name} Best: $bestNumPlayers"} else {
                        contentDetail.communityNumPlayerSummary.text = "Community: - Best: -"
                    }

                    // filling the suggested age label
                    val suggestedAge = item.polls?.find { it.name == "suggested_playerage" }?.let {
                        // Uses only the first result row of the age poll and takes the value with
                        // the most votes. A missing poll gives "unknown".
                        it.resultsList?.get(0)?.results?.sortedByDescending { r -> r.numvotes }?.take(1)?.map { r -> r.value }?.get(0)
                    } ?: "unknown"
                    contentDetail.communityAgeSummary.text = "Community: ${suggestedAge}+"

                    // filling the rankings
                    val rankString = item.statistics?.ratings?.ranks?.rankList
                        ?.map { RankResult(it.friendlyname.replace(" Game Rank", "").let {name -> if(name == "Board") "Overall" else name}, it.value) }
                        ?.joinToString(separator = "&nbsp;&nbsp;", prefix = "RANK:&nbsp;&nbsp;") { "${it.name} <b><u>${it.rank}</u></b>" }
                    // Each rank's friendly name loses its " Game Rank" suffix, and "Board" becomes
                    // "Overall". For example, "Strategy Game Rank" with value 12 prints "Strategy
                    // 12" with the number bold and underlined. Entries are separated by two
                    // non-breaking spaces so one rank never wraps in the middle.
                    binding.ranks.text = Html.fromHtml(
                        rankString,
                        Html.FROM_HTML_MODE_LEGACY
                    )

                    // filling the rating number
                    binding.ratingsNum.text = Html.fromHtml("<u>${withSuffix(item.statistics?.ratings?.usersrated?.toLong() ?: 0)}&nbsp;Ratings</u>",
                        Html.FROM_HTML_MODE_LEGACY
                    )


                    // filling the main game image
                    Glide.with(this@DetailActivity)
                        .load(item.image)
                        .error(R.drawable.box)
                        .placeholder(R.color.colorPlaceholder)
                        .transition(DrawableTransitionOptions.withCrossFade(GlideUtils.transitionTime)).into(binding.gameImg)

                    // The image load runs only after the isDestroyed check above, and a failed
                    // load shows the box drawable. Tapping opens the same URL full screen.
                    binding.gameImg.setOnClickListener {
                        val intent = Intent(this@DetailActivity, FullscreenImageActivity::class.java)
                        intent.putExtra("imageUrl", item.image)
                        startActivity(intent, null)
                    }


                    // Designers, artists, publishers, categories and mechanics all come from this
                    // one link list. Each is picked by type and joined with the default comma
                    // separator.
                    val links = item.links ?: emptyList()
                    contentDetail.designers.text = links.filter { it.type == "boardgamedesigner" }.joinToString { it.value }
                    contentDetail.artists.text = links.filter { it.type == "boardgameartist" }.joinToString { it.value }

                    val linksPublishers = links.filter { it.type == "boardgamepublisher" }
                    // allPublishers is the full comma list, shown when the label is expanded.
                    var allPublishers = linksPublishers.joinToString { it.value }
                    var publishersAbrev = linksPublishers.map { it.value }
                    // The collapsed label shows the first publisher plus the number of others. For
                    // example, 5 publishers give "X + 4 more"; with one or none, it is the full list.
                    var publishersLabel = if (linksPublishers.size < 2) allPublishers else Html.fromHtml("${publishersAbrev.firstOrNull()} <u>+ ${linksPublishers.size - 1} more</u>", Html.FROM_HTML_MODE_LEGACY)
                    contentDetail.publishers.setText(publishersLabel)
                    // Toggles between one line holding the short label and unlimited lines holding
                    // the full list. The current state is read from the max line count.
                    contentDetail.publishers.setOnClickListener {
                        if (contentDetail.publishers.getMaxLines() == 1) {
                            contentDetail.publishers.setMaxLines(Int.MAX_VALUE)
                            contentDetail.publishers.setText(allPublishers)
                        } else {
                            contentDetail.publishers.setMaxLines(1)
                            contentDetail.publishers.setText(publishersLabel)
                        }
                    }
                    contentDetail.categories.text = links.filter { it.type == "boardgamecategory" }.joinToString { it.value }
                    contentDetail.mechanics.text = links.filter { it.type == "boardgamemechanic" }.joinToString { it.value }
                    // filling the expansions
                    val expansions =
                        links.filter { it.type == "boardgameexpansion" }.map {
                            // Each expansion link keeps its name and id for the card adapter.
                            Expansion(
                                it.value,
                                it.id
                            )
                        }
                    // When there is exactly one expansion link and it is flagged inbound, the
                    // section is relabelled "Base game" and the ribbon is shown. The single card
                    // then stands for the game this one links back to.
                    if(expansions.size == 1) {
                        val inbound = links.filter { it.type == "boardgameexpansion" }[0].inbound
                        if(inbound != null && inbound.toBoolean()) {
                            contentDetail.expansionLbl.text = "Base game"
                            binding.expansionRibbon.visibility =
                                View.VISIBLE
                        }
                    }
                    // The section appears whenever there is at least one such link, whatever the
                    // label says.
                    if(expansions.isNotEmpty()) {
                        contentDetail.expansions.adapter = ExpansionsAdapter(expansions)
                        contentDetail.expansionSection.visibility = View.VISIBLE
                    }

                    // filling the videos
                    val videoList = getVideoList(item)
                    if (videoList.isNotEmpty()) {
                        // Videos are sorted by language, then by category within a language, and
                        // Chinese-language videos are dropped after sorting.
                        val videos: List<Video> = videoList.sortedWith(compareBy({ it.language }, { it.category })).filter { it.language != "Chinese" }
                        contentDetail.videosCards.adapter = VideosAdapter(videos)
                        contentDetail.videoSection.visibility = View.VISIBLE
                    }

                    // The listener is attached only inside this callback, so it exists only once a
                    // game record with at least one item has arrived.
                    binding.watchlistBtn.setOnClickListener {
                        // The set is read again at the tap, since another screen may have changed it,
                        // and copied before editing because a set returned by getStringSet must not
                        // be modified in place. The new set is then written back with apply.
                        val prefs = this@DetailActivity.getSharedPreferences(getString(R.string.whatchlist_pref), MODE_PRIVATE)
                        var result = HashSet(prefs.getStringSet("whatchlist_list", setOf<String>()) ?: setOf<String>())
                        if(inWatchlist) {
                            result.remove(gameId.toString() + ">==" + gameName)
                        } else {
                            result.add(gameId.toString() + ">==" + gameName)
                        }
                        prefs.edit()
                            .putStringSet("whatchlist_list", result)
                            .apply()
                        // Both branches read inWatchlist as it was before the tap, because it is
                        // flipped only after the write and the UI change.
                        if(inWatchlist) {
                            binding.watchlistBtn.setBackgroundResource(R.drawable.watchlistoff)
                            Toast.makeText(this@DetailActivity, "Game removed from watchlist", Toast.LENGTH_SHORT).show()
                        } else {
                            binding.watchlistBtn.setBackgroundResource(R.drawable.watchliston)
                            Toast.makeText(this@DetailActivity, "Game added to watchlist", Toast.LENGTH_SHORT).show()
                        }
                        inWatchlist = !inWatchlist
                    }

                    binding.shareBtn.setOnClickListener {
                        val sendIntent: Intent = Intent().apply {
                            this.action = Intent.ACTION_SEND
                            // Builds the same id and name query parameters that the ACTION_VIEW
                            // path reads. The name is URL-encoded as UTF-8 so spaces and symbols
                            // survive the round trip. A link that gave no name shares an empty one.
                            putExtra(Intent.EXTRA_TEXT, "https://share.example?id=" + gameId + "&name=" + URLEncoder.encode(
                                gameName ?: "",
                                StandardCharsets.UTF_8.name()
                            )
                            )
                            type = "text/plain"
                        }

                        startActivity(sendIntent)
                    }

                    // The marketplace section appears only when there is at least one listing.
                    val marketplacelistings = item.marketplacelistings

                    marketplacelistings?.let {
                        if(!marketplacelistings.listings.isNullOrEmpty()) {
                            // Listings are sorted newest first by list date, so element 0 is the
                            // latest offer and its price is the one shown.
                            val listings = marketplacelistings?.listings?.sortedByDescending { Date(it.listdate) }
                            val lastPurchase = listings!![0].price
                            // Currency.getInstance maps the price's currency code to an ICU
                            // currency, whose symbol is printed before the value.
                            val currency = Currency.getInstance(lastPurchase.currency)


                            contentDetail.price.text = "${currency.symbol} ${lastPurchase.value}"
                            // The count covers all listings, including the one whose price is
                            // shown.
                            contentDetail.allOffers.text = "Other ${listings.size} Offers"

                            contentDetail.marketplaceSection.setOnClickListener {
                                val intent = Intent(this@DetailActivity, MarketplaceActivity::class.java).apply {
                                    // MarketplaceActivity gets the id and image under the gameId
                                    // and gameImg extras.
                                    putExtra("gameId", item.id)
                                    putExtra("gameImg", item.image)
                                }
                                this@DetailActivity.startActivity(intent)
                            }
                            contentDetail.marketplaceSection.visibility = View.VISIBLE
                        }
                    }
                }

                // A network failure only logs; every section filled by this request stays hidden.
                override fun onFailure(call: Call<Items>, t: Throwable) {
                    ErrorManager.logError(this@DetailActivity, "Error during getting thing", t)
                }

                // Returns the item's video list, or an empty list when the inner list is null.
                private fun getVideoList(item: Item): List<Video> {
                    return item.videos!!.videoList ?: emptyList()
                }
            })

        recommendationService.getRecommendations(gameId)
            .enqueue(object : Callback<Recommendations> {
                override fun onResponse(
                    call: Call<Recommendations>,
                    response: Response<Recommendations>
                ) {
                    val result = response.body() ?: return
                    // numrecs, not the list itself, decides whether the section shows.
                    if (result.numrecs > 0) {
                        contentDetail.correlatedSection.visibility = View.VISIBLE
                        // goToDetailAction is a property initialized at construction, so it is
                        // ready before any callback runs.
                        contentDetail.correlatedCards.adapter =
                            GeekdoItemsAdapter(result, goToDetailAction)
                    }

                }

                override fun onFailure(call: Call<Recommendations>, t: Throwable) {
                    ErrorManager.logError(this@DetailActivity, "Error during getting recommendations", t)
                }
            })


        // The designer and artist cards come from this geek-item request, separately from the
        // name-only text filled from the thing links.
        geekService.getGeekItem(gameId, ObjectType.thing)
            .enqueue(object : Callback<GeekItem> {
                override fun onResponse(call: Call<GeekItem>, response: Response<GeekItem>) {
                    val result = response.body() ?: return
                    // Each list reveals its own section only when it is non-empty, and the two
                    // lists get different click actions.
                    val designers = result.item.links.boardgamedesigner
                    val artists = result.item.links.boardgameartist
                    if(designers.isNotEmpty()) {
                        contentDetail.designerSection.visibility = View.VISIBLE
                        contentDetail.designerCards.adapter = PersonAdapter(designers, goToDesignerDetailAction)
                    }
                    if(artists.isNotEmpty()) {
                        contentDetail.artistSection.visibility = View.VISIBLE
                        contentDetail.artistCards.adapter = PersonAdapter(artists, goToArtistDetailAction)
                    }

                }

                override fun onFailure(call: Call<GeekItem>, t: Throwable) {
                    ErrorManager.logError(this@DetailActivity, "Error during getting thing", t)
                }
            })

        // Opens the game's BoardGameGeek page by id in whatever app handles ACTION_VIEW.
        contentDetail.goToBggFab.setOnClickListener {
            val intent: Intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://boardgamegeek.com/boardgame/${gameId}")
            )
            startActivity(intent)
        }
    }


    /**
     * Shows the game name in the collapsing toolbar only while the app bar is fully collapsed, and
     * blanks it at every other offset.
     */
    private fun makeExpandedTitleHide(gameName: String?) {
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener
        {
            // isShow records whether the name is currently set, so the blank title is written once
            // per expansion rather than on every offset change.
            var isShow: Boolean = true
            var scrollRange: Int = -1

            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The range is read again on each call, since it depends on the current layout.
                scrollRange = appBarLayout.getTotalScrollRange()

                // The offset runs from 0 when fully expanded to minus the scroll range when fully
                // collapsed. For example, a range of 400 with an offset of -400 sums to 0.
                if (scrollRange + verticalOffset == 0) {
                    binding.collapsingToolbar.setTitle(gameName)
                    isShow = true
                } else if (isShow) {
                    binding.collapsingToolbar.setTitle(" ")

                    isShow = false
                }
            }
        })
    }


    /**
     * Counts below 1000 print as plain digits. Larger counts print with one decimal and a K, M, G,
     * T, P or E suffix, where exp is the whole number of powers of 1000 in the count. For example,
     * 12345 gives a log ratio of about 1.36, so exp is 1 and the result is 12.3K. 2500000 gives
     * exp 2 and 2.5M.
     */
    fun withSuffix(count: Long): String {
        if (count < 1000) return "" + count
        val exp = (Math.log(count.toDouble()) / Math.log(1000.0)).toInt()
        return String.format(
            "%.1f%c",
            count / 1000.0.pow(exp.toDouble()),
            "KMGTPE"[exp - 1]
        )
    }



    /**
     * Opens another DetailActivity for a recommended item, passing the id and name under the same
     * extras onCreate reads.
     */
    private val goToDetailAction: (Recommendation) -> Unit = { recommendation ->
        val intent = Intent(this@DetailActivity, DetailActivity::class.java).apply {
            putExtra("id", recommendation.item.id.toInt())
            putExtra("name", recommendation.item.name)
        }
        this@DetailActivity.startActivity(intent)
    }
    /**
     * Opens PersonActivity with the designer's objectid and name. isArtist false is the only
     * difference from the artist action below.
     */
    private val goToDesignerDetailAction: (GeekItem) -> Unit = { item ->
        val intent = Intent(this@DetailActivity, PersonActivity::class.java).apply {
            putExtra("id", item.item.objectid)
            putExtra("name", item.item.name)
            putExtra("isArtist", false)
        }
        this@DetailActivity.startActivity(intent)
    }
    /**
     * Same as the designer action, but isArtist is true.
     */
    private val goToArtistDetailAction: (GeekItem) -> Unit = { item ->
        val intent = Intent(this@DetailActivity, PersonActivity::class.java).apply {
            putExtra("id", item.item.objectid)
            putExtra("name", item.item.name)
            putExtra("isArtist", true)
        }
        this@DetailActivity.startActivity(intent)
    }

    /**
     * One expansion card: its display name and item id, handed to ExpansionsAdapter.
     */
    data class Expansion(val name: String, val id: Int)
    /**
     * A rank label after the name rewrite, with the rank value kept as text.
     */
    private data class RankResult(val name: String, val rank: String)
    /**
     * One player-count row: the count's name, its net recommendation score and its Best votes.
     */
    private data class PollResult(val name: String, val tot: Int, val best: Int)


   }
