package cc.belbero.android.app

import com.meltero.ada.destinationprofileui.util.BelberoCleanUpAfterLogoutUseCase

/**
 * Runs the logout cleanup; Environment's credentials observer calls it when the credentials become none.
 */
internal suspend fun authenticationDidChange() {
    BelberoCleanUpAfterLogoutUseCase.invoke()
}
