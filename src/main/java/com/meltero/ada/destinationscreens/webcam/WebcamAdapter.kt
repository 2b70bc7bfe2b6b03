/*
 * Shows webcams as rows with a title, a selection marker and a preview image loaded by Picasso,
 * and passes each tap to the webcamSelected callback. setWebcams submits a list for diffing and
 * copies it into webcams once the diff is committed, and webcams is what item count and full binds
 * read. A single selected index is kept in selectedWebcam, and changing it repaints the previous
 * row through the UPDATE_SELECTION payload, which only toggles the marker and leaves the image
 * alone.
 */
package com.meltero.ada.destinationscreens.webcam

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.extensions.toHttpsSchemeUrl
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.ItemWebcamBinding
import com.meltero.ada.destinationwidgetsui.util.GradientPicassoTransformation
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

internal class WebcamAdapter(private val webcamSelected: (Webcam, Int) -> Unit) :
    ListAdapter<Webcam, BindingViewHolder>(WebcamDiffUtil) {

    /**
     * Set only when submitList commits, so until then getItemCount and onBindViewHolder still see
     * the previous list.
     */
    private var webcams: List<Webcam> = emptyList()

    /**
     * Index of the selected row, -1 before any list is set; the setter repaints only the previous
     * position, so the new row shows its marker through its own bind or the click handler.
     */
    var selectedWebcam: Int = -1
        set(value) {
            val oldValue = field
            field = value

            notifyItemChanged(oldValue, Payload.UPDATE_SELECTION)
        }

    fun getWebcams() = webcams

    fun setWebcams(webcams: List<Webcam>) {
        // Resetting to 0 first repaints the old selection, so after the commit the first row is
        // the selected one.
        this.selectedWebcam = 0
        submitList(webcams) {
            this.webcams = webcams
            // Repaints row 0 once the new list is in place; skipped for an empty list, where 0 is
            // not in indices.
            if (selectedWebcam in webcams.indices) notifyItemChanged(selectedWebcam, Payload.UPDATE_SELECTION)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.item_webcam,
            parent,
            false
        )

        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int = webcams.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind {
            if (it !is ItemWebcamBinding) return@bind

            val webcam = webcams[position]
            val isItemSelected = selectedWebcam == position

            it.webcamItemViewTitle.text = webcam.frontendTitle?.getLocalized() ?: ""
            it.webcamItemViewSelected.visibility = if (isItemSelected) View.VISIBLE else View.GONE
            // The callback runs first, then the setter clears the old row's marker, and this row's
            // marker is shown directly because the setter does not notify the new position.
            it.root.setOnClickListener { _ ->
                webcamSelected(webcam, position)
                selectedWebcam = position
                it.webcamItemViewSelected.visibility = View.VISIBLE
            }
            // Null when previewURL is null; otherwise the address is forced to https and passed
            // through the list image preset for this view's context.
            val url = webcam.previewURL?.toHttpsSchemeUrl()?.let { previewUrl ->
                ImagePreset.list.getUrl(it.webcamItemImageView.context, previewUrl)
            }

            Picasso.get()
                .load(url)
                .centerCrop()
                .noFade()
                .fit()
                .transform(GradientPicassoTransformation())
                .into(it.webcamItemImageView, OnLoadWebcamPreviewResult(it))
        }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload is checked: UPDATE_SELECTION updates just the marker, and
        // anything else, including an empty payload list, falls back to the full bind.
        when (payloads.firstOrNull()) {
            Payload.UPDATE_SELECTION -> {
                holder.bind {
                    if (it !is ItemWebcamBinding) return@bind

                    val isItemSelected = selectedWebcam == position
                    it.webcamItemViewSelected.visibility =
                        if (isItemSelected) View.VISIBLE else View.GONE
                }
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    /**
     * Ends the shimmer on either outcome; success shows the image on a transparent frame, and
     * failure hides it behind the error text on light gray.
     */
    inner class OnLoadWebcamPreviewResult(val binding: ItemWebcamBinding) : Callback {
        override fun onSuccess() {
            binding.shimmerViewContainer.hideShimmer()
            binding.textViewWebcamError.visibility = View.INVISIBLE
            binding.webcamItemImageView.visibility = View.VISIBLE
            binding.webcamPreviewFrameLayout.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun onError(e: Exception?) {
            binding.shimmerViewContainer.hideShimmer()
            binding.textViewWebcamError.visibility = View.VISIBLE
            binding.webcamItemImageView.visibility = View.INVISIBLE
            binding.webcamPreviewFrameLayout.setBackgroundColor(Color.LTGRAY)
        }
    }

    enum class Payload {
        UPDATE_SELECTION
    }

    /**
     * Returns the row to its loading state with no marker, image or click listener, so a reused
     * row shows nothing of its previous webcam until it is bound again.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        val binding = holder.binding
        if (binding is ItemWebcamBinding) {
            binding.shimmerViewContainer.showShimmer(true)
            binding.webcamItemViewSelected.visibility = View.GONE
            binding.webcamItemImageView.setImageDrawable(null)
            binding.root.setOnClickListener(null)
        }
        binding.unbind()
        binding.executePendingBindings()

        super.onViewRecycled(holder)
    }
}
