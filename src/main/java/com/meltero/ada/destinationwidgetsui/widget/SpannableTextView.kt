/*
 * Shows a formatted string resource with one substring styled as a coloured, bold, underlined link
 * that opens a privacy page through the environment router. The resource id and substring come
 * from XML attributes in init, and the styled text is only built when the view attaches to a
 * window. Detaching clears the movement method, the click action, the spans and the text, and the
 * next attach restores them. The click span holds its action weakly, while privacyScreenAction
 * keeps it strongly reachable. A click sets linkIsClicked, which callOnClick then returns.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.util.formatSpannableString
import com.meltero.ada.destinationwidgetsui.util.lazyColor
import java.lang.ref.WeakReference

class SpannableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    @StringRes
    private var fullTextRes: Int = 0
    private var spanText: String = ""
    private var linkIsClicked: Boolean = false
    private val primaryFillColor by context.lazyColor(com.meltero.ada.destinationresources.R.color.primaryFill)

    /**
     * Runs on a link tap: it records the click first, then navigates with the application context
     * to the lazily built route.
     */
    private val privacyScreenAction: () -> Unit = {
        linkIsClicked = true
        DestinationWidgetUiEnvironment.current.router.navigate(context.applicationContext, route)
    }

    private var openPrivacyScreen: (() -> Unit)? = privacyScreenAction

    /**
     * Built once, on first use, so ClickSpan captures whatever openPrivacyScreen holds at that
     * moment; later changes to openPrivacyScreen do not reach the span.
     */
    private val spans by lazy {
        listOf(
            ForegroundColorSpan(primaryFillColor),
            StyleSpan(Typeface.BOLD),
            UnderlineSpan(),
            ClickSpan(openPrivacyScreen)
        )
    }

    /**
     * Resolved on the first tap, reading privacyStaticPageContentId from the current environment
     * configuration.
     */
    private val route by lazy {
        val id = DestinationWidgetUiEnvironment.current.configuration.content.privacyStaticPageContentId
        DestinationRoute.pages(ContentIdentifier.IdOrSlug(id = id))
    }

    init {
        // Unset attributes leave fullTextRes at 0 and spanText empty.
        context.obtainStyledAttributes(attrs, R.styleable.SpannableTextView).run {
            try {
                fullTextRes = getResourceId(R.styleable.SpannableTextView_fullText, 0)
                spanText = getString(R.styleable.SpannableTextView_spanText) ?: ""
            } finally {
                recycle()
            }
        }
    }

    // Reports whether the link has been clicked instead of performing a click
    override fun callOnClick(): Boolean {
        return linkIsClicked
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        openPrivacyScreen = privacyScreenAction
        // Without a link movement method the ClickableSpan would not receive taps.
        movementMethod = LinkMovementMethod.getInstance()
        text = formattedSpanString()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        movementMethod = null
        openPrivacyScreen = null
        (text as? Spannable)?.let { spn ->
            spans.forEach {
                spn.removeSpan(it)
            }
        }

        text = null
    }

    private fun formattedSpanString(): SpannableString {
        // spanText fills the format argument of the resource, so the resource should contain a
        // placeholder; a fullTextRes of 0 makes getString throw Resources.NotFoundException.
        val text = context.getString(fullTextRes, spanText).formatSpannableString()
        return SpannableString(text).apply {
            // Only the first occurrence is styled, e.g. "Read our Privacy Policy" with spanText
            // "Privacy Policy" gives start 9 and end 23; an empty spanText gives start 0 and
            // zero-length spans.
            val start = indexOf(spanText)
            if (start < 0) return@apply
            val end = start + spanText.length
            spans.forEach {
                setSpan(it, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private class ClickSpan(onClick: (() -> Unit)?) : ClickableSpan() {
        /**
         * privacyScreenAction holds a strong reference for the view's lifetime, so the lambda
         * survives detach and reattach.
         */
        private val weakReference = WeakReference<(() -> Unit)?>(onClick)
        /**
         * Does nothing if the referenced action has been collected.
         */
        override fun onClick(widget: View) {
            weakReference.get()?.invoke()
        }
    }
}
