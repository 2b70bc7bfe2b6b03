/*
 * Text view that applies a default text appearance and gives each distinct text a stable view id.
 * The ids are kept in an activity-scoped CustomTextViewModel, so a view showing the same text
 * again reuses the id first generated for it.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationresources.R

open class CustomTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = R.style.ADA_TextAppearance_Paragraph
) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // A style of 0 skips the call and leaves the appearance from attrs untouched.
        if (defStyleRes != 0) {
            TextViewCompat.setTextAppearance(this, defStyleRes)
        }
    }

    private val viewModel: CustomTextViewModel by lazy {
        // Resolved lazily on the first setCustomText; the cast throws if the view's context is not
        // a FragmentActivity.
        ViewModelProvider(context as FragmentActivity).get(CustomTextViewModel::class.java)
    }

    fun setCustomText(customText: Spanned) {
        text = customText
        // Keys are the plain string, so spans are ignored and two texts with the same characters
        // share one id.
        if (viewModel.viewIdByText[text.toString()] == null) {
            id = View.generateViewId()
            viewModel.viewIdByText[customText.toString()] = id
        } else {
            viewModel.viewIdByText[text.toString()]?.let { id = it }
        }
    }

}
