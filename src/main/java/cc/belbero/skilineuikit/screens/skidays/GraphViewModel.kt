/*
 * Builds the graph's state once from the constructor arguments and holds it in a LiveData, then
 * passes bar selections back to the caller as an index. The state object is changed in place and
 * set again, so observers are told of each change.
 */
package cc.belbero.skilineuikit.screens.skidays

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.belbero.skilineuikit.extensions.m
import com.github.mikephil.charting.data.Entry
import java.text.NumberFormat
import kotlin.math.max
import timber.log.Timber

class GraphViewModel(
    seasonName: String,
    graphItems: List<GraphDataPoint>,
    uniqueSkiDays: Int,
    private val onItemSelection: (position: Int) -> Unit,
) : ViewModel() {

    data class GraphDataPoint(val x: Float, val y: Float)

    val state =
        MutableLiveData<State>().apply {
            value =
                State().apply {
                    graphSeasonText = seasonName
                    graphData = graphItems
                    // One past the item count, so 5 items give 6; minX stays 0.
                    maxX = graphItems.size + 1f
                    // An empty list gives 0.
                    maxY = graphItems.maxOfOrNull { it.y } ?: 0f
                    verticalMeters = graphItems.map { it.y }.sum().toInt()
                    // Integer average per unique ski day: 12500 m over 4 days gives 3125. Zero
                    // days count as one, so there is no division by zero.
                    verticalMetersAvg = verticalMeters / max(uniqueSkiDays, 1)
                }
        }

    fun updateHighlightedBar(index: Int) {
        val data = state.value?.graphData?.getOrNull(index)
        // Data-class equality: the same point emits nothing. An out-of-range index gives null,
        // which clears the highlight.
        if (data == state.value?.highlightedItem) return
        state.value?.highlightedItem = data
        // Setting the same instance again makes LiveData dispatch, because the state was changed
        // in place.
        state.value = state.value
    }

    fun onBarSelection(entry: Entry) {
        Timber.d("Selected chart entry: $entry")
        // Finds the first point whose x and y both equal the entry's; the index is null only when
        // the state has no value.
        val index = state.value?.graphData?.indexOfFirst { it.x == entry.x && it.y == entry.y }
        if (index != null) onItemSelection(index)
    }

    class State {
        var graphSeasonText = ""
        var graphData: List<GraphDataPoint> = emptyList()
        var minX: Float = 0f
        var maxX: Float = 0f
        var maxY: Float = 0f
        var verticalMeters = 0
        var verticalMetersAvg = 0
        var highlightedItem: GraphDataPoint? = null

        /**
         * Numbers use the default locale's NumberFormat, shared through the companion object.
         */
        fun verticalMetersText(view: View) = "${FORMAT.format(verticalMeters)} ${view.m}"
        fun verticalMetersAvgText(view: View) = "${FORMAT.format(verticalMetersAvg)} ${view.m}"
        fun maxHeightText(view: View) = "${FORMAT.format(maxY)} ${view.m}"

        companion object {
            val FORMAT: NumberFormat = NumberFormat.getInstance()
        }
    }
}
