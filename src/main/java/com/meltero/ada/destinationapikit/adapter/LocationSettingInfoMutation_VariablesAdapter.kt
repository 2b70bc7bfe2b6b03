/*
 * Writes the location-setting mutation's variables for Apollo, platform then settingInfo, each
 * through its response adapter rather than an input-object adapter; reading variables back throws
 * IllegalStateException.
 */
package com.meltero.ada.destinationapikit.adapter

import com.meltero.ada.destinationapikit.LocationSettingInfoMutation
import com.meltero.ada.destinationapikit.type.adapter.LocationSetting_ResponseAdapter
import com.meltero.ada.destinationapikit.type.adapter.Platform_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object LocationSettingInfoMutation_VariablesAdapter : Adapter<LocationSettingInfoMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocationSettingInfoMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocationSettingInfoMutation) {
    writer.name("platform")
    // Neither value is wrapped in obj(), so each is written exactly as its adapter writes it.
    Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    writer.name("settingInfo")
    LocationSetting_ResponseAdapter.toJson(writer, customScalarAdapters, value.settingInfo)
  }
}
