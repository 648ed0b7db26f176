/*
 * Shows search result items as small cards in a RecyclerView, loading each box image with Glide
 * and marking expansions with a ribbon. A tap on a card passes its item to the action callback. A
 * long press fills a bottom-sheet preview with players, playtime, description and poster, and
 * offers open-details, share and watchlist-toggle sections. The sheet, its dialog and its child
 * views are adapter-level fields that each onCreateViewHolder call replaces, so every card's long
 * press writes into the sheet created most recently. The watchlist is kept as a string set in
 * private shared preferences.
 */
package it.ixdetor.bggwiki.adapters

import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.google.android.material.bottomsheet.BottomSheetDialog

import it.ixdetor.bggwiki.GlideUtils
import it.ixdetor.bggwiki.R
import it.ixdetor.kbgg.domain.bgg.Item
import it.ixdetor.kbgg.domain.bgg.SearchType

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Positions from onBindViewHolder index straight into dataset. action runs both on a card tap and
 * on the preview sheet's detail section.
 */
class SearchItemsAdapter(private val dataset: List<Item>, val action: (Item) -> Unit) :
    RecyclerView.Adapter<SearchItemsAdapter.ViewHolder>() {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var gameTitle: TextView = view.findViewById(R.id.game_title)
        var gameImg: ImageView = view.findViewById(R.id.game_img)
        var cardLayout: RelativeLayout = view.findViewById(R.id.card_layout)
        var expansionRibbon: RelativeLayout = view.findViewById(R.id.expansion_ribbon)
        var gameId: Int = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.small_card_view, parent, false)

        // The sheet is inflated with no parent because it becomes the dialog's content and is
        // never attached to the list. Each call replaces the previous sheet, dialog and view
        // fields.
        sheetView = LayoutInflater.from(adapterLayout.context)
            .inflate(R.layout.fragment_bottom_sheet, null)

        dialog = BottomSheetDialog(adapterLayout.context)
        dialog.setContentView(sheetView)

        previewPoster = sheetView.findViewById(R.id.preview_poster)
        previewTitle = sheetView.findViewById(R.id.content_title)
        playersLabel = sheetView.findViewById(R.id.made_label)
        playtimeLabel = sheetView.findViewById(R.id.vote_label)
        overviewDescription = sheetView.findViewById(R.id.overview_movie)
        previewDetailSection = sheetView.findViewById(R.id.preview_detail_section)
        shareSection = sheetView.findViewById(R.id.share_section)
        watchlistSection = sheetView.findViewById(R.id.watchlist_section)
        return ViewHolder(adapterLayout)
    }
    override fun getItemCount() = dataset.size
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataset[position]
        // names is force-unwrapped and its first entry read, so a null or empty names list throws
        // here. The same title feeds the card, the preview, the share text and the watchlist key.
        val title = item.names!![0].value
        val id = item.id
        holder.gameTitle.text = title
        holder.gameId = item.id
        // The ribbon is only ever made visible in binding. onViewRecycled hides it again so a
        // reused holder does not keep it for a base game.
        if (item.type == SearchType.BOARDGAMEEXPANSION.toString())
            holder.expansionRibbon.visibility = View.VISIBLE
        // When image is null, the string form of the box drawable's resource id is handed to Glide
        // instead.
        val image = item.image ?: R.drawable.box.toString()
        // An image equal to "placeholder" loads without an error drawable or cross-fade.
        if (item.image == "placeholder") {
            Glide.with(holder.itemView.context)
                .load(image)
                    .placeholder(R.color.colorPlaceholder)
                .into(holder.gameImg)
        } else {
            Glide.with(holder.itemView.context)
                .load(image)
                    .placeholder(R.color.colorPlaceholder)
                    .error(R.drawable.box)
                .transition(withCrossFade(GlideUtils.transitionTime))
                .into(holder.gameImg)
        }

        holder.cardLayout.setOnClickListener { action(item) }
        // Each long press rewrites the shared sheet views with this item and reassigns the section
        // click listeners, so they act on the item last long-pressed.
        holder.cardLayout.setOnLongClickListener {
            previewTitle.text = title
            // For example, minplayers 2 and maxplayers 4 give "2-4 Players".
            playersLabel.text = "${item.minplayers}-${item.maxplayers} Players"
            playtimeLabel.text =
                "${item.minplaytime}-${item.maxplaytime} Min"
            overviewDescription.text =
            Html.fromHtml(item.description ?: "-", Html.FROM_HTML_MODE_LEGACY)

            Glide.with(holder.itemView.context)
                .load(image)
                .placeholder(R.color.colorPlaceholder)
                .error(R.drawable.box)
                .transition(withCrossFade(GlideUtils.transitionTime))
                .into(previewPoster)

            previewDetailSection.setOnClickListener {
                dialog.dismiss()
                action(item)
            }
            shareSection.setOnClickListener {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    // The title is URL-encoded as UTF-8 so spaces and ampersands stay inside the
                    // name parameter; for example "Catan & Co" becomes "Catan+%26+Co".
                    putExtra(Intent.EXTRA_TEXT, "https://share-server.example?id=${item.id}&name=" + URLEncoder.encode(title, StandardCharsets.UTF_8.name()))
                    type = "text/plain"
                }
                it.context.startActivity(sendIntent)
            }

            val whatchListPrefs = it.context.getSharedPreferences(it.context.getString(R.string.whatchlist_pref), Context.MODE_PRIVATE)
            // A missing key yields an empty set. The set is read once, when the sheet opens.
            val whatchlistlist = whatchListPrefs.getStringSet("whatchlist_list", setOf()) ?: setOf()
            // Watchlist entries are stored as "<id>>==<name>"
            var isInWhatchlist = whatchlistlist.contains("${item.id}>==${title}")

            val watchlistCheck = sheetView.findViewById<ImageView>(R.id.watchlist_check)

            if (isInWhatchlist)
                watchlistCheck.setImageResource(R.drawable.watchliston)
            else
                watchlistCheck.setImageResource(R.drawable.watchlistoff)

            // The new set is built from the snapshot read when the sheet opened, using minus and
            // plus, which return copies. Repeated taps within one opening still land on the right
            // state, because that snapshot differs from the current one only by this key.
            watchlistSection.setOnClickListener {
                val edit = it.context.getSharedPreferences(it.context.getString(R.string.whatchlist_pref), Context.MODE_PRIVATE).edit()
                val updatedWhatchlistList =
                    if (isInWhatchlist)
                        whatchlistlist.minus("${id}>==${title}")
                    else
                        whatchlistlist.plus("${id}>==${title}")
                edit
                    .putStringSet(
                    "whatchlist_list",
                    updatedWhatchlistList
                ).apply()
                if (isInWhatchlist) {
                    watchlistCheck.setImageResource(R.drawable.watchlistoff)
                    Toast.makeText(it.context, "Game removed from watchlist", Toast.LENGTH_SHORT).show()
                }
                else {
                    watchlistCheck.setImageResource(R.drawable.watchliston)
                    Toast.makeText(it.context, "Game added to watchlist", Toast.LENGTH_SHORT).show()
                }
                // Flipping the flag makes the next tap in the same opening reverse this one.
                isInWhatchlist = !isInWhatchlist
            }

            dialog.show()
            // Returning true consumes the long-press.
            true
        }
    }

    /**
     * Hiding the ribbon and clearing the pending Glide request stop a reused view from showing the
     * previous item's ribbon or image.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        holder.expansionRibbon.visibility = View.GONE
        Glide.with(holder.gameImg.context.applicationContext).clear(holder.gameImg)
    }

    /**
     * These are assigned in onCreateViewHolder, which runs before any bind, so the long-press
     * handler finds them set.
     */
    private lateinit var overviewDescription: TextView
    private lateinit var playersLabel: TextView
    private lateinit var playtimeLabel: TextView
    private lateinit var dialog: BottomSheetDialog
    private lateinit var sheetView: View
    private lateinit var previewPoster: ImageView
    private lateinit var previewDetailSection: LinearLayout
    private lateinit var previewTitle: TextView
    private lateinit var shareSection: LinearLayout
    private lateinit var watchlistSection: LinearLayout
}
