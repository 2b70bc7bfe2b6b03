/*
 * Shows follow-up dialogs after a positive or negative rating, offering the Play Store listing to
 * satisfied users and a feedback email to others. As default interface methods, implementers get
 * this behaviour unless they override it. Each dialog method records the interaction with the
 * rating tracker, clears forceRatingUI, tracks an event and then shows a non-cancelable dialog
 * whose buttons call the caller's completion. The store and email helpers report failures in a
 * snackbar on the activity's layout_container view, so callers need that view in their layout.
 */
package cc.belbero.android.components

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import cc.belbero.android.app.Environment
import cc.belbero.skilinekit.logging.Event
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationbaseui.extensions.openPlayStore
import com.meltero.ada.destinationbaseui.extensions.sendFeedbackEmail
import com.google.android.material.snackbar.Snackbar

interface RatingPresenter {

    /**
     * The completion runs after either button. The cancel listener also calls it, though
     * setCancelable(false) blocks back-button and outside-touch cancels.
     */
    fun presentPositiveRatingOptions(activity: Activity, completion: () -> Unit) {
        Environment.current.ratingTracker.trackRatingDialogInteraction()
        // The flag is cleared when the dialog is shown, before the user picks any button.
        Environment.current.appSettings.forceRatingUI = false
        Event.PositiveRating().track()
        AlertDialog.Builder(
            ContextThemeWrapper(
                activity,
                cc.belbero.android.R.style.AppTheme_AlertDialog
            )
        )
            .setTitle("")
            .setMessage(R.string.belbero_How_about_a_rating_on_the_PlayStore__then_)
            .setPositiveButton(
                R.string.belbero_Ok__sure
            ) { _, _ ->
                Event.PositiveRatingAccept().track()
                // The store launch is tried first, so completion runs after the launch or its
                // error snackbar.
                openPlayStore(activity)
                completion()
            }
            .setNegativeButton(
                R.string.belbero_No__thanks
            ) { _, _ ->
                Event.PositiveRatingBounce().track()
                completion()
            }
            .setOnCancelListener { completion.invoke() }
            .setCancelable(false)
            .show()
    }

    /**
     * Here completion is called only from the two buttons, because no cancel listener is set.
     */
    fun presentNegativeRatingOptions(activity: Activity, completion: () -> Unit) {
        Environment.current.ratingTracker.trackRatingDialogInteraction()
        Environment.current.appSettings.forceRatingUI = false
        Event.NegativeRating().track()
        AlertDialog.Builder(ContextThemeWrapper(activity, cc.belbero.android.R.style.AppTheme_AlertDialog))
            .setTitle("")
            .setMessage(R.string.belbero_Would_you_mind_giving_us_some_feedback_)
            .setPositiveButton(
                R.string.belbero_Ok__sure
            ) { _, _ ->
                Event.NegativeRatingAccept().track()
                sendFeedbackEmail(activity)
                completion()
            }
            .setNegativeButton(
                R.string.belbero_No__thanks
            ) { _, _ ->
                Event.NegativeRatingBounce().track()
                completion()
            }
            .setCancelable(false)
            .show()
    }

    /**
     * Delegates to the same-named extension with this app's package name. An error becomes a
     * message resource shown as a long snackbar.
     */
    fun openPlayStore(activity: Activity) {
        openPlayStore(
            activity,
            activity.packageName,
            errorBlock = {
                activity.findViewById<View>(R.id.layout_container)
                    .showSnackbar(it.errorMessageResource(), Snackbar.LENGTH_LONG)
            }
        )
    }

    /**
     * The recipient address and subject come from string resources. On any error the user sees a
     * snackbar and a separate bounce event is tracked.
     */
    fun sendFeedbackEmail(activity: Activity) {
        sendFeedbackEmail(
            activity,
            activity.getString(cc.belbero.android.R.string.belbero_USER_SUPPORT_EMAIL),
            activity.getString(R.string.belbero_Belbero_Android_App_Feedback_Subject),
            errorBlock = {
                activity.findViewById<View>(R.id.layout_container)
                    .showSnackbar(it.errorMessageResource(), Snackbar.LENGTH_LONG)
                Event.NegativeRatingNoEmailClientBounce().track()
            }
        )
    }
}
