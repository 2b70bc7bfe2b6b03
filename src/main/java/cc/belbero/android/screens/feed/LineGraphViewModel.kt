/*
 * Turns a TicketGraphEntity's points into data for a line chart of meter values over the day, and
 * publishes it once through a LiveData State. The init block gives each point two x values (a
 * scaled time since midnight and the minutes of the day) and rescales its y into meters. It also
 * records the x ranges and the formatted meter bounds. normalizedPadding reads that state to widen
 * the axis so that the pixel paddings stay free, using the minutes range when timeMode is set.
 * updateHighlightedBar and onBarSelection map between chart entries and indexes that count only
 * points with a lift, and they report selections through onItemSelection.
 */
package cc.belbero.android.screens.feed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cc.belbero.skilinekit.model.TicketGraphEntity
import cc.belbero.skilinekit.model.timestamp
import com.github.mikephil.charting.data.Entry
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import kotlin.math.abs
import timber.log.Timber

class LineGraphViewModel(
    graph: TicketGraphEntity,
    showsTriangle: Boolean,
    val timeMode: Boolean,
    private val onItemSelection: (Int?) -> Unit
) : ViewModel() {
    
    /**
     * Filled with postValue, so value stays null until the main thread delivers it, and the
     * readers below fall back to 0.0 or do nothing until then.
     */
    val state: MutableLiveData<State> = MutableLiveData()
    
    data class GraphDataPoint(
        val id: Int?,
        val x: Float,
        val y: Float,
        val drawPoint: Boolean,
        val xMinutesInDay: Int
    )
    
    init {
        val newState = State()
        val graphData = graph.graphData
        
        var minX: Double = Double.MAX_VALUE
        var maxX: Double = 0.0
        
        var minXTime: Double = Double.MAX_VALUE
        var maxXTime: Double = 0.0
        
        newState.graphData = graphData.map { point ->
            val drawPoint = point.lift != null
            
            val startOfCurrentDay = Calendar.getInstance().also { calendar ->
                timestamp(point, graph)?.let { calendar.time = it }
                calendar[Calendar.HOUR_OF_DAY] = 0
                calendar[Calendar.MINUTE] = 0
                calendar[Calendar.SECOND] = 0
                calendar[Calendar.MILLISECOND] = 0
            }
            
            // The calendar now holds midnight of the point's day, or of today when the point has
            // no timestamp. x is ten times the milliseconds since that midnight: 01:00 gives
            // 36,000,000, and a missing timestamp gives 0.
            val timeToCurrentDay = 
                (100 * ((timestamp(point, graph)?.time ?: startOfCurrentDay.timeInMillis) - startOfCurrentDay.timeInMillis)).toFloat() / 10
            
            if (timeToCurrentDay.toDouble() < minX) {
                minX = timeToCurrentDay.toDouble()
            }
            
            if (timeToCurrentDay.toDouble() > maxX) {
                maxX = timeToCurrentDay.toDouble()
            }
            
            // This resets the same calendar back to the timestamp, so it must run after
            // timeToCurrentDay. For example, 14:35 gives 875, and a missing timestamp leaves
            // midnight and gives 0.
            val minutesInDay = startOfCurrentDay.also { 
                timestamp(point, graph)?.let { date ->
                    it.time = date
                }
            }.let { calendar ->
                calendar[Calendar.HOUR_OF_DAY] * 60 + calendar[Calendar.MINUTE]
            }
            
            if (minutesInDay.toDouble() < minXTime) {
                minXTime = minutesInDay.toDouble()
            }
            
            if (minutesInDay.toDouble() > maxXTime) {
                maxXTime = minutesInDay.toDouble()
            }
            
            // The id is kept only for points with a lift. y maps the 0–1000 scale inversely onto
            // minY..maxY: y 250 with 1000..2000 gives 1750.
            GraphDataPoint(
                if (drawPoint) point.x else null,
                timeToCurrentDay,
                ((1 - (point.y.toDouble() / 1000)) * (graph.maxY - graph.minY) + graph.minY).toFloat(),
                drawPoint,
                minutesInDay
            )
        }
        
        newState.minX = minX
        newState.maxX = maxX
        
        // Leaves fifteen minutes of margin on both sides of the time axis.
        newState.graphMinXMinutes = (minXTime - 15)
        newState.graphMaxXMinutes = (maxXTime + 15)
        
        // Groups thousands with a dot, so 2500 becomes "2.500 m".
        val formatter = DecimalFormat(("#,###"))
        val symbols = DecimalFormatSymbols()
        symbols.groupingSeparator = '.'
        formatter.decimalFormatSymbols = symbols
        
        newState.maxMeters = graph.maxY.toInt()
        newState.minMeters = graph.minY.toInt()
        
        newState.maxMetersFormatted =
            formatter.format(graph.maxY.toInt()) + " m"
        newState.minMetersFormatted =
            formatter.format(graph.minY.toInt()) + " m"
        newState.showsTriangle = showsTriangle
        
        state.postValue(newState)
    }
    
    fun normalizedPadding(left: Float, right: Float, width: Float): Pair<Float, Float> {
        
        val maxX: Double = if (timeMode)
            state.value?.graphMaxXMinutes ?: 0.0
        else
            state.value?.maxX ?: 0.0
        
        val minX: Double = if (timeMode)
            state.value?.graphMinXMinutes ?: 0.0
        else
            state.value?.minX ?: 0.0
        
        // With width 1000, left 100 and right 50, the paddings are 10% and 5%, leaving 85%. A
        // range of 600..1200 then gives about 7.06 units per percent, so the axis becomes about
        // 529.4..1235.3.
        val leftPercent = (left / width) * 100.0
        val rightPercent = (right / width) * 100.0
        
        val graphWidthPercent = 100.0 - leftPercent - rightPercent
        val graphEntriesPerPercents = abs(maxX - minX) / graphWidthPercent
        
        return Pair(
            (minX - (leftPercent * graphEntriesPerPercents)).toFloat(),
            (maxX + (rightPercent * graphEntriesPerPercents)).toFloat()
        )
    }
    
    fun updateHighlightedBar(index: Int) {
        // The index counts only drawn points, and an index out of range yields null, which clears
        // the highlight. The same State instance is changed and posted again so that observers run
        // again.
        val item =
            state.value?.graphData?.filter { it.drawPoint }?.getOrNull(index)
        if (item != state.value?.highlightedItem) {
            state.value?.highlightedItem = item
            state.postValue(state.value)
        }
    }
    
    fun onBarSelection(entry: Entry) {
        Timber.d("Selected chart entry: $entry")
        
        val selectedIndex = state.value?.graphData?.let { graphData ->
            val onlyDrawPoints = graphData.filter { it.drawPoint }
            
            // Matches by exact x and y and takes the first equal point. A miss or an undrawn point
            // makes indexOf return -1, which is still passed to onItemSelection.
            val activeEntry = state.value?.graphData?.find {
                it.x == entry.x && it.y == entry.y
            }
            
            onlyDrawPoints.indexOf(activeEntry)
        }
        
        selectedIndex?.let { onItemSelection(it) }
    }
    
    /**
     * A mutable holder that the methods share; its fields are overwritten in place rather than
     * replaced.
     */
    class State {
        var graphData: List<GraphDataPoint> = emptyList()
        var maxMetersFormatted: String = ""
        var minMetersFormatted: String = ""
        var maxMeters: Int = 0
        var minMeters: Int = 0
        var minX: Double = 0.0
        var maxX: Double = 0.0
        var graphMinXMinutes: Double = 0.0
        var graphMaxXMinutes: Double = 0.0
        var highlightedItem: GraphDataPoint? = null
        var showsTriangle: Boolean = true
    }
}
