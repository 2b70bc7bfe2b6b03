/*
 * Shows a coupon template's title and image. Picasso loads the image at the list preset and uses
 * the placeholder both while loading and on failure. The load callback ends the shimmer in both
 * outcomes: on success it reveals the image over a transparent background, and on failure it hides
 * the image over a light grey background.
 */
package com.meltero.ada.destinationwalletui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwalletui.databinding.ViewWalletCouponTemplateContainerBinding
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class WalletCouponTemplateContainer(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)
    private val binding = ViewWalletCouponTemplateContainerBinding.inflate(inflater, this, true)

    fun setup(templateTitle: String, templateImageUrl: String) {
        binding.couponTemplateTitle.text = templateTitle
        Picasso.get().load(ImagePreset.list.getUrl(binding.couponTemplateImage.context, templateImageUrl))
            .placeholder(R.drawable.image_placeholder)
            .error(R.drawable.image_placeholder)
            .into(binding.couponTemplateImage, OnLoadTemplateResult(binding))
    }

    /**
     * A new instance is created on every setup call, and it reports to the binding passed in,
     * which is this container's own binding.
     */
    internal inner class OnLoadTemplateResult(val binding:ViewWalletCouponTemplateContainerBinding) : Callback {
        override fun onSuccess() {
            binding.shimmerFrameLayout.hideShimmer()
            binding.couponTemplateImage.visibility = View.VISIBLE
            binding.shimmerContainer.setBackgroundColor(Color.TRANSPARENT)
        }

        override fun onError(e: Exception?) {
            binding.shimmerFrameLayout.hideShimmer()
            // INVISIBLE rather than GONE keeps the image's space in the layout while the grey
            // background shows.
            binding.couponTemplateImage.visibility = View.INVISIBLE
            binding.shimmerContainer.setBackgroundColor(Color.LTGRAY)
        }
    }
}
