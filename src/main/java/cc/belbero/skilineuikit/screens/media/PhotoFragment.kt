/*
 * Shows one photo with an optional daily survey card and a rankings list below it. newInstance
 * puts the photo URI and an extended media event into the arguments. The URI drives two Glide
 * loads, a small thumbnail and the full image, while the media event seeds the view model whose
 * dailySurvey and rankings LiveData reshape the layout. A failed photo load is reported to the
 * parent fragment, which must implement the listener interface.
 */
package cc.belbero.skilineuikit.screens.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import cc.belbero.skilinekit.extensions.setOrReplaceQueryParameters
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.FragmentPhotoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.material.appbar.AppBarLayout

private const val ARG_MEDIA = "media"
private const val ARG_URI = "paramUri"
/**
 * Query pairs applied to the photo URI. Both requests share the jpg type and differ only in scale:
 * 0.2 for the thumbnail and 1.0 for the full image.
 */
internal val TYPE_QUERY_PARAM = "type" to "jpg"
internal val THUMBNAIL_SCALE_QUERY_PARAM = "scale" to "0.2"
internal val DEFAULT_SCALE_QUERY_PARAM = "scale" to "1.0"

class PhotoFragment : Fragment() {

    private var uri: Uri? = null
    private var binding: FragmentPhotoBinding? = null
    private var listener: PhotoFragmentInteractionListener? = null
    /**
     * Built lazily on first access, from the "media" argument. If that argument is missing or is
     * not an ExtendedMediaEvent, the initializer throws IllegalArgumentException. The repositories
     * and the survey feature flag come from the current BelberoUIKitEnvironment.
     */
    private val viewModel: SkiFileFragmentViewModel by viewModels {
        viewModelFactory {
            initializer {
                val bundle = requireArguments()
                // API 33 added the typed getParcelable overload. Older releases use the deprecated
                // one plus a safe cast, which yields null for a wrong type.
                val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "media",
                        MediaNavigation.ExtendedMediaEvent::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("media") as? MediaNavigation.ExtendedMediaEvent
                }
                val media = parcelable ?: throw IllegalArgumentException("Parcelable media should not be null")
                SkiFileFragmentViewModel(
                    media,
                    BelberoUIKitEnvironment.current.skiMovieRepository,
                    BelberoUIKitEnvironment.current.competitionRepository,
                    BelberoUIKitEnvironment.current.configuration().features.survey
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, uri stays null, so both derived URIs in onViewCreated are null as
        // well.
        arguments?.let {
            uri = Uri.parse(it.getString("paramUri"))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentPhotoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Every later use, including Glide and survey callbacks that arrive after the view is
        // gone, goes through binding?, so those callbacks do nothing once this is null.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Glide timeouts are in milliseconds, so each load may take up to 30 seconds.
        val requestOptions = RequestOptions()
            .timeout(30000)

        binding?.progressBar?.visibility = View.VISIBLE

        val skiFileRecyclerViewConfigurator = SkiFileRecyclerViewConfigurator(binding?.rvRankings)
        viewLifecycleOwner.lifecycle.addObserver(skiFileRecyclerViewConfigurator)

        // Shows the survey card only while the survey is visible, and loads the survey URL into
        // the survey view whenever one is present.
        viewModel.dailySurvey.observe(viewLifecycleOwner) {
            binding?.cvSurvey?.visibility = if (it.isVisible) View.VISIBLE else View.GONE
            it.surveyUrl?.let { url -> binding?.ssvMediaSurvey?.loadUrl(url) }
        }

        val thumbnailUri = uri?.setOrReplaceQueryParameters(
            mapOf(TYPE_QUERY_PARAM, THUMBNAIL_SCALE_QUERY_PARAM))
        val defaultUri = uri?.setOrReplaceQueryParameters(
            mapOf(TYPE_QUERY_PARAM, DEFAULT_SCALE_QUERY_PARAM))

        val glide = Glide.with(this)
        binding?.photoView?.let {
            // The thumbnail request can paint first, and the full-scale load then replaces it.
            // Both listener methods hide the spinner and return false, so Glide still applies the
            // result or its own error handling to the photo view. Only a failure also notifies the
            // parent fragment.
            glide.applyDefaultRequestOptions(requestOptions)
                .load(defaultUri)
                .thumbnail(glide.load(thumbnailUri))
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding?.progressBar?.visibility = View.GONE
                        listener?.failed()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean,
                    ): Boolean {
                        binding?.progressBar?.visibility = View.GONE
                        return false
                    }
                })
                .into(it)
        }

        // When the survey view reports it is shown, its page is swapped for a blank one and the
        // card is hidden.
        binding?.ssvMediaSurvey?.addSurveyStateCallback { isShown, survey ->
            if (isShown) {
                binding?.ssvMediaSurvey?.loadUrl("about:blank")
                binding?.cvSurvey?.visibility = View.GONE
            }
        }

        viewModel.dailySurvey.observe(viewLifecycleOwner) {
            binding?.cvSurvey?.visibility = if (it.isVisible) View.VISIBLE else View.GONE
            it.surveyUrl?.let { url -> binding?.ssvMediaSurvey?.loadUrl(url) }
        }

        // An empty list lets the app bar fill the screen with the photo fixed in place. A
        // non-empty list wraps the app bar and lets the photo scroll away, reappear on any upward
        // scroll and snap, which leaves room for the rankings. Reassigning layoutParams makes the
        // view apply the change.
        viewModel.rankings.observe(viewLifecycleOwner) { list ->
            binding?.appBar?.let {
                val layoutParams = it.layoutParams
                layoutParams.height = if (list.isEmpty()) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams = layoutParams
            }
            binding?.flPhotoContainer?.let {
                val layoutParams = it.layoutParams as AppBarLayout.LayoutParams
                layoutParams.scrollFlags = if (list.isEmpty()) AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL else AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS or AppBarLayout.LayoutParams.SCROLL_FLAG_SNAP
                it.layoutParams = layoutParams
            }

            skiFileRecyclerViewConfigurator.submitList(list)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a parent fragment is accepted as the listener; a PhotoFragment with no such parent
        // throws here.
        if (parentFragment is PhotoFragmentInteractionListener) {
            listener = parentFragment as PhotoFragmentInteractionListener?
        } else {
            throw RuntimeException("The parent fragment must implement PhotoFragmentInteractionListener")
        }
    }

    interface PhotoFragmentInteractionListener {
        fun failed()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            uri: String,
            mediaEvent: MediaNavigation.ExtendedMediaEvent,
        ) = PhotoFragment().apply {
            // These keys must match the ones read in onCreate and in the view model initializer.
            arguments = bundleOf("paramUri" to uri, "media" to mediaEvent)
        }
    }
}
