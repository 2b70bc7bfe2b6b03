/*
 * Loads a list row's preview image with Glide and reports the outcome back into that same row
 * binding. bind centre-crops the image into ivPreview and registers this object as the request
 * listener. Each callback stops the shimmer, showing tvError on failure and hiding it on success.
 */
package cc.belbero.skilineuikit.screens.skiday.list

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.ListItemSkiDayMediaBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class SkidayMediaImageBinder(
    private val binding: ListItemSkiDayMediaBinding
) : RequestListener<Drawable> {

    /**
     * A single grey drawable, created on first use, stands in while loading, for a null url and
     * after an error.
     */
    private val fallback by lazy {
        ColorDrawable(ContextCompat.getColor(binding.ivPreview.context, R.color.belbero_grey))
    }

    fun bind(url: String?) {
        Glide.with(binding.ivPreview)
            .load(url)
            .placeholder(fallback)
            .fallback(fallback)
            .error(fallback)
            .transform(CenterCrop())
            .listener(this)
            .into(binding.ivPreview)
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable?>,
        isFirstResource: Boolean
    ): Boolean {
        binding.apply {
            sflLoading.hideShimmer()
            tvError.isVisible = true
        }
        // Returning false lets Glide still put the error drawable into the view; the success
        // callback does the same with the loaded image.
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable?>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.apply {
            sflLoading.hideShimmer()
            tvError.isGone = true
        }
        return false
    }
}
