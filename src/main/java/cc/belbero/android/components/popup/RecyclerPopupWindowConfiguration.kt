package cc.belbero.android.components.popup

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationfoundationkit.util.ScreenUtils

/**
 * Configuration for the [RecyclerPopupWindow] class.
 *
 * @property [width] The desired width of the [RecyclerPopupWindow].
 * @property [height] The desired height of the [RecyclerPopupWindow].
 */
data class RecyclerPopupWindowConfiguration(
    val adapter: JamesListAdapter<*, *>,
    val itemDecorations: List<RecyclerView.ItemDecoration> = emptyList(),
    val itemTouchHelpers: List<ItemTouchHelper> = emptyList(),
    val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) {
    /**
     * Factory for configurations whose width depends on the current screen.
     */
    companion object {

        private const val DEFAULT_SCALED_WIDTH = 0.70f

        /**
         * Here you specifically state [RecyclerPopupWindow.width] to the specified [widthPercent] of the screen it is on.
         * Forcing the height to be "WRAP_CONTENT" still.
         */
        fun initWithScaledWidth(
            context: Context,
            adapter: JamesListAdapter<*, *>,
            itemDecorations: List<RecyclerView.ItemDecoration> = emptyList(),
            itemTouchHelpers: List<ItemTouchHelper> = emptyList(),
            widthPercent: Float = DEFAULT_SCALED_WIDTH
        ): RecyclerPopupWindowConfiguration {
            // Both ends are accepted. At 0.0 the popup gets a width of 0.
            require(widthPercent.toDouble() in 0.0..1.0) { "percent must be between 0.0 and 1.0" }

            // Uses the screen width from ScreenUtils, e.g. 1080 px at 0.5 gives 540.0.
            val popupWidth = ScreenUtils.getScreenWidth(context) * widthPercent

            // toInt truncates the fraction. Height keeps its WRAP_CONTENT default.
            return RecyclerPopupWindowConfiguration(
                adapter = adapter,
                itemDecorations = itemDecorations,
                itemTouchHelpers = itemTouchHelpers,
                width = popupWidth.toInt()
            )
        }
    }
}
