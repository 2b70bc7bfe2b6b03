/*
 * Shows a swipeable pager of media events handed in through the fragment arguments, opening at a
 * chosen page, with a page indicator, a close button and a share button. newInstance packs a
 * MediaNavigation into the arguments bundle, and onViewCreated reads it back to wire the adapter,
 * indicator and buttons. These go through a view binding created in onCreateView and cleared in
 * onDestroyView. Share clicks are passed on to the view model.
 */
package cc.belbero.skilineuikit.screens.media

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.FragmentMediaCarouselBinding

class MediaCarouselFragment : Fragment(R.layout.fragment_media_carousel) {

    private val viewModel: MediaCarouselViewModel by viewModels()

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentMediaCarouselBinding? = null

    companion object {
        private const val EXTRA_NAVIGATION = "EXTRA_NAVIGATION"

        fun newInstance(mediaNavigation: MediaNavigation): MediaCarouselFragment {
            return MediaCarouselFragment().apply {
                this.arguments = Bundle().apply {
                    this.putParcelable(EXTRA_NAVIGATION, mediaNavigation)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates the layout given to the constructor, so the binding wraps that
        // view instead of inflating a second one.
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        binding = superView?.let { FragmentMediaCarouselBinding.bind(it) }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments or a readable MediaNavigation, setup stops here and the views stay
        // unwired.
        val navigation = this.arguments?.let {  args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable(EXTRA_NAVIGATION, MediaNavigation::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable(EXTRA_NAVIGATION) as? MediaNavigation
            }
        } ?: return

        binding?.apply {
            vpMedia.adapter = MediaPagerAdapter(
                childFragmentManager,
                viewLifecycleOwner.lifecycle,
                navigation.mediaEvents
            )
            diMedia?.setViewPager2(vpMedia)
            // Set after the adapter is attached so the position refers to existing pages.
            vpMedia.currentItem = navigation.selectedPosition

            // A single item needs no page indicator.
            diMedia?.visibility = if (navigation.mediaEvents.size > 1) View.VISIBLE else View.GONE

            btnClose.setOnClickListener {
                activity?.finish()
            }

            // Share visibility follows only the first event, not the page currently shown.
            btnShare.visibility = if (navigation.mediaEvents.firstOrNull()?.isUserMedia == true)
                View.VISIBLE else View.GONE

            btnShare.setOnClickListener {
                viewModel.clickShare()
            }
        }
    }

    override fun onDestroyView() {
        this.binding = null

        super.onDestroyView()
    }

}
