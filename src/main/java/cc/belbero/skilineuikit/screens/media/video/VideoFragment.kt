/*
 * Plays a video from a URI passed in the fragment arguments, with a survey card and a rankings
 * list under it. onCreate reads the URI, and onStart hands it to the VideoView. The media
 * controller, the app bar listener and the view model observers are wired in onViewCreated. The
 * playback position is saved in onSaveInstanceState, restored in onViewStateRestored, and applied
 * once the player is prepared. Load or playback errors hide the spinner and are reported to the
 * parent fragment, which onAttach requires to implement VideoFragmentInteractionListener.
 */
package cc.belbero.skilineuikit.screens.media.video

import android.content.Context
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.FragmentVideoBinding
import cc.belbero.skilineuikit.screens.media.MediaNavigation
import cc.belbero.skilineuikit.screens.media.SkiFileFragmentViewModel
import cc.belbero.skilineuikit.screens.media.SkiFileRecyclerViewConfigurator
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.google.android.material.appbar.AppBarLayout
import timber.log.Timber
import kotlin.math.abs

/**
 * Fragment playing a video, with an optional survey and rankings below it
 */
class VideoFragment : Fragment() {
    /**
     * Parsed in onCreate from ARG_URI and stays null when the fragment has no arguments.
     */
    private var uri: Uri? = null

    /**
     * Position in milliseconds that the player seeks to once prepared; it is 0 unless
     * onViewStateRestored found a saved value.
     */
    private var currentPosition: Int = 0
    private var listener: VideoFragmentInteractionListener? = null
    private var binding: FragmentVideoBinding? = null

    /**
     * Created lazily so the fragment context exists when first used in onViewCreated. The back key
     * is caught in dispatchKeyEvent while the controller has focus, and on API 28+ also through
     * the unhandled key listener, so back finishes the activity in both cases.
     */
    private val mediaController by lazy {
        object : MediaController(context) {
            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                if (handleBackKeyEvent(event)) return true
                return super.dispatchKeyEvent(event)
            }
        }.also { controller ->
            if (SDK_INT >= 28) {
                ViewCompat.addOnUnhandledKeyEventListener(controller) { _, event ->
                    handleBackKeyEvent(event)
                }
            }
        }
    }

    /**
     * The factory builds the view model from the ExtendedMediaEvent in the arguments and throws
     * IllegalArgumentException when it is missing or of another type. API 33+ uses the typed
     * getParcelable; older APIs use a cast.
     */
    private val viewModel: SkiFileFragmentViewModel by viewModels {
        viewModelFactory {
            initializer {
                val media = if (SDK_INT >= 33) {
                    requireArguments().getParcelable(
                        ARG_MEDIA,
                        MediaNavigation.ExtendedMediaEvent::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    (requireArguments().getParcelable<Parcelable>(ARG_MEDIA) as? MediaNavigation.ExtendedMediaEvent)
                } ?: throw IllegalArgumentException("Parcelable media should not be null")

                SkiFileFragmentViewModel(
                    media,
                    BelberoUIKitEnvironment.current.skiMovieRepository,
                    BelberoUIKitEnvironment.current.competitionRepository,
                    (BelberoUIKitEnvironment.current.configuration() as Configurations.Configuration).features.survey,
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uri = Uri.parse(it.getString(ARG_URI))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentVideoBinding.inflate(inflater, container, false)
        return requireNotNull(binding).root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            currentPosition = it.getInt(CURRENT_POSITION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mediaController.setAnchorView(binding?.videoView)
        binding?.videoView?.setMediaController(mediaController)

        // A completed survey loads a blank page, which drops the survey content, and hides its
        // card.
        binding?.ssvMediaSurvey?.addSurveyStateCallback { isComplete, _ ->
            if (isComplete) {
                binding?.ssvMediaSurvey?.loadUrl("about:blank")
                binding?.cvSurvey?.isVisible = false
            }
        }
        binding?.appBar?.addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
            // Offset at the last controller hide; it is updated only when a hide happens.
            private var lastOffset = 0
            override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
                // The offset is 0 when the app bar is fully expanded and negative while it
                // collapses, so video plays only when fully expanded. Example: lastOffset 0,
                // offset -30 gives delta 30, so it only pauses. Offset -60 gives delta 60 > 50, so
                // it also hides the controller and sets lastOffset to -60. Offset -100 then gives
                // delta 40 and no hide.
                if (verticalOffset < 0) {
                    val deltaOffset = abs(verticalOffset - lastOffset)
                    if (deltaOffset > 50) {
                        lastOffset = verticalOffset
                        mediaController.hide()
                    }
                    binding?.videoView?.pause()
                } else {
                    binding?.videoView?.start()
                }
            }
        })

        val adapter = SkiFileRecyclerViewConfigurator(binding?.rvRankings)
        // The configurator follows the view lifecycle, not the fragment's, so it ends with the
        // view.
        viewLifecycleOwner.lifecycle.addObserver(adapter)

        viewModel.dailySurvey.observe(viewLifecycleOwner) {
            // The card's visibility follows the emitted state, and a URL is loaded only when one
            // is given.
            binding?.cvSurvey?.isVisible = it.isVisible
            it.surveyUrl?.let { surveyUrl -> binding?.ssvMediaSurvey?.loadUrl(surveyUrl) }
        }

        viewModel.rankings.observe(viewLifecycleOwner) {
            // Let the app bar fill the screen if there are no rankings
            binding?.appBar?.apply {
                layoutParams = this.layoutParams.apply {
                    height = if (it.isEmpty()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }

            // Also disable the collapse/scroll behaviour of the toolbar if there are no rankings
            binding?.flVideoContainer?.apply {
                layoutParams = (this.layoutParams as AppBarLayout.LayoutParams).apply {
                    // The three flags are separate bits, so adding them equals OR-ing them. A
                    // value of 0 pins the video container so it cannot scroll away.
                    scrollFlags = if (it.isEmpty()) 0 else AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL + AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS + AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                }
            }
            adapter.submitList(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // The spinner stays until onPrepared or an error hides it.
        binding?.progressBar?.visibility = View.VISIBLE

        // A null URI reports failure at once, but setVideoURI is still called with it.
        if (uri == null) {
            showError()
        }
        binding?.videoView?.setVideoURI(uri)
        binding?.videoView?.setOnErrorListener { _, what, extra ->
            Timber.e("VideoView Error - What: $what, Extra: $extra")
            showError()
            true
        }
        binding?.videoView?.setOnPreparedListener { mediaPlayer ->
            binding?.progressBar?.visibility = View.GONE
            // Playback starts only when the seek to the restored position completes, so it never
            // begins at 0 and then jumps.
            mediaPlayer.seekTo(currentPosition)
            mediaPlayer.setOnSeekCompleteListener { mp -> mp!!.start() }
        }
    }

    override fun onPause() {
        super.onPause()
        binding?.videoView?.pause()
    }

    override fun onDestroyView() {
        mediaController.hide()
        mediaController.setAnchorView(null)
        // Swapping in the no-op player and clearing the anchor keeps the controller from holding
        // the VideoView after binding is cleared.
        mediaController.setMediaPlayer(NO_PLAYER)
        binding = null
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves 0 when the view is already gone.
        outState.putInt(CURRENT_POSITION, binding?.videoView?.currentPosition ?: 0)
        super.onSaveInstanceState(outState)
    }

    /**
     * Implemented by the parent fragment to learn that the video could not be played.
     */
    interface VideoFragmentInteractionListener {
        fun failed()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The lambda throws instead of returning a message, so a parent that does not implement
        // the listener, or no parent at all, fails with RuntimeException.
        requireNotNull(parentFragment as? VideoFragmentInteractionListener) {
            throw RuntimeException("The parent fragment must implement VideoFragmentInteractionListener")
        }
        listener = parentFragment as VideoFragmentInteractionListener
    }

    private fun showError() {
        binding?.progressBar?.visibility = View.GONE
        listener?.failed()
    }

    /**
     * Any KEYCODE_BACK event, key down or key up, finishes the whole host activity rather than
     * popping this fragment.
     */
    fun handleBackKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            activity?.finish()
            return true
        }
        return false
    }

    companion object {
        private const val ARG_MEDIA = "media"
        private const val ARG_URI = "paramUri"
        private const val CURRENT_POSITION = "currentPosition"

        /**
         * A control with nothing to play. Every query returns 0 or false, and every command does
         * nothing.
         */
        private val NO_PLAYER = object : MediaController.MediaPlayerControl {
            override fun start() {}
            override fun pause() {}
            override fun getDuration() = 0
            override fun getCurrentPosition() = 0
            override fun seekTo(pos: Int) {}
            override fun isPlaying() = false
            override fun getBufferPercentage() = 0
            override fun canPause() = false
            override fun canSeekBackward() = false
            override fun canSeekForward() = false
            override fun getAudioSessionId() = 0
        }

        /**
         * Use this factory method to create a new instance of this fragment.
         */
        @JvmStatic
        fun newInstance(uri: String, mediaEvent: MediaNavigation.ExtendedMediaEvent) =
            VideoFragment().apply {
                // The media event is read only by the view model factory, and the URI string is
                // read by onCreate.
                arguments = Bundle().apply {
                    putString(ARG_URI, uri)
                    putParcelable(ARG_MEDIA, mediaEvent)
                }
            }
    }
}
