/*
 * Inflates a gallery layout that holds a ViewPager and a dots indicator inside a card, and hands
 * callers the pager through setAdapter. Once the view is laid out, the card's bottom margin is set
 * to this view's own bottom margin plus a styled extra offset. The card's visibility follows
 * showDotsIndicator. The dots are bound to the pager only inside setAdapter, so the flag must be
 * set first.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.meltero.ada.destinationwidgetsui.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

class AdventureGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val viewPager: ViewPager
    private val dotsIndicator: DotsIndicator
    private val indicatorContainer: CardView

    /**
     * Only shows or hides the card; enabling the flag after setAdapter leaves the dots unbound.
     */
    var showDotsIndicator = false
        set(value) {
            indicatorContainer.isGone = !value
            field = value
        }

    init {
        inflate(context, R.layout.view_adventure_gallery, this)
        viewPager = findViewById(R.id.view_pager)
        dotsIndicator = findViewById(R.id.dotsIndicator)
        indicatorContainer = findViewById(R.id.cvDotsIndicator)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.AdventureGalleryView,
            defStyleAttr,
            0
        ).apply {
            val offset = getDimension(R.styleable.AdventureGalleryView_indicatorExtraOffset, 0f)
            // Posted so the layout params this view gets from its parent are in place. Example: a
            // bottom margin of 8px and an offset of 12.6px give 8 + 12 = 20px.
            post {
                with(indicatorContainer.layoutParams as ConstraintLayout.LayoutParams) {
                    // The gallery's own bottom margin plus the extra offset
                    setMargins(
                        leftMargin,
                        topMargin,
                        rightMargin,
                        ((this@AdventureGalleryView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) + offset.toInt()
                    )
                    indicatorContainer.layoutParams = this
                }
            }
            // Recycled right away; the posted block uses only the captured offset.
            recycle()
        }
    }

    fun setAdapter(adapter: PagerAdapter) {
        viewPager.adapter = adapter
        // The dots are bound only if the indicator was enabled before this call.
        if (showDotsIndicator)
            dotsIndicator.setViewPager(viewPager)
    }

    /**
     * True once any adapter has been attached to the pager.
     */
    fun isActive() = viewPager.adapter != null
}
