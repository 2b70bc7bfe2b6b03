/*
 * Renders the account row of the settings list. The wrapper claims only MyAccountUiModel items,
 * inflates the row layout and hands it to a private ViewHolder. bind copies the model's avatar,
 * name and sub-info into the views and keeps the model, so the single click listener can act on
 * whatever item is shown.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.myaccount

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.util.setBlockingClickListener
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsMyAccountBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment

class MyAccountHolderWrapper :
    ListItemHolderWrapper<MyAccountUiModel, ViewholderSettingsMyAccountBinding> {

    /**
     * Row type key for this wrapper; the powered-by row in this document uses 7.
     */
    override val type: Int = 0

    override fun isActualType(item: Any): Boolean = (item is MyAccountUiModel)

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<MyAccountUiModel, ViewholderSettingsMyAccountBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params, while the list adds the view itself.
        val binding = ViewholderSettingsMyAccountBinding.inflate(layoutInflater, parent, false)

        return ViewHolder(binding)
    }

    private class ViewHolder(viewBinding: ViewholderSettingsMyAccountBinding) :
        ListItemViewHolder<MyAccountUiModel, ViewholderSettingsMyAccountBinding>(viewBinding) {

        /**
         * Null until the first bind, so a click before then skips the sync and only navigates.
         */
        private var currentItem: MyAccountUiModel? = null

        init {
            // Set once per holder rather than on each bind; it reads currentItem, so a recycled
            // holder acts on its latest item.
            viewBinding.root.setBlockingClickListener {
                currentItem?.syncAccount?.invoke()
                // The sync callback runs before navigation to the account screen.
                it?.findNavController()?.let { controller ->
                    DestinationProfileUiEnvironment.current.profileNavigator.navigateToMyAccount(
                        controller
                    )
                }
            }
        }

        override fun bind(item: MyAccountUiModel) {
            currentItem = item

            viewBinding.uivAccount.apply {
                initials = item.user?.initials
                // A null profileImage leaves pictureUri null instead of parsing a string.
                pictureUri = item.profileImage?.let { Uri.parse(it) }
            }

            viewBinding.tvUserName.apply {
                setSingleLine()
                text = item.userName
            }

            viewBinding.tvSubInfo.apply {
                // Visibility comes from showSubInfo, so a blank subInfo hides the view even though
                // its text is still assigned.
                isVisible = item.showSubInfo
                text = item.subInfo
            }
        }
    }
}
