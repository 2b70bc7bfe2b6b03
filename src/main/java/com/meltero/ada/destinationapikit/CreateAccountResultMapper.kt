/*
 * Turns create-user mutation data into a Result: a response branch is Success, an error branch is
 * a Failure whose exception depends on the error state, and null data or branches give notFound.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.type.CreateUserErrorStates
import com.meltero.ada.destinationfoundationkit.Result

internal object CreateAccountResultMapper : (CreateUserMutation.Data?) -> Result<CreateUserMutation.OnCreateUserResponse> {

    override fun invoke(data: CreateUserMutation.Data?): Result<CreateUserMutation.OnCreateUserResponse> =
        data?.createdUserResponse?.onCreateUserResponse?.let {
            Result.Success(it)
        } ?: data?.createdUserResponse?.onCreateUserError?.let {
            // Only USER_EXISTS maps to its own exception; every other state keeps the server
            // message.
            if (it.state == CreateUserErrorStates.USER_EXISTS) {
                Result.Failure(DestinationApiClientImpl.UserExistsException())
            } else {
                Result.Failure(DestinationApiClientImpl.UnknownGraphQLException(it.message))
            }
        } ?: Result.Failure(DestinationApiClientImpl.DestinationApiClientError.notFound)

}
