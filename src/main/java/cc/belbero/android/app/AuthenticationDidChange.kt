package cc.belbero.android.app

import com.meltero.ada.destinationprofileui.util.BelberoCleanUpAfterLogoutUseCase

/**
 * Runs the logout cleanup on any authentication change; no state is checked here.
 */
private suspend fun authenticationDidChange() {
    BelberoCleanUpAfterLogoutUseCase.invoke()
}
