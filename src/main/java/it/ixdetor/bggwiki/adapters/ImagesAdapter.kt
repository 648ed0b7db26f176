/*
 * Shows a list of images in a grid of recycler rows, each loaded by Glide from its URL. Tapping an
 * image opens ScreenSlidePagerActivity, passing the game id given to the adapter and the position
 * of the tapped image. When a row is recycled, its pending Glide load is cleared.
 */
package it.ixdetor.bggwiki.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import it.ixdetor.bggwiki.R
import it.ixdetor.bggwiki.activities.ScreenSlidePagerActivity
import it.ixdetor.kbgg.domain.geekdo.ImageInfo

class ImagesAdapter(private val dataset: List<ImageInfo>?, private val gameId: Int) :
    RecyclerView.Adapter<ImagesAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var gameImg: ImageView = view.findViewById(R.id.game_img)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // on below line we are inflating
        // our layout file for our recycler view item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.image_card_view, parent, false)
        return ViewHolder(view)
    }

    /**
     * A null dataset counts as empty, so RecyclerView binds no rows at all.
     */
    override fun getItemCount(): Int {
        // returning the size of our dataset.
        return dataset?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (dataset != null) {
            val img = dataset[position]
            Glide.with(holder.itemView.context)
                .load(img.imageurl)
                .into(holder.gameImg)


            // The listener captures the position as it was at bind time and sends it under
            // "position", next to the game id under "id".
            holder.gameImg.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    val intent = Intent(holder.gameImg.context, ScreenSlidePagerActivity::class.java)
                    intent.putExtra("id", gameId)
                    intent.putExtra("position", position)
                    ContextCompat.startActivity(holder.gameImg.context, intent, null)
                }
            })

        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Clearing cancels any pending load into this view, so a recycled row cannot receive the
        // previous row's image late.
        Glide.with(holder.gameImg.context.applicationContext).clear(holder.gameImg)
    }

}
