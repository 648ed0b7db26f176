/*
 * Drives two request chains from the autocomplete search box. Edits of three or more letters send
 * a search whose first item names fill the drop-down. A picked suggestion or the search key sends
 * the same search, then one thing call for all found ids, and that answer becomes the cards
 * through showResults. Callbacks write into binding, so onCreate sets it before attaching any
 * listener. A failed call is only logged and leaves the screen as it was.
 */
package it.ixdetor.bggwiki.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import it.ixdetor.bggwiki.R
import it.ixdetor.bggwiki.adapters.SearchItemsAdapter
import it.ixdetor.bggwiki.core.ErrorManager
import it.ixdetor.bggwiki.databinding.ActivitySearchBinding
import it.ixdetor.kbgg.domain.bgg.Item
import it.ixdetor.kbgg.domain.bgg.Items
import it.ixdetor.kbgg.domain.bgg.SearchType
import it.ixdetor.kbgg.domain.bgg.SearchTypes
import it.ixdetor.kbgg.factory.BggServiceFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Searches board games and expansions by name. Typing suggests names; the search action shows the
 * found games as cards, or the no-results text when nothing matches.
 */
class SearchActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySearchBinding

    private val searchService = BggServiceFactory.searchService
    private val thingService = BggServiceFactory.thingService
    /**
     * Sent with both the suggestion and the result search, so both lists cover the same two types
     * rather than the every-type search a null type gives.
     */
    private val searchTypes = SearchTypes(listOf(SearchType.BOARDGAME, SearchType.BOARDGAMEEXPANSION))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.searchToolbar)

        binding.searchItemsCards.setHasFixedSize(true)
        binding.searchItemsCards.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        // Suggestions start at three letters, and picking one is not typed text to suggest on.
        binding.searchBox.doAfterTextChanged { text ->
            if (text != null && text.length >= 3 && !binding.searchBox.isPerformingCompletion) {
                suggest(text.toString())
            }
        }
        // The box has already taken the picked name as its text, so the search runs on the whole
        // chosen name.
        binding.searchBox.setOnItemClickListener { _, _, _, _ -> search(binding.searchBox.text.toString()) }
        // Consumes only the search action; returning false leaves every other keyboard action to
        // its default handling.
        binding.searchBox.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(view.text.toString())
                true
            } else false
        }
    }

    private fun suggest(query: String) {
        searchService.search(query, searchTypes).enqueue(object : Callback<Items> {
            override fun onResponse(call: Call<Items>, response: Response<Items>) {
                // Items without names are skipped. With first names A, A and B the list is A, A,
                // B, so the emptiness test below counts duplicates while the adapter gets A, B.
                val names = response.body()?.items.orEmpty().mapNotNull { it.names?.firstOrNull()?.value }
                binding.searchBox.setAdapter(ArrayAdapter(this@SearchActivity, R.layout.autocomplete_item, names.distinct()))
                // The focus check keeps an answer that arrives after the user has left the box
                // from reopening the list.
                if (names.isNotEmpty() && binding.searchBox.hasFocus()) binding.searchBox.showDropDown()
            }

            override fun onFailure(call: Call<Items>, t: Throwable) {
                ErrorManager.logError(this@SearchActivity, "Error during search suggestions", t)
            }
        })
    }

    private fun search(query: String) {
        binding.searchBox.dismissDropDown()
        searchService.search(query, searchTypes).enqueue(object : Callback<Items> {
            override fun onResponse(call: Call<Items>, response: Response<Items>) {
                val found = response.body()?.items.orEmpty()
                // An empty search answer skips the thing call and goes straight to showResults,
                // which then shows the no-results text.
                if (found.isEmpty()) {
                    showResults(found)
                    return
                }
                // A search answer holds names only: one thing call with all the ids brings the
                // images, types, players, playtimes and descriptions that the cards show.
                thingService.getThing(found.joinToString(",") { it.id.toString() })
                    .enqueue(object : Callback<Items> {
                        // For found ids 13 and 822 the thing call asked for "13,822". A null body
                        // gives an empty list and so the no-results text.
                        override fun onResponse(call: Call<Items>, response: Response<Items>) {
                            showResults(response.body()?.items.orEmpty())
                        }

                        override fun onFailure(call: Call<Items>, t: Throwable) {
                            ErrorManager.logError(this@SearchActivity, "Error during search details", t)
                        }
                    })
            }

            override fun onFailure(call: Call<Items>, t: Throwable) {
                ErrorManager.logError(this@SearchActivity, "Error during search", t)
            }
        })
    }

    private fun showResults(items: List<Item>) {
        binding.noResults.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        // Each search installs a fresh adapter, dropping the previous cards.
        binding.searchItemsCards.adapter = SearchItemsAdapter(items, goToDetailAction)
    }

    /**
     * Opens DetailActivity with the Int id and the first name; an item whose names is null makes
     * names!! throw here.
     */
    private val goToDetailAction: (Item) -> Unit = {
        val intent = Intent(this, DetailActivity::class.java)
        intent.putExtra("id", it.id)
        intent.putExtra("name", it.names!![0].value)
        startActivity(intent)
    }
}
