/*
 * Maps a throwable to a string resource id for a user-facing error message. The same table is
 * checked against the wrapped cause and then against the throwable itself.
 */
package cc.belbero.skilineuikit.extensions

import android.content.ActivityNotFoundException
import com.meltero.ada.destinationresources.R
import java.net.ConnectException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException

fun Throwable.errorMessageResource(): Int {

	val cause = this.cause
	// For example, an exception whose cause is UnknownHostException yields the offline message.
	// Anything unmatched, including a null cause with an unlisted throwable, falls to the generic
	// error.
	return when {
		// the cause is checked first, then the throwable itself
		cause is UnknownHostException -> R.string.Your_internet_connection_appears_to_be_offline
		cause is ConnectException	-> R.string.Your_internet_connection_appears_to_be_offline
		cause is SSLHandshakeException	-> R.string.Your_internet_connection_appears_to_be_offline
		cause is ActivityNotFoundException	-> R.string.No_app_found_for_this_action
		
		this is UnknownHostException -> R.string.Your_internet_connection_appears_to_be_offline
		this is ConnectException	-> R.string.Your_internet_connection_appears_to_be_offline
		this is SSLHandshakeException	-> R.string.Your_internet_connection_appears_to_be_offline
		this is ActivityNotFoundException	-> R.string.No_app_found_for_this_action

		else -> R.string.unexpected_error
	}
}
