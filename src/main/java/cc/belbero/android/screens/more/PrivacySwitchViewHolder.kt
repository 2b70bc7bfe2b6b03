/*
 * Binds one privacy row with public and nobody buttons. The current PrivacySwitchViewModel is held
 * in the binding and replaced with copies when loading or when the choice changes. A click updates
 * the row first, then reports the choice along with the row's adapter position.
 */
package cc.belbero.android.screens.more

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.databinding.ViewholderPrivacySwitchBinding

import timber.log.Timber

class PrivacySwitchViewHolder(
    private val binding: ViewholderPrivacySwitchBinding,
    private val onPrivacyChanged: (index: Int, isPublic: Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Exposes this holder to the layout's data binding variable
        binding.setVariable(24, this)
    }

    fun configure(viewModel: PrivacySwitchViewModel) {
        binding.viewModel = viewModel
        // Applies the new view model at once, before the background is set.
        binding.executePendingBindings()

        binding.linearLayout.background =
            ContextCompat.getDrawable(binding.root.context, viewModel.background)

        Timber.v("${viewModel.name} is enabled: ${viewModel.isEnabled}")
    }

    /**
     * Does nothing until a view model has been bound.
     */
    fun configure(isLoading: Boolean) {
        binding.viewModel?.let {
            configure(it.copy(isEnabled = !isLoading))
        }
    }

    fun onClickButton(view: View) {
        val isPublic = when (view) {
            binding.buttonPublic -> true
            binding.buttonNobody -> false
            else -> return
        }

        // Tapping the choice that is already selected raises no callback.
        if (binding.viewModel?.isPublic == isPublic) {
            return
        }

        binding.viewModel?.let {
            configure(it.copy(isPublic = isPublic))
        }

        onPrivacyChanged(bindingAdapterPosition, isPublic)
    }
}
