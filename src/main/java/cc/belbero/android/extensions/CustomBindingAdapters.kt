/*
 * Data Binding adapters that let layout XML bind ConstraintLayout guideline offsets, a focus
 * listener, a match-or-wrap height and four margins. Each layout adapter reads the view's current
 * layout params, changes them only when they are of the needed subtype, then hands them back
 * through setLayoutParams so the view lays out again. The Float overloads truncate their values
 * and mirror the Int versions, so dimension resources can be bound directly.
 */
package cc.belbero.android.extensions

import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter

@BindingAdapter("layout_constraintGuide_begin", requireAll = false)
fun View.bindGuideBegin(begin: Int) {
    val layoutParams = layoutParams
    if (layoutParams is ConstraintLayout.LayoutParams) {
        layoutParams.guideBegin = begin
    }
    // Reassigning is what requests a new layout; changing the params field in place does not. It
    // still runs when the params are not ConstraintLayout params.
    setLayoutParams(layoutParams)
}

/**
 * toInt truncates toward zero, so 12.7f becomes a 12 px offset.
 */
@BindingAdapter("layout_constraintGuide_begin", requireAll = false)
fun View.bindGuideBegin(begin: Float) =
    bindGuideBegin(begin.toInt())

@BindingAdapter("onFocusChange")
fun EditText.onFocusChange(listener: View.OnFocusChangeListener) {
    onFocusChangeListener = listener
}

@BindingAdapter("android:layout_height")
fun View.setLayoutHeight(matchParent: Boolean) {
    val layoutParams = layoutParams
    layoutParams.height = if (matchParent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
    setLayoutParams(layoutParams)
}

/**
 * With requireAll = false, data binding passes 0 for any margin left out of the layout, so an
 * unset side is reset to 0.
 */
@BindingAdapter(
    "android:layout_marginStart",
    "android:layout_marginTop",
    "android:layout_marginEnd",
    "android:layout_marginBottom",
    requireAll = false
)
fun View.bindMargin(marginStart: Int, marginTop: Int, marginEnd: Int, marginBottom: Int) {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        layoutParams.marginStart = marginStart
        layoutParams.topMargin = marginTop
        layoutParams.marginEnd = marginEnd
        layoutParams.bottomMargin = marginBottom
    }
    setLayoutParams(layoutParams)
}

@BindingAdapter(
    "android:layout_marginStart",
    "android:layout_marginTop",
    "android:layout_marginEnd",
    "android:layout_marginBottom",
    requireAll = false
)
fun View.bindMargin(marginStart: Float, marginTop: Float, marginEnd: Float, marginBottom: Float) {
    val layoutParams = layoutParams
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        // Each value is truncated, so 8.9f gives an 8 px margin.
        layoutParams.marginStart = marginStart.toInt()
        layoutParams.topMargin = marginTop.toInt()
        layoutParams.marginEnd = marginEnd.toInt()
        layoutParams.bottomMargin = marginBottom.toInt()
    }
    setLayoutParams(layoutParams)
}
