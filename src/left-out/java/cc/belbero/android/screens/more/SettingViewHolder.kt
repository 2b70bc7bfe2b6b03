/*
 * Binds one settings row in a list. configure turns a setting type into a localized label and
 * stores whether the row is the last in its section. The holder itself is set as a data binding
 * variable, so the layout can read lastItemInSection and call onClick. onClick passes the row's
 * current adapter position to the callback given at construction.
 */
package cc.belbero.android.screens.more

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderSettingBinding
import com.meltero.ada.destinationresources.R

class SettingViewHolder(
    private val binding: ViewholderSettingBinding,
    val onClickItem: (position: Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Receives a new value on every configure call. The holder is a binding variable, so the
     * layout can read this value through it.
     */
    var lastItemInSection = MutableLiveData<Boolean>()

    init {
        // Data binding variable id of the holder in the layout
        binding.setVariable(24, this)
    }

    fun configure(setting: MoreViewModel.SettingItems.Setting?,
                  lastItemInSection: Boolean = true ) {
        // Stays true when the caller omits the argument, so rows are treated as section ends by
        // default.
        this.lastItemInSection.value = lastItemInSection
        // A null setting, or a type with no branch below, sets the text to null, which leaves a
        // recycled row blank instead of showing the previous label.
        binding.textView.text = when (setting?.setting) {
            MoreViewModel.SettingType.MANAGE_SKIPASS -> binding.root.context.getString(R.string.More_ManageSkiPass)
            MoreViewModel.SettingType.PARTNER_RESORT -> binding.root.context.getString(R.string.Partner_Resorts)
            MoreViewModel.SettingType.SUPPORT -> binding.root.context.getString(R.string.Support)
            MoreViewModel.SettingType.HELP -> binding.root.context.getString(R.string.Settings_Help)
            MoreViewModel.SettingType.PRIVACY_SETTING -> binding.root.context.getString(R.string.MyData_PrivacySetting)
            MoreViewModel.SettingType.ABOUT -> binding.root.context.getString(R.string.AppInfo_AboutText)
            MoreViewModel.SettingType.LOGOUT -> binding.root.context.getString(R.string.More_Logout)
            else -> null
        }
        // Applies the binding changes now rather than on the next frame, so a recycled row never
        // briefly shows the previous row's section state.
        binding.executePendingBindings()
    }

    fun onClick() {
        // Can be RecyclerView.NO_POSITION (-1) if the item was removed while a click was pending;
        // the callback receives that value unchanged.
        onClickItem(adapterPosition)
    }
}
