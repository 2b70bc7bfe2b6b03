/*
 * Lets a view start a log email. Log data is prepared on the IO dispatcher with the main user's
 * id, then mailed through the hosting activity. A failed send shows an error snackbar.
 */
package com.meltero.ada.destinationprofileui.util

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.meltero.ada.destinationtracking.DestinationTrackingEnvironment
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.logs.sendLogsEmail
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun View.sendLog() {
    // Both the coroutine scope and the mail call need a FragmentActivity, so any other context
    // ends the call silently.
    val activity = this.context as? FragmentActivity ?: return
    // lifecycleScope cancels this work if the activity is destroyed.
    activity.lifecycleScope.launch {
        val data = withContext(Dispatchers.IO) {
            val environment = DestinationProfileUiEnvironment.current
            // With no main user the id is null, and prepare still runs with it.
            val userId = environment.belberoUserRepository.mainUserEntitySync()?.id
            DestinationTrackingEnvironment.current.logDataPreparator.prepare(activity, userId)
        }
        // Runs back on lifecycleScope's main dispatcher.
        val result = activity.sendLogsEmail(data)
        if (result is Resource.Failure) {
            activity.showErrorSnackBar(result.exception)
        }
    }
}
