/*
 * Shows a numbered list of board game cards, each with its thumbnail and name, and opens a
 * bottom-sheet preview when a card is long-pressed. onCreateViewHolder inflates a card and also
 * builds a sheet dialog, storing the sheet and its child views in adapter fields that each card's
 * long-press listener fills with that card's item. Tapping a card, or the sheet's detail section,
 * passes the item to the action callback. The share section sends a plain-text link, and the
 * watchlist section toggles the item in a string set kept in shared preferences.
 */
package it.ixdetor.bggwiki.adapters

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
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
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.ixdetor.bggwiki.GlideUtils
import it.ixdetor.bggwiki.R
import it.ixdetor.kbgg.domain.bgg.Item
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Items are read by adapter position only, and action receives the tapped item, so the caller
 * decides what a tap opens.
 */
class HotItemsAdapter(private val dataset: List<Item>, val action: (Item) -> Unit) :
    RecyclerView.Adapter<HotItemsAdapter.ViewHolder>() {
    /**
     * These sheet fields are replaced on every onCreateViewHolder call, so a long-press listener
     * reads the views from the most recent call when it fires, not from the call that made its own
     * card.
     */
    private lateinit var sheetView: View
    private lateinit var dialog: BottomSheetDialog

    private lateinit var previewPoster: ImageView
    private lateinit var previewTitle: TextView
    private lateinit var playersLabel: TextView
    private lateinit var playtimeLabel: TextView
    private lateinit var overviewDescription: TextView
    private lateinit var previewDetailSection: LinearLayout
    private lateinit var shareSection: LinearLayout
    private lateinit var watchlistSection: LinearLayout

    /**
     * Looks up the card's views once per holder, so binding does not search the layout again for
     * each item.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var gameTitle: TextView = view.findViewById(R.id.game_title)
        var gameImg: ImageView = view.findViewById(R.id.game_img)
        var cardLayout: RelativeLayout = view.findViewById(R.id.card_layout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.small_card_view, parent, false)

        // Inflated with no parent because the dialog, not the list, hosts this view.
        sheetView = LayoutInflater.from(adapterLayout.context).inflate(R.layout.fragment_bottom_sheet, null)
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
        // Requires names to be non-null and non-empty, since the first entry is used as the
        // display name; otherwise this line throws.
        val gameName = item.names!![0].value
        val gameId = item.id
        // Shows the rank as position plus one, so the item at position 0 named Catan reads "1.
        // Catan".
        holder.gameTitle.text = "${position + 1}. ${item.names!![0].value}"

        Glide.with(holder.itemView.context)
            .load(item.thumbnail?.value)
            .placeholder(R.color.colorPlaceholder)
            .transition(DrawableTransitionOptions.withCrossFade(GlideUtils.transitionTime))
            .into(holder.gameImg)
        // Falls back to the box drawable's resource id as text when there is no thumbnail; the
        // error drawable below shows the box if that load fails.
        val foundImage = item.thumbnail?.value ?: R.drawable.box.toString()


        holder.cardLayout.setOnClickListener {
            action(item)
        }

        holder.cardLayout.setOnLongClickListener {
            previewTitle.text = gameName
            // Each optional field is hidden when null and shown again otherwise, because the same
            // sheet views serve every card and must not keep a value from an earlier card;
            // minplayers 2 and maxplayers 4 give "2-4 Players".
            if (item.minplayers == null) playersLabel.visibility = View.GONE else {
                playersLabel.visibility = View.VISIBLE
                playersLabel.text =
                    "${item.minplayers}-${item.maxplayers} Players"
            }
            if (item.minplaytime == null) playtimeLabel.visibility = View.GONE else {
                playtimeLabel.visibility = View.VISIBLE
                playtimeLabel.text =
                    "${item.minplaytime}-${item.maxplaytime} Min"
            }
            if (item.description == null) overviewDescription.visibility = View.GONE else {
                overviewDescription.visibility = View.VISIBLE
                overviewDescription.text =
                    Html.fromHtml(item.description ?: "-", FROM_HTML_MODE_LEGACY)
            }

            Glide.with(holder.itemView.context)
                .load(foundImage)
                .placeholder(R.color.colorPlaceholder)
                .error(R.drawable.box)
                .transition(DrawableTransitionOptions.withCrossFade(GlideUtils.transitionTime))
                .into(previewPoster)

            previewDetailSection.setOnClickListener {
                // The sheet is dismissed before running the click action, so it is not left showing
                // over whatever the action opens.
                dialog.dismiss()
                action(item)
            }

            shareSection.setOnClickListener {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://boardgame-links.example?id=" +
                            item.id +
                            "&name=" +
                            URLEncoder.encode(gameName, StandardCharsets.UTF_8.name())
                )
                share.type = "text/plain"
                // Starts the send intent straight from the clicked view's context, with no chooser
                // built here.
                it.context.startActivity(share)

            }

            //watchlist
            val prefs: SharedPreferences =
                it.context.getSharedPreferences(it.context.getString(R.string.whatchlist_pref), Context.MODE_PRIVATE)
            // Read once per long press; both branches of the toggle below build on this snapshot,
            // not on the stored set.
            val watchlist = prefs.getStringSet("whatchlist_list", setOf<String>()) ?: setOf<String>()

            // Watchlist entries join id and name, so id 13 named Catan is stored as "13>==Catan".
            var inWatchlist = (("${item.id}>==$gameName") in watchlist)
            val watchlistCheck = sheetView.findViewById<ImageView>(R.id.watchlist_check)
            if (inWatchlist) watchlistCheck.setImageResource(R.drawable.watchliston)
            else watchlistCheck.setImageResource(R.drawable.watchlistoff)

            // Writes a new set rather than changing the one read from preferences. Starting from
            // {"13>==Catan"}, a tap removes that entry and stores an empty set.
            watchlistSection.setOnClickListener {
                val prefs: SharedPreferences =
                    it.context.getSharedPreferences(it.context.getString(R.string.whatchlist_pref), Context.MODE_PRIVATE)
                with(prefs.edit()) {
                    putStringSet(
                        "whatchlist_list",
                        if (inWatchlist) watchlist.minus("$gameId>==$gameName")
                        else watchlist.plus("$gameId>==$gameName")
                    )
                    apply()
                }
                if (inWatchlist) {
                    watchlistCheck.setImageResource(R.drawable.watchlistoff)
                    Toast.makeText(
                        it.context, "Game removed from watchlist",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    watchlistCheck.setImageResource(R.drawable.watchliston)
                    Toast.makeText(
                        it.context, "Game added to watchlist",
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Flipping the flag makes the next tap do the opposite action without reading
                // preferences again.
                inWatchlist = !inWatchlist
            }

            dialog.show()
            // Returning true consumes the long press, so lifting the finger is no click.
            true
        }
    }

    /**
     * Clears the Glide request for the recycled image view, so a slow load meant for an old item
     * cannot later land in a reused card.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val context = holder.gameImg.context
        Glide.with(context.applicationContext).clear(holder.gameImg)
    }
}
