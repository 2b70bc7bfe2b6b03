/*
 * Shows a group of webcams: it loads the list through the view model, shows it in a horizontal
 * RecyclerView, and loads the selected webcam's full-size image with Picasso, cutting it into six
 * tiles inside a horizontal scroll view. Every selection, whether the first one when the list
 * arrives or a tap on an item, goes through updateWebcam, which marks the view model LOADING; the
 * Picasso target then records FINISH or FINISH_WITH_ERROR. Expand and collapse switch between two
 * ConstraintSets cloned from the same layout, and updateUI copies the load-state visibilities onto
 * the chosen set. The binding exists only between onCreateView and onDestroyView, so every access
 * to it is null-safe.
 */
package com.meltero.ada.destinationscreens.webcam

import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionManager
import com.meltero.ada.destinationbaseui.util.topInsertMargin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.extensions.toHttpsSchemeUrl
import com.meltero.ada.destinationfoundationkit.util.ScreenUtils
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.FragmentWebcamBinding
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import timber.log.Timber

class WebcamFragment : Fragment() {

    /**
     * Non-null only while the fragment's view exists; it is set in onCreateView and cleared in
     * onDestroyView.
     */
    private var binding: FragmentWebcamBinding? = null

    private val viewModel: WebcamViewModel by viewModels {
        WebcamViewModel.Factory(DestinationScreensEnvironment.current)
    }

    /**
     * The fragment arguments are checked first, then the host activity's intent extras; if neither
     * has the key, the id is an empty string.
     */
    private val webCamGroupId: String by lazy {
        arguments?.getString(KEY_GROUP_ID) ?: activity?.intent?.extras?.getString(KEY_GROUP_ID) ?: ""
    }

    /**
     * Read only from the activity intent; if it is missing, the observer below falls back to index
     * 0 whenever the view model returns null for it.
     */
    private val selectedWebcamId: String by lazy {
        activity?.intent?.extras?.getString(KEY_SELECTED_WEBCAM_ID) ?: ""
    }

    /**
     * Defaults to true both when the fragment has no arguments and when the key is absent.
     */
    private val showWebcamBackButton: Boolean by lazy {
        arguments?.getBoolean(KEY_SHOW_WEBCAM_BACK_BUTTON, true) ?: true
    }

    /**
     * A tapped item goes straight to the two-argument updateWebcam, which starts the image load
     * for that webcam and scrolls the list to its position.
     */
    private val webcamAdapter by lazy {
        WebcamAdapter { webcam: Webcam, index: Int ->
            updateWebcam(webcam, index)
        }
    }

    /**
     * Bound into the layout through data binding; it forwards the expand and close clicks to this
     * fragment's methods.
     */
    private val handler by lazy {
        Handler(::expandCollapse, ::close)
    }

    /**
     * The layout exactly as declared in XML, used as the expanded state.
     */
    private val constraintExpanded by lazy {
        ConstraintSet().apply {
            clone(requireContext(), R.layout.fragment_webcam)
        }
    }

    private val primaryColor by lazy {
        ContextCompat.getColor(requireContext(), com.meltero.ada.destinationresources.R.color.primaryFill)
    }

    private val defaultBackgroundColor by lazy {
        ContextCompat.getColor(requireContext(), com.meltero.ada.destinationresources.R.color.defaultBackgroundFill)
    }

    /**
     * 16 dp in pixels; it is added to the window insets to get the final margins of the expand
     * button.
     */
    private val baseTopMargin by lazy {
        16.getDpInPx()
    }

    /**
     * In the collapsed state the recycler's top is pinned to the parent's bottom and the name
     * text's bottom to the parent's top, so both move off screen.
     */
    private val constraintCollapsed by lazy {
        ConstraintSet().apply {
            clone(requireContext(), R.layout.fragment_webcam)
            clear(R.id.webcam_recycler_view, ConstraintSet.BOTTOM)
            connect(R.id.webcam_recycler_view, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            clear(R.id.webcam_text_view_webcam_name, ConstraintSet.TOP)
            connect(R.id.webcam_text_view_webcam_name, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        }
    }

    /**
     * The view lifecycle owner lets LiveData bindings in the layout stop updating when the view is
     * destroyed, even though the fragment itself lives on.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentWebcamBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@WebcamFragment.viewLifecycleOwner
            handler = this@WebcamFragment.handler
            viewModel = this@WebcamFragment.viewModel
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpView()

        // On each emission the selection is looked up again from the same fixed id, so a reload
        // reselects the same webcam, or the first one.
        viewModel.webcams.observe(viewLifecycleOwner) { webcams ->
            val index = viewModel.selectedIndexFromId(selectedWebcamId) ?: 0

            updateAdapter(webcams)
            updateWebcam(index)
        }

        // Called after the observer is registered.
        viewModel.loadWebcams(webCamGroupId)

        viewLifecycleOwner.lifecycle.registerScreenAnalyticsTrackerWithStaticData(
            requireActivity().getClassName(),
            ScreenAnalyticsTracker.PageEventData()
        )
    }

    override fun onDestroyView() {
        // The adapter is lazy and outlives the view, so it is detached here before the binding is
        // dropped.
        binding?.webcamRecyclerView?.adapter = null
        binding = null

        super.onDestroyView()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Runs inside the inset callback. Landscape while expanded collapses the view, and
        // portrait while collapsed expands it; in any other case the state stays as it is.
        binding?.webcamTextFabExpand?.topInsertMargin { insetTop, insetStart ->
            setBaseMargin(insetTop + baseTopMargin, insetStart + baseTopMargin)

            if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && viewModel.expanded) {
                expandCollapse()
            } else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && !viewModel.expanded) {
                expandCollapse()
            }
        }
    }

    private fun setUpView() {
        binding?.webcamRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false).apply {
                initialPrefetchItemCount = 10
            }
            recyclerView.adapter = webcamAdapter
            recyclerView.setHasFixedSize(true)
            recyclerView.setItemViewCacheSize(15)
        }
        binding?.webcamTextFabExpand?.topInsertMargin { insetTop, insetStart ->
            setBaseMargin(insetTop + baseTopMargin, insetStart + baseTopMargin)
        }
        // Hidden with INVISIBLE rather than GONE, so the button still takes up its space in the
        // layout.
        binding?.webcamTextFabBack?.visibility = if (!showWebcamBackButton) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Sets the margins on the live layout params and also on both constraint sets. Without the
     * second step, applying a set in expandCollapse would bring back the margins cloned from XML.
     */
    private fun setBaseMargin(marginLeft: Int, marginTop: Int) {
        binding?.webcamTextFabExpand?.layoutParams = (binding?.webcamTextFabExpand?.layoutParams as ConstraintLayout.LayoutParams).apply {
            topMargin = marginTop
            marginStart = marginLeft
        }

        constraintCollapsed.setMargin(R.id.webcam_text_fab_expand, ConstraintSet.TOP, marginTop)
        constraintExpanded.setMargin(R.id.webcam_text_fab_expand, ConstraintSet.TOP, marginTop)

        constraintCollapsed.setMargin(R.id.webcam_text_fab_expand, ConstraintSet.START, marginLeft)
        constraintExpanded.setMargin(R.id.webcam_text_fab_expand, ConstraintSet.START, marginLeft)
    }

    private fun updateAdapter(webcams: List<Webcam>) {
        webcamAdapter.setWebcams(webcams)
    }

    /**
     * If the list is null or the index is out of range, the error is logged and nothing is loaded
     * or selected.
     */
    private fun updateWebcam(index: Int) {
        viewModel.webcams.value?.getOrNull(index)?.let { webcam ->
            webcamAdapter.selectedWebcam = index

            updateWebcam(webcam, index)
        } ?: Timber.e("Index $index not valid webcam size ${viewModel.webcams.value?.size}")
    }

    /**
     * The bitmaps currently shown in the six image views are recycled before the new tiles replace
     * them.
     */
    private fun setSplitImage(bitmap: Bitmap) {
        val bitmaps = splitBitmap(bitmap)
        (binding?.webcamImageView1?.drawable as? BitmapDrawable)?.bitmap?.recycle()
        (binding?.webcamImageView2?.drawable as? BitmapDrawable)?.bitmap?.recycle()
        (binding?.webcamImageView3?.drawable as? BitmapDrawable)?.bitmap?.recycle()
        (binding?.webcamImageView4?.drawable as? BitmapDrawable)?.bitmap?.recycle()
        (binding?.webcamImageView5?.drawable as? BitmapDrawable)?.bitmap?.recycle()
        (binding?.webcamImageView6?.drawable as? BitmapDrawable)?.bitmap?.recycle()

        binding?.webcamImageView1?.setImageBitmap(bitmaps[0])
        binding?.webcamImageView2?.setImageBitmap(bitmaps[1])
        binding?.webcamImageView3?.setImageBitmap(bitmaps[2])
        binding?.webcamImageView4?.setImageBitmap(bitmaps[3])
        binding?.webcamImageView5?.setImageBitmap(bitmaps[4])
        binding?.webcamImageView6?.setImageBitmap(bitmaps[5])
    }

    // Cuts the picture into a grid of three columns and two rows, row by row
    private fun splitBitmap(picture: Bitmap): List<Bitmap> {
        // Integer division drops any remainder. For example, 1000x601 gives thirdWidth 333 and
        // halfHeight 300, so the tiles start at x 0, 333 and 666 and at y 0 and 300, and the last
        // pixel column and row are never shown.
        val halfHeight = picture.getHeight() / 2
        val thirdWidth = picture.getWidth() / 3

        val firstBitmap = Bitmap.createBitmap(picture, 0, 0, thirdWidth, halfHeight)
        val secondBitmap = Bitmap.createBitmap(picture, thirdWidth, 0, thirdWidth, halfHeight)
        val thirdBitmap = Bitmap.createBitmap(picture, 2 * thirdWidth, 0, thirdWidth, halfHeight)
        val fourthBitmap = Bitmap.createBitmap(picture, 0, halfHeight, thirdWidth, halfHeight)
        val fifthBitmap = Bitmap.createBitmap(picture, thirdWidth, halfHeight, thirdWidth, halfHeight)
        val sixthBitmap = Bitmap.createBitmap(picture, 2 * thirdWidth, halfHeight, thirdWidth, halfHeight)

        return listOf(firstBitmap, secondBitmap, thirdBitmap, fourthBitmap, fifthBitmap, sixthBitmap)
    }

    /**
     * The handler methods take a View parameter so data binding can call them as click listeners.
     */
    data class Handler(val onExpand: () -> Unit, val onClose: () -> Unit) {
        fun onExpandClick(v: View) = onExpand()
        fun onCloseCLick(v: View) = onClose()
    }

    private fun updateWebcam(webcam: Webcam, index: Int) {
        // Sets the LOADING state and hides any earlier error before the request starts, so
        // updateUI sees the right state if the view is toggled during the load.
        binding?.webcamProgressBar?.show()
        viewModel.webcamLoadState = WebcamViewModel.WebcamLoadState.LOADING
        binding?.textViewWebcamError?.visibility = View.INVISIBLE
        viewModel.currentSelectedWebcam = webcam

        // A width of 0 keeps the aspect ratio while the height is capped at half the screen. For
        // example, a screen height of 2000 gives a height of 1000, and onlyScaleDown stops smaller
        // images from being enlarged.
        Picasso
            .get()
            .load(webcam.fullSizeURL?.toHttpsSchemeUrl())
            .resize(0, ScreenUtils.getScreenHeight(requireContext()) / 2)
            .onlyScaleDown()
            .into(target)

        // Picasso holds its targets weakly, so the container's tag keeps another reference to the
        // target while the request runs.
        binding?.imagesContainer?.tag = target

        // Keeps the selected item visible in the horizontal list.
        binding?.webcamRecyclerView?.smoothScrollToPosition(index)
    }


    /**
     * Receives the result of each Picasso request, sets the view model's load state through
     * showInformation, and shows the tiles on success.
     */
    val target = object : Target {
        override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
            showInformation(false)

            // Center the scroll view on the images once they are laid out
            (binding?.webcamHorizontalScrollView?.postDelayed({
                binding?.imagesContainer?.let {
                    binding?.webcamHorizontalScrollView?.scrollTo(it.width / 2, 0)
                }
            }, 1))

            setSplitImage(bitmap)
        }

        // A failed load leaves the previous tiles in place but hides them behind the error state.
        override fun onBitmapFailed(exception: Exception?, errorDrawable: Drawable?) {
            showInformation(true)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
    }

    /**
     * Closes the host activity, not just this fragment.
     */
    internal fun close() {
        activity?.finish()
    }

    /**
     * viewModel.expanded is read to pick the target set and flipped only at the end, so it always
     * describes the state just applied. The back button's tint also changes with each state.
     */
    internal fun expandCollapse() {
        val transition: Transition = AutoTransition()
        transition.duration = 250

        var newConstraintSet: ConstraintSet

        if (viewModel.expanded) {
            binding?.webcamTextFabBack?.backgroundTintList = ColorStateList.valueOf(primaryColor)
            newConstraintSet = constraintCollapsed
        } else {
            binding?.webcamTextFabBack?.backgroundTintList = ColorStateList.valueOf(defaultBackgroundColor)
            newConstraintSet = constraintExpanded
        }

        newConstraintSet = updateUI(newConstraintSet)

        // Nothing is applied when the view is gone, but the flag below is still flipped.
        binding?.webcamRoot?.let {
            newConstraintSet.applyTo(it)

            TransitionManager.beginDelayedTransition(it, transition)
        }

        viewModel.expanded = !viewModel.expanded
    }

    /**
     * Applying a set cloned from XML would reset the view visibilities, so the current load state
     * is copied onto it first. During LOADING the visibilities from the XML are kept.
     */
    private fun updateUI(constraintSet: ConstraintSet): ConstraintSet {
        when (viewModel.webcamLoadState) {
            WebcamViewModel.WebcamLoadState.FINISH -> constraintSet.apply {
                setVisibility(R.id.webcam_progress_bar, View.GONE)
                setVisibility(R.id.textViewWebcamError, View.GONE)
                setVisibility(R.id.webcam_horizontal_scroll_view, View.VISIBLE)
            }
            WebcamViewModel.WebcamLoadState.FINISH_WITH_ERROR -> constraintSet.apply {
                setVisibility(R.id.webcam_horizontal_scroll_view, View.INVISIBLE)
                setVisibility(R.id.webcam_progress_bar, View.GONE)
                setVisibility(R.id.textViewWebcamError, View.VISIBLE)
            }
            else -> {}
        }

        // Keeps the back button hidden after a set is applied, matching setUpView.
        if (!showWebcamBackButton) {
            constraintSet.setVisibility(R.id.webcam_text_fab_back, View.INVISIBLE)
        }

        return constraintSet
    }

    /**
     * Both the view model state and the visible views are updated here, so a later expandCollapse
     * matches what is on screen.
     */
    private fun showInformation(webcamError: Boolean) {
        binding?.webcamProgressBar?.hide()

        if (webcamError) {
            viewModel.webcamLoadState = WebcamViewModel.WebcamLoadState.FINISH_WITH_ERROR
            binding?.webcamHorizontalScrollView?.visibility = View.INVISIBLE
            binding?.textViewWebcamError?.visibility = View.VISIBLE
            binding?.webcamRoot?.setBackgroundColor(
                ResourcesCompat.getColor(resources, com.meltero.ada.destinationresources.R.color.defaultBackgroundTint, null)
            )
        } else {
            viewModel.webcamLoadState = WebcamViewModel.WebcamLoadState.FINISH
            binding?.webcamHorizontalScrollView?.visibility = View.VISIBLE
            binding?.textViewWebcamError?.visibility = View.GONE
            binding?.webcamRoot?.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    companion object {
        const val KEY_GROUP_ID = "KEY_GROUP_ID"
        const val KEY_SELECTED_WEBCAM_ID = "KEY_SELECTED_ID"
        const val KEY_SHOW_WEBCAM_BACK_BUTTON = "showWebcamBackButton"
    }
}
