/*
 * Shows a swipeable gallery: it reads an id and a starting position from the intent, fetches the
 * image list for that id without blocking, and on a response with a body installs an adapter that
 * builds one ScreenSlidePageFragment per image, then moves to the requested page. Until that
 * response arrives the pager has no adapter and shows nothing, and a failure is only logged.
 */
package it.ixdetor.bggwiki.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import it.ixdetor.bggwiki.core.ErrorManager
import it.ixdetor.bggwiki.databinding.ActivityScreenSlideBinding
import it.ixdetor.bggwiki.fragments.ScreenSlidePageFragment
import it.ixdetor.kbgg.api.geekdo.ImagesApi
import it.ixdetor.kbgg.domain.geekdo.ImageInfo
import it.ixdetor.kbgg.domain.geekdo.Images
import it.ixdetor.kbgg.factory.GeekdoServiceFactory
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ScreenSlidePagerActivity : FragmentActivity() {
    private val imageService: ImagesApi = GeekdoServiceFactory.imageService

    private lateinit var binding: ActivityScreenSlideBinding

    private lateinit var viewPager: ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScreenSlideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewPager = binding.pager

        // A missing id falls back to -1 and is still used for the request.
        val id = intent.getIntExtra("id", -1)
        // Page to open first, 0 when the extra is absent.
        val position = intent.getIntExtra("position",0)

        imageService.getImages(id).enqueue(
            object : Callback<Images> {
                override fun onFailure(call: Call<Images>, t: Throwable) {
                    ErrorManager.logError(this@ScreenSlidePagerActivity, "Error during getting image", t)
                }

                override fun onResponse(call: Call<Images>, response: Response<Images>) {
                    response.body()?.let { images ->
                        val pagerAdapter = ScreenSlidePagerAdapter(this@ScreenSlidePagerActivity, images.images)
                        viewPager.adapter = pagerAdapter
                        // Called after the adapter is set, because before that the pager has no
                        // pages to move to.
                        viewPager.setCurrentItem(position)
                    }
                }
            }
        )
    }

    /**
     * Inner, so each adapter belongs to one activity instance; its page count is the size of the
     * fetched list.
     */
    private inner class ScreenSlidePagerAdapter(fm: FragmentActivity,
                                                val dataset: List<ImageInfo>) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int = dataset.size

        override fun createFragment(position: Int): Fragment {
            val fragment = ScreenSlidePageFragment()
            // Each page gets the ImageInfo at its own index, so page order matches the order the
            // API returned.
            fragment.imageInfo = dataset[position]
            return fragment
        }
    }
}
