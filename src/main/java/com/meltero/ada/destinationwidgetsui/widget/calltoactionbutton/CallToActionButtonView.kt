/*
 * A compound view that inflates its layout into itself and shows one action label, which can be
 * set from a string, a string resource or XML attributes read once at construction. Clicks on the
 * content card go to a nullable callback. setup links the label and the click to a
 * CallToActionButtonViewModel, so each click reaches the model's onActionClick.
 */
package com.meltero.ada.destinationwidgetsui.widget.calltoactionbutton

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ViewCallToActionButtonBinding

class CallToActionButtonView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is declared before the init block, so it exists when the init block calls the
     * text setters.
     */
    private val binding =
        ViewCallToActionButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * There is no backing field. The getter returns whatever the TextView shows, including text
     * set through actionTextResId.
     */
    var actionText: String
        get() {
            return binding.subTitleTextView.text.toString()
        }
        set(value) {
            binding.subTitleTextView.text = value
        }

    @StringRes
    var actionTextResId: Int = 0
        set(value) {
            field = value
            // Zero means no resource. Assigning 0 stores it but leaves the current text as it is.
            if (value != 0) {
                binding.subTitleTextView.text = context.getString(value)
            }
        }

    var onActionClick: (() -> Unit)? = null
        set(value) {
            field = value

            // The lambda reads onActionClick when the click happens. If the property is set to
            // null, clicks on the card do nothing.
            binding.contentCardView.setOnClickListener { onActionClick?.invoke() }
        }

    init {
        attrs?.let {
            val a =
                context.obtainStyledAttributes(it, R.styleable.CallToActionButtonView, 0, 0)

            val title: String? = a.getString(R.styleable.CallToActionButtonView_actionText)
            @StringRes val subTitle: Int =
                a.getResourceId(R.styleable.CallToActionButtonView_actionTextRes, 0)

            // A literal text attribute takes precedence over the resource id
            when {
                title != null -> {
                    actionText = title
                }
                subTitle != 0 -> {
                    actionTextResId = subTitle
                }
            }

            a.recycle()
        }
    }

    /**
     * This does not set the model's deepLinkListener. The caller must set it, or clicks are
     * dropped.
     */
    fun setup(viewModel: CallToActionButtonViewModel) {
        onActionClick = { viewModel.onActionClick() }
        actionText = viewModel.actionText
    }
}
