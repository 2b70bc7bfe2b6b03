/*
 * Loads data local-first: a non-null local value is returned at once, otherwise the remote value
 * is fetched, saved and then converted. The safe variant wraps this whole sequence so that any
 * Exception becomes a result through convertToFailure.
 */
package com.meltero.ada.destinationfoundationkit.util

inline fun <RemoteData, ResultData> receiveDataSafely(
    fetchLocalData: () -> ResultData?,
    fetchRemoteData: () -> RemoteData,
    saveRemoteData: (RemoteData) -> Unit,
    convertToResult: (RemoteData) -> ResultData,
    convertToFailure: (tr: Exception) -> ResultData
): ResultData {
    return try {
        fetchLocalData() ?: run {
            val remoteData = fetchRemoteData()
            // Saving runs before conversion, so a failing save skips conversion; in the safe
            // variant that failure reaches convertToFailure.
            saveRemoteData(remoteData)
            convertToResult(remoteData)
        }
    } catch (exception: Exception) {
        convertToFailure(exception)
    }
}

inline fun <RemoteData, ResultData> receiveData(
    fetchLocalData: () -> ResultData?,
    fetchRemoteData: () -> RemoteData,
    saveRemoteData: (RemoteData) -> Unit,
    convertToResult: (RemoteData) -> ResultData
): ResultData {
    return fetchLocalData() ?: run {
        val remoteData = fetchRemoteData()
        saveRemoteData(remoteData)
        convertToResult(remoteData)
    }
}
