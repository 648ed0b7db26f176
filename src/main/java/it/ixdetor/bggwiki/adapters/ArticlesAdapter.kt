/*
 * Shows the articles of one forum thread and loads more as the user reaches the end. Binding the
 * last row, while fewer distinct articles are known than the thread's reported count, asks the
 * thread API for the next 50 articles starting at lastArticleId. The unseen ones are appended to
 * the dataset and the whole list is refreshed. The articles map, keyed by article id, tracks what
 * has already been seen. A long press on an article body opens a bottom sheet listing the game
 * links found in its HTML.
 */
package it.ixdetor.bggwiki.adapters

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import it.ixdetor.bggwiki.R
import it.ixdetor.bggwiki.core.DateTimeCustomFormatter
import it.ixdetor.bggwiki.core.ErrorManager
import it.ixdetor.bggwiki.core.URLImageParser
import it.ixdetor.kbgg.api.bgg.ThreadApi
import it.ixdetor.kbgg.domain.bgg.Article
import it.ixdetor.kbgg.domain.bgg.ThreadDetail
import it.ixdetor.kbgg.factory.BggServiceFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * numArticle is the thread's total article count. The dataset list is appended to in place as new
 * pages arrive.
 */
class ArticlesAdapter(private val threadId: String, private val numArticle: Int, private val dataset: MutableList<Article>):
    RecyclerView.Adapter<ArticlesAdapter.ViewHolder>() {

    private lateinit var articles: HashMap<String, Article>
    private val threadService: ThreadApi = BggServiceFactory.threadService

    /**
     * Read at construction, so the starting dataset must hold at least one article; this id is
     * where the next page request starts.
     */
    private var lastArticleId = dataset.last().id

    /**
     * Pairs a game id with its name; the watchlist screen and the extracted-games list use the
     * same type.
     */
    data class ExtractedGame(
        val id: String,
        val name: String
    )

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var articleUser: TextView = view.findViewById(R.id.article_user)
        var articleDate: TextView = view.findViewById(R.id.article_date)
        var articleBody: TextView = view.findViewById(R.id.article_body)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.article_card_view, parent,false)
        // Rebuilt from the current dataset each time a holder is created, which always happens
        // before any bind, so onBindViewHolder can read it.
        articles = HashMap(dataset.map {
            it.id to it
        }.toMap())

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataset.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The check runs on every bind of the last row, so a new request can go out before an
        // earlier one answers; articles already held are filtered out further down.
        if (position == dataset.size - 1 && articles.keys.size < numArticle) {
            // in place loading for future articles
            Toast.makeText(holder.articleBody.context, "Loading new messages", Toast.LENGTH_SHORT).show()
            threadService.getThread(threadId, 50, lastArticleId).enqueue(object : Callback<ThreadDetail> {
                override fun onFailure(call: Call<ThreadDetail>, t: Throwable) {
                    ErrorManager.logError(holder.articleBody.context, "Erorr during thread update", t)
                }

                override fun onResponse(call: Call<ThreadDetail>, response: Response<ThreadDetail>) {
                    val threadDetail = response.body()

                    // A page past the last article (the count may include deleted ones) holds
                    // none, and leaves the list as it is.
                    if (threadDetail != null && !threadDetail.articles.articleList.isNullOrEmpty()) {
                        val newArticles = threadDetail.articles.articleList!!.toMutableList()
                        // Ids are numeric strings: a page ending at "1250" sets the next start to
                        // "1251".
                        lastArticleId = (newArticles.last().id.toInt() + 1).toString()
                        // Drops articles equal to ones already in the map, so overlapping or
                        // repeated pages add nothing twice.
                        val unseenArticles = newArticles.minus(articles.values)
                        unseenArticles.forEach { articles[it.id] = it }
                        dataset.addAll(unseenArticles)
                        notifyDataSetChanged()
                    }
                }
            })
        }

        val item = dataset[position]
        val context = holder.articleBody.context

        holder.articleUser.text = item.username
        holder.articleDate.text = DateTimeCustomFormatter.formatShort(item.postdate)
        // URLImageParser loads the images in the HTML into this TextView, and LinkMovementMethod
        // makes the links tappable.
        holder.articleBody.text = Html.fromHtml(item.body, Html.FROM_HTML_MODE_COMPACT,
            URLImageParser(context, holder.articleBody), null)
        holder.articleBody.movementMethod = LinkMovementMethod.getInstance()

        // Show the games linked in the article
        holder.articleBody.setOnLongClickListener {
            val view = LayoutInflater.from(it.context).inflate(R.layout.article_analysis_view, null)
            val bottomSheetDialog = BottomSheetDialog(it.context)

            bottomSheetDialog.setContentView(view)

            view.findViewById<RecyclerView>(R.id.extracted_game_cards).apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(holder.articleBody.context, LinearLayoutManager.VERTICAL, false)

                val extractedGames = extractGameLink(item.body)
                adapter = ExtractedGamesAdapter(extractedGames, bottomSheetDialog)

                if (extractedGames.isEmpty()) {
                    view.findViewById<TextView>(R.id.no_game_found).apply {
                        visibility = View.VISIBLE
                    }
                }
            }

            bottomSheetDialog.show()
            // Returning true marks the long press as handled.
            true
        }
    }

    private fun extractGameLink(text: String): List<ExtractedGame> {
        val regex = Regex("<a.+?boardgamegeek.com/.+?/(\\d+)/.+?>(.+?)</a>")
        return regex.findAll(text).map {
            ExtractedGame(it.groupValues[1], it.groupValues[2])
        }.toList()
    }
}
