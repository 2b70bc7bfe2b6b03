/*
 * Footer row of the settings list: it shows the item's version text and, in onClick, invokes the
 * function passed at construction with no arguments.
 */
package cc.belbero.android.screens.more

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderSettingFooterBinding
import kotlin.reflect.KFunction

class SettingFooterViewHolder(
    private val binding: ViewholderSettingFooterBinding,
    val onClickDebug: KFunction<Unit>
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // Binds this holder as the layout's click handler variable
        binding.setVariable(24, this)
    }

    fun configure(item: MoreViewModel.SettingItems.Footer?) {
        binding.textView.text = item?.version
        // Applies the new text immediately instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    fun onClick() {
        (onClickDebug as () -> Unit)()
    }
}
