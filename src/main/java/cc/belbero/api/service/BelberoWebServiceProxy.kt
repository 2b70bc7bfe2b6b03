package cc.belbero.api.service

import cc.belbero.api.service.networking.UserAgentInterceptor
import cc.belbero.api.util.JsonHelper
import cc.belbero.api.util.TokenProvider
import cc.belbero.models.common.PermissionException

import com.meltero.ada.destinationfoundationkit.usecase.CleanUpAfterLogoutUseCase

import com.google.gson.JsonParseException

import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.net.SocketException
import java.net.UnknownHostException
import java.util.Locale

import javax.net.ssl.SSLPeerUnverifiedException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.CookieJar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import org.apache.http.conn.ConnectTimeoutException

import timber.log.Timber

/**
 * This class is a special InvocationHandler that posts every method call as JSON to the web service
 * and logs the user out on a PermissionException caused by an invalid auth token.
 *
 * @param apiHost        The api host
 * @param apiEndpoint    The api endpoint path
 * @param apiKey         Default api key for requests
 * @param serviceName    Name of the called service
 * @param preferredAuthToken Auth token used instead of the provider's one, if set
 * @param authTokenProvider Provides the auth token
 * @param cleanUpAfterLogoutUseCase Runs when the user is logged out
 * @param coroutineScope Scope for the logout clean-up
 * @param versionName    App version for the user agent
 * @param appName        App name for the user agent
 */
class BelberoWebServiceProxy : InvocationHandler {

    private val apiHost: String
    private val apiEndpoint: String
    private val serviceName: String
    private val apiKey: String
    val preferredAuthToken: String?
    val authTokenProvider: TokenProvider
    private val coroutineScope: CoroutineScope
    val cleanUpAfterLogoutUseCase: CleanUpAfterLogoutUseCase
    private val jsonHelper: JsonHelper
    private val client: OkHttpClient

    constructor(apiHost: String, apiEndpoint: String, apiKey: String, serviceName: String, preferredAuthToken: String?,
                authTokenProvider: TokenProvider, cleanUpAfterLogoutUseCase: CleanUpAfterLogoutUseCase,
                coroutineScope: CoroutineScope, versionName: String, appName: String) {
        this.jsonHelper = JsonHelper.getInstance(serviceName)

        // Every proxy instance owns its own OkHttpClient without cookie storage; the UserAgentInterceptor
        // applies to all proxy calls.
        this.client = OkHttpClient.Builder()
                .cookieJar(CookieJar.NO_COOKIES)
                .addInterceptor(UserAgentInterceptor(appName, versionName))
                .build()
        this.apiHost = apiHost
        this.apiEndpoint = apiEndpoint
        this.apiKey = apiKey
        this.serviceName = serviceName
        this.preferredAuthToken = preferredAuthToken
        this.authTokenProvider = authTokenProvider
        this.cleanUpAfterLogoutUseCase = cleanUpAfterLogoutUseCase
        this.coroutineScope = coroutineScope
    }

    @Throws(Throwable::class)
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>): Any? {
        // Every proxied method must take its request object as the first argument; only a
        // cc.belbero.api.common.Request gets default parameters filled in and is passed on for the
        // logout check.
        return runBlocking {
            var firstArgument = args[0]
            if (firstArgument is cc.belbero.api.common.Request) {
                setDefaultParameters(firstArgument)
            }
            // Stays null for other argument types, and then an invalid-token error always triggers
            // the logout clean-up.
            val request = firstArgument as? cc.belbero.api.common.Request
            try {
                // JSON parse errors and IllegalStateException are wrapped directly and skip
                // handle, so they are neither logged nor able to trigger a logout.
                execute(method, firstArgument)
            } catch (e: JsonParseException) {
                throw RuntimeException(e)
            } catch (e: IllegalStateException) {
                throw RuntimeException(e)
            } catch (e: PermissionException) {
                handle(method, e, request)
            } catch (e: Exception) {
                val cause = e.cause
                val causeClass = cause?.javaClass
                // Login and logout calls never have a wrapped PermissionException unwrapped, so an
                // invalid token there cannot start another logout. A PermissionException thrown
                // directly is still handled.
                if (!EXCLUDED_FROM_RE_LOGIN.contains(
                                method.name) && causeClass != null && PermissionException::class.java.isAssignableFrom(causeClass)) {
                    Timber.e(e, "This does happen!")

                    // Unwrap a PermissionException carried as the cause
                    handle(method, e.cause as PermissionException, request)
                } else {
                    handle(method, e, request)
                }
            }
        }
    }

    @Throws(IOException::class, Exception::class)
    internal fun execute(method: Method, arg: Any?): Any {
        return runBlocking {
            val name = method.name
            val request = createHttpPost(name, arg)
            val response = client.newCall(request).execute()
            val body = response.body
            val bodyText: String? = body?.string()
            if (bodyText == null) {
                throw RuntimeException("Response body is null.")
            }
            // A non-200 body goes to handleException first. If that returns, the same body is
            // still deserialized.
            if (response.code != 200) {
                jsonHelper.handleException(bodyText)
            }
            jsonHelper.deserialize(bodyText, method.returnType)
        }
    }

    private suspend fun createHttpPost(name: String, request: Any?): Request {
        // For example, host "H", endpoint "/v1", service "users" and method "find" give
        // "H/v1/users/find".
        val baseUrl = apiHost + apiEndpoint + "/" + serviceName + "/"
        val url = String.format("%s%s", baseUrl, name)

        val builder = Request.Builder() //
                .url(url) //
                .addHeader("Content-Type", CONTENT_TYPE) //
                .addHeader("Accept", "application/json")
        val json = jsonHelper.serialize(request)
        return builder.post(json.toRequestBody(CONTENT_TYPE.toMediaTypeOrNull())).build()
    }

    @Throws(Exception::class)
    internal fun handle(method: Method, e: Exception, request: cc.belbero.api.common.Request?): Any? {
        if (e is PermissionException) {
            val faultInfo = e.faultInfo
            if (faultInfo.errorCode == AUTHTOKEN_INVALID_ERROR_CODE) {

                Timber.w("Logout user because of AuthTokenInvalidException")
                Timber.e(e)
                // The clean-up runs asynchronously, and the exception is rethrown without waiting
                // for it. It only runs if the request used the current token, so a stale request
                // cannot log out a newer session.
                coroutineScope.launch(Dispatchers.IO) {
                    if (request == null || request.authToken == preferredAuthToken || request.authToken == authTokenProvider.getToken()) {
                        cleanUpAfterLogoutUseCase()
                    }
                }
                throw e
            }
        }
        // Exceptions the interface method declares are rethrown unchanged. Anything else is
        // wrapped in a RuntimeException, because an undeclared checked exception leaving a proxy
        // would surface as UndeclaredThrowableException.
        if (method.exceptionTypes.contains(e.javaClass)) {
            throw e
        }

        // A plain RuntimeException is unwrapped only for the logging check below. The wrapped
        // original is what gets thrown.
        val realException = if (RuntimeException::class.java == e.javaClass) {
            e.cause as? Exception ?: e
        } else e

        // Don't log network exceptions
        if (NETWORK_EXCEPTIONS.none { it.isInstance(realException) }) {
            Timber.e(realException)
        }
        throw RuntimeException(e)
    }

    /**
     * Set the default parameter if they are not set yet (e.g. api key, locale ...)
     *
     * @param request request
     */
    internal suspend fun setDefaultParameters(request: cc.belbero.api.common.Request) {
        // Only missing values are filled in, so values set by the caller always win.
        if (request.apiKey == null) {
            request.apiKey = apiKey
        }
        if (request.authToken == null) {
            request.authToken = preferredAuthToken ?: authTokenProvider.getToken()
        }
        if (request.locale == null) {
            request.locale = Locale.getDefault().language
        }
    }

    companion object {
        private const val CONTENT_TYPE = "application/json; charset=utf-8"
        private const val AUTHTOKEN_INVALID_ERROR_CODE = 112

        internal val EXCLUDED_FROM_RE_LOGIN = listOf("login", "logout")

        private val NETWORK_EXCEPTIONS = listOf<Class<out Exception>>(IOException::class.java, UnknownHostException::class.java, SocketException::class.java, ConnectTimeoutException::class.java, SSLPeerUnverifiedException::class.java)

        /**
         * Create and return proxy.
         *
         * @param clazz Clazz
         * @param proxy InvocationHandler
         * @param U extends T
         * @return proxy as T
         */
        @Suppress("UNCHECKED_CAST")
        fun <T, U : T> newInstance(clazz: Class<U>, proxy: BelberoWebServiceProxy): T {
            val classLoader = clazz.classLoader
            // These are the interfaces U implements directly, so pass the implementing class. An
            // interface passed here would yield only its superinterfaces.
            val interfaces = clazz.interfaces
            return Proxy.newProxyInstance(classLoader, interfaces, proxy) as T
        }
    }
}
