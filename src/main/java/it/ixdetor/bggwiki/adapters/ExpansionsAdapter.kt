/*
 * Lists a game's expansions as cards showing box art and a title. Each bind first clears the row,
 * then asks the thing API for that expansion's details. The answer is applied only if the holder
 * still shows the same position. Glide then loads the image, the title is set, and a tap on the
 * image opens DetailActivity for that expansion. A recycled row has any pending image load
 * cleared.
 */
package it.ixdetor.bggwiki.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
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

/**
 * Each expansion's id selects the item to fetch, and its name becomes the card title.
 */
class ExpansionsAdapter(private val dataset: List<DetailActivity.Expansion>): RecyclerView.Adapter<ExpansionsAdapter.ViewHolder>() {

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var gameImg: ImageView = view.findViewById(R.id.game_img)
        var gameTitle: TextView = view.findViewById(R.id.game_title)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.expansion_card_view, parent,false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val expansion = dataset[position]
        // A rebound row shows nothing of its previous expansion until its own answer arrives.
        holder.gameTitle.text = null
        holder.gameImg.setOnClickListener(null)

        // A fetch is started on every bind, so a response for a holder since rebound to another
        // position is dropped.
        BggServiceFactory.thingService.getThing(expansion.id.toString()).enqueue(object : Callback<Items> {
            override fun onFailure(call: Call<Items>, t: Throwable) {
                ErrorManager.logError(holder.gameImg.context, "Error during item detail retrieve", t)
            }

            override fun onResponse(call: Call<Items>, response: Response<Items>) {
                val item = response.body()

                if (item != null && holder.bindingAdapterPosition == position) {
                    // Only the first returned item is used.
                    val itemDetail = item.items!![0]
                    // The application context, since the screen may have closed meanwhile.
                    Glide.with(holder.itemView.context.applicationContext)
                        .load(itemDetail.image)
                        .error(R.drawable.box)
                        .into(holder.gameImg)
                    holder.gameImg.setOnClickListener { v ->
                        val intent = Intent(holder.gameImg.context, DetailActivity::class.java)
                        // DetailActivity receives the fetched item's id and its first listed name.
                        intent.putExtra("id", itemDetail.id)
                        intent.putExtra("name", itemDetail.names!![0].value)
                        ContextCompat.startActivity(holder.gameImg.context, intent, null)
                    }
                    // The title comes from the dataset entry's name, not from the fetched item.
                    holder.gameTitle.text = expansion.name
                }
            }
        })
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Cancels any pending Glide load, so a late image cannot land in a view now showing
        // another expansion. It uses the same application context the load was started with.
        Glide.with(holder.gameImg.context.applicationContext).clear(holder.gameImg)
    }


}
