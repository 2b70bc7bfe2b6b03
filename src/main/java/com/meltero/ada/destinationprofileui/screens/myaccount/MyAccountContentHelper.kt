/*
 * Builds the ordered list of rows for the account settings screen from the view model's user,
 * Belbero user and photo-update state, the feature flags and the Belbero connection state, and
 * supplies the click handlers those rows call with the clicked View. prepareContent reads each
 * state value once, so the returned list is a snapshot and must be rebuilt after any of them
 * changes. Handlers either call methods bound to the given viewModel or navigate through the
 * environment object held in a top-level property. Rows between the header divider and the Belbero
 * section form one card: the first row added carries a rounded-top background and the deletion row
 * a rounded-bottom one.
 */
package com.meltero.ada.destinationprofileui.screens.myaccount

import android.content.res.Resources
import android.view.View
import androidx.navigation.findNavController
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.screens.settings.types.appsettings.AppSettingsItemUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.bigaccount.BigAccountUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.divider.DividerUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.privacy.PrivacyUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.singlebutton.SingleButtonUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.skilineconnection.BelberoConnectionItemUiModel
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationtracking.util.sendLog
import com.meltero.ada.destinationtravellers.TravellersActivity
import com.meltero.ada.destinationtravellers.TravellersActivityConfiguration
import com.meltero.ada.destinationwidgetsui.SettingsUiModel
import com.meltero.ada.destinationresources.R

/**
 * Initialized once with the value of current when this file's top-level properties are set up;
 * every handler below uses that same instance.
 */
private val environment = DestinationProfileUiEnvironment.current

fun prepareContent(
    resources: Resources,
    viewModel: MyAccountViewModel,
    features: Configurations.Configuration.Features,
    belberoConnectionState: MyAccountViewModel.BelberoConnectionState,
): MutableList<SettingsUiModel> {

    // Bound references fix the receiver, so these rows call this viewModel instance whenever they
    // are clicked.
    val onChangePictureClick = viewModel::requestChangePicture
    val onFavoriteSkiResortsClick = viewModel::openFavoriteSkiResorts
    val onRequestUserDataClick = viewModel::requestUserData
    val onDeleteAccountClick = viewModel::requestAccountDeletion

    // Reading .value captures the state at call time; a later photo upload or login is not
    // reflected until prepareContent runs again.
    val photoUpdate = viewModel.photoUpdate.value
    val user = viewModel.user.value
    val belberoUser = viewModel.belberoUser.value
    
    return mutableListOf<SettingsUiModel>().apply {

        // The header appears when either account is present. Main-user fields win over Belbero
        // ones, and the id falls back to "" only when both are null.
        if (user != null || belberoUser != null) {

            // Example: user null and belberoUser with id "b1" and first name "Ann" gives userId
            // "b1" and firstName "Ann"; pictureUri is null whenever photoUpdate is null.
            add(
                BigAccountUiModel(
                    userId = user?.id ?: belberoUser?.id ?: "",
                    firstName = user?.firstName ?: belberoUser?.firstName,
                    lastName = user?.lastName ?: belberoUser?.lastName,
                    pictureUri = photoUpdate?.data,
                    isPhotoLoading = photoUpdate is Resource.Loading,
                    onClick = onChangePictureClick,
                )
            )
        }
        // Added unconditionally, so with neither account present the list starts with this
        // divider.
        add(DividerUiModel)

        // Carries the rounded-top background that opens the card closed by the deletion row.
        if (user != null) {
            add(
                AppSettingsItemUiModel(
                    title = resources.getString(R.string.Personal_Information),
                    icon = R.drawable.ic_user,
                    background = R.drawable.rounded_top_corners_default_fill_rectangle,
                    onClick = ::openEditingProfileInformation,
                )
            )
        }

        if (user != null) {
            add(
                AppSettingsItemUiModel(
                    title = resources.getString(R.string.Manage_Ticket_Holders),
                    icon = R.drawable.ic_manage_traveller,
                    onClick = ::openManageUsers,
                )
            )
        }

        // The wish list flag is an object with an enabled field, while the other flags here are
        // plain booleans.
        if(user!= null && features.wishList.enabled) {
            add(
                AppSettingsItemUiModel(
                    title = resources.getString(R.string.Wishlist),
                    icon = R.drawable.ic_heart,
                    onClick = ::openWishList,
                )
            )
        }

        if(user!= null && features.myInterests) {
            add(
                AppSettingsItemUiModel(
                    title = resources.getString(R.string.My_Interests),
                    icon = R.drawable.ic_heart,
                    onClick = ::openMyInterests,
                )
            )
        }

        // Depends only on the feature flag, not on whether a main user is present.
        if(features.manageSkiPasses) {
            add(
                AppSettingsItemUiModel(
                    title = resources.getString(R.string.Manage_Ski_Passes),
                    icon = R.drawable.ic_ski_pass,
                    onClick = ::openManageSkiPasses,
                )
            )
        }

        if (user != null) {
            add(
                AppSettingsItemUiModel(
                    title = resources.getString(R.string.Payment_Information),
                    icon = R.drawable.ic_payment,
                    onClick = ::openPaymentInformation,
                )
            )
        }

        // Routes through the view model rather than a local navigation function, unlike the rows
        // above.
        if (user != null && features.favoriteSkiResorts) {
            add(
                AppSettingsItemUiModel(
                    title = resources.getString(R.string.Favorite_Ski_Resorts),
                    icon = cc.belbero.skilineuikit.R.drawable.ic_favorite_ski_resorts,
                    onClick = onFavoriteSkiResortsClick,
                )
            )
        }

        if (features.privacySettings) {
            add(
                AppSettingsItemUiModel(
                    title = resources.getString(R.string.Privacy_Settings),
                    icon = cc.belbero.skilineuikit.R.drawable.ic_privacy_settings,
                    onClick = ::openPrivacySettings,
                )
            )
        }

        // This row and the next two are added whatever the user and feature state.
        add(
            AppSettingsItemUiModel(
                title = resources.getString(R.string.Request_User_Data),
                icon = R.drawable.ic_request_user_data,
                onClick = onRequestUserDataClick,
            )
        )

        // Refers to the private sendLog(View) below, which looks up the user id at click time.
        add(
            AppSettingsItemUiModel(
                title = resources.getString(R.string.sendLogFile),
                icon = cc.belbero.skilineuikit.R.drawable.ic_send_log,
                onClick = ::sendLog,
            )
        )

        // Carries the rounded-bottom background that closes the card.
        add(
            AppSettingsItemUiModel(
                title = resources.getString(R.string.Request_Account_Deletion),
                icon = R.drawable.ic_delete,
                false,
                background = R.drawable.rounded_bottom_corners_default_fill_rectangle,
                onClick = onDeleteAccountClick,
            )
        )

        // The Belbero connection section is shown only when the Belbero profile feature is off.
        if (features.belberoProfile.not()) {
            add(DividerUiModel)

            // The when covers both connection states; a Connected state whose belberoUser is null
            // gets no subInfo line.
            add(
                when (belberoConnectionState) {
                    MyAccountViewModel.BelberoConnectionState.NotConnected -> BelberoConnectionItemUiModel(
                        info = XMLText.Resource(R.string.Connect_Belbero_Account),
                        subInfo = null,
                        onClick = ::connectBelberoAccount,
                    )
                    is MyAccountViewModel.BelberoConnectionState.Connected -> BelberoConnectionItemUiModel(
                        info = XMLText.Resource(R.string.View_Belbero_Connection),
                        subInfo = belberoConnectionState.belberoUser?.let { user ->
                            XMLText.ResourceWithStringArg(R.string.Connected_to___, user.email)
                        },
                        onClick = ::viewBelberoConnection,
                    )
                }
            )
        }

        // A second divider separates the logout button from the settings card or the Belbero
        // section.
        add(DividerUiModel)

        add(
            SingleButtonUiModel(
                text = resources.getString(R.string.Logout),
                onClick = viewModel::logout,
            )
        )

        // The privacy footer is always the final element.
        add(PrivacyUiModel)
    }
}

/**
 * findNavController throws IllegalStateException if the clicked view is not inside a navigation
 * host; the other findNavController handlers share this.
 */
private fun openEditingProfileInformation(view: View) {
    environment.profileNavigator.navigateToEditingProfileInformation(view.findNavController())
}

/**
 * Opens the travellers screen in display mode, titled with the same string as the row that
 * triggers it.
 */
private fun openManageUsers(view: View) {
    view.context.startActivity(
        TravellersActivity.create(
            view.context,
            TravellersActivityConfiguration(
                title = view.context.getString(R.string.Manage_Ticket_Holders),
                mode = TravellersActivityConfiguration.Companion.Mode.DISPLAY,

            )
        )
    )
}

/**
 * Navigation through the router needs only the view's context, so it works outside a navigation
 * host.
 */
private fun openWishList(view: View) {
    environment.router.navigate(view.context, DestinationRoute.interestSaved())
}

/**
 * Uses the same router path as openWishList, with the interests selection route.
 */
private fun openMyInterests(view: View) {
    environment.router.navigate(view.context, DestinationRoute.interestsSelection())
}

/**
 * belberoNavigator may be null, and then the click does nothing; openPrivacySettings behaves the
 * same way.
 */
private fun openManageSkiPasses(view: View) {
    environment.belberoNavigator?.navigateToManageSkiPasses(view.findNavController())
}

private fun openPaymentInformation(view: View) {
    environment.profileNavigator.navigateToProfilePaymentInformation(view.findNavController())
}

private fun openPrivacySettings(view: View) {
    environment.belberoNavigator?.navigateToPrivacySettings(view.findNavController())
}

/**
 * Starts the Belbero login route through the router.
 */
private fun connectBelberoAccount(view: View) {
    environment.router.navigate(view.context, DestinationRoute.belberoLoginWithSuccessAction(null))
}

/**
 * Reached from the row built for the Connected state.
 */
private fun viewBelberoConnection(view: View) {
    environment.profileNavigator.navigateToBelberoDetail(view.findNavController())
}

/**
 * Reads the repository at click time rather than the snapshot taken in prepareContent. The main
 * user's id is preferred, then the Belbero user's; null is passed when neither exists.
 */
private fun sendLog(view: View) {
    val userRepository = environment.userRepository
    val userId = userRepository.mainUser?.id ?: userRepository.belberoUser?.id
    // Resolves to the imported two-argument sendLog, so this call does not recurse into the View
    // overload.
    sendLog(view.context, userId)
}
