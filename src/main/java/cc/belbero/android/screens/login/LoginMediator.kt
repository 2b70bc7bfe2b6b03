package cc.belbero.android.screens.login

import com.meltero.ada.destinationsso.model.SsoUser

/**
 * Each method reports its outcome as Result<Unit>, carrying no value on success.
 */
interface LoginMediator {
	/**
	 * Log in with username and password.
	 */
	suspend fun loginWithEmail(username: String, password: String): Result<Unit>

	/**
	 * Log in with a token.
	 */
	suspend fun loginWithToken(token: String): Result<Unit>

	suspend fun loginFacebook(ssoUser: SsoUser): Result<Unit>

	suspend fun loginGoogle(ssoUser: SsoUser): Result<Unit>
}
