/*
 * Gallery made of an optional title above a ViewPager, with a TabLayout acting as the page
 * indicator. The two init blocks run in order: the first inflates the layout, so the second can
 * find the tab and pager views. Callers supply the pages through the adapter property and set the
 * heading through title.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.meltero.ada.destinationwidgetsui.R
import com.google.android.material.tabs.TabLayout
import kotlin.math.roundToInt

internal class RichGalleryView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val titleTextView: TextView

    init {
        inflate(context, R.layout.custom_gallery, this)
        titleTextView = findViewById(R.id.title_text_view)
    }

    init {
        // With the second argument true, the tabs refresh when the pager's adapter changes, which
        // keeps them in step with later adapter assignments.
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById(R.id.view_pager), true)
        val resources = context.resources
        // 20 dp in pixels, used for the left, right and bottom margins. On a screen with density
        // 2.0 this is 40 px.
        val bottomMargin = TypedValue
            .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20f, resources.displayMetrics)
            .roundToInt()
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(bottomMargin, 0, bottomMargin, bottomMargin)
        // Replaces any layout params set earlier with full-width, wrap-height params that carry
        // these margins.
        this.layoutParams = layoutParams
    }

    var title: String?
        get() = titleTextView.text.toString()
        set(value) {
            titleTextView.text = value
            // A null or blank title hides the header. The getter then returns an empty string, not
            // null.
            titleTextView.visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
        }


    var adapter: PagerAdapter?
        get() = findViewById<ViewPager>(R.id.view_pager).adapter
        set(adapter) {
            // The pager is looked up on each access rather than kept in a field.
            findViewById<ViewPager>(R.id.view_pager).adapter = adapter
        }
}
