/*
 * Turns a thrown error into a login error event that carries a message string resource. The single
 * entry point is fromError. It checks the error against network, permission and account exception
 * types in a fixed order. It then wraps the matching message in either Expected or Unexpected.
 */
package cc.belbero.android.screens.login

import androidx.annotation.StringRes
import cc.belbero.models.common.PermissionException
import cc.belbero.models.user.AuthenticationFailedException
import cc.belbero.models.user.DuplicateEmailException
import cc.belbero.models.user.EmailBlockedException
import cc.belbero.models.user.UserLockedException
import cc.belbero.models.user.UserNotFoundException
import cc.belbero.skilineuikit.extensions.errorMessageResource
import com.meltero.ada.destinationresources.R
import java.net.ConnectException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

/**
 * negativeButtonRes stays null unless a subclass passes one, and only Unexpected does so, with the
 * send-logs string.
 */
sealed class LoginErrorEvent(@StringRes val negativeButtonRes: Int? = null) {
	@get:StringRes
	abstract val errorMessageRes: Int

	data class Expected(@StringRes override val errorMessageRes: Int) : LoginErrorEvent()
	data class Unexpected(@StringRes override val errorMessageRes: Int) : LoginErrorEvent(
		R.string.send_logs
	)

	companion object {
		fun fromError(error: Throwable): LoginErrorEvent {
			// Branches are tried top to bottom and the first match wins. A network failure also
			// counts when wrapped one level deep, so an exception whose cause is ConnectException
			// still yields Expected(no_connection_message).
			return when {
				// network errors
				error is UnknownHostException || error.cause is UnknownHostException ||
						error is ConnectException || error.cause is ConnectException ||
						error is SSLHandshakeException || error.cause is SSLHandshakeException
				-> Expected(R.string.no_connection_message)
				// missing permission
				error is PermissionException -> Unexpected(R.string.beta_phase_info)
				// wrong credentials
				error is AuthenticationFailedException -> Expected(R.string.wrong_username_password)
				// blocked e-mail
				error is EmailBlockedException -> LoginErrorEvent.Unexpected(R.string.EmailBlockedException)
				// duplicate e-mail
				error is DuplicateEmailException -> Unexpected(R.string.API_ERROR_CODE_303)
				// user not found
				error is UserNotFoundException -> Unexpected(R.string.User_not_found__Please_check_the_email_or_username_you_have_entered)
				// user locked
				error is UserLockedException -> Unexpected(R.string.API_ERROR_CODE_312)
				// anything else
				else -> Unexpected(error.errorMessageResource())
			}
		}
	}
}
