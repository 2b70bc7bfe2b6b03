package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object LogoutUserResultMapper {
    operator fun invoke(data: LogoutUserMutation.Data?): Result<Unit>? {
        if (data?.logoutUserResponse != null) {
            return Result.Success(Unit)
        }
        // Returns null, not a Failure, when data or its response is absent.
        return null
    }
}
