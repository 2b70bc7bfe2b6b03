/*
 * Parses and writes the JSON response of ExportMeMutation through a chain of adapters: Data hands
 * the "me" object to Me, and Me hands "export" to Export. Export holds a __typename and one slot
 * per fragment type. Me wraps Export with obj(true), and that buffered wrapper lets Export read
 * __typename first and then rewind so that OnExportUserResponse or OnExportUserError can parse the
 * same object again. On writing, the fragment adapters put their "message" key straight into the
 * Export object beside "__typename", with no nested object, which is the same flat shape fromJson
 * expects.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.ExportMeMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

@Suppress("ClassName", "DEPRECATION")
object ExportMeMutation_ResponseAdapter {
  object Data : Adapter<ExportMeMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("me")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExportMeMutation.Data {
      var me: ExportMeMutation.Me? = null
      while (true) {
        // selectName gives the position of the current key in RESPONSE_NAMES. Any result other
        // than 0 leaves the loop, so reading stops once no further key matches "me".
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> me = Me.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // me!! throws a NullPointerException when the JSON had no "me" key, so a response without it
      // fails here and never produces a partial Data.
      return ExportMeMutation.Data(
        me = me!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExportMeMutation.Data) {
      writer.name("me")
      Me.obj().toJson(writer, customScalarAdapters, value.me)
    }
  }

  object Export : Adapter<ExportMeMutation.Export> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExportMeMutation.Export {
      var __typename: String? = null
      var onExportUserResponse: ExportMeMutation.OnExportUserResponse? = null
      var onExportUserError: ExportMeMutation.OnExportUserError? = null
      // This first pass only collects __typename and leaves the fragment fields unread, because
      // the typename must be known before a fragment adapter can be chosen.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without __typename neither possibleTypes check can run, so parsing stops with an error.
      if (__typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each fragment is read again from the start of the object when the typename matches
      onExportUserResponse = if (possibleTypes("ExportUserResponse").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // rewind relies on the buffered reader that Me supplies through Export.obj(true), so that
        // wrapper must stay in place for this branch to work.
        reader.rewind()
        OnExportUserResponse.fromJson(reader, customScalarAdapters)
      } else {
        null
      }
      // The two checks are independent. For a typename of "ExportUserError", only
      // onExportUserError is filled and onExportUserResponse stays null.
      if (possibleTypes("ExportUserError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onExportUserError = OnExportUserError.fromJson(reader, customScalarAdapters)
      }
      return ExportMeMutation.Export(
        __typename = __typename,
        onExportUserResponse = onExportUserResponse,
        onExportUserError = onExportUserError
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExportMeMutation.Export) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragment fields are written inline under the current object, with no key of their own.
      value.onExportUserResponse?.let { OnExportUserResponse.toJson(writer, customScalarAdapters, it) }
      value.onExportUserError?.let { OnExportUserError.toJson(writer, customScalarAdapters, it) }
    }
  }

  object Me : Adapter<ExportMeMutation.Me> {
    val RESPONSE_NAMES: List<String> = listOf("export")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExportMeMutation.Me {
      var export: ExportMeMutation.Export? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the export object so that Export.fromJson can call rewind on it; a
          // plain obj() here would not give it that buffer.
          0 -> export = Export.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExportMeMutation.Me(
        export = export!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExportMeMutation.Me) {
      writer.name("export")
      Export.obj(true).toJson(writer, customScalarAdapters, value.export)
    }
  }

  object OnExportUserError : Adapter<ExportMeMutation.OnExportUserError> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    /**
     * This reads the rewound Export object, so the reader also meets __typename, which matches no
     * entry in RESPONSE_NAMES. message!! throws when the key is absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExportMeMutation.OnExportUserError {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExportMeMutation.OnExportUserError(
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExportMeMutation.OnExportUserError) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }

  object OnExportUserResponse : Adapter<ExportMeMutation.OnExportUserResponse> {
    val RESPONSE_NAMES: List<String> = listOf("message")

    /**
     * This works like OnExportUserError.fromJson: it reads the rewound object, and message!!
     * throws if the key is missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExportMeMutation.OnExportUserResponse {
      var message: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ExportMeMutation.OnExportUserResponse(
        message = message!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ExportMeMutation.OnExportUserResponse) {
      writer.name("message")
      StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
  }
}
