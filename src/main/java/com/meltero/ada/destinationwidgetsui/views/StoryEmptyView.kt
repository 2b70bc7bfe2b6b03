/*
 * Empty-state panel showing an emoji, a headline and a subhead, chosen by the screen property.
 * Setting screen calls updateUI, which fills the three text views from string resources. Both
 * handled screens use the same headline but different subheads. The view lookups are lazy, so they
 * resolve only after init has inflated the layout.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationresources.R

class StoryEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * The initializer writes the backing field directly and does not run this setter, so init
     * calls updateUI itself to show the default.
     */
    var screen: Story.Screen = Story.Screen.recommendations
        set(value) {
            field = value
            updateUI()
        }
    /**
     * Each lazy caches its first lookup, so none may be read before the layout is inflated.
     */
    private val emojiTextView by lazy { findViewById<TextView>(com.meltero.ada.destinationwidgetsui.R.id.text_view_emoji) }
    private val headlineTextView by lazy { findViewById<TextView>(com.meltero.ada.destinationwidgetsui.R.id.text_view_headline) }
    private val subheadTextView by lazy { findViewById<TextView>(com.meltero.ada.destinationwidgetsui.R.id.text_view_subhead) }

    init {
        inflate(context, com.meltero.ada.destinationwidgetsui.R.layout.view_story_empty, this)
        // Runs after inflate so the lazy lookups find the inflated views.
        updateUI()
    }

    private fun updateUI() {
        // Any screen other than these two leaves the three texts as they were.
        when(screen) {
            Story.Screen.recommendations -> {
                emojiTextView.text = "\uD83E\uDD7A"
                headlineTextView.text = context.getText(
                    R.string.No_Stories_Found
                )
                subheadTextView.text = context.getText(
                    R.string.There_is_no_content_available_for_the_current_filter_selection
                )
            }
            Story.Screen.list -> {
                emojiTextView.text = "\uD83D\uDE45"
                headlineTextView.text = context.getText(R.string.No_Stories_Found)
                subheadTextView.text = context.getText(
                    R.string.There_are_no_stories_available_for_the_current_filter_selection
                )
            }
            else -> {}
        }
    }
}
