/*
 * Helpers for Android screens that open the Play Store, start a feedback email, turn a Throwable
 * into a message and a pair of colors, and show snackbars. The error snackbars for fragments and
 * activities take their text and colors from messageFromError, backgroundColorFromError and
 * textColorFromError. Offline, login and danger user errors get danger colors, and every other
 * error gets warning colors. Activity variants show nothing once the activity is finishing, and
 * fragment variants show nothing without an attached context. View snackbars pass optional color
 * resources and an action through configSnackBar before showing.
 */
package com.meltero.ada.destinationbaseui.extensions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.appcompat.widget.ContentFrameLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.meltero.ada.destinationbaseui.DestinationBaseUiEnvironment
import com.meltero.ada.destinationfoundationkit.errors.OfflineException
import com.meltero.ada.destinationfoundationkit.errors.UserRelevantError
import com.meltero.ada.destinationresources.R
import com.google.android.material.snackbar.Snackbar
import javax.security.auth.login.LoginException

@Suppress("SpreadOperator")
fun Context.openPlayStore(packageName: String, error: (Exception) -> Unit) {
    // The market scheme is tried first, then the web URL. The error callback runs only when
    // neither one resolves, and nothing is launched in that case.
    val uri: Uri = Uri.parse("market://details?id=$packageName")

    Intent(Intent.ACTION_VIEW, uri).apply {
        flags = Intent.FLAG_ACTIVITY_NO_HISTORY or
            Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        // resolveActivity returns null when no installed activity handles the intent. Checking
        // first avoids the ActivityNotFoundException that startActivity would throw.
        if (this.resolveActivity(packageManager) != null) {
            startActivity(this)
        } else {
            // Reached when no app handles the market scheme, for example on a device without the
            // store app, so any app that handles this http link can open the page.
            val webUri = Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
            Intent(Intent.ACTION_VIEW, webUri).apply {
                if (this.resolveActivity(packageManager) != null) {
                    startActivity(this)
                } else {
                    error.invoke(IllegalStateException("PlayStore intent can not be handled"))
                }
            }
        }
    }
}

@Suppress("SpreadOperator")
fun Context.sendFeedbackEmail(email: String, subject: String, error: (Exception) -> Unit) {
    // The fallback order is a chooser if any app handles ACTION_SEND, then the configured static
    // content page, and only then the error callback.
    Intent(Intent.ACTION_SEND).also { intent ->
        intent.type = "text/plain"
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)

        if (intent.resolveActivity(packageManager) != null) {
            startActivity(Intent.createChooser(intent, "Email"))
        } else {
            val supportStaticContentPageId = DestinationBaseUiEnvironment.current.supportStaticContentPageId
            // A null id and an empty id both count as unset, so either one leads to the error
            // callback.
            if (!supportStaticContentPageId.isNullOrEmpty()) {
                DestinationBaseUiEnvironment.current.navigator.navigateToStaticContentPage(
                    this,
                    supportStaticContentPageId
                )
            } else {
                error.invoke(IllegalStateException("Email intent can not be handled"))
            }
        }
    }
}

/**
 * Branches are checked in order, so a UserRelevantError with isDanger false gets warningFill and
 * an unrecognised Throwable also gets warningFill. textColorFromError uses the same cases with the
 * tint colors, so change both together to keep fill and text matched.
 */
fun Context.backgroundColorFromError(exception: Throwable) = when (exception) {
    is OfflineException -> ResourcesCompat.getColor(resources, R.color.dangerFill, theme)
    is LoginException -> ResourcesCompat.getColor(resources, R.color.dangerFill, theme)
    is UserRelevantError -> when {
        exception.isDanger -> ResourcesCompat.getColor(resources, R.color.dangerFill, theme)
        else -> ResourcesCompat.getColor(resources, R.color.warningFill, theme)
    }
    else -> ResourcesCompat.getColor(resources, R.color.warningFill, theme)
}

/**
 * Uses the same case split as backgroundColorFromError, picking dangerTint or warningTint instead
 * of the fill colors.
 */
fun Context.textColorFromError(exception: Throwable) = when (exception) {
    is OfflineException -> ResourcesCompat.getColor(resources, R.color.dangerTint, theme)
    is LoginException -> ResourcesCompat.getColor(resources, R.color.dangerTint, theme)
    is UserRelevantError -> when {
        exception.isDanger -> ResourcesCompat.getColor(resources, R.color.dangerTint, theme)
        else -> ResourcesCompat.getColor(resources, R.color.warningTint, theme)
    }
    else -> ResourcesCompat.getColor(resources, R.color.warningTint, theme)
}

/**
 * A UserRelevantError whose userMessage or resolved text is null falls back to the not-responding
 * string. Any other Throwable that is not a LoginException also gets that string.
 */
fun Context.messageFromError(exception: Throwable) = when (exception) {
    is UserRelevantError -> exception.userMessage?.text(resources)?.toString()
        ?: getString(R.string.signup_error_not_responding)
    is LoginException -> getString(R.string.login_error_incorrect_username_or_password)
    else -> getString(R.string.signup_error_not_responding)
}

fun Fragment.showErrorSnackBar(
    exception: Throwable,
    view: View? = null,
    maxLines: Int? = null
) {
    // A detached fragment has a null context, so the call quietly does nothing. With no view
    // given, the snackbar anchors on the activity's content frame.
    context?.let { context ->

        val snackbarView = view
            ?: requireActivity().findViewById<ContentFrameLayout>(android.R.id.content)

        Snackbar.make(
            snackbarView,
            context.messageFromError(exception),
            Snackbar.LENGTH_LONG
        ).apply {
            setBackgroundTint(context.backgroundColorFromError(exception))
            setTextColor(context.textColorFromError(exception))
            // A null maxLines keeps the Snackbar's own line limit.
            maxLines?.let {
                setTextMaxLines(maxLines)
            }
        }
            .show()
    }
}

/**
 * Always uses the danger colors, whatever the message says, unlike the Throwable overload.
 */
fun Fragment.showErrorSnackBar(
    message: String,
    view: View? = null,
    maxLines: Int? = null
) {
    context?.let { context ->
        val snackbarView = view
            ?: requireActivity().findViewById<ContentFrameLayout>(android.R.id.content)

        Snackbar.make(
            snackbarView,
            message,
            Snackbar.LENGTH_LONG
        ).apply {
            setBackgroundTint(
                ResourcesCompat.getColor(
                    resources,
                    R.color.dangerFill,
                    context.theme
                )
            )
            setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.dangerTint,
                    context.theme
                )
            )
            maxLines?.let {
                setTextMaxLines(maxLines)
            }
        }
            .show()
    }
}

/**
 * Hands off to the three-argument overload, which checks isFinishing again and shows for
 * LENGTH_SHORT, whereas the fragment variants use LENGTH_LONG.
 */
fun Activity.showErrorSnackBar(exception: Throwable) {
    (if (!isFinishing) this else null)?.let { activity ->
        showErrorSnackBar(
            activity.messageFromError(
                exception,
            ),
            activity.backgroundColorFromError(exception),
            activity.textColorFromError(exception)
        )
    }
}

fun Activity.showErrorSnackBar(message: String) {
    (if (!isFinishing) this else null)?.let { activity ->
        showErrorSnackBar(
            message,
            ResourcesCompat.getColor(
                resources,
                R.color.dangerFill,
                activity.theme
            ),
            ResourcesCompat.getColor(
                resources,
                R.color.dangerTint,
                activity.theme
            )
        )
    }
}

/**
 * The snackbar anchors on the window's android.R.id.content view, so the activity needs no layout
 * of its own.
 */
fun Activity.showErrorSnackBar(message: String, @ColorInt backgroundTint: Int, @ColorInt textColor: Int) {
    (if (isFinishing) null else this)?.let { activity ->
        Snackbar.make(
            activity.findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_SHORT
        ).apply {
            setBackgroundTint(backgroundTint)
            setTextColor(textColor)
        }
            .show()
    }
}

/**
 * Same path as the error snackbar but with the warning fill and tint, so it also shows nothing
 * while the activity is finishing.
 */
fun Activity.showWarningSnackBar(text: String) = showErrorSnackBar(
    text,
    ResourcesCompat.getColor(
        resources,
        R.color.warningFill,
        theme
    ),
    ResourcesCompat.getColor(resources, R.color.warningTint, theme)
)

/**
 * backgroundColor and textColor are color resource ids resolved through ContextCompat, and a null
 * id keeps the default. The safe cast skips the 10-line limit if snackbar_text is not a TextView.
 */
private fun Snackbar.configSnackBar(
    @ColorRes backgroundColor: Int?,
    @ColorRes textColor: Int?,
    text: Int?,
    onClick: ((View) -> Unit)?
) {
    (view.findViewById<View>(com.google.android.material.R.id.snackbar_text) as? TextView)?.maxLines = 10
    backgroundColor?.let {
        setBackgroundTint(ContextCompat.getColor(context, backgroundColor))
    }
    textColor?.let {
        setTextColor(ContextCompat.getColor(context, textColor))
    }
    // An action is added only when a text resource is given. A null onClick passes a null
    // listener, so the action still shows but gets no handler from here.
    text?.let {
        setAction(text, onClick?.let { handleOnClick ->
            View.OnClickListener {
                handleOnClick(it)
            }
        })
    }
}

/**
 * Both showSnackBar overloads behave the same way, apart from taking the message as a String or as
 * a string resource id.
 */
fun View.showSnackBar(
    message: String,
    length: Int = Snackbar.LENGTH_SHORT,
    actionText: Int? = null,
    actionClickListener: ((View) -> Unit)? = null,
    @ColorRes backgroundColor: Int? = null,
    @ColorRes textColor: Int? = null
) {
    Snackbar.make(
        this,
        message,
        length
    ).apply {
        configSnackBar(backgroundColor, textColor, actionText, actionClickListener)
    }.show()
}

fun View.showSnackBar(
    message: Int,
    length: Int = Snackbar.LENGTH_SHORT,
    actionText: Int? = null,
    actionClickListener: ((View) -> Unit)? = null,
    @ColorRes backgroundColor: Int? = null,
    @ColorRes textColor: Int? = null
) {
    Snackbar.make(
        this,
        message,
        length
    ).apply {
        configSnackBar(backgroundColor, textColor, actionText, actionClickListener)
    }.show()
}

/**
 * Text is always successTint. Passing null for backgroundColor keeps the Snackbar's default fill,
 * and the snackbar is short with no action.
 */
fun View.showPositiveSnackBar(
    message: Int,
    @ColorRes backgroundColor: Int? = R.color.successFill
) {
    showSnackBar(
        message = message,
        backgroundColor = backgroundColor,
        textColor = R.color.successTint
    )
}
