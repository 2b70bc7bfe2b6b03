/*
 * Plays one video, given as a URI string through newInstance, in a VideoView with a media
 * controller. It reports failures and share-button visibility to a parent fragment that must
 * implement VideoFragmentInteractionListener. The playback position is saved in
 * onSaveInstanceState and read back in onViewStateRestored. It is then applied by the prepared
 * listener set up in onStart, and playback starts once that seek completes. A back-key event,
 * whether the controller handles it or leaves it unhandled, finishes the host activity.
 */
package cc.belbero.skilineuikit.screens.media

import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.MediaController
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.FragmentVideoBinding
import timber.log.Timber

class VideoFragment : Fragment() {

    /**
     * Binds again on every access and needs the view to exist, so it must not be used before
     * onCreateView or after the view is destroyed.
     */
    private val binding: FragmentVideoBinding
        get() = FragmentVideoBinding.bind(requireView())

    /**
     * Created on first use in onViewCreated, with the fragment's context at that moment.
     */
    private val mediaController by lazy {
        object : MediaController(context) {

            override fun dispatchKeyEvent(event: KeyEvent): Boolean {
                return handleBackKeyEvent(event) || super.dispatchKeyEvent(event)
            }
        }.also { mediaController ->
            // Back presses not consumed by the controller still close the screen
            if (Build.VERSION.SDK_INT >= 28) {
                ViewCompat.addOnUnhandledKeyEventListener(mediaController) { _, event ->
                    handleBackKeyEvent(event)
                }
            }
        }
    }

    private var uri: Uri? = null
    /**
     * Milliseconds to seek to once the video is prepared. It starts at 0, so a fresh screen plays
     * from the beginning.
     */
    private var currentPosition = 0
    /**
     * Set in onAttach, which throws if the parent fragment does not implement the listener.
     */
    private var listener: VideoFragmentInteractionListener? = null

    companion object {

        private const val CURRENT_POSITION = "currentPosition"
        private const val ARG_URI = "paramUri"

        @JvmStatic
        fun newInstance(uri: String): VideoFragment {
            val fragment = VideoFragment()
            val args = Bundle()
            args.putString(ARG_URI, uri)
            fragment.arguments = args

            return fragment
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
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        savedInstanceState?.let {
            // This runs after onViewCreated and before onStart, so the restored position is in
            // place before the prepared listener reads it.
            currentPosition = it.getInt(CURRENT_POSITION)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutParams = binding.videoView.layoutParams

        // In landscape the share option is hidden and the height is left to the layout; in
        // portrait the width is left to the layout instead.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.height = 0
            layoutParams.width = WRAP_CONTENT
            listener?.hideShare(true)
        } else {
            layoutParams.height = WRAP_CONTENT
            layoutParams.width = 0
            listener?.hideShare(false)
        }

        binding.videoView.layoutParams = layoutParams
        mediaController.setAnchorView(binding.videoView)
        binding.videoView.setMediaController(mediaController)
    }

    override fun onStart() {
        super.onStart()
        binding.progressBar.visibility = VISIBLE

        if (uri == null) {
            showError()
        }

        binding.videoView.setVideoURI(uri)
        // Returning true marks the error as handled by this listener after it reports the failure.
        binding.videoView.setOnErrorListener { _, what, extra ->
            Timber.e("VideoView Error - What: $what, Extra: $extra")
            showError()
            true
        }
        binding.videoView.setOnPreparedListener { mp ->
            binding.progressBar.visibility = GONE
            // Playback is started only from the seek-complete callback, so it resumes at the saved
            // position rather than at zero.
            mp.seekTo(currentPosition)
            mp.setOnSeekCompleteListener {
                it.start()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.videoView.pause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The position is read from the view while it exists, else the last known position is kept.
        val position = if (view != null) binding.videoView.currentPosition else currentPosition
        outState.putInt(CURRENT_POSITION, position)
        super.onSaveInstanceState(outState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is VideoFragmentInteractionListener) {
            listener = parentFragment as VideoFragmentInteractionListener
        } else {
            throw RuntimeException("The parent fragment must implement VideoFragmentInteractionListener")
        }
    }

    private fun showError() {
        binding.progressBar.visibility = GONE
        listener?.failed()
    }

    private fun handleBackKeyEvent(event: KeyEvent): Boolean {
        // Any back-key event, down or up, finishes the activity and is consumed; other keys return
        // false so normal dispatch continues.
        return if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            activity?.finish()
            true
        } else {
            false
        }
    }

    /**
     * Implemented by the parent fragment; failed is called on playback errors or a missing URI.
     */
    interface VideoFragmentInteractionListener {

        fun failed()

        fun hideShare(hide: Boolean)
    }
}
