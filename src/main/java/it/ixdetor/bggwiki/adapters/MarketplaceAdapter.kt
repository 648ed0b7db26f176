/*
 * Fills marketplace cards with a listing's formatted date, price with currency symbol, condition
 * and HTML notes. Tapping a card opens the listing's link through an ACTION_VIEW intent. All
 * values are read from the list given to the constructor, which is indexed directly by position.
 */
package it.ixdetor.bggwiki.adapters

import android.content.Intent
import android.icu.util.Currency
import android.net.Uri
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.ixdetor.bggwiki.R
import it.ixdetor.bggwiki.core.DateTimeCustomFormatter
import it.ixdetor.kbgg.domain.bgg.Listing

class MarketplaceAdapter(private val dataset: List<Listing>) :
    RecyclerView.Adapter<MarketplaceAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var listdate: TextView = view.findViewById(R.id.mkt_listdate)
        var price: TextView = view.findViewById(R.id.mkt_price)
        var condition: TextView = view.findViewById(R.id.mkt_condition)
        var notes: TextView = view.findViewById(R.id.mkt_notes)
        var card: CardView = view.findViewById(R.id.forum_card_view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // on below line we are inflating
        // our layout file for our recycler view item

        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.marketplace_card_view, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // returning the size of our dataset.
        return dataset.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = dataset[position]

        holder.listdate.text = DateTimeCustomFormatter.formatExtended(item.listdate)
        // The listing's currency code selects the ICU currency. For example, a code of EUR with a
        // value of 25 shows the locale's euro symbol, then a space, then 25.
        val currency = Currency.getInstance(item.price.currency)
        holder.price.text = "${currency.symbol} ${item.price.value}"
        holder.condition.text = item.condition
        // Notes arrive as HTML, so their markup is rendered. Compact mode separates block elements
        // with single line breaks.
        holder.notes.text = Html.fromHtml(item.notes, Html.FROM_HTML_MODE_COMPACT)
        // This is set on every bind, so each reused card caps long notes at five lines.
        holder.notes.maxLines = 5

        // Each bind replaces the listener, so a recycled card opens its current listing's link,
        // not an earlier one.
        holder.card.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The parsed link is handed to whichever app handles ACTION_VIEW for that URI.
                ContextCompat.startActivity(holder.card.context,
                    Intent(Intent.ACTION_VIEW, Uri.parse(item.linkUrl)),
                    null
                )
            }
        })
    }
}
