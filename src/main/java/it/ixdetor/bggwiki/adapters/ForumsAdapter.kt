/*
 * Shows forum threads as cards, each with its numarticles value, subject and last post date passed
 * through DateTimeCustomFormatter.formatExtended. Tapping a card hands that thread to the caller's
 * action.
 */
package it.ixdetor.bggwiki.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import it.ixdetor.bggwiki.R
import it.ixdetor.bggwiki.core.DateTimeCustomFormatter
import it.ixdetor.kbgg.domain.bgg.Thread

/**
 * action runs on every card tap with the bound thread; the adapter itself starts no navigation.
 */
class ForumsAdapter(
    private val dataset: List<Thread>,
    private val action: (item: Thread) -> Unit
) : RecyclerView.Adapter<ForumsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var repliesNum: TextView = view.findViewById(R.id.replies_num)
        var threadTitle: TextView = view.findViewById(R.id.thread_title)
        var threadSubTitle: TextView = view.findViewById(R.id.thread_subtitle)
        var cardView : CardView = view.findViewById(R.id.forum_card_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): ViewHolder {

        val adapterLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.forum_card_view, parent, false)

        return ViewHolder(adapterLayout)
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    /**
     * Holders are reused, so all three texts are reset on each bind. The click listener is
     * replaced too, so it captures the thread at this position rather than one bound earlier.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = dataset[position]


        holder.repliesNum.text = item.numarticles
        holder.threadTitle.text = item.subject
        holder.threadSubTitle.text = DateTimeCustomFormatter.formatExtended(item.lastpostdate)

        holder.cardView.setOnClickListener {
            action(item)
        }
    }

}
