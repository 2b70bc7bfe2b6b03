/*
 * Holds one backend error rule; Gson maps the capitalised JSON keys onto these nullable fields.
 */
package ch.datatrans.payment.models

import com.google.gson.annotations.SerializedName

public data class BackendErrorRule(
    @SerializedName("Code")
    public val code: String?,
    @SerializedName("Message")
    public val message: String?,
    @SerializedName("Detail")
    public val detail: String?,
    @SerializedName("Name")
    public val name: String?,
)
