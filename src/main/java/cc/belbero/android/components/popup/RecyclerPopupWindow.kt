package cc.belbero.android.components.popup

import android.content.Context
import android.view.LayoutInflater
import android.widget.PopupWindow

import cc.belbero.android.databinding.PopupRecyclerBinding

/**
 * Focusable popup that shows its content in a recycler view.
 */
class RecyclerPopupWindow private constructor(
    binding: PopupRecyclerBinding,
    configuration: RecyclerPopupWindowConfiguration
) : PopupWindow(
    /* contentView = */ binding.root,
    /* width = */ configuration.width,
    /* height = */ configuration.height,
    /* focusable = */ true
) {

    /**
     * Builds the binding and attaches the adapter, decorations and touch helpers before the
     * primary constructor hands its root to PopupWindow. Because the primary constructor is
     * private, every popup's recycler is wired from a configuration.
     */
    constructor(
        context: Context,
        configuration: RecyclerPopupWindowConfiguration
    ) : this(
        PopupRecyclerBinding
            .inflate(LayoutInflater.from(context))
            .apply {
                // Add adapter
                recycler
                    .adapter = configuration.adapter
                // Add any decorations
                configuration.itemDecorations.forEach { decoration ->
                    recycler.addItemDecoration(decoration)
                }
                // Add any item touch helpers
                configuration.itemTouchHelpers.forEach { helper ->
                    helper.attachToRecyclerView(recycler)
                }
            },
        configuration
    )

}
