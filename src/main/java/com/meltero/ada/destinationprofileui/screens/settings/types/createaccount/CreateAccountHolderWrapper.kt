/*
 * Renders the create-account entry of the settings list by reusing the my-account row layout. The
 * row shows the model's text where a user name would go, with no initials and no sub-info. The
 * wrapper accepts only CreateAccountUiModel items and inflates that row. A tap sends the user to
 * the login route, passing an intent for the main activity as the action to run after a successful
 * login.
 */
package com.meltero.ada.destinationprofileui.screens.settings.types.createaccount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationprofileui.databinding.ViewholderSettingsMyAccountBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationrouting.route.DestinationRoute

class CreateAccountHolderWrapper :
    ListItemHolderWrapper<CreateAccountUiModel, ViewholderSettingsMyAccountBinding> {

    private class ViewHolder(
        viewBinding: ViewholderSettingsMyAccountBinding,
    ) : ListItemViewHolder<CreateAccountUiModel, ViewholderSettingsMyAccountBinding>(viewBinding) {

        override fun bind(item: CreateAccountUiModel) {
            viewBinding.run {
                uivAccount.initials = null
                tvUserName.text = item.createAccountString
                tvSubInfo.isVisible = false

                // The environment is read inside the click, not at bind time, so the router and
                // navigator current at the moment of the tap are used.
                root.setOnClickListener {
                    with(DestinationProfileUiEnvironment.current) {
                        router.navigate(
                            it.context,
                            DestinationRoute.adaLoginWithSuccessAction(profileNavigator.createMainActivityIntent(it.context))
                        )
                    }
                }

            }
        }
    }

    override fun isActualType(item: Any): Boolean {
        return item is CreateAccountUiModel
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<CreateAccountUiModel, ViewholderSettingsMyAccountBinding> {
        return ViewHolder(
            ViewholderSettingsMyAccountBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * View type 1, which differs from the 2, 3 and 5 used by the other settings wrappers.
     */
    override val type: Int = 1
}
