/*
 * Shared parsers: CONFIG_JSON skips unknown JSON keys, and CONFIG_GSON reads Shop Version values
 * through VersionDeserializer.
 */
package com.meltero.ada.destinationconfiguration.configuration

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import kotlinx.serialization.json.Json

internal val CONFIG_JSON = Json { ignoreUnknownKeys = true }

val CONFIG_GSON: Gson = GsonBuilder()
    .registerTypeAdapter(Configurations.Configuration.Shop.Version::class.java, Configurations.VersionDeserializer())
    .create()
