/*
 * Reads the thread id from the intent and asks threadService for at most 50 articles from
 * minarticleid "0". The answer sets the screen title and builds ArticlesAdapter from the id, the
 * total article count and a mutable copy of the returned articles. A failed call is only logged.
 */
package it.ixdetor.bggwiki.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import it.ixdetor.bggwiki.adapters.ArticlesAdapter
import it.ixdetor.bggwiki.core.ErrorManager
import it.ixdetor.bggwiki.databinding.ActivityThreadDetailBinding
import it.ixdetor.kbgg.domain.bgg.ThreadDetail
import it.ixdetor.kbgg.factory.BggServiceFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shows the articles of the thread whose id (a String) comes in the intent. Only the first page is
 * loaded here; ArticlesAdapter loads the next ones as the list reaches its end.
 */
class ThreadDetailActivity : AppCompatActivity() {
    private lateinit var binding: ActivityThreadDetailBinding

    private val threadService = BggServiceFactory.threadService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityThreadDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.articlesCards.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // The id must be put as a String: getStringExtra returns null for any other type, and !!
        // then throws during onCreate.
        val threadId = intent.getStringExtra("id")!!

        threadService.getThread(threadId, 50, "0").enqueue(object : Callback<ThreadDetail> {
            override fun onResponse(call: Call<ThreadDetail>, response: Response<ThreadDetail>) {
                // A null body leaves the screen untitled and without a list.
                val thread = response.body() ?: return
                title = thread.subject
                // numarticles must be numeric text for toInt, and articleList must be present,
                // since Articles leaves it null when the thread has no articles.
                binding.articlesCards.adapter = ArticlesAdapter(
                    threadId,
                    thread.numarticles.toInt(),
                    thread.articles.articleList!!.toMutableList()
                )
            }

            override fun onFailure(call: Call<ThreadDetail>, t: Throwable) {
                ErrorManager.logError(this@ThreadDetailActivity, "Error during thread retrieve", t)
            }
        })
    }
}
