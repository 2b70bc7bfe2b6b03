/*
 * Converts the forgot-password mutation's JSON response to and from its Kotlin data classes. Data
 * reads the top-level forgotPassword object and passes it to the ForgotPassword adapter, which
 * reads the message string; toJson follows the same path in reverse. Both fields are required and
 * unwrapped with !!, so a response missing either one throws instead of yielding a partial object.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.ForgotPasswordMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ForgotPasswordMutation_ResponseAdapter {

    object Data : Adapter<ForgotPasswordMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgotPasswordMutation.Data {
            var _forgotPassword: ForgotPasswordMutation.ForgotPassword? = null
            while (true) {
                // selectName gives the index of the current field within RESPONSE_NAMES, so 0
                // means forgotPassword; any other result ends the loop.
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps the ForgotPassword adapter so the nested JSON object is opened
                    // and closed around its field reads and writes.
                    0 -> _forgotPassword = ForgotPassword.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // If forgotPassword never appeared, the variable is still null and !! throws a
            // NullPointerException here.
            return ForgotPasswordMutation.Data(
                    forgotPassword = _forgotPassword!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForgotPasswordMutation.Data) {
            writer.name("forgotPassword")
            ForgotPassword.obj().toJson(writer, customScalarAdapters, value.forgotPassword)
        }

        /**
         * Each name's position must match its branch number in fromJson's when; adding a field
         * means appending here and adding a branch.
         */
        val RESPONSE_NAMES: List<String> = listOf(
                "forgotPassword"
        )
    }

    object ForgotPassword : Adapter<ForgotPasswordMutation.ForgotPassword> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgotPasswordMutation.ForgotPassword {
            var _message: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _message = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"message":"sent"} this returns ForgotPassword(message = "sent"); an object
            // without message throws at the !!.
            return ForgotPasswordMutation.ForgotPassword(
                    message = _message!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ForgotPasswordMutation.ForgotPassword) {
            writer.name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }

        val RESPONSE_NAMES: List<String> = listOf(
                "message"
        )
    }
}
