/*
 * Builds a news screen with three lists: hot items in a horizontal row and two forum thread lists,
 * for forums 19 and 8, in collapsible vertical sections. onViewCreated sets up the lists and then
 * starts three asynchronous Retrofit calls. Each successful response hides its shimmer placeholder
 * and installs an adapter. The adapter is given a click action that opens a detail activity for
 * the chosen item or thread by id. Failures are passed to ErrorManager, which logs the error and
 * shows a toast.
 */
package it.ixdetor.bggwiki.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import it.ixdetor.bggwiki.activities.DetailActivity
import it.ixdetor.bggwiki.activities.ThreadDetailActivity
import it.ixdetor.bggwiki.adapters.ForumsAdapter
import it.ixdetor.bggwiki.adapters.HotItemsAdapter
import it.ixdetor.bggwiki.core.ErrorManager
import it.ixdetor.bggwiki.databinding.FragmentNewsBinding
import it.ixdetor.kbgg.domain.bgg.Forum
import it.ixdetor.kbgg.domain.bgg.Item
import it.ixdetor.kbgg.domain.bgg.Items
import it.ixdetor.kbgg.domain.bgg.Thread
import it.ixdetor.kbgg.factory.BggServiceFactory

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsFragment : Fragment() {
    private var _binding: FragmentNewsBinding? = null
    /**
     * Throws if it is read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!
    /**
     * Both services are taken from the factory when the fragment is constructed.
     */
    private val itemService = BggServiceFactory.itemsService
    private val forumService = BggServiceFactory.forumService

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentNewsBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fixed size lets the RecyclerView skip a full relayout when the adapter's contents
        // change.
        binding.hotItemsCards.setHasFixedSize(true)
        binding.hotItemsCards.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

        binding.generalGamingCards.setHasFixedSize(true)
        binding.generalGamingCards.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        binding.reccomendationsCards.setHasFixedSize(true)
        binding.reccomendationsCards.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)

        itemService.hot().enqueue(object : Callback<Items>{
            override fun onResponse(call: Call<Items>, response: Response<Items>) {
                // Retrofit leaves body() null for non-2xx responses, so those responses keep the
                // shimmer running and install no list.
                response.body()?.let {
                    binding.hotItemsShimmer.stopShimmer()
                    binding.hotItemsShimmer.visibility = View.GONE
                    // The hot-items adapter gets the item-detail action, while both forum adapters
                    // below get the thread-detail action.
                    binding.hotItemsCards.adapter = HotItemsAdapter(it.items!!, goToDetailAction)
                }
            }

            override fun onFailure(call: Call<Items>, t: Throwable) {
                // The view's context stays set when the fragment is detached before the failure
                // arrives.
                ErrorManager.logError(view.context,"Error during hot item search", t)
            }
        })

        // Forum 19 fills the general gaming section.
        forumService.getForum(19).enqueue(object : Callback<Forum>{
            override fun onResponse(call: Call<Forum>, response: Response<Forum>) {
                response.body()?.let {
                    binding.generalGamingShimmer.stopShimmer()
                    binding.generalGamingShimmer.visibility = View.GONE
                    binding.generalGamingCards.adapter = ForumsAdapter(it.threads.threadList!!, goToThreadDetailAction)
                }
            }

            override fun onFailure(call: Call<Forum>, t: Throwable) {
                ErrorManager.logError(view.context,"Error during forum search", t)
            }
        })

        // Forum 8 fills the recommendations section.
        forumService.getForum(8).enqueue(object : Callback<Forum>{
            override fun onResponse(call: Call<Forum>, response: Response<Forum>) {
                response.body()?.let {
                    binding.reccomendationsShimmer.stopShimmer()
                    binding.reccomendationsShimmer.visibility = View.GONE
                    binding.reccomendationsCards.adapter = ForumsAdapter(it.threads.threadList!!, goToThreadDetailAction)
                }
            }

            override fun onFailure(call: Call<Forum>, t: Throwable) {
                ErrorManager.logError(view.context,"Error during forum search", t)
            }
        })

        // The new visibility drives the arrow. After a tap that shows the list, the arrow rotates
        // to 0°, and after a tap that hides it, the arrow rotates to 180°.
        binding.generalGamingLbl.setOnClickListener {
            binding.generalGamingCards.visibility = if (binding.generalGamingCards.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.dropdownIconGeneral.rotation = if (binding.generalGamingCards.visibility == View.VISIBLE) 0.0f else 180.0f
        }

        binding.reccomendationsLbl.setOnClickListener {
            binding.reccomendationsCards.visibility = if (binding.reccomendationsCards.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            binding.dropdownIconReccomendation.rotation = if (binding.reccomendationsCards.visibility == View.VISIBLE) 0.0f else 180.0f
        }
    }

    /**
     * Passes the item id and the value of the first entry in names as the extras "id" and "name",
     * so each item needs a non-null names list with at least one entry.
     */
    private val goToDetailAction: (item:Item) -> Unit = {
        val intent = Intent(activity, DetailActivity::class.java)
        intent.putExtra("id", it.id)
        intent.putExtra("name", it.names!![0].value)
        startActivity(intent)
    }

    /**
     * Thread details receive only the thread id under "id".
     */
    private val goToThreadDetailAction: (thread:Thread) -> Unit = {
        val intent = Intent(activity, ThreadDetailActivity::class.java)
        intent.putExtra("id", it.id)
        startActivity(intent)
    }
}
