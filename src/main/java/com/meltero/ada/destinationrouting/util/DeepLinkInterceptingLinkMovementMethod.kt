/*
 * Sends link taps either to a screen inside the app or to the system. When a tap arrives and the
 * context resolves to an activity that is a LifecycleOwner, the optional callback is told first. A
 * coroutine then checks the URL against the app's deep links on the IO dispatcher. It switches to
 * the main thread to navigate to the matching Route or to start an ACTION_VIEW intent. Any
 * exception in that coroutine ends in the exception handler.
 */
package com.meltero.ada.destinationrouting.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.extensions.getActivity
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.checkAndFormatAndroidRedirectedUrl
import com.meltero.ada.destinationrouting.environment.DestinationRoutingEnvironment
import com.meltero.ada.destinationrouting.isAndroidRedirectedUrl
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.net.URI

class DeepLinkInterceptingLinkMovementMethod(private val context: Context) :
    ClickInterceptingLinkMovementMethod() {

    interface DeepLinkInterceptingLinkCallback {

        fun onLinkClicked()
    }

    private var callback: DeepLinkInterceptingLinkCallback? = null

    fun setOnLinkClickCallback(callback: DeepLinkInterceptingLinkCallback?) {
        this.callback = callback
    }

    /**
     * Logs the failure and shows a snackbar, but the snackbar appears only when the context itself
     * is an Activity.
     */
    private val handler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
        (context as? Activity)?.showErrorSnackBar(throwable)
    }

    override fun onLinkClick(url: String?) {
        val activity = context.getActivity()
        // Without a lifecycle-owning activity the tap is dropped, and the callback is not called.
        if (activity is LifecycleOwner) {
            callback?.onLinkClicked()
            activity.lifecycle.coroutineScope.launch(Dispatchers.IO + handler) {

                // Null URLs and those flagged by isAndroidRedirectedUrl skip the deep-link check.
                // A malformed URL makes URI throw into the handler.
                val route: Route? = if (url == null || url.isAndroidRedirectedUrl()) {
                    null
                } else {
                    DestinationRoutingEnvironment.current.checkDeepLink(URI(url))
                }

                // Navigation and starting activities run on the main thread.
                withContext(Dispatchers.Main) {
                    when {
                        route != null -> {
                            DestinationRoutingEnvironment.current.router.navigate(context, route)
                        }
                        else -> {
                            // Links that are not app routes are opened by the system
                            val formattedUrl = url?.checkAndFormatAndroidRedirectedUrl()
                                ?: throw IllegalArgumentException(url)
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(formattedUrl)))
                        }
                    }
                }
            }
        }
    }
}
