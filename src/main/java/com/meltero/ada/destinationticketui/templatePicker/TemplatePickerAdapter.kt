/*
 * Lists pickable templates as image cards with a radio button and keeps one selection by key.
 * Binding draws each row's stroke and check state from currentSelected. A click updates the tapped
 * row directly, calls the outer callback, then asks RecyclerView to rebind the previously selected
 * row so it loses its highlight. Images load through Picasso, and an inner callback stops each
 * row's shimmer when loading ends.
 */
package com.meltero.ada.destinationticketui.templatePicker

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.databinding.ItemTemplatePickerBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

internal class TemplatePickerAdapter(
    private val items: List<TemplatePickerDialog.Template>,
    var currentSelected: String?,
    private val onItemClickListener: () -> Unit
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * This is the border width of the selected card: 8 dp converted to pixels once per adapter.
     */
    private val visibleStrokeWidth = 8.getDpInPx().toFloat()

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = R.layout.item_template_picker

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = ItemTemplatePickerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind { dataBinding ->
            (dataBinding as? ItemTemplatePickerBinding)?.apply {
                val item = items[position]

                Picasso.get()
                    .load(ImagePreset.list.getUrl(imageView.context, item.url))
                    .placeholder(com.meltero.ada.destinationresources.R.drawable.image_placeholder)
                    .error(com.meltero.ada.destinationresources.R.drawable.image_placeholder)
                    .into(imageView, OnLoadTemplateResult(this))

                // Unselected rows get a zero width, which also clears a border left on a recycled
                // view.
                imageView.strokeWidth = if (currentSelected == item.key) visibleStrokeWidth else 0f

                radioButton.isChecked = currentSelected == item.key

                templateItemTitle.text = item.title

                root.setOnClickListener {
                    // Tapping the row that is already selected does nothing, so the callback fires
                    // only on a real change.
                    if (currentSelected == item.key) return@setOnClickListener
                    // Highlight the newly selected item's border
                    imageView.strokeWidth = visibleStrokeWidth
                    imageView.strokeColor = ColorStateList.valueOf(
                        ContextCompat.getColor(imageView.context, com.meltero.ada.destinationresources.R.color.accentFill)
                    )

                    onItemClickListener()
                    // The previous row is rebound on a later layout pass, after currentSelected
                    // holds the new key, so it is drawn unselected.
                    currentSelected?.let { deselectPrevious(it) }
                    radioButton.isChecked = true
                    currentSelected = item.key
                }
            }
        }
    }

    private fun deselectPrevious(previousKey: String) {
        val previousIndex = items.indexOfFirst { it.key == previousKey }
        // This adapter binds without payloads, so the false payload still leads to a full rebind
        // of that row.
        notifyItemChanged(previousIndex, false)
    }

    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.bind { dataBinding ->
            (dataBinding as? ItemTemplatePickerBinding)?.apply {
                // Dropping the image and the listener keeps a recycled row from showing the old
                // template or selecting the old item.
                imageView.setImageDrawable(null)
                root.setOnClickListener(null)
            }
        }
        super.onViewRecycled(holder)
    }

    /**
     * Picasso callback for one row. Either outcome stops the shimmer. A successful load makes the
     * background transparent, and a failed load leaves a light grey background behind the
     * placeholder.
     */
    inner class OnLoadTemplateResult(
        val binding: ItemTemplatePickerBinding
    ) : Callback {

        override fun onSuccess() {
            binding.shimmerFrameLayout.apply {
                hideShimmer()
                setBackgroundColor(Color.TRANSPARENT)
            }
        }

        override fun onError(e: Exception) {
            binding.shimmerFrameLayout.apply {
                hideShimmer()
                setBackgroundColor(Color.LTGRAY)
            }
        }
    }
}
