/*
 * Renders a ContentTable as a vertical RecyclerView in which each row becomes a horizontal strip
 * of ContentTableCellView instances. setTableData attaches the single adapter and hands it the
 * table's rows. On each bind, the adapter rebuilds that row's cells from scratch and marks row 0
 * as the header. It gives each cell a corner style from its position and sizes every cell by the
 * first row's column count.
 */
package com.meltero.ada.destinationwidgetsui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContentTable
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.databinding.ItemContentTableBinding
import com.meltero.ada.destinationwidgetsui.databinding.ViewContentTableBinding
import com.meltero.ada.destinationwidgetsui.util.tableData

internal class ContentTableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    /**
     * Passing true attaches the inflated layout directly to this ConstraintLayout, so no separate
     * addView is needed.
     */
    private val binding = ViewContentTableBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The RecyclerView lays out no items without a layout manager; the default
        // LinearLayoutManager stacks rows vertically.
        binding.tableContent.layoutManager = LinearLayoutManager(context)
    }

    /**
     * Starts with no rows, so the list shows nothing until setTableData supplies data.
     */
    private val adapter = TableContentAdapter(listOf())

    fun setTableData(contentTable: ContentTable) {
        with(binding) {
            tableContent.adapter = adapter
            // When tableData or its rows are null, the adapter keeps whatever rows it already had.
            contentTable.tableData?.rows?.let { adapter.rows = it }
        }
    }

    private class TableContentAdapter(var rows: List<ContentTable.TableCell>) :
        RecyclerView.Adapter<BindingViewHolder>() {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BindingViewHolder {
            val binding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_content_table,
                parent,
                false
            )
            return BindingViewHolder(binding)
        }

        override fun getItemCount() = rows.size

        override fun onBindViewHolder(
            holder: BindingViewHolder,
            position: Int
        ) = holder.bind {
            (it as? ItemContentTableBinding)?.apply {

                (linearLayoutCellContent).removeAllViews()

                // The strip is cleared first because recycled holders still hold the cells of an
                // earlier row. A null cell is shown as empty text, and position 0 flags the header
                // row.
                rows[position].cells.forEachIndexed { index, cell ->
                    val cellView = ContentTableCellView(holder.itemView.context).apply {
                        setCellText(
                            cell ?: "",
                            position == 0,
                            getCellCornerPos(index, position)
                        )
                    }
                    linearLayoutCellContent.addView(cellView)
                }

                // Width comes from the first row for every row, so all columns line up even if
                // later rows have a different cell count. rows is non-empty here because binding
                // only happens when getItemCount is above zero.
                val setCellSize =
                    setCellSize(holder.itemView.context, rows.first().cells.size)

                for (view in linearLayoutCellContent.children) {
                    // Only the width from CellSize is used; each cell fills the strip's height.
                    view.layoutParams =
                        LinearLayout.LayoutParams(setCellSize.width, LinearLayout.LayoutParams.MATCH_PARENT)
                }
            }
        }

        // Only a single-column table uses the full screen width for its cells
        private fun setCellSize(context: Context, firstRowLength: Int): ContentTableCellView.CellSize {
            // On a 1080 px wide screen, a table of two or more columns gets cells of 1080 / 1.8 =
            // 600 px, so the strip is wider than the screen; a single column gets 1080 px.
            val cellWidth =
                if (firstRowLength != 1) (context.resources.displayMetrics.widthPixels / 1.8).toInt() else context.resources.displayMetrics.widthPixels
            val cellHeight = LinearLayout.LayoutParams.MATCH_PARENT
            return ContentTableCellView.CellSize(cellWidth, cellHeight)
        }

        /**
         * Branch order matters. In a 3x3 table, (0,0) is UPPER_LEFT, (0,2) UPPER_RIGHT, (2,0)
         * BOTTOM_LEFT, (2,2) BOTTOM_RIGHT and the rest NORMAL. In a one-row table, the upper
         * branches win, so its last cell is UPPER_RIGHT.
         */
        private fun getCellCornerPos(cellPos: Int, rowPos: Int): ContentTableCellView.CellStyle {
            val offsetLastCellColumn = rows[rowPos].cells.size - 1
            val offsetLastCellRow = rows.size - 1

            return when {
                (rowPos == 0 && cellPos == 0) -> ContentTableCellView.CellStyle.UPPER_LEFT
                (rowPos == 0 && cellPos == offsetLastCellColumn) -> ContentTableCellView.CellStyle.UPPER_RIGHT
                (rowPos == offsetLastCellRow && cellPos == 0) -> ContentTableCellView.CellStyle.BOTTOM_LEFT
                (rowPos == offsetLastCellRow && cellPos == offsetLastCellColumn) -> ContentTableCellView.CellStyle.BOTTOM_RIGHT
                else -> ContentTableCellView.CellStyle.NORMAL
            }
        }
    }
}
