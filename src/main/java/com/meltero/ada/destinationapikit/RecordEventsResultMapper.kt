/*
 * Wraps the recorded-events result in Success; a null payload or a null result gives null instead
 * of a Failure.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object RecordEventsResultMapper {
    operator fun invoke(data: RecordContentEventMutation.Data?): Result<RecordContentEventMutation.RecordEventsResult>? {
        return data?.recordEventsResult?.let {
            Result.Success(it)
        }
    }
}
