/*
 * Binds one contract row and reports the row's revoke and details actions to the adapter's
 * callbacks. It builds the title text with an optional coloured See details label, then applies
 * the model through data binding and sets the background. The holder puts itself into the binding
 * so the layout can call its methods. While configure runs, a flag makes onRevokeContract ignore
 * calls, so only changes made after binding reach the revoke callback.
 */
package cc.belbero.android.screens.more

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderContractBinding
import cc.belbero.skilinekit.foundation.getColorCompat

import com.meltero.ada.destinationwidgetsui.util.span

class ContractViewHolder(
    private val binding: ViewholderContractBinding,
    private val onRevokeContract: (Int) -> Unit,
    private val onSeeDetails: (String?, String?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    private var isConfiguring = false

    init {
        binding.holder = this
    }

    fun configure(viewModel: ContractHolderUiModel) {
        isConfiguring = true
        binding.viewModel = viewModel

        val context = binding.root.context

        val title = viewModel.title.orEmpty()
        val contentHasTitle = !viewModel.content.isNullOrBlank()

        // Non-blank content adds the label on a second line, so a title of "Terms" gives
        // "Terms\nSee details"; otherwise the text is the title followed by a newline.
        val showDetails= if(contentHasTitle) {
            binding.textView.context.getString(com.meltero.ada.destinationresources.R.string.See_details)
        } else {
            ""
        }
        val textToDisplay = "$title\n$showDetails"
        val spannableText = SpannableString(textToDisplay)
        spannableText.span(
            ForegroundColorSpan(
                ContextCompat.getColor(binding.textView.context, R.color.primaryFill)
            ),
            showDetails
        )

        binding.textView.text = spannableText
        binding.textView.movementMethod = LinkMovementMethod.getInstance()
        binding.textView.highlightColor = context.getColorCompat(R.color.skiui_primary)
        binding.textView.setLinkTextColor(context.getColorCompat(R.color.skiui_primary))
        binding.textView.linksClickable = true

        // Applies the model now, while the flag is still set, rather than on the next frame.
        binding.executePendingBindings()
        binding.linearLayout.background = ContextCompat.getDrawable(
            binding.root.context,
            viewModel.background
        )
        isConfiguring = false
    }

    fun configure(isLoading: Boolean) {
            // Rebinds a copy of the current model, so isLoading true disables the row; if no model
            // is bound yet, nothing happens.
            binding.viewModel?.copy(enabled = !isLoading)?.let { configure(it) }
    }

    fun onRevokeContract() {
        if (isConfiguring) return
        onRevokeContract.invoke(bindingAdapterPosition)
    }

    fun seeDetails(uiModel: ContractHolderUiModel) {
        onSeeDetails.invoke(uiModel.title, uiModel.content)
    }
}
