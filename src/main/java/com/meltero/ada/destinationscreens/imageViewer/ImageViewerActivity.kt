/*
 * Full-screen pager that shows either remote image URLs or local drawable resource ids passed in
 * the launching intent, starting at a given page. The companion builders put one of the two lists
 * under a single extra key. onCreate reads that key both ways and feeds whichever list is present
 * into the adapter, then wires the pager and the close button. The page indicator depends on the
 * item count, so data must be set before the views are set up.
 */
package com.meltero.ada.destinationscreens.imageViewer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.meltero.ada.destinationbaseui.adapter.ImageAdapter
import com.meltero.ada.destinationbaseui.widget.CirclePagerIndicatorDecoration
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationscreens.databinding.ActivityImageViewerBinding

class ImageViewerActivity : AppCompatActivity() {

    private var binding: ActivityImageViewerBinding? = null

    /**
     * Null when the extra was stored as an integer list, since Bundle returns null for an extra of
     * another type.
     */
    private val images: List<String>? by lazy {
        intent.getStringArrayExtra(KEY_IMAGES)?.toList()
    }

    // Local resource ids share the same extra key as remote image urls
    private val localImages: List<Int>? by lazy {
        intent.getIntegerArrayListExtra(KEY_IMAGES)?.toList()
    }

    private val startIndex: Int by lazy {
        // Falls back to the first page when the intent carries no index.
        intent.getIntExtra(KEY_INDEX, 0)
    }

    private val imageAdapter: ImageAdapter by lazy {
        ImageAdapter(
            getColor(android.R.color.transparent),
            ImageView.ScaleType.FIT_CENTER,
            true,
            null
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = ActivityImageViewerBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }

        images?.let {
            imageAdapter.setData(it.map { ImageAdapter.Image.Url(it) })
        }
        localImages?.let {
            imageAdapter.setData(it.map { ImageAdapter.Image.Resource(it) })
        }
        // After setData, so the item count that decides the page indicator is the images'.
        setUpViews()

        // Set only after the adapter is attached, so the pager has pages to move to.
        binding?.imageViewerViewpager?.currentItem = startIndex
    }

    private fun setUpViews() {
        binding?.imageViewerViewpager?.let {
            it.adapter = imageAdapter

            // A single image, or none, gets no dot indicator.
            if (imageAdapter.itemCount > 1) {
                it.addItemDecoration(CirclePagerIndicatorDecoration(it.context, 6.getDpInPx()))
            }
        }
        binding?.imageViewerClose?.setOnClickListener { finish() }
    }

    companion object {

        private const val KEY_IMAGES = "KEY_IMAGES"
        private const val KEY_INDEX = "KEY_INDEX"

        fun create(context: Context, images: List<String>, index: Int): Intent {
            return Intent(context, ImageViewerActivity::class.java).apply {
                putExtra(KEY_IMAGES, images.toTypedArray())
                putExtra(KEY_INDEX, index)
            }
        }

        /**
         * Stores the ids as an Integer ArrayList rather than a String array, which is how onCreate
         * tells them apart from URLs.
         */
        fun createLocal(context: Context, images: List<Int>, index: Int): Intent {
            return Intent(context, ImageViewerActivity::class.java).apply {
                putIntegerArrayListExtra(KEY_IMAGES, ArrayList(images))
                putExtra(KEY_INDEX, index)
            }
        }
    }
}
