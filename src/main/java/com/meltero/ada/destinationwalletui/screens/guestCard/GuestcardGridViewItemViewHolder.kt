/*
 * Binds one guestcard grid cell from an item model. The image is loaded through Picasso with a
 * gradient transformation, or cleared when there is no URL. The title is uppercased, the subtitle
 * is rendered as HTML, and a `when` on the item state picks between the coloured banner and the
 * blocked overlay. Every state branch sets the visibility of both `flBlocked` and
 * `textViewBanner`, so a recycled holder never keeps the overlay or banner from the item it showed
 * before.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwalletui.databinding.ItemGuestcardGridBinding
import com.meltero.ada.destinationwidgetsui.util.GradientPicassoTransformation
import com.meltero.ada.destinationwidgetsui.util.setHtml
import com.meltero.ada.destinationwidgetsui.util.setXmlText
import com.squareup.picasso.Picasso
import java.util.Locale

internal class GuestcardGridViewItemViewHolder internal constructor(
    val binding: ItemGuestcardGridBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(item: GuestcardGridView.ViewModel.Item) {
        val context = binding.root.context

        // set image view
        item.imageUrl?.takeIf { it.isNotEmpty() }?.let { url ->
            Picasso.get().load(ImagePreset.icon.getUrl(context, url))
                .centerCrop().noFade().fit()
                .transform(GradientPicassoTransformation())
                .into(binding.imageView)
        } ?: run {
            // Cancelling first stops a still-pending load for the previously bound item from
            // landing in this recycled view after it is cleared.
            Picasso.get().cancelRequest(binding.imageView)
            binding.imageView.setImageDrawable(null)
        }

        // texts
        binding.textViewTitle.text = item.title.text(context.resources).toString().uppercase(Locale.getDefault())
        binding.textViewSubtitle.setHtml(item.subtitle)

        // banner
        when (item.state) {
            GuestcardGridView.ViewModel.Item.State.Included -> {

                binding.flBlocked.visibility = View.GONE

                binding.textViewBanner.apply {
                    visibility = View.VISIBLE
                    setBackgroundColor(context.getColor(R.color.includedOfferColorFill))
                    setTextColor(context.getColor(R.color.includedOfferColorTint))
                    setXmlText(XMLText.Resource(R.string.INCL))
                }
            }
            is GuestcardGridView.ViewModel.Item.State.Discounted -> {

                binding.flBlocked.visibility = View.GONE

                // Explicit cast to read `marketingText` off the `Discounted` state matched by this
                // branch.
                val marketingText = (item.state as GuestcardGridView.ViewModel.Item.State.Discounted).marketingText
                // Empty or whitespace-only marketing text hides the banner instead of showing an
                // empty coloured strip.
                if (marketingText.isBlank()) {
                    binding.textViewBanner.visibility = View.GONE
                } else {
                    binding.textViewBanner.apply {
                        visibility = View.VISIBLE
                        setBackgroundColor(context.getColor(R.color.reducedOfferColorFill))
                        setTextColor(context.getColor(R.color.reducedOfferColorTint))
                        setXmlText(XMLText.Text(marketingText))
                    }
                }
            }
            GuestcardGridView.ViewModel.Item.State.Expired -> {

                binding.flBlocked.visibility = View.GONE

                binding.textViewBanner.apply {
                    visibility = View.VISIBLE
                    setBackgroundColor(context.getColor(R.color.grayBackgroundFill))
                    setTextColor(context.getColor(R.color.grayBackgroundTint))
                    setXmlText(XMLText.Resource(R.string.Expired))
                }
            }
            GuestcardGridView.ViewModel.Item.State.Redeemed -> {

                // Redeemed is the only state that shows the blocked overlay, and it hides the
                // banner in its place.
                binding.flBlocked.visibility = View.VISIBLE
                binding.tvBlockedText.setXmlText(XMLText.Resource(R.string.Redeemed))

                binding.textViewBanner.visibility = View.GONE
            }
        }

        // Runs pending data-binding updates now, so the views are current before the holder is
        // measured and drawn.
        binding.executePendingBindings()
    }
}
