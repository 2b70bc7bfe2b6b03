/*
 * Shows the two follow-up dialogs of the in-app rating flow: one asks an unhappy user for feedback
 * by email, the other sends a happy user to the Play Store. Both public methods run the same steps
 * first: they record a dialog interaction on the rating tracker, clear the debug flag that forces
 * the rating card, and log an event. Only then do they show a dialog that cannot be dismissed, so
 * one of its two logged buttons must be tapped. The private helpers run the chosen action and show
 * a snackbar when it fails.
 */
package cc.belbero.skilineuikit.screens.skidays

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationbaseui.extensions.openPlayStore
import com.meltero.ada.destinationbaseui.extensions.sendFeedbackEmail
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtracking.logging.Event

interface RatingPresenter {
    /**
     * Meant for the negative answer on the rating card; the positive button opens the feedback
     * email through sendFeedbackEmail below.
     */
    fun presentNegativeRatingOptions(activity: Activity) {
        // track interactions
        BelberoUIKitEnvironment.current.ratingTracker?.trackRatingDialogInteraction()
        // Resetting forceRatingUI means the next item rebuild in
        // SkidaysFragmentViewModel.prepareItems only shows the rating card if the tracker itself
        // says it is time.
        BelberoUIKitEnvironment.current.debugSettings?.forceRatingUI = false
        Event.NegativeRating.track()

        AlertDialog
            .Builder(ContextThemeWrapper(activity, cc.belbero.skilineuikit.R.style.SkiUI_AppTheme_AlertDialog))
            .setTitle("")
            .setMessage(R.string.Would_you_mind_giving_us_some_feedback_)
            .setPositiveButton(R.string.Ok__sure) { _, _ ->
                Event.NegativeRatingAccept.track()
                // Runs only after the user agrees, so NegativeRatingAccept is logged before any
                // email client is looked for.
                sendFeedbackEmail(activity)
            }
            .setNegativeButton(R.string.No__thanks) { _, _ ->
                Event.NegativeRatingBounce.track()
            }
            .setCancelable(false)
            .run { show() }
    }

    /**
     * Mirrors presentNegativeRatingOptions step for step; only the message, the events and the
     * accept action differ.
     */
    fun presentPositiveRatingOptions(activity: Activity) {
        // track interactions
        BelberoUIKitEnvironment.current.ratingTracker?.trackRatingDialogInteraction()
        BelberoUIKitEnvironment.current.debugSettings?.forceRatingUI = false
        Event.PositiveRating.track()

        AlertDialog
            .Builder(ContextThemeWrapper(activity, cc.belbero.skilineuikit.R.style.SkiUI_AppTheme_AlertDialog))
            .setTitle("")
            .setMessage(R.string.How_about_a_rating_on_the_PlayStore__then_)
            .setPositiveButton(R.string.Ok__sure) { _, _ ->
                Event.PositiveRatingAccept.track()
                openPlayStore(activity)
            }
            .setNegativeButton(R.string.No__thanks) { _, _ ->
                Event.PositiveRatingBounce.track()
            }
            .setCancelable(false)
            .run { show() }
    }

    /**
     * Opens the store entry for this app's own package name; the lambda is the failure path.
     */
    private fun openPlayStore(activity: Activity) {
        activity.openPlayStore(activity.packageName) {
            // The failure value is turned into a string resource and shown in a snackbar anchored
            // on layout_container, so the activity's layout must contain that id.
            activity.findViewById<View>(R.id.layout_container).showSnackbar(it.errorMessageResource(), 0)
        }
    }

    /**
     * Passes the support address and subject, both read from string resources, to the email
     * extension; the trailing lambda handles the case where the email cannot be sent.
     */
    private fun sendFeedbackEmail(activity: Activity) {
        activity.sendFeedbackEmail(
            activity.getString(cc.belbero.skilineuikit.R.string.supportEmail),
            activity.getString(com.meltero.ada.destinationresources.R.string.Belbero_Android_App_Feedback_Subject)
        ) {
            activity.findViewById<View>(R.id.layout_container).showSnackbar(it.errorMessageResource(), 0)
            // This event is logged in addition to NegativeRatingAccept, so for the same tap the
            // two together mark an accepted request that ended without an email client.
            Event.NegativeRatingNoEmailClientBounce.track()
        }
    }
}
