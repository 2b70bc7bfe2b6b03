/*
 * Adapts Google sign-in to the activity result API. The client's sign-in intent is launched, and
 * the returned intent is turned into a success holding the account or a failure.
 */
package com.meltero.ada.destinationsso.google

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationsso.AuthenticationCanceledException
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException

internal class GoogleSignInActivityResultContract :
    ActivityResultContract<GoogleSignInClient, Resource<GoogleSignInAccount?>>() {

    override fun createIntent(context: Context, input: GoogleSignInClient): Intent {
        return input.signInIntent
    }

    /**
     * The result code is ignored; the outcome is read from the intent's task, whose getResult
     * throws ApiException on failure. The cancelled status becomes AuthenticationCanceledException
     * so callers can report cancellation separately.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Resource<GoogleSignInAccount?> {
        return try {
            Resource.Success(
                GoogleSignIn.getSignedInAccountFromIntent(intent)
                    .getResult(ApiException::class.java)
            )
        } catch (ex: ApiException) {
            if (ex.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) {
                Resource.Failure(AuthenticationCanceledException())
            } else {
                Resource.Failure<GoogleSignInAccount?>(ex)
            }
        }
    }
}
