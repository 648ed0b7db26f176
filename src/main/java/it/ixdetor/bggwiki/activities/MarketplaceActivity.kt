/*
 * Shows the marketplace listings for one game, with the game image behind the toolbar and the
 * listings in a vertical list. onCreate reads the game id and image URL from the intent and loads
 * the image with Glide. It then queues an asynchronous thing request with marketplace set to 1. On
 * success the callback takes the first returned item's listings, sorts them newest first and
 * installs a new adapter. Failures go to ErrorManager with a message, while a response without a
 * body leaves the list without an adapter.
 */
package it.ixdetor.bggwiki.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import it.ixdetor.bggwiki.adapters.MarketplaceAdapter
import it.ixdetor.bggwiki.core.ErrorManager
import it.ixdetor.bggwiki.databinding.ActivityMarketplaceBinding
import it.ixdetor.kbgg.domain.bgg.Items
import it.ixdetor.kbgg.domain.bgg.Listing
import it.ixdetor.kbgg.factory.BggServiceFactory
import java.util.Date
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MarketplaceActivity : AppCompatActivity() {

    private lateinit var binding : ActivityMarketplaceBinding

    private val thingService = BggServiceFactory.thingService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMarketplaceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        val contentLayout = binding.contentMarketplace

        // This recycler's Adapter and data display shouldn't change in size
        contentLayout.marketplace.setHasFixedSize(true)

        // Set the view layout manager
        contentLayout.marketplace.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        title = "Marketplace"

        // A missing gameId gives -1, which is still sent to the service as the string "-1".
        val id = intent.getIntExtra("gameId", -1)
        val imageUrl = intent.getStringExtra("gameImg")


        Glide
            .with(this)
            .load(imageUrl)
            .centerCrop()
            .into(binding.marketplaceBackground)

        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the adapter can
        // be set directly in onResponse.
        thingService.getThing(id.toString(), marketplace = 1).enqueue(object: Callback<Items> {
            override fun onFailure(call: Call<Items>, t: Throwable) {
                ErrorManager.logError(this@MarketplaceActivity, "Error during marketplace search", t)
            }

            override fun onResponse(call: Call<Items>, response: Response<Items>) {
                // Retrofit returns a null body for error status codes, so such responses skip the
                // update entirely.
                val items = response.body() ?: return
                // Newest listings first; a game with no listings (or no item) gets an empty list
                val listings : List<Listing>? = items.items?.firstOrNull()?.marketplacelistings?.listings?.sortedByDescending { listing -> Date(listing.listdate) }

                // Set the view adapter
                contentLayout.marketplace.adapter = MarketplaceAdapter(listings ?: emptyList())
            }
        })
    }
}
