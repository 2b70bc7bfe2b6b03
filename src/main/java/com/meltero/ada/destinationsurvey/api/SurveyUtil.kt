/*
 * Provides a shared Gson that can handle LocalDateTime, and a function that adds a language
 * parameter and metadata to a survey URL as query parameters.
 */
package com.meltero.ada.destinationsurvey.api

import android.content.res.Resources
import android.net.Uri
import androidx.core.os.ConfigurationCompat
import com.meltero.ada.destinationgsonadapters.ScreverLocalDateTimeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.time.LocalDateTime

internal val SURVEY_GSON: Gson = GsonBuilder()
    .registerTypeAdapter(LocalDateTime::class.java, ScreverLocalDateTimeAdapter())
    .create()

fun buildScreverSurveyUrl(
    surveyUrl:String,
    metadata: Map<String, String>,
    resources: Resources
): String {
    val builder = Uri.parse(surveyUrl).buildUpon()

    val locale = ConfigurationCompat.getLocales(resources.configuration)[0]
    // Uses the first configured locale's language code, such as "de", and falls back to "en" when
    // there is no locale.
    val languageTag = locale?.language ?: "en"
    builder.appendQueryParameter("lang", languageTag)

    // These are added after lang, so a metadata key named "lang" adds a second parameter instead
    // of replacing it.
    metadata.forEach {
        builder.appendQueryParameter(it.key, it.value)
    }

    return builder.build().toString()
}
