package com.meltero.ada.destinationprofileui.util

import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment

/**
 * Shared cleanup that both logout use cases run last. Steps run in order, and an exception from
 * any step skips the rest, including stopping API calls and clearing cookies, which always comes
 * last.
 */
suspend fun commonCleanUpAfterLogout() {
    DestinationProfileUiEnvironment.current.run {
        // Remove orders
        ordersRepository.removeAllOrders()

        // Remove ticket media from database
        ticketMediaRepository.removeAll()

        // Delete pending and failed like items
        syncingLikeRepository.deleteAll()

        // Remove payment options
        paymentOptionsRepository.removeAll()

        // Cleanup Api Client
        destinationApiClient.clear()

        // Remove Personalizations
        personalisationRepository.removePersonalizations()

        // Remove belbero token
        belberoAuthTokenRepository.clearToken()

        // Remove belbero user
        belberoUserRepository.clearDatabaseAndSettings()

        // Remove refresh token, user data
        userRepository.removeAllUsers()

        // Remove user credentials
        credentialsRepository.clear()

        // Remove debug settings
        debugSettingsStore.clear()
    }

    // Stop any ongoing api calls and clear cookies
    DestinationApiEnvironment.current.stopCallsAndClearCookies()
}
