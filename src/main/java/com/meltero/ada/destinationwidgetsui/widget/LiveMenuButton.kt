/*
 * Shows one live menu entry as a title with an optional remote icon, and inflates its own layout
 * into itself when it is built. Setting item fills the title and loads or hides the icon. Setting
 * collapsedProgress then fades the title or changes its line limit, depending on whether the item
 * has an icon.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationwidgetsui.R
import com.squareup.picasso.Picasso

class LiveMenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is lazy so the lookup runs on first use, after init has inflated the layout. An eager
     * lookup here would run before init and find no child.
     */
    private val textViewTitle: TextView by lazy {
        findViewById(R.id.live_menu_button_text_view_title)
    }

    private val imageViewIcon: ImageView by lazy {
        findViewById(R.id.live_menu_button_image_view_icon)
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_live_menu_button, this, true)
    }

    var collapsedProgress: Float = 0f
        set(value) {
            field = value
            updateCollapsedProgress(value)
        }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        imageViewIcon.isSelected = selected
        textViewTitle.isSelected = selected
    }

    var item: LiveMenu.Item? = null
        set(value) {
            field = value
            updateOptionInfo(value)
        }

    /**
     * A null item clears the text and the image but keeps the previous icon visibility and line
     * limit. With an icon URL, the title is held to one line beside the icon. Without one, the
     * icon is GONE and the title may use two lines.
     */
    private fun updateOptionInfo(newItem: LiveMenu.Item?) {
        if (newItem == null) {
            textViewTitle.text = ""
            imageViewIcon.setImageDrawable(null)
        } else {
            textViewTitle.text = newItem.title

            val liveMenuIconUrl = newItem.icon?.url
            if (liveMenuIconUrl != null) {
                imageViewIcon.visibility = View.VISIBLE
                textViewTitle.maxLines = 1
                Picasso.get()
                    .load(ImagePreset.icon.getUrl(context, liveMenuIconUrl))
                    .fit()
                    .centerInside()
                    .into(imageViewIcon)
            } else {
                imageViewIcon.visibility = View.GONE
                textViewTitle.maxLines = 2
            }
        }
    }

    /**
     * With an icon, progress sets the title alpha, so 0.3 gives alpha 0.3. Without one, 0.8 gives
     * 2 lines and exactly 0.7 still gives 1, because the test is strict.
     */
    private fun updateCollapsedProgress(newProgress: Float) {
        if (item?.icon != null) {
            textViewTitle.alpha = newProgress
        } else {
            textViewTitle.maxLines =
                if (newProgress > 0.7) {
                    2
                } else {
                    1
                }
        }
    }
}
