/*
 * Builds the privacy hint row of a settings list. The wrapper claims only the PrivacyUiModel
 * singleton and inflates the row's binding without attaching it to the parent. Binding ignores the
 * item, because the model carries no data; it only makes the links in the hint text tappable.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.privacy

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsPrivacyBinding

class PrivacyHolderWrapper : ListItemHolderWrapper<PrivacyUiModel, ViewholderSettingsPrivacyBinding> {
    /**
     * This view type is distinct from the 8 and 6 used by the other settings wrappers shown here.
     */
    override val type = 9
    override fun isActualType(item: Any): Boolean = item is PrivacyUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<PrivacyUiModel, ViewholderSettingsPrivacyBinding> =
        object: ListItemViewHolder<PrivacyUiModel, ViewholderSettingsPrivacyBinding>(
            ViewholderSettingsPrivacyBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        ) {
            override fun bind(item: PrivacyUiModel) {
                // LinkMovementMethod sends taps on link spans in the hint to those spans; without
                // it, links would render but not respond.
                viewBinding.settingsProfileTextViewPrivacyHint.movementMethod = LinkMovementMethod.getInstance()
            }
        }
}
