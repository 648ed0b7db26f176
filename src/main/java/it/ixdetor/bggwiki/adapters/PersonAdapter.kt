package it.ixdetor.bggwiki.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import it.ixdetor.bggwiki.GlideUtils
import it.ixdetor.bggwiki.R
import it.ixdetor.bggwiki.core.ErrorManager
import it.ixdetor.kbgg.api.geekdo.GeekItemsApi
import it.ixdetor.kbgg.domain.geekdo.GeekItem
import it.ixdetor.kbgg.domain.geekdo.LinkInfo
import it.ixdetor.kbgg.domain.geekdo.ObjectType
import it.ixdetor.kbgg.factory.GeekdoServiceFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Adapter for linked persons. It fetches each person's details while binding and hands the fetched
 * item to the action when its card is tapped.
 */
class PersonAdapter(private val dataset: List<LinkInfo>, private val action: (GeekItem) -> Unit) :
    RecyclerView.Adapter<PersonAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var gameTitle: TextView = view.findViewById(R.id.game_title)
        var gameImg: ImageView = view.findViewById(R.id.game_img)
        var cardLayout: RelativeLayout = view.findViewById(R.id.card_layout)
    }

    private val geekService: GeekItemsApi =
        GeekdoServiceFactory.geekItemsApi

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // on below line we are inflating
        // our layout file for our recycler view item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.xsmall_card_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // returning the size of our dataset.
        return dataset.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val person = dataset[position]
        // A rebound row shows nothing of its previous person until its own answer arrives.
        holder.gameTitle.text = null
        holder.cardLayout.setOnClickListener(null)

        // A request is sent on every bind, so scrolling back to a row fetches that person again.
        // objectid must parse as an Int, or toInt throws.
        geekService.getGeekItem(person.objectid.toInt(), ObjectType.person)
            .enqueue(object : Callback<GeekItem?> {
                // A failure is only logged, so the row stays empty.
                override fun onFailure(call: Call<GeekItem?>, exception: Throwable) {
                    ErrorManager.logError(
                        holder.gameImg.context,
                        "Error during getting person",
                        exception
                    )
                }

                // The callback keeps the holder it was started with, so a late response for a
                // holder since rebound to another position is dropped.
                override fun onResponse(
                    call: Call<GeekItem?>,
                    response: Response<GeekItem?>
                ) {

                    val item = response.body()
                    // A null body, for example on an error status, leaves the row empty and
                    // without a click listener.
                    if (item != null && holder.bindingAdapterPosition == position) {
                        holder.gameTitle.text = item.item.name
                        // The application context, since the screen may have closed meanwhile.
                        Glide.with(holder.itemView.context.applicationContext)
                            .load(item.item.images.previewthumb)
                            .placeholder(R.color.colorPlaceholder)
                            .transition(DrawableTransitionOptions.withCrossFade(GlideUtils.transitionTime))
                            .into(holder.gameImg)
                        holder.cardLayout.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                action(item)
                            }
                        })

                    }

                }
            })


    }

    /**
     * Clearing on recycle cancels a pending image load so it cannot appear in a reused row.
     */
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        Glide.with(holder.gameImg.context.applicationContext).clear(holder.gameImg)
    }

}
