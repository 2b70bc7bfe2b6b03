/*
 * Binds one switch row from a SwitchViewModel: a title, an optional colored detail link line, a
 * switch and a background drawable. User toggles reach onSwitchChanged, which reports the position
 * and the new checked state. seeDetails forwards the model's title and content. The isConfiguring
 * flag blocks switch reports while configure rebinds, so state set by the binding is not reported
 * as a user action.
 */
package cc.belbero.android.screens.more

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderSwitchBinding
import cc.belbero.skilinekit.foundation.getColorCompat
import com.meltero.ada.destinationwidgetsui.util.span

class SwitchViewHolder(
    private val binding: ViewholderSwitchBinding,
    private val onSwitchChanged: (position: Int, state: Boolean) -> Unit,
    private val onSeeDetails: (title: String?, content: String?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Exposes this holder to the layout's bindings, which is how the layout can call
        // onSwitchChanged and seeDetails.
        binding.holder = this
    }

    ////----------------------------------------------------------------------------------------
    //// Configuration
    ////----------------------------------------------------------------------------------------

    private var isConfiguring: Boolean = false
    /**
     * Also called again from configure(isLoading), so every state change goes through this full
     * rebind.
     */
    fun configure(viewModel: SwitchViewModel) {
        isConfiguring = true
        binding.viewModel = viewModel
        val context = binding.root.context
        // A null title becomes "", so the text then starts with the line break.
        val descriptionTitleText= viewModel.title ?: ""
        // Null or blank content, such as "  ", leaves the second line empty. Otherwise the line
        // shows a fixed link label, never the content itself; the content is only handed on by
        // seeDetails.
        val descriptionContentText= if (viewModel.content.isNullOrBlank()) ""
            else binding.textView.context.getString(R.string.ConsentManagement_SeeDetailLink)

        val completeText = descriptionTitleText + "\n" + descriptionContentText
        val descritionSpannable =  SpannableString(completeText)
        // The label text is passed to span, together with the primaryFill color, to mark which
        // part of the text gets colored.
        descritionSpannable.span(ForegroundColorSpan(ContextCompat.getColor(binding.textView.context,R.color.primaryFill)), descriptionContentText )

        binding.textView.text = descritionSpannable
        // Makes any clickable spans inside the text respond to taps.
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        binding.textView.highlightColor = context.getColorCompat(R.color.skiui_primary)
        binding.textView.setLinkTextColor(context.getColorCompat(R.color.skiui_primary))
        binding.textView.linksClickable = true

        binding.executePendingBindings()
        // Set directly from the model's resource id after the binding flush.
        binding.linearLayout.background = ContextCompat.getDrawable(binding.root.context,viewModel.background)
        isConfiguring = false
    }

    /**
     * copy builds a new model, so the previously bound instance keeps its enabled value. If no
     * model has been bound yet, nothing happens.
     */
    fun configure(isLoading: Boolean) {
        // The switch is disabled while loading
        binding.viewModel?.copy(enabled = !isLoading)?.let { configure(it) }
    }

    ////----------------------------------------------------------------------------------------
    //// Call
    ////----------------------------------------------------------------------------------------

    fun onSwitchChanged() {
        // Ignores changes made while configure is rebinding.
        if (isConfiguring) return
        // The position can be NO_POSITION (-1) if the row has been detached from its adapter.
        onSwitchChanged.invoke(bindingAdapterPosition, binding.switchCompat.isChecked)
    }

    fun seeDetails(uiModel: SwitchViewModel) {
        // Sends the raw content, not the link label that is displayed.
        onSeeDetails.invoke(uiModel.title, uiModel.content)
    }
}
