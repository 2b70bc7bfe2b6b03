/*
 * Data-binding adapters fill grid cells, product discounts, route difficulty labels and margins
 * from layout attributes. The binding framework calls each adapter when its bound value changes,
 * and the adapters share no state. The grid adapters switch on the item's gridLayout to choose
 * button visibility, the image placeholder and the cell's pixel size. Text is either set directly
 * or precomputed off the UI thread.
 */
package com.meltero.ada.destinationwidgetsui.util

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.PrecomputedTextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.BindingAdapter

import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout.BIG
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout.BOX
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout.BUTTON
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout.LIST
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout.SMALL
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout.TICKET
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GridLayout.CATEGORY
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationfoundationkit.util.ScreenUtils
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Difficulty.DifficultyLevel.DIFFICULT
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Difficulty.DifficultyLevel.EASY
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoItemViewItem.Difficulty.DifficultyLevel.MODERATE
import com.meltero.ada.destinationwidgetsui.widget.content.GridItem
import com.squareup.picasso.Picasso

@BindingAdapter("gridFullUrl")
fun Button.setGridShowUrl(item: GridItem) {
    // Only BIG cells show the button. Every other layout is named explicitly, so this when
    // expression stays exhaustive without an else.
    visibility = when (item.gridLayout) {
        BIG -> View.VISIBLE
        SMALL, BOX, BUTTON, LIST, TICKET, CATEGORY -> View.GONE
    }
}

@BindingAdapter("gridImage")
fun ImageView.setGridImage(item: GridItem) {
    // A missing or blank URL shows the generic placeholder and returns before Picasso runs, so no
    // request is made.
    if (item.asset?.url.isNullOrBlank()) {
        setImageResource(R.drawable.image_placeholder)
        return
    }

    // The check above has already rejected a null URL, so the empty fallback only satisfies the
    // nullable type.
    val imageUrl = ImagePreset.list.getUrl(context, item.asset?.url ?: "")
    // BIG cells get the large placeholder and every other layout gets the small one, shown while
    // Picasso loads.
    val placeholder = when (item.gridLayout) {
        BIG -> R.drawable.ic_placeholder_imageview_big
        SMALL, BOX, BUTTON, LIST, TICKET, CATEGORY -> R.drawable.ic_placeholder_imageview_small
    }

    // noFade makes the loaded bitmap replace the placeholder at once instead of cross-fading.
    Picasso.get()
        .load(imageUrl)
        .placeholder(placeholder)
        .noFade()
        .into(this)
}

@BindingAdapter("discount")
fun TextView.setDiscount(item: GridItem.ProductGridItem) {
    // Any tag other than Discounted returns early and leaves the view's current text unchanged. A
    // discount of 15 renders as "- 15 %".
    val discounted = (item.tag as? GridItem.Tag.Discounted) ?: return
    text = "- ${discounted.discount} %"
}

@BindingAdapter("asyncText")
fun AppCompatTextView.asyncText(text: CharSequence?) {
    // Null clears the text right away. Other text is measured on a background executor (null
    // selects the library default), and setTextFuture applies it later.
    if (text == null) {
        this.text = null
    } else {
        // The metrics params are read from the view at bind time, so the text appearance must
        // already be set when this runs.
        val precompute = TextViewCompat.getTextMetricsParams(this)
        setTextFuture(PrecomputedTextCompat.getTextFuture(text, precompute, null))
    }
}

@BindingAdapter("difficulty")
fun AppCompatTextView.setDifficulty(difficulty: RouteInfoItemViewItem.Difficulty?) {
    // Each level sets both the compound-drawable tint and the label. A null difficulty changes
    // neither, and the line below hides the view.
    when (difficulty?.value) {
        EASY -> {
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ResourcesCompat.getColorStateList(resources, R.color.slopesEasy, null)
            )
            text = context.getString(R.string.Easy)
        }

        MODERATE -> {
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ResourcesCompat.getColorStateList(resources, R.color.slopesIntermediate, null)
            )
            text = context.getString(R.string.Moderate)
        }

        DIFFICULT -> {
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ResourcesCompat.getColorStateList(resources, R.color.slopesDifficult, null)
            )
            text = context.getString(R.string.Difficult)
        }

        null -> {
            // Do nothing
        }
    }
    // Visibility is set on every call after the when block, so the view is shown or hidden even
    // when nothing else changed.
    visibility = if (difficulty == null) View.GONE else View.VISIBLE
}

@BindingAdapter("gridLayout")
fun ConstraintLayout.setGridLayout(
    item: GridItem
) {
    // The current height is kept for every layout except LIST and BUTTON, which replace it with a
    // dimension resource.
    var height = layoutParams.height
    // Both values are dp converted to pixels: 20dp is the screen edge inset and 16dp is the gap
    // between two columns.
    val stdRounding = 20.dpInPx
    val inCellMargin = 16.dpInPx
    val width = when (item.gridLayout) {
        LIST -> {
            height = context.resources.getDimensionPixelSize(R.dimen.shop_menu_item_list_view_height)
            ConstraintLayout.LayoutParams.MATCH_PARENT
        }

        // These layouts span the screen minus 20dp on each side before getAspectWidth is applied.
        // At density 1 on a 400px screen, it receives 360.
        BOX, TICKET,
        BIG -> {
            ScreenUtils.getAspectWidth(
                context,
                ScreenUtils.getScreenWidth(context) - stdRounding - stdRounding
            )
        }

        SMALL, CATEGORY -> {
            // Two columns share the screen, and each column subtracts half of both edge insets
            // plus the 16dp gap. At density 1 on a 400px screen: 200 - (20 + 20 + 16) / 2 = 172.
            // CATEGORY is sized as SMALL, the cell the grid adapter gives it.
            ScreenUtils.getAspectWidth(
                context,
                ScreenUtils.getScreenWidth(context) / 2 - (stdRounding + stdRounding + inCellMargin) / 2
            )
        }

        // The width is two thirds of the screen, truncated: 400 / 1.5 = 266.67, which becomes 266.
        BUTTON -> {
            height = context.resources.getDimensionPixelSize(R.dimen.shop_menu_item_button_view_height)
            (ScreenUtils.getScreenWidth(context) / 1.5).toInt()
        }

        else -> throw IllegalArgumentException("Invalid viewType")
    }
    // Both sizes are written into the view's existing layout params object.
    layoutParams.height = height
    layoutParams.width = width
}

/**
 * With requireAll = false, this single adapter binds android:layout_margin to a Float and applies
 * it to all four sides.
 */
@BindingAdapter(requireAll = false, value = ["android:layout_margin"])
fun View.bindMargin(margin: Float) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
        // toInt truncates, so 12.7 becomes 12. Reassigning the params makes the view request a new
        // layout. A view whose params are not MarginLayoutParams is left untouched.
        marginStart = margin.toInt()
        topMargin = margin.toInt()
        marginEnd = margin.toInt()
        bottomMargin = margin.toInt()
    }?.also { layoutParams = it }
}
