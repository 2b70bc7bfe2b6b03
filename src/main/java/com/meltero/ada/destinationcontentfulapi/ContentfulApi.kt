/*
 * Declares two suspend Retrofit GET calls scoped to a space and environment. One is the sync
 * request, and the other reads a collection at a path the caller gives, with an optional skip
 * offset. Both return the response wrapped in Result.
 */
package com.meltero.ada.destinationcontentfulapi

import com.meltero.ada.destinationexternalapi.Result
import com.contentful.java.cda.CDAArray
import com.contentful.java.cda.SynchronizedSpace
import com.contentful.java.cda.interceptor.SyncApiVersionHeaderInterceptor
import com.contentful.java.cda.interceptor.SyncKeyHeaderInterceptor
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Contentful delivery endpoints ContentfulClient calls. Null query values and headers are left out of the request.
 */
internal interface ContentfulApi {
    /**
     * initial=true starts a sync from nothing. Later requests pass the sync_token that an earlier
     * page gave instead.
     */
    @GET("spaces/{space}/environments/{environment}/sync")
    suspend fun sync(
        @Path("space") space: String,
        @Path("environment") environment: String,
        @Query("initial") initial: Boolean?,
        @Query("sync_token") syncToken: String?,
        @Header(SyncApiVersionHeaderInterceptor.HEADER_NAME) version: Int? = null,
        @Header(SyncKeyHeaderInterceptor.HEADER_NAME) syncKey: String? = null
    ): Result<SynchronizedSpace>

    /**
     * Retrofit encodes the path value as one segment, so "entries" works but a value like "a/b"
     * has its slash escaped.
     */
    @GET("spaces/{space}/environments/{environment}/{path}")
    suspend fun array(
        @Path("space") space: String,
        @Path("environment") environment: String,
        @Path("path") path: String,
        @Query("skip") skip: Int? = null
    ): Result<CDAArray>
}
