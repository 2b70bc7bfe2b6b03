/*
 * Lists the error codes the shop API can return. Gson maps each snake_case wire string to its
 * camelCase constant through @SerializedName.
 */
package com.meltero.ada.destinationshopkit.common

import com.google.gson.annotations.SerializedName

enum class ApiErrorCode {
    @SerializedName("already_exists")
    alreadyExists,

    @SerializedName("bad_method")
    badMethod,

    @SerializedName("empty")
    empty,

    @SerializedName("forbidden")
    forbidden,

    /**
     * general and generalError are separate constants because they come from different wire
     * strings.
     */
    @SerializedName("general")
    general,

    @SerializedName("general_error")
    generalError,

    @SerializedName("incomplete_request")
    incompleteRequest,

    @SerializedName("malformed_body")
    malformedBody,

    @SerializedName("malformed_parameter")
    malformedParameter,

    @SerializedName("not_found")
    notFound,

    @SerializedName("no_offers")
    noOffers,

    @SerializedName("no_routes")
    noRoutes,

    @SerializedName("session_error")
    sessionError
}
