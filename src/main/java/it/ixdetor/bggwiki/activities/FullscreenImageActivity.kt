/*
 * Shows one image full screen inside a ViewPager2. onCreate reads the URL from the launching
 * intent and wraps it in an ImageInfo. It hands a one-item list to the adapter, and the adapter
 * builds one ScreenSlidePageFragment per entry.
 */
package it.ixdetor.bggwiki.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import it.ixdetor.bggwiki.databinding.ActivityScreenSlideBinding
import it.ixdetor.bggwiki.fragments.ScreenSlidePageFragment
import it.ixdetor.kbgg.domain.geekdo.ImageInfo
import it.ixdetor.kbgg.domain.geekdo.User

class FullscreenImageActivity : FragmentActivity() {

    private lateinit var binding: ActivityScreenSlideBinding
    private lateinit var viewPager : ViewPager2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityScreenSlideBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewPager = binding.pager


        // The !! throws if the launching intent has no "imageUrl" extra, so callers must always
        // supply it.
        val imageUrl = intent.getStringExtra("imageUrl")!!
        // Only the second argument carries data here; every other field is an empty string or
        // null.
        val info = ImageInfo("", imageUrl, "", "", "", "", User("", "", "", null, null, null), "")
        val pagerAdapter = ScreenSlidePagerAdapter(this, listOf(info))
        viewPager.adapter = pagerAdapter

    }

    /**
     * FragmentStateAdapter ties the page fragments to this activity's lifecycle, and the page
     * count is the list size, so here it is one.
     */
    private class ScreenSlidePagerAdapter(
        fm: FullscreenImageActivity,
        val dataset: List<ImageInfo>
        ) : FragmentStateAdapter(fm) {
        override fun getItemCount(): Int {
            return dataset.size
        }

        /**
         * position runs from 0 to getItemCount() - 1, so the index stays in bounds; apply sets
         * imageInfo right after construction.
         */
        override fun createFragment(position: Int): Fragment {
            return ScreenSlidePageFragment().apply {
                imageInfo = dataset[position]
            }
        }
    }
}
