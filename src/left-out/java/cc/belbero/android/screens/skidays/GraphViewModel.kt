/*
 * Builds one fixed State for a season's graph when constructed: the data points, axis bounds and
 * formatted height totals. It publishes that State through LiveData. Later changes only swap the
 * highlighted point, and bar taps are turned into list indices for the onItemSelection callback.
 */
package cc.belbero.android.screens.skidays

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.github.mikephil.charting.data.Entry
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlin.math.max
import timber.log.Timber

class GraphViewModel(
    seasonName: String,
    graphItems: List<GraphDataPoint>,
    uniqueSkiDays: Int,
    private val onItemSelection: (selectedIndex: Int) -> Unit
) : ViewModel() {

    class State {
        var graphSeasonText = ""
        var graphData = listOf<GraphDataPoint>()
        var maxX = 0f
        var minX = 0f
        var maxY = 0f
        var maxHeight = ""
        var graphVerticalMeters = ""
        var avgHeight = ""
        var highlightedItem: GraphDataPoint? = null
    }

    data class GraphDataPoint(val x: Float, val y: Float)

    val state = MutableLiveData<State>()

    init {
        val newState = State()
        newState.graphSeasonText = seasonName
        newState.graphData = graphItems
        /**
         * minX stays 0 and maxX is one more than the point count, so five points give 6. maxY is
         * the largest y, or 0 when the list is empty.
         */
        newState.maxX = graphItems.size + 1f
        newState.maxY = graphItems.map { it.y }.maxOrNull() ?: 0f

        /**
         * Whole numbers are grouped with '.', so 12345 is shown as "12.345 m". The conversion with
         * toInt cuts off any fraction first.
         */
        val numberFormat = DecimalFormat("#,###").apply {
            val symbols = DecimalFormatSymbols()
            symbols.groupingSeparator = '.'
            decimalFormatSymbols = symbols
        }
        newState.maxHeight = numberFormat.format(newState.maxY.toInt()) + " m"

        val totalVertical = graphItems.map { it.y }.sum()
        newState.graphVerticalMeters = numberFormat.format(totalVertical.toInt()) + " m"

        /**
         * Zero ski days are counted as one, so the average is never divided by zero. For example,
         * 9000 m over 4 days gives "2.250 m".
         */
        val pureSkiDays = max(uniqueSkiDays, 1)
        val averageHeight = totalVertical / pureSkiDays
        newState.avgHeight = numberFormat.format(averageHeight.toInt()) + " m"

        state.value = newState
    }

    fun updateHighlightedBar(position: Int) {
        // A position outside the list gives null, which clears the highlight. The same State
        // object is reassigned only when the item really changes, and that reassignment is what
        // notifies observers.
        val barItem = state.value?.graphData?.getOrNull(position)
        if (barItem != state.value?.highlightedItem) {
            state.value?.highlightedItem = barItem
            state.value = state.value
        }
    }

    fun onBarSelection(entry: Entry) {
        Timber.d("Selected chart entry: $entry")
        // The entry is matched back to a data point by exact x and y equality. If nothing matches,
        // indexOfFirst yields -1, and that value is passed on. The callback is skipped only when
        // there is no state at all.
        val selectedIndex = state.value?.graphData?.indexOfFirst { it.x == entry.x && it.y == entry.y }
        selectedIndex?.let { index ->
            onItemSelection(index)
        }
    }
}
