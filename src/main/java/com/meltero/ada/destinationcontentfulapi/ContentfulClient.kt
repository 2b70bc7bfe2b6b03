/*
 * Builds a Contentful delivery client and exposes sync plus full listings of locales and content
 * types. Gson and an OkHttp client carrying the authorization, content-source and error
 * interceptors are handed to ApiBuilder, which produces the ContentfulApi every call goes through.
 * Each request is scoped by the space and environment given at construction. sync passes the
 * stored sync key and version along with the token, while the listing methods page through the
 * array endpoint.
 */
package com.meltero.ada.destinationcontentfulapi

import com.meltero.ada.destinationexternalapi.ApiBuilder
import com.meltero.ada.destinationexternalapi.Result
import com.meltero.ada.destinationexternalapi.resolve
import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.CDAContentType
import com.contentful.java.cda.CDAHttpException
import com.contentful.java.cda.CDALocale
import com.contentful.java.cda.CDAResource
import com.contentful.java.cda.ContentfulBridge.ResourceDeserializer
import com.contentful.java.cda.SynchronizedSpace
import com.contentful.java.cda.interceptor.AuthorizationHeaderInterceptor
import com.contentful.java.cda.interceptor.ContentSourceHeaderInterceptor
import com.contentful.java.cda.interceptor.ErrorInterceptor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class ContentfulClient(
    baseUrl: String?,
    private val environment: String,
    private val space: String,
    token: String,
    contentSource: String?,
    private val syncKey: String?,
    private val syncVersion: Int?
) {
    /**
     * Each constant's path is the array endpoint segment that getAll requests for it.
     */
    enum class ArrayType(val path: String) {
        LOCALES("locales"),
        CONTENT_TYPES("content_types")
    }

    /**
     * Registering ResourceDeserializer lets values declared as CDAResource be decoded by the SDK's
     * own deserializer.
     */
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(CDAResource::class.java, ResourceDeserializer())
        .create()
    private val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(AuthorizationHeaderInterceptor(token))
        .addInterceptor(ContentSourceHeaderInterceptor(contentSource))
        // Its CDAHttpException goes on inside an IOException: thrown as is on OkHttp's dispatcher it ended the app.
        .addInterceptor(ErrorInterceptor().let { errors -> Interceptor { chain -> try { errors.intercept(chain) } catch (e: CDAHttpException) { throw IOException(e) } } })
        .build()
    /**
     * A null baseUrl falls back to the public CDN host.
     */
    private val apiBuilder =
        ApiBuilder(baseUrl ?: "https://cdn.contentful.com/", okHttpClient, gson)
    private val contentfulApi: ContentfulApi = apiBuilder.build(ContentfulApi::class.java)

    /**
     * An initial sync is requested whenever the token is null or empty, so both null and "" start
     * over, while any other token continues from it.
     */
    internal suspend fun sync(syncToken: String?): Result<SynchronizedSpace> {
        return contentfulApi.sync(
            space,
            environment,
            syncToken.isNullOrEmpty(),
            syncToken,
            version = syncVersion,
            syncKey = syncKey
        )
    }

    /**
     * filterIsInstance silently drops any returned item that is not a CDALocale.
     */
    internal suspend fun getLocales(): List<CDALocale> {
        return getAll(ArrayType.LOCALES).filterIsInstance<CDALocale>()
    }

    internal suspend fun getContentTypes(): List<CDAContentType> {
        return getAll(ArrayType.CONTENT_TYPES).filterIsInstance<CDAContentType>()
    }

    /**
     * Keeps requesting pages until the collected count reaches the total reported by the latest
     * response, using the count so far as skip, e.g. total 250 with pages of 100 asks for skip 0,
     * 100 and 200.
     */
    private suspend fun getAll(type: ArrayType): List<CDAResource> {
        val items = mutableListOf<CDAResource>()
        var response = contentfulApi.array(space, environment, type.path).resolve() as CDAArray
        items.addAll(response.items())
        // When the first page already holds the total, including a total of 0, no further request
        // is made.
        while (items.size < response.total()) {
            response =
                contentfulApi.array(space, environment, type.path, skip = items.size)
                    .resolve() as CDAArray
            items.addAll(response.items())
        }
        return items
    }
}
