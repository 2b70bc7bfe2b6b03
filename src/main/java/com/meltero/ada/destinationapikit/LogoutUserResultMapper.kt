package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object LogoutUserResultMapper {
    operator fun invoke(data: LogoutUserMutation.Data?): Result<Unit>? {
        if (data?.logoutUserResponse?.onLogoutResponse != null) {
            return Result.Success(Unit)
        }
        data?.logoutUserResponse?.onLogoutError?.let { return Result.Failure(Exception(it.message)) }
        // Returns null, not a Failure, when data or both branches are absent.
        return null
    }
}
