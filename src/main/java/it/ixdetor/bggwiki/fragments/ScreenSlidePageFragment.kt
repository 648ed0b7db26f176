package it.ixdetor.bggwiki.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import it.ixdetor.bggwiki.R
import it.ixdetor.bggwiki.databinding.FragmentScreenSlidePageBinding
import it.ixdetor.kbgg.domain.geekdo.ImageInfo

/**
 * One page of an image gallery, showing imageInfo's image in a zoomable view.
 */
class ScreenSlidePageFragment : Fragment() {
    /**
     * Set by the pager adapter before the fragment is attached.
     */
    lateinit var imageInfo: ImageInfo

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached here: the fragment manager adds the returned view to the container itself.
        val binding = FragmentScreenSlidePageBinding.inflate(inflater, container, false)
        // Tied to the fragment, so the load stops when it is destroyed. The colour shows while
        // loading and the box drawable if loading fails.
        Glide.with(this)
            .load(imageInfo.imageurl)
            .placeholder(R.color.colorPlaceholder)
            .error(R.drawable.box)
            .into(binding.gameDetailImg)
        return binding.root
    }
}
