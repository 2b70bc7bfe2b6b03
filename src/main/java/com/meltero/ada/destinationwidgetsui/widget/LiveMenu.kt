/*
 * Builds a horizontally scrolling row of buttons from a list of menu items and handles single
 * selection among them. Setting the items or a change in measured width rebuilds the buttons,
 * sizes them so at most four share the visible width, and reselects any remembered item. A click
 * toggles that button and clears the others, then notifies the listener and runs the background
 * transition when the menu moves between having and not having a selection. A scroll value shrinks
 * the view from its first measured height down to three quarters of it, and the selected id
 * survives state save and restore.
 */
package com.meltero.ada.destinationwidgetsui.widget

import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.core.view.children
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import kotlin.math.min
import kotlin.sequences.filterIsInstance
import kotlin.sequences.toList

/**
 * Horizontal scroll view containing a row of [LiveMenuButton] and a background transition drawable.
 *
 * Items of the menu can be retrieved from [options]. Click listener can be set with [onItemClickListener] or [setOnItemClickListener].
 */
class LiveMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Called on every selection change, with null when the selected item is deselected.
     */
    interface OnItemClickListener {
        fun liveMenuItemChanged(item: Item?)
    }

    /**
     * Menu item model. Used to populate [LiveMenuButton].
     */
    data class Item(
        val id: String,
        val icon: ParametrizedAsset?,
        val title: String,
        val groupType: GroupType?,
        val route: Route?
    ) {
        /**
         * Each subtype passes its own identifier up as the shared id.
         */
        sealed class GroupType(val id: String) {
            data class Weather(val weatherID: String) : GroupType(weatherID)

            data class Webcam(val webcamID: String) : GroupType(webcamID)

            data class Region(val regionId: String) : GroupType(regionId)

            data class Map(val mapId: String) : GroupType(mapId)

            data class GenericGroup(val groupId: String) : GroupType(groupId)
        }

        companion object {
            /**
             * Returns null when id is null, when the content type is not one of the group types,
             * or for a map when the maps feature is turned off.
             */
            fun groupTypeFromIdentifier(identifier: EContentType?, id: String?): GroupType? {
                if (id == null) {
                    return null
                }
                return when (identifier) {
                    EContentType.weatherGroup -> GroupType.Weather(id)
                    EContentType.webcamGroup -> GroupType.Webcam(id)
                    EContentType.regionGroup -> GroupType.Region(id)
                    EContentType.map ->
                        if (!DestinationWidgetUiEnvironment.current.configuration.features.maps) {
                            null
                        } else {
                            GroupType.Map(id)
                        }
                    EContentType.genericGroup -> GroupType.GenericGroup(id)
                    else -> null
                }
            }
        }
    }

    /**
     * Menu item [options] collection. Triggers a refresh of menu layout.
     */
    var options: List<Item> = listOf()
        set(value) {
            field = value
            // Setting the list, even to an equal one, discards all current buttons and builds new
            // ones.
            updateMenu()
        }

    /**
     * Width used for the last rebuild; onMeasure rebuilds when the measured width differs from it.
     */
    private var latestWidth: Int = 0
    /**
     * minHeight and deltaDistance stay null until the first measure with a positive height, so
     * updateLayoutHeight does nothing before that.
     */
    private var minHeight: Float? = null
    private var deltaDistance: Float? = null
    private var selectedItemId: String? = null
    /**
     * Whether a selection is currently active, so the background transition runs only when that
     * changes.
     */
    private var hasSelectedItem: Boolean = false

    private val paddingButton: Int by lazy { 8.getDpInPx() }
    /**
     * Read once on first use; if the background is not a TransitionDrawable this is null and no
     * transition runs.
     */
    private val transitionDrawable: TransitionDrawable? by lazy { background as? TransitionDrawable? }
    private val linearLayout: LinearLayout by lazy {
        LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setPadding(this@LiveMenu.paddingLeft, 0, this@LiveMenu.paddingRight, 0)
            // Horizontal padding moves from the scroll view to the inner row, so it scrolls with
            // the buttons, while vertical padding stays on this view.
            this@LiveMenu.setPadding(0, this@LiveMenu.paddingTop, 0, this@LiveMenu.paddingBottom)
        }
    }

    /**
     * Sets the height for this live menu by progress and updates collapsed progress for all buttons.
     */
    var scrollProgress: Float = 0f
        set(value) {
            // The absolute value is stored, so a negative offset shrinks the view just as a
            // positive one does.
            field = Math.abs(value)
            updateLayoutHeight()
        }

    /**
     * Callback interface for listening to clicks on the menu items.
     */
    var onItemClickListener: OnItemClickListener ? = null

    init {
        addView(linearLayout)
    }

    override fun onSaveInstanceState(): Parcelable ? =
        SavedState(super.onSaveInstanceState(), selectedItemId)

    override fun onRestoreInstanceState(state: Parcelable ?) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        selectedItemId = state.selectedItemIndex
        super.onRestoreInstanceState(state.superState)
    }

    /**
     * First measure expects height of full expanded [LiveMenu] and sets values for deltaDistance and minHeight
     * from which will work [updateLayoutHeight]. Initial update of menu is triggered in this method too, when menu
     * is freshly created or when width of this layout is changed (e.g. device rotation).
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (height < 1) {
            return
        }
        // first measure expects height of full expanded LiveMenu
        if (minHeight == null) {
            // With a first height of 200 px, deltaDistance is 50 and minHeight is 150, so the view
            // can collapse to 150.
            deltaDistance = height / 4f
            minHeight = height - deltaDistance!!
        }
        // update menu view on width change, e.g. device rotation, or on initial creation
        if (latestWidth != width) {
            updateMenu()
            latestWidth = width
        }
    }

    private fun updateLayoutHeight() {
        if (minHeight == null || deltaDistance == null) {
            return
        }
        val progress = when {
            // With minHeight 150, a scroll of 75 gives 1 - 0.5 = 0.5; a scroll of 0 gives 1, and
            // 150 or more gives 0.
            scrollProgress <= minHeight!! -> 1f - min(1f, scrollProgress / minHeight!!)
            else -> 0f
        }
        // Continuing the example, progress 0.5 gives 150 + 50 × 0.5 = 175 px.
        layoutParams.height = (minHeight!! + deltaDistance!! * progress).toInt()
        // Assigning the params back makes the view apply the changed height.
        layoutParams = layoutParams
        updateLiveButtonCollapsedProgress(progress)
    }

    private fun updateLiveButtonCollapsedProgress(progress: Float) {
        for (view in linearLayout.children) {
            if (view is LiveMenuButton) {
                view.collapsedProgress = progress
            }
        }
    }

    private fun updateMenu() {
        clearViews()
        if (options.isEmpty()) {
            return
        }

        // Uses the current width, which is 0 before the first layout; onMeasure calls this again
        // once the width is known.
        val availableWidth =
            width - linearLayout.paddingLeft - linearLayout.paddingRight

        val margin = paddingButton / 2
        // Each button also has margin on both sides, so each slot takes buttonWidth plus
        // paddingButton. With 400 px available, a 16 px paddingButton and 2 options, each button
        // is (400 - 32) / 2 = 184 px. With five or more options, four slots fill the width and the
        // rest are reached by scrolling.
        val buttonWidth =
            if (options.size < 5) {
                (
                    availableWidth -
                        (
                            options.size *
                                paddingButton
                            )
                    ) /
                    options.size
            } else {
                (availableWidth - paddingButton * 4) / 4
            }

        // This one params object is shared by every button.
        val buttonParams = LinearLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT).apply {
            marginStart = margin
            marginEnd = margin
        }

        for (option in options) {
            val button =
                LiveMenuButton(context).also {
                    it.item = option
                    it.setOnClickListener(this)
                    linearLayout.addView(it)
                }
            button.layoutParams = buttonParams
        }

        // The new buttons start unselected, so clicking the remembered one selects it again and
        // notifies the listener. If a selection was already active, the background does not
        // transition again.
        if (selectedItemId != null) {
            val listOfButtons = linearLayout.children.toList()
            if (listOfButtons.isNotEmpty()) {
                listOfButtons.firstOrNull {
                    it is LiveMenuButton && it.item?.id?.equals(selectedItemId) == true
                }?.let {
                    onClick(it)
                }
            }
        }
    }

    private fun clearViews() {
        for (view in linearLayout.children) {
            view.setOnClickListener(null)
        }
        linearLayout.removeAllViews()
    }

    override fun onClick(v: View) {
        if (v !is LiveMenuButton) {
            return
        }
        // 1st press to select item
        // 2nd press to deselect item
        val item = v.item ?: return
        // Cleared first and set again only when a button becomes selected, so deselecting forgets
        // the id.
        selectedItemId = null
        linearLayout.children.forEach {
            // Only the clicked button toggles. Every other child is deselected, so at most one
            // stays selected.
            if (v == it) {
                if (v.isSelected) {
                    it.isSelected = false
                    updateMenuItem(null)
                } else {
                    it.isSelected = true
                    updateMenuItem(item)
                    selectedItemId = v.item?.id
                }
            } else {
                it.isSelected = false
            }
        }
    }

    private fun updateMenuItem(item: Item ?) {
        // The listener is notified before the background and flags change.
        onItemClickListener?.liveMenuItemChanged(item)
        when {
            item == null && hasSelectedItem -> {
                transitionDrawable?.reverseTransition(BG_TRANSITION_DURATION)
                // reset progress to be sure menu won't collapsed after unselecting the item
                scrollProgress = 1f
            }

            item != null && !hasSelectedItem -> {
                // Switching from one selected item to another does not restart the transition,
                // because hasSelectedItem is already true.
                transitionDrawable?.startTransition(BG_TRANSITION_DURATION)
            }
        }
        hasSelectedItem = item != null
    }

    /**
     * Manually deselects currently selected menu item.
     */
    fun resetSelectedItem() {
        // Clears button state, the remembered item and the flag only. The listener is not called
        // and the background is not reversed.
        linearLayout.children.filterIsInstance(LiveMenuButton::class.java).forEach {
            // Only button children are checked; the remembered id is cleared as well, so a later
            // rebuild reselects nothing.
            if (it.isSelected) {
                it.isSelected = false
            }
        }
        selectedItemId = null
        hasSelectedItem = false
    }

    /**
     * Class for custom save and restore state behavior.
     */
    class SavedState : BaseSavedState {
        val state: Parcelable?
        val selectedItemIndex: String?

        constructor(state: Parcelable ?, selectedIndex: String?) : super(state) {
            // The parent state is kept both by the base class and in this field, and only this
            // field is written to the parcel.
            this.state = state
            selectedItemIndex = selectedIndex
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeParcelable(state, flags)
            // The string is written after the parcelable, and createFromParcel reads them back in
            // that same order.
            out.writeString(selectedItemIndex)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.Creator<SavedState> {
                override fun createFromParcel(parcel: Parcel): SavedState {
                    // The parcelable read back is passed as the parent state, and the string as
                    // the selected id.
                    return SavedState(parcel.readParcelable(SavedState::class.java.classLoader), parcel.readString())
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    companion object {
        private const val BG_TRANSITION_DURATION = 100
    }
}
