package it.ixdetor.bggwiki.adapters

import android.content.Context
import android.content.Intent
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
import it.ixdetor.kbgg.domain.geekdo.Recommendation
import it.ixdetor.kbgg.domain.geekdo.Recommendations

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Adapter for a list of recommended games; a tap runs action with the item, and a long press opens
 * a bottom sheet preview with detail, share and watchlist buttons.
 */
class GeekdoItemsAdapter(private val dataset: Recommendations,
                         val action: (Recommendation) -> Unit
)
    : RecyclerView.Adapter<GeekdoItemsAdapter.ViewHolder>() {

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder.
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        // init view holder
        var gameTitle: TextView = view.findViewById(R.id.game_title)
        var gameImg: ImageView = view.findViewById(R.id.game_img)
        var cardLayout: RelativeLayout = view.findViewById(R.id.card_layout)
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.xsmall_card_view, parent, false)

        // Each new holder replaces the single dialog and sheet views kept by the adapter, so every
        // long press fills and shows the sheet from the most recently created holder.
        sheetView = LayoutInflater.from(view.context).inflate(R.layout.fragment_bottom_sheet, null)
        dialog = BottomSheetDialog(view.context)
        dialog.setContentView(sheetView)

        previewPoster = sheetView.findViewById(R.id.preview_poster)
        previewTitle = sheetView.findViewById(R.id.content_title)
        playersLabel = sheetView.findViewById(R.id.made_label)
        playtimeLabel = sheetView.findViewById(R.id.vote_label)
        overviewDescription = sheetView.findViewById(R.id.overview_movie)
        previewDetailSection = sheetView.findViewById(R.id.preview_detail_section)
        shareSection = sheetView.findViewById(R.id.share_section)
        watchlistSection = sheetView.findViewById(R.id.watchlist_section)

        return ViewHolder(view)
    }

    /**
     * The count comes from numrecs, not from the size of recs, so numrecs must never exceed the
     * number of entries in recs or binding will index past the end.
     */
    override fun getItemCount() = dataset.numrecs

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = dataset.recs[position]
        val gameId = item.item.id
        val gameTitle = item.item.name
        val imageUrl = item.image.src

        // Get element from your dataset at this position and replace the
        // contents of the view with that element
        holder.gameTitle.text = gameTitle

        // set game image
        Glide.with(holder.itemView.context)
                .load(imageUrl)
                .placeholder(R.color.colorPlaceholder)
                .transition(DrawableTransitionOptions.withCrossFade(GlideUtils.transitionTime))
                .into(holder.gameImg)

        // invoke the action on click
        holder.cardLayout.setOnClickListener{ action(item) }

        // show preview on long click listener
        holder.cardLayout.setOnLongClickListener{
            previewTitle.text = gameTitle
            playersLabel.text = ("Overall rank\n" + item.rank)
            playtimeLabel.text = ("Rating\n" + item.rating)
            overviewDescription.text = item.description

            // loading poster
            Glide.with(holder.itemView.context)
                .load(imageUrl)
                .placeholder(R.color.colorPlaceholder)
                .error(R.drawable.box)
                .transition(DrawableTransitionOptions.withCrossFade(GlideUtils.transitionTime))
                .into(previewPoster)

            // on click detail button
            previewDetailSection.setOnClickListener{
                // The sheet is dismissed before the action runs, so it is no longer showing once the
                // detail view opens.
                dialog.dismiss()
                action(item)
            }

            // on click share button
            shareSection.setOnClickListener{ view ->
                val intent = Intent().apply {
                    // Inside apply, action is the Intent's own property, not the adapter's click
                    // lambda.
                    action = Intent.ACTION_SEND
                    putExtra(
                        Intent.EXTRA_TEXT,
                        "https://links.example" +
                                "?id=${gameId}" +
                                "&name=" + URLEncoder.encode(gameTitle, StandardCharsets.UTF_8.name())
                    )
                    type = "text/plain"
                }
                view.context.startActivity(intent)
            }

            // on click add to watch list button
            // it is the long-pressed card view, used here only for its context.
            val sharedPref = it.context.getSharedPreferences(
                    it.context.getString(R.string.whatchlist_pref), Context.MODE_PRIVATE)
            // The stored set is read once when the sheet opens; later edits are built from this
            // copy with plus or minus, which return new sets and leave the stored instance
            // untouched.
            var watchlist = sharedPref.getStringSet("whatchlist_list",
                emptySet()) ?: emptySet()

            // A watchlist entry is "id>==title", so a game counts as added only when both its id
            // and its current title match the stored string.
            var isAdded = watchlist.contains("${gameId}>==${gameTitle}")
            val watchlistCheck = sheetView.findViewById<ImageView>(R.id.watchlist_check)
            if (isAdded) watchlistCheck.setImageResource(R.drawable.watchliston)
            else watchlistCheck.setImageResource(R.drawable.watchlistoff)

            watchlistSection.setOnClickListener{ view ->
                val prefs = view.context
                    .getSharedPreferences(
                        view.context.getString(R.string.whatchlist_pref)
                        , Context.MODE_PRIVATE).edit()

                if (isAdded) {
                    prefs.putStringSet(
                        "whatchlist_list", watchlist.minus("${gameId}>==${gameTitle}")
                    ).apply()
                    watchlistCheck.setImageResource(R.drawable.watchlistoff)
                    Toast.makeText(view.context,
                        "Game removed from watchlist", Toast.LENGTH_SHORT).show()
                }
                else {
                    prefs.putStringSet(
                        "whatchlist_list", watchlist.plus("${gameId}>==${gameTitle}")
                    ).apply()
                    watchlistCheck.setImageResource(R.drawable.watchliston)
                    Toast.makeText(view.context,
                        "Game added to watchlist", Toast.LENGTH_SHORT).show()
                }
                // isAdded is captured by this listener, so flipping it makes the next tap on the
                // same sheet undo the previous one.
                isAdded = !isAdded
            }

            // show dialog
            dialog.show()

            // the long click is consumed
            true
        }
    }

    /**
     * Clearing the Glide request cancels any load still pending for this ImageView, so a recycled
     * holder does not receive an image meant for an earlier position.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val context = holder.gameImg.context
        Glide.with(
            context.applicationContext
        ).clear(holder.gameImg)
    }

    /**
     * Sheet views shared by all holders; they are set in onCreateViewHolder and must be
     * initialised before any long press.
     */
    private lateinit var dialog: BottomSheetDialog
    private lateinit var overviewDescription: TextView
    private lateinit var playersLabel: TextView
    private lateinit var playtimeLabel: TextView
    private lateinit var previewPoster: ImageView
    private lateinit var previewTitle: TextView
    private lateinit var previewDetailSection: LinearLayout
    private lateinit var shareSection: LinearLayout
    private lateinit var sheetView: View
    private lateinit var watchlistSection: LinearLayout
}
