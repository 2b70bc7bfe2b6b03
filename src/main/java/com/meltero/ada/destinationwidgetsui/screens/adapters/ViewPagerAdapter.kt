/*
 * Supplies a ViewPager with one gallery page per asset, loading each image with Picasso while a
 * shimmer shows. instantiateItem inflates a page, adds its root to the pager and starts the load.
 * The inner callback then hides the shimmer, or shows a placeholder drawable on failure. The
 * returned root view is the page key that isViewFromObject compares and destroyItem removes.
 */
package com.meltero.ada.destinationwidgetsui.screens.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.databinding.GalleryItemBinding
import com.meltero.ada.destinationwidgetsui.util.GradientPicassoTransformation
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class ViewPagerAdapter(private var images: List<ParametrizedAsset>) :
    PagerAdapter() {

    /**
     * The key is the binding root returned by instantiateItem, so the gallery item layout's root
     * must stay a CoordinatorLayout or this cast throws.
     */
    override fun isViewFromObject(view: View, any: Any) =
        view == any as CoordinatorLayout

    override fun getCount() = images.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(container.context)
        val binding = GalleryItemBinding.inflate(inflater)
        (container as ViewPager).addView(binding.root)

        // The asset url is first resolved against the image presets for this context; a null url
        // passes null on to load.
        Picasso.get()
            .load(images[position].url?.let { ImagePreset.list.getUrl(binding.imageGalleryItem.context, it) })
            .centerCrop()
            .noFade()
            .fit()
            .transform(GradientPicassoTransformation())
            .into(binding.imageGalleryItem, PicassoCallback(binding))

        // Without a url nothing is requested and the callback never runs, so show the placeholder here.
        if (images[position].url == null) {
            binding.imageGalleryItem.setImageResource(R.drawable.image_placeholder)
            binding.imageShimmer.hideShimmer()
        }

        return binding.root
    }

    /**
     * Each page gets its own callback holding that page's binding, so a late result updates only
     * the page that asked for it.
     */
    inner class PicassoCallback(val binding: GalleryItemBinding) : Callback {

        override fun onSuccess() {
            binding.imageShimmer.hideShimmer()
        }

        override fun onError(e: Exception) {
            binding.imageGalleryItem.setImageResource(R.drawable.image_placeholder)
            binding.imageShimmer.hideShimmer()
        }

    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        // Removes the same root view that instantiateItem added and returned as the key.
        container.removeView(any as View)
    }
}
