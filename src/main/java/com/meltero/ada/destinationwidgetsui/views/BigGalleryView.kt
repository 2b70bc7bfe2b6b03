/*
 * Inflates a gallery with a ViewPager and a TabLayout that is tied to the pager at construction,
 * so the tabs follow the pages of any adapter set later. The showTabLayout flag hides the tabs and
 * adjusts the bottom padding.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationwidgetsui.R
import com.google.android.material.tabs.TabLayout

class BigGalleryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    private val viewPager: ViewPager
    private val tabLayout: TabLayout

    var showTabLayout = true
        set(value) {
            // Hiding the tabs raises the bottom padding from 16dp to 20dp. The setter runs only on
            // assignment, so until then the padding comes from the inflated layout.
            updatePadding(bottom = if (value) 16.dpInPx else 20.dpInPx)
            tabLayout.isGone = !value
            field = value
        }

    init {
        inflate(context, R.layout.view_big_gallery, this)
        viewPager = findViewById(R.id.view_pager)
        tabLayout = findViewById(R.id.tab_layout)
        tabLayout.setupWithViewPager(viewPager)
    }

    fun setAdapter(adapter: PagerAdapter) {
        // An empty adapter hides the whole view and is never attached, so the pager keeps any
        // adapter it already had.
        if (adapter.count == 0) isGone = true
        else viewPager.adapter = adapter
    }
}
