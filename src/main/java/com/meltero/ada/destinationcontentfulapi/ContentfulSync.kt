/*
 * Syncs a Contentful space as a flow of pages, each resolved against the space's locales and
 * content types. sync waits for one locale list and one content-type list, then runs syncPages,
 * which starts from the given token and follows each page's next-page token until none remains,
 * emitting every page in order. ResourceResolver.resolve is applied to each page before emission.
 * By default the whole chain is retried up to three times under RETRY, which waits out 429 rate
 * limits and retries IO failures.
 */
package com.meltero.ada.destinationcontentfulapi

import androidx.annotation.VisibleForTesting
import com.meltero.ada.destinationexternalapi.resolve
import com.contentful.java.cda.CDAContentType
import com.contentful.java.cda.CDAHttpException
import com.contentful.java.cda.CDALocale
import com.contentful.java.cda.SynchronizedSpace
import com.contentful.java.cda.isCDAHttpException403
import com.contentful.java.cda.nextPageToken
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.transform
import timber.log.Timber
import java.io.IOException
import kotlin.math.max

class ContentfulSync(
    baseUrl: String?,
    environment: String,
    space: String,
    token: String,
    contentSource: String?,
    syncKey: String?,
    syncVersion: Int?,
    private val client: ContentfulClient = ContentfulClient(
        baseUrl,
        environment,
        space,
        token,
        contentSource,
        syncKey,
        syncVersion
    )
) {
    companion object {
        private const val MAX_RETRIES: Long = 3
        private const val HTTP_TOO_MANY_REQUESTS: Int = 429

        /**
         * A 429 waits for the rate-limit reset and then retries, and an IOException retries at
         * once. Every other CDAHttpException, including 403, and any other error stops retrying.
         */
        private val RETRY: suspend (Throwable) -> Boolean
            = { e ->
            when {
                e is CDAHttpException && e.responseCode() == HTTP_TOO_MANY_REQUESTS -> {
                    //wait for retry
                    val rateLimitReset = max(e.rateLimitReset(), 0).toLong().times(1_000)
                    Timber.e(
                        e, "Received 429 from contentful. " +
                                "rateLimitReset: ${e.rateLimitReset()}. " +
                                "rateLimitSecondRemaining: ${e.rateLimitSecondRemaining()}. " +
                                "rateLimitSecondLimit ${e.rateLimitSecondLimit()}"
                    )

                    delay(rateLimitReset)
                    true
                }
                e.isCDAHttpException403() -> {
                    false
                }
                e is CDAHttpException -> {
                    false
                }
                e is IOException -> {
                    //network related failures are retried
                    true
                }
                else -> {
                    false
                }
            }
        }
    }

    suspend fun sync(
        syncToken: String?,
        retryCount: Long = MAX_RETRIES,
        retry: (suspend (cause: Throwable) -> Boolean) = RETRY
    ): Flow<SynchronizedSpace> {
        val flows = localesFlow().combine(contentTypesFlow()) {
            locales, contentTypes -> locales to contentTypes
        }

        // Both source flows emit once, so combine emits a single pair after both requests succeed.
        // A retry restarts the whole chain, including the lookups, and syncing starts again from
        // syncToken, so pages already emitted come again.
        return flows.flatMapConcat { (locales, contentTypes) ->
            val space = syncPages(syncToken)
            space.transform {
                emit(ResourceResolver.resolve(it, locales, contentTypes))
            }
        }.retry(retryCount, retry)
    }

    @VisibleForTesting
    suspend fun syncPages(syncToken: String?): Flow<SynchronizedSpace> =
        flow {
            // The first request uses the caller's token, which may be null.
            var space = client.sync(syncToken).resolve()
            emit(space)

            var pageToken = space.nextPageToken()
            // The loop ends on the first page that has no next-page token.
            while (pageToken != null) {
                space = client.sync(pageToken).resolve()
                emit(space)

                pageToken = space.nextPageToken()
            }
        }

    @VisibleForTesting
    fun localesFlow(
        retryCount: Long = MAX_RETRIES,
        retry: (suspend (cause: Throwable) -> Boolean) = RETRY
    ): Flow<List<CDALocale>> {
        return flow {
            val space = client.getLocales()
            emit(space)
        }.retry(retryCount, retry)
    }

    /**
     * This flow has no retry of its own, so its failures are retried only through sync.
     */
    private suspend fun contentTypesFlow(): Flow<List<CDAContentType>> =
        flow {
            val space = client.getContentTypes()
            emit(space)
        }

}
