/*
 * OkHttp interceptor that, on each outgoing request, replaces any User-Agent header with one built
 * from the app name and version, then sends the copy down the chain.
 */
package cc.belbero.api.service.networking

import com.meltero.ada.destinationfoundationkit.util.EnvironmentInfo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sets the app's User-Agent header on every request.
 */
class UserAgentInterceptor(private val appName: String, private val versionName: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("User-Agent", EnvironmentInfo.userAgentString(appName, versionName))
                .build()
        )
}
