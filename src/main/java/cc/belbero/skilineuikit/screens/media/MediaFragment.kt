/*
 * Shows one media item as a photo or video child screen, and routes share requests and errors to
 * the UI. newInstance puts the media event in the arguments, and the view model factory reads it
 * back through mediaEvent. onCreateView binds the layout. onViewCreated registers observers on the
 * view model's LiveData and on the parent carousel's flow. updateUI adds the matching child
 * fragment once, when a state arrives that carries both a media type and a URI. The binding is
 * cleared in onDestroyView, so the callbacks check it for null.
 */
package cc.belbero.skilineuikit.screens.media

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cc.belbero.skilinekit.repository.MediaRepository
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.FragmentMediaBinding
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar
import cc.belbero.skilineuikit.extensions.track
import cc.belbero.skilineuikit.screens.media.video.VideoFragment
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationtracking.logging.Event
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MediaFragment() : Fragment(), PhotoFragment.PhotoFragmentInteractionListener,
    VideoFragment.VideoFragmentInteractionListener {

    companion object {
        @JvmStatic
        fun newInstance(navigation: MediaNavigation.MediaEvent): MediaFragment {
            val fragment = MediaFragment()
            val args = Bundle().apply { putParcelable(EXTRA_NAVIGATION_MEDIA, navigation) }
            fragment.arguments = args
            return fragment
        }

        private const val EXTRA_NAVIGATION_MEDIA = "EXTRA_NAVIGATION_MEDIA"
    }

    /**
     * The factory reads mediaEvent, which calls requireArguments. The view model must therefore
     * first be used after the arguments are set, as happens in onCreateView.
     */
    private val viewModel: MediaViewModel by viewModels {
        viewModelFactory {
            initializer {
                MediaViewModel(
                    mediaEvent = mediaEvent,
                    appDatabase = BelberoUIKitEnvironment.current.appDatabase,
                    mediaRepository = BelberoUIKitEnvironment.current.mediaRepository,
                    skiMovieRepository = BelberoUIKitEnvironment.current.skiMovieRepository,
                    userRepository = BelberoUIKitEnvironment.current.belberoUserRepository,
                    sync = BelberoUIKitEnvironment.current.sync,
                )
            }
        }
    }

    /**
     * The owner is the parent fragment, so this shares the carousel's instance.
     * requireParentFragment throws if this fragment is not nested in another fragment.
     */
    private val mediaCarouselViewModel: MediaCarouselViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Uses the typed getParcelable on API 33 and above, and the untyped call below that. A missing
     * or wrongly typed value throws IllegalArgumentException every time the getter is read.
     */
    private val mediaEvent: MediaNavigation.MediaEvent
        get() = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(EXTRA_NAVIGATION_MEDIA, MediaNavigation.MediaEvent::class.java)
        } else {
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(EXTRA_NAVIGATION_MEDIA)
        } as? MediaNavigation.MediaEvent) ?: throw IllegalArgumentException("Parcelable EXTRA_NAVIGATION_MEDIA should not be null")

    /**
     * Holds the child created by updateUI; once it is non-null, no further child is added.
     */
    private var fragment: Fragment? = null
    private var dontAddFragments = false

    private var binding: FragmentMediaBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When recreated from saved state, the child fragment manager restores the earlier child
        // by itself, and the new instance's fragment field starts as null. This flag is then the
        // only thing that stops updateUI from adding a second child.
        dontAddFragments = savedInstanceState != null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media, container, false)
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = viewLifecycleOwner

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
    }

    override fun onDestroyView() {
        // Cleared before super, so later callbacks such as failed see null instead of touching a
        // destroyed view.
        binding = null
        super.onDestroyView()
    }

    private fun registerObservers() {
        viewModel.state.observe(viewLifecycleOwner) {
            it?.let { state -> updateUI(state) }
        }

        // getContentIfNotHandled lets each event be consumed once, so the share sheet does not
        // open again when an observer re-subscribes.
        viewModel.navigationEvent.observe(viewLifecycleOwner) { navigationEvent ->
            navigationEvent?.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is MediaViewModel.NavigationEvent.Share -> {
                        // Tracking happens only when both type and id are present; the share
                        // itself goes ahead either way.
                        if (event.trackingType != null && event.trackingId != null) {
                            Event.Share(event.trackingType, event.trackingId).track()
                        }

                        val shareIntent = Intent().apply {
                            action = Intent.ACTION_SEND
                            type = if (event.mediaType == MediaViewModel.BelberoUiMediaType.Photo) "image/*" else "video/*"
                            putExtra(Intent.EXTRA_STREAM, event.uri)
                        }
                        // Any exception from launching the chooser is shown as a snackbar instead
                        // of propagating.
                        try {
                            startActivity(
                                Intent.createChooser(
                                    shareIntent,
                                    getString(com.meltero.ada.destinationresources.R.string.Share)
                                )
                            )
                        } catch (exception: Exception) {
                            view?.showSnackbar(exception.errorMessageResource(), 0)
                        }
                    }
                    else -> Unit
                }
            }
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) { errorEvent ->
            binding ?: return@observe

            // Skips an event that was already handled; an exception without a message resource
            // falls back to unexpected_error.
            errorEvent?.getContentIfNotHandled()?.let { exception ->
                val errorMessage = resources.getString(
                    if (exception?.let { it.errorMessageResource() } == null) {
                        com.meltero.ada.destinationresources.R.string.unexpected_error
                    } else {
                        exception.errorMessageResource()
                    }
                )

                // This exception shows the inline error text instead of a snackbar, even though
                // errorMessage was already resolved.
                if (exception is MediaRepository.Api501Exception) {
                    binding?.textViewError?.isVisible = true
                } else {
                    showErrorSnackBar(errorMessage)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is resumed, and restarts on each resume. collectLatest
            // cancels a handler still running when a newer event arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mediaCarouselViewModel.navigationEvent.collectLatest { event ->
                    when (event.getContentIfNotHandled()) {
                        null -> Unit
                        // The share request is forwarded to the view model, and its result comes
                        // back through navigationEvent above.
                        MediaCarouselViewModel.NavigationEvent.Share -> viewModel.didClickShare()
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * Called by the photo or video child through its listener interface. It shows the same inline
     * error as the 501 case.
     */
    override fun failed() {
        binding?.textViewError?.isVisible = true
    }

    private fun updateUI(state: MediaViewModel.State) {
        // For example, a first state of type Video with a null uri leaves fragment null, so a
        // later state that has a uri can still add the child.
        if (fragment == null && !dontAddFragments) {
            fragment = when (state.extendedMediaEvent?.uiMediaType) {
                // The !! holds because the when only reaches this branch if extendedMediaEvent is
                // non-null.
                MediaViewModel.BelberoUiMediaType.Photo -> state.uri?.let { uri ->
                    PhotoFragment.newInstance(uri, state.extendedMediaEvent!!)
                }
                MediaViewModel.BelberoUiMediaType.Video -> state.uri?.let { uri ->
                    VideoFragment.newInstance(uri, state.extendedMediaEvent!!)
                }
                else -> null
            }

            // replace swaps out anything already in frameLayout. commit schedules the transaction
            // to run later rather than at once.
            fragment?.let { fragment ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.frameLayout, fragment)
                    .commit()
            }
        }
    }
}
