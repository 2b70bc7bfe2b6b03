/*
 * Renders the large account header row. It matches BigAccountUiModel items and inflates the row
 * layout. It then builds an anonymous holder whose bind shows the initials, picture, full name and
 * loading spinner, and wires the change-picture click.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.bigaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsBigAccountBinding

class BigAccountHolderWrapper : ListItemHolderWrapper<BigAccountUiModel, ViewholderSettingsBigAccountBinding> {

    override val type: Int = 3

    override fun isActualType(item: Any) = item is BigAccountUiModel

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<BigAccountUiModel, ViewholderSettingsBigAccountBinding> =
        object : ListItemViewHolder<BigAccountUiModel, ViewholderSettingsBigAccountBinding>(
            ViewholderSettingsBigAccountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) {
            override fun bind(item: BigAccountUiModel) {
                with(viewBinding) {
                    // Takes the first character of each name, and a null or empty name adds
                    // nothing; for example, first name Ann with a null last name gives "A".
                    uivAccount.initials = "${item.firstName?.firstOrNull() ?: ""}${item.lastName?.firstOrNull() ?: ""}"
                    uivAccount.pictureUri = item.pictureUri
                    // Null names become empty strings but the separating space stays, so a null
                    // first name with last name Lee gives " Lee".
                    tvUserName.text = "${item.firstName ?: ""} ${item.lastName ?: ""}"
                    progressBar.visibility = if (item.isPhotoLoading) View.VISIBLE else View.GONE
                    // Only the change-picture frame is clickable, not the whole row, and the
                    // callback receives no view.
                    flChangePicture.setOnClickListener { item.onClick() }
                }
            }
        }
}
