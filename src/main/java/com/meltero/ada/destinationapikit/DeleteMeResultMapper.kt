/*
 * Maps delete-me mutation data to Result<Unit>: a deleted-user response is Success, a delete error
 * becomes UnknownGraphQLException carrying its message, and missing data gives notFound.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationfoundationkit.Result

internal object DeleteMeResultMapper : (DeleteMeMutation.Data?) -> Result<Unit> {

    override fun invoke(data: DeleteMeMutation.Data?): Result<Unit> =
        data?.me?.delete?.onDeletedUserResponse?.let {
            Result.Success(Unit)
        } ?: data?.me?.delete?.onDeleteUserError?.let {
            Result.Failure(DestinationApiClientImpl.UnknownGraphQLException(it.message))
        } ?: Result.Failure(DestinationApiClientImpl.DestinationApiClientError.notFound)

}
