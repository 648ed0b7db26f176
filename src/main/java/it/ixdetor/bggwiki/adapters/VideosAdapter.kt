/*
 * Binds a list of Video records to RecyclerView cards. Each card shows a thumbnail loaded by Glide
 * from the id cut out of the video's link, the title, and the language followed by the category.
 * Tapping the thumbnail sends the link to the YouTube app package. When a card is recycled, its
 * image request is cleared so that a reused holder starts empty.
 */
package it.ixdetor.bggwiki.adapters

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import it.ixdetor.bggwiki.R
import it.ixdetor.kbgg.domain.bgg.Video

class VideosAdapter(private val dataset: List<Video>) : RecyclerView.Adapter<VideosAdapter.ViewHolder>() {
    /**
     * Looks up the three card views once per holder so that binding does not search the view tree
     * again.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var gameImg: ImageView
        var videoName: TextView
        var gameType: TextView

        init {
            gameImg = view.findViewById(R.id.preview_img)
            videoName = view.findViewById(R.id.video_name)
            gameType = view.findViewById(R.id.game_type)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Create a new view, which defines the UI of the list item
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.video_card_view, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataset.count()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The id selects the thumbnail path on img.youtube.com.
        val videoId = getVideoId(dataset[position].link)
        Glide.with(holder.itemView.context)
            .load("https://img.youtube.com/vi/${videoId}/default.jpg")
            .into(holder.gameImg)

        holder.videoName.text = dataset[position].title
        holder.gameType.text = "${dataset[position].language} ${dataset[position].category}"
        holder.gameImg.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(dataset[position].link))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Restricting the intent to this package means only the YouTube app can handle the
            // link.
            intent.setPackage("com.google.android.youtube")
            holder.gameImg.context.startActivity(intent)
        }
    }

    private fun getVideoId(link: String): String {
        if (link.contains("www.youtube.com/")){
            return link.substringAfter("watch?v=").substring(0, 11)
        }else{
            // Links that are not www.youtube.com ones yield no id
            return ""
        }
    }

    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        val context = holder.gameImg.context
        // Clearing cancels any load still running for this ImageView and releases its image before
        // the holder is reused.
        Glide.with(context.applicationContext).clear(holder.gameImg)
    }
}
