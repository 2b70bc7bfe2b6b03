// Stand-in for Apollo's apollo-http-cache (com.apollographql.apollo3:apollo-http-cache, not served): not the real
// library; only the members the app calls. Successful POST responses are kept as files in the directory, keyed by the
// request body, for calls given a fetch policy; one marked NetworkFirst that fails on the network is answered from that file.
package com.apollographql.apollo3.cache.http

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ExecutionContext
import com.apollographql.apollo3.api.MutableExecutionOptions
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import okio.Buffer
import java.io.File
import java.io.IOException

enum class HttpFetchPolicy { CacheFirst, CacheOnly, NetworkFirst, NetworkOnly }

private const val POLICY_HEADER = "X-Standin-Http-Fetch-Policy"

fun <T> MutableExecutionOptions<T>.httpFetchPolicy(httpFetchPolicy: HttpFetchPolicy): T =
    addHttpHeader(POLICY_HEADER, httpFetchPolicy.name)

class ApolloHttpCache(private val directory: File, private val maxSize: Long) : ExecutionContext.Element, HttpInterceptor {
    companion object Key : ExecutionContext.Key<ApolloHttpCache>

    override val key: ExecutionContext.Key<*> get() = Key

    fun clearAll() {
        directory.listFiles()?.forEach { it.delete() }
    }

    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
        val policy = request.headers.firstOrNull { it.name == POLICY_HEADER }?.value
        val file = request.body?.takeIf { policy != null }?.let { body -> File(directory, Buffer().also { body.writeTo(it) }.sha256().hex()) }
        val response = try {
            chain.proceed(request.newBuilder().headers(request.headers.filter { it.name != POLICY_HEADER }).build())
        } catch (e: Exception) {
            // CacheFirst and CacheOnly still go to the network here, unlike Apollo, which answers
            // them from a stored response first.
            if (policy == HttpFetchPolicy.NetworkFirst.name && file != null && file.exists()) {
                return HttpResponse.Builder(200).body(Buffer().write(file.readBytes())).build()
            }
            throw e
        }
        if (response.statusCode != 200 || file == null) return response
        val bytes = response.body?.readByteArray() ?: return response
        try {
            // Only a single response larger than maxSize is skipped, and nothing is evicted,
            // unlike Apollo's cache, which trims old entries to keep the total under maxSize.
            if (bytes.size <= maxSize) file.writeBytes(bytes)
        } catch (_: IOException) {
        }
        return HttpResponse.Builder(200).headers(response.headers).body(Buffer().write(bytes)).build()
    }

    override fun dispose() {}
}

fun ApolloClient.Builder.httpCache(directory: File, maxSize: Long): ApolloClient.Builder {
    val cache = ApolloHttpCache(directory, maxSize)
    return addHttpInterceptor(cache).addExecutionContext(cache)
}

val ApolloClient.httpCache: ApolloHttpCache
    get() = executionContext[ApolloHttpCache]!!
