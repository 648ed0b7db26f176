/*
 * Shows a person page: it reads an id, a name and an artist flag from the launching intent, puts
 * the name in the header, then asks the geekdo item API for the person without blocking. When a
 * body arrives, the callback loads the portrait with Glide, makes a tap open it full screen,
 * renders the HTML description, and fills a vertical list with the games linked to the person as
 * artist or designer. The collapsing toolbar shows the name only once it is fully collapsed. The
 * binding must be set first, since both the network callback and the offset listener reach views
 * through it.
 */
package it.ixdetor.bggwiki.activities

import android.content.Intent
import android.os.Bundle
import android.text.Html
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.material.appbar.AppBarLayout
import it.ixdetor.bggwiki.GlideUtils
import it.ixdetor.bggwiki.R
import it.ixdetor.bggwiki.adapters.ArticlesAdapter
import it.ixdetor.bggwiki.adapters.PersonGamesAdapter
import it.ixdetor.bggwiki.core.ErrorManager
import it.ixdetor.bggwiki.core.URLImageParser
import it.ixdetor.bggwiki.databinding.ActivityPersonBinding
import it.ixdetor.kbgg.api.geekdo.GeekItemsApi
import it.ixdetor.kbgg.domain.geekdo.GeekItem
import it.ixdetor.kbgg.domain.geekdo.LinkInfo
import it.ixdetor.kbgg.domain.geekdo.ObjectType
import it.ixdetor.kbgg.factory.GeekdoServiceFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class PersonActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPersonBinding

    /**
     * Taken from the shared factory when the activity is constructed; the person request in
     * onCreate goes through it.
     */
    private val geekService: GeekItemsApi = GeekdoServiceFactory.geekItemsApi

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        val contentPerson = binding.contentPerson

        // A missing id falls back to -1, which is still sent to the API unchanged.
        val id = intent.getIntExtra("id", -1)
        // The name extra is required: a launch without it throws a NullPointerException here.
        val name = intent.getStringExtra("name")!!
        val isArtist = intent.getBooleanExtra("isArtist", false)

        binding.personName.text = name
        // Registered before the network call, so title hiding works while the content is still
        // loading.
        makeExpandedTitleHide(name)

        // Fixed size lets the list skip its own relayout when the adapter contents change.
        contentPerson.personGamesCards.setHasFixedSize(true)
        contentPerson.personGamesCards.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        geekService.getGeekItem(id,ObjectType.person).enqueue(
            object : Callback<GeekItem> {
                override fun onFailure(call: Call<GeekItem>, t: Throwable) {
                    ErrorManager.logError(this@PersonActivity, "Error during item person retrieve", t)
                }

                override fun onResponse(call: Call<GeekItem>, response: Response<GeekItem>) {
                    // A response without a body, such as an HTTP error, is ignored, so the page
                    // keeps only the name and empty areas.
                    response.body()?.let { person ->
                        Glide.with(this@PersonActivity).load(person.item.imageurl)
                            .error(R.drawable.profile)
                            .placeholder(R.color.colorPlaceholder)
                            .transition(DrawableTransitionOptions.withCrossFade(GlideUtils.transitionTime))
                            .into(binding.personImgPoster)

                        // The listener captures this person's image URL, so the full screen view
                        // opens the same picture loaded above.
                        binding.personImgPoster.setOnClickListener {
                            val i = Intent(this@PersonActivity, FullscreenImageActivity::class.java)
                            i.putExtra("imageUrl", person.item.imageurl)
                            this@PersonActivity.startActivity(i, null)
                        }

                        // Newlines and tabs are removed before HTML parsing, and every "h3"
                        // becomes "h6" to shrink those headings.
                        var description = person.item.description.replace("\n", "").replace("\t", "").replace("h3", "h6")
                        // Inline images in the description are requested through URLImageParser,
                        // which is handed the TextView that shows them.
                        contentPerson.personDescription.text = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT, URLImageParser(this@PersonActivity, contentPerson.personDescription), null)

                        val personGames = getPersonGames(isArtist, person)
                        contentPerson.personGamesCards.adapter =
                            PersonGamesAdapter(adaptToExtractedGame(personGames).toMutableList())
                    }
                }
            }
        )
    }

    /**
     * Chooses the fetched item's artist links when the activity was opened for an artist, and its
     * designer links otherwise.
     */
    internal fun getPersonGames(isArtist: Boolean, person: GeekItem): List<LinkInfo> {
        return if (isArtist) {
            person.item.links.boardgameartist
        }
        else {
            person.item.links.boardgamedesigner
        }
    }

    /**
     * Keeps only object id and name from each link, in the same order, in the ExtractedGame shape
     * that PersonGamesAdapter takes.
     */
    internal fun adaptToExtractedGame(personGames: List<LinkInfo>): List<ArticlesAdapter.ExtractedGame> {
        return personGames.map { ArticlesAdapter.ExtractedGame(it.objectid, it.name) }
    }

    /**
     * The listener shows pageName only when the app bar is fully collapsed and blanks the title
     * otherwise.
     */
    private fun makeExpandedTitleHide(pageName: String) {
        binding.appBar.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            var scrollRange = -1
            // Starts true, so the first offset that is not fully collapsed replaces the title with
            // a blank.
            var isShow = true

            // Example: with a total scroll range of 300, an offset of -300 sums to 0 and shows the
            // name; offsets from 0 to -299 blank it, but isShow limits that to the first such call
            // after the name was shown.
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                //Update the size of the scroll
                scrollRange = appBarLayout.totalScrollRange
                //Check if the view is collapsed
                if (scrollRange + verticalOffset == 0) {
                    binding.collapsingToolbar.title = pageName
                    isShow = true
                } else if (isShow) {
                    //Display an empty character to hide the title
                    binding.collapsingToolbar.title = " "
                    isShow = false
                }
            }
        })
    }
}
