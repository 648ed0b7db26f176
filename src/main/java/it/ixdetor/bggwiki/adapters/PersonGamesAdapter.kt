/*
 * Shows a person's games as clickable cards and fills in each card's details from the BGG thing
 * service. onCreateViewHolder inflates a card, and onBindViewHolder sets the name, wires a click
 * that opens DetailActivity, then enqueues a getThing request. Its callback either removes the
 * game from the dataset when it turns out to be an expansion, or fills the thumbnail and mechanics
 * when the holder still shows that game. The dataset is the list passed in, so removals here
 * change the caller's list too.
 */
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

import it.ixdetor.bggwiki.R
import it.ixdetor.bggwiki.activities.DetailActivity
import it.ixdetor.bggwiki.core.ErrorManager
import it.ixdetor.kbgg.domain.bgg.Items
import it.ixdetor.kbgg.factory.BggServiceFactory

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PersonGamesAdapter(private val dataset : MutableList<ArticlesAdapter.ExtractedGame>) : RecyclerView.Adapter<PersonGamesAdapter.ViewHolder>() {
    /**
     * One thing service instance is taken from the factory per adapter and shared by every bind's
     * request.
     */
    private val thingService = BggServiceFactory.thingService

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view){
        var gameName: TextView = view.findViewById(R.id.game_name)
        var gameGenre: TextView = view.findViewById(R.id.game_genre)
        var card: CardView = view.findViewById(R.id.extracted_card_view)
        var gameThumb: ImageView = view.findViewById(R.id.game_thumb)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.extracted_card_view, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount() = dataset.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val game = dataset[position]
        holder.gameName.text = game.name
        holder.card.setOnClickListener {
            val cxt = holder.gameName.context
            val intent = Intent(cxt, DetailActivity::class.java)
            // DetailActivity receives the id as an Int extra, converted with toInt, together with
            // the display name.
            intent.putExtra("id", game.id.toInt())
            intent.putExtra("name", game.name)
            ContextCompat.startActivity(cxt, intent, null)
        }
        // A new request is queued on every bind; a late answer for a holder since rebound to another
        // row only removes its own game if that is an expansion, and otherwise is dropped.
        thingService.getThing(game.id).enqueue(object: Callback<Items>{
            override fun onResponse(call: Call<Items>, response: Response<Items>) {
                // A response without a body ends the callback with nothing changed.
                val items: Items = response.body() ?: return
                // The response is expected to hold at least one item, and only the first is read.
                val item = items.items!![0]
                // The game's index now, since rows may have shifted since the bind; a game already
                // removed by an earlier answer is left alone.
                val index = dataset.indexOf(game)
                // Expansions are dropped from the list instead of being shown
                if(item.type == "boardgameexpansion"){
                    if (index < 0) return
                    dataset.removeAt(index)
                    notifyItemRemoved(index)
                    // Rows from the removed index onward are rebound, so each of them enqueues a
                    // fresh getThing request.
                    notifyItemRangeChanged(index, dataset.size)
                } else if (holder.bindingAdapterPosition == index) {

                    // The application context keeps the image load from being tied to one
                    // activity's lifecycle.
                    Glide.with(holder.gameThumb.context.applicationContext)
                            .load(item.image)
                            .placeholder(R.color.colorPlaceholder)
                            .error(R.drawable.box)
                            .into(holder.gameThumb)

                    // A null link list leaves the genre text empty; mechanics "Dice Rolling" and
                    // "Set Collection" join to "Dice Rolling, Set Collection".
                    val links = item.links ?: emptyList()
                    holder.gameGenre.text = links
                            .filter{it.type == "boardgamemechanic"}
                            .joinToString { it.value }
                }


            }

            // A failed request is only logged, and the card keeps its name and whatever it already
            // showed.
            override fun onFailure(call: Call<Items>, t: Throwable) =
                ErrorManager.logError(holder.gameThumb.context, "Error during item detail retrieve", t)

        })
    }
}
