package it.ixdetor.bggwiki.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog

import it.ixdetor.bggwiki.R
import it.ixdetor.bggwiki.activities.DetailActivity
import it.ixdetor.bggwiki.core.ErrorManager
import it.ixdetor.kbgg.api.bgg.ThingApi
import it.ixdetor.kbgg.domain.bgg.Items
import it.ixdetor.kbgg.domain.bgg.Link
import it.ixdetor.kbgg.factory.BggServiceFactory

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each bind issues one network request for the game's details, so scrolling back over a row
 * fetches it again.
 */
class ExtractedGamesAdapter(
    private val dataset: List<ArticlesAdapter.ExtractedGame>,
    private val dialog: BottomSheetDialog? = null
) : RecyclerView.Adapter<ExtractedGamesAdapter.ViewHolder>() {

    //Create service for the RecyclerView
    private val thingService: ThingApi = BggServiceFactory.thingService

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var gameName: TextView = view.findViewById(R.id.game_name)
        var gameGenre: TextView = view.findViewById(R.id.game_genre)
        var card : CardView = view.findViewById(R.id.extracted_card_view)
        var gameThumb : ImageView = view.findViewById(R.id.game_thumb)
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {
        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.extracted_card_view, parent, false)

        return ViewHolder(adapterLayout)
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataset[position]

        holder.gameName.text = item.name

        // The listener captures this position's item, so a recycled holder gets a fresh listener
        // with the new id and name on each bind.
        holder.card.setOnClickListener {
            val context = holder.gameName.context
            val intent = Intent(context, DetailActivity::class.java)

            intent.putExtra("id", item.id.toInt())
            intent.putExtra("name", item.name)

            // Dismissing the optional dialog before starting DetailActivity keeps the bottom sheet
            // from staying over the list on return; with no dialog nothing is dismissed.
            this.dialog?.dismiss()
            ContextCompat.startActivity(context, intent, null)

        }

        //Call to service to retrieve game info
        thingService.getThing(item.id).enqueue(
            object : Callback<Items> {
                override fun onFailure(call: Call<Items>, t: Throwable) {
                    ErrorManager.logError(holder.gameName.context, "Error during item detail retrieve", t)
                }

                // The response can arrive after the holder was rebound to another position; it is
                // then dropped, so the image and mechanics don't land on a different row.
                override fun onResponse(call: Call<Items>, response: Response<Items>) {
                    if (holder.bindingAdapterPosition != position) return
                    response.body()?.let {
                        // Only the first item is used; a body whose items list is null throws
                        // here, and an empty list throws on the index.
                        val item = it.items!![0]

                        Glide.with(holder.gameThumb.context.applicationContext)
                            .load(item.image)
                            .error(R.drawable.box)
                            .into(holder.gameThumb)

                        //Show only the links of type "boardgamemechanic", joined by their values
                        holder.gameGenre.text = (item.links ?: emptyList<Link>())
                            .filter { it.type == "boardgamemechanic" }
                            .joinToString {
                                // Values are joined with the default ", " separator, e.g. "Dice
                                // Rolling, Set Collection".
                                it.value
                            }
                    }

                }
            }
        )
    }

}
