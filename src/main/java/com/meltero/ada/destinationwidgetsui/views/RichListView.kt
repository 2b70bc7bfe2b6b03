/*
 * Builds a vertical stack of paragraph views from an ordered or unordered content list, one view
 * per text entry. Nested lists are flattened into the same stack at a deeper indent. setItem
 * passes the entries to setList, which recurses into nested lists, picks a lead marker from level
 * and index, and indents each entry by a multiple of a shared gap. Text size and color are read
 * when each child is built, so setSize and setTextColor must be called before setItem to take
 * effect. Calling setItem again appends more views and does not replace the earlier ones.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.extensions.getHtml
import com.meltero.ada.destinationfoundationkit.extensions.getOrderedLeadForLevel
import com.meltero.ada.destinationfoundationkit.extensions.getUnorderedLeadForLevel
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.util.DeepLinkInterceptingLinkMovementMethod
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.util.LeadingListSpan
import kotlin.math.roundToInt

class RichListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Held in pixels, as getDimension returns, and turned into a dp figure by
     * paragraphViewTextSizeDp before use.
     */
    private var paragraphViewTextSize: Float =
        context.resources.getDimension(R.dimen.textSizeParagraph)
    private var paragraphViewTextColor: Int
    /**
     * For example, 48 px at density 3.0 gives 16, which setList then applies as 16 sp.
     */
    private val paragraphViewTextSizeDp get() = paragraphViewTextSize / resources.displayMetrics.density

    /**
     * Expects pixels, like the dimension default. Calling it after setItem leaves views already
     * added unchanged.
     */
    fun setSize(size: Float) {
        paragraphViewTextSize = size
    }

    fun setTextColor(paragraphViewTextColor: Int) {
        this.paragraphViewTextColor = paragraphViewTextColor
    }

    init {
        paragraphViewTextColor = ResourcesCompat.getColor(
            context.resources,
            R.color.textDark,
            null
        )
        orientation = VERTICAL
        val marginDp = 20f
        val marginPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            marginDp,
            resources.displayMetrics
        ).roundToInt()
        val layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 0, 0, marginPx)
        this.layoutParams = layoutParams
    }

    fun setItem(item: ContentViewItem) {
        // An item of any other type adds no views.
        if (item is ContentViewItem.UnorderedList) {
            setList(item.items, false)
        }
        if (item is ContentViewItem.OrderedList) {
            setList(item.items, true)
        }
    }

    private fun setList(
        items: List<ContentViewItem.ContentListEntry>,
        ordered: Boolean,
        level: Int = 0
    ) {
        // Counts only text entries at this level, so nested lists do not use up numbers. For
        // [Text, Nested[Text, Text], Text], the top level gets 0 and 1, and the nested call
        // numbers its own entries 0 and 1.
        var index = 0
        items.forEach { listNode ->
            when (listNode) {
                is ContentViewItem.ContentListEntry.Text -> {
                    val lead = if (ordered)
                        getOrderedLeadForLevel(index, level)
                    else
                        getUnorderedLeadForLevel(level)
                    // The indent grows by one gap per level: gap × 1 at level 0, gap × 2 at level
                    // 1.
                    val bulletSpan = LeadingListSpan(gap * (level + 1), lead)
                    // The span covers the whole appended text. Whitespace is trimmed before
                    // getHtml, so the lead sits against the first visible character.
                    val text = SpannableStringBuilder()
                        .append(
                            listNode.text.trim().toString().getHtml(),
                            bulletSpan,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    val textView = RichParagraphView(
                        context = context
                    ).also {
                        // RichParagraphView sets LinearLayout params in its own init, so this cast
                        // holds. Only the bottom margin is cleared, so entries stack without the
                        // paragraph gap while the side margins stay.
                        val params = it.layoutParams as LayoutParams
                        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, 0)
                        it.movementMethod = DeepLinkInterceptingLinkMovementMethod(it.context)
                        it.setCustomText(text)
                        // Replaces the paragraph's own 19 sp default with this list's size.
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, paragraphViewTextSizeDp)
                        it.setTextColor(paragraphViewTextColor)
                    }
                    addView(textView)
                    index += 1
                }
                is ContentViewItem.ContentListEntry.NestedList -> {
                    // A nested list keeps the parent's ordered flag and starts its own index at 0.
                    setList(listNode.nestedList, ordered, level + 1)
                }
            }
        }
    }

    companion object {
        /**
         * Computed once when the class loads and shared by every instance.
         */
        private val gap = 40.getDpInPx()
    }
}
