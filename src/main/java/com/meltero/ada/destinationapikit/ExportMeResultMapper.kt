/*
 * Maps export-me mutation data to Result<Unit>: an export response is Success, an export error
 * becomes UnknownGraphQLException carrying its message, and missing data gives notFound.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object ExportMeResultMapper : (ExportMeMutation.Data?) -> Result<Unit> {

    override fun invoke(data: ExportMeMutation.Data?): Result<Unit> =
        data?.me?.export?.onExportUserResponse?.let {
            Result.Success(Unit)
        } ?: data?.me?.export?.onExportUserError?.let {
            Result.Failure(DestinationApiClientImpl.UnknownGraphQLException(it.message))
        } ?: Result.Failure(DestinationApiClientImpl.DestinationApiClientError.notFound)

}
