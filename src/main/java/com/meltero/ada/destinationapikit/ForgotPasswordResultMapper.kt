/*
 * Treats any forgot-password response as success: the data, even when null, is ignored.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object ForgotPasswordResultMapper : (ForgotPasswordMutation.Data?) -> Result<Unit> {

    override fun invoke(data: ForgotPasswordMutation.Data?): Result<Unit> {
        return Result.Success(Unit)
    }

}
