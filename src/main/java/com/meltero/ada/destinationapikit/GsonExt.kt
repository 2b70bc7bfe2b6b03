/*
 * Gson helpers that serialize with a per-class Type cache and deserialize into a reified class.
 */
package com.meltero.ada.destinationapikit

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

fun <T> JsonSerializationContext?.serialize(src: T, types: MutableMap<Class<out T>, Type>): JsonElement? {
  if (src == null) return null
  // The first call for a runtime class builds its Type and later calls reuse it; a null context
  // returns null.
  return types.getOrPut(src.javaClass) { TypeToken.getParameterized(src::class.java).type }
    .let { this?.serialize(src, it) }
}

inline fun <reified T> Gson.deserialize(input: JsonObject): T {
  return  fromJson(input, T::class.java)
}
