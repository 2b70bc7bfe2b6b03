/*
 * Builds the API stack once behind a static instance: a credentials repository feeds the
 * interceptors of one authenticated OkHttp client, used by the GraphQL client and user repository,
 * while events storage and sync wait for first access. One cookie cache serves both the
 * credentials store and the cookie jar. Properties initialise in declaration order, so each may
 * use only those above it.
 */
package com.meltero.ada.destinationapikit

import android.content.Context
import android.content.res.Resources
import com.meltero.ada.destinationapikit.authentication.ApiVersionInterceptor
import com.meltero.ada.destinationapikit.authentication.AuthenticationCaller
import com.meltero.ada.destinationapikit.authentication.AuthenticationInterceptor
import com.meltero.ada.destinationapikit.authentication.AuthenticationWebservice
import com.meltero.ada.destinationapikit.authentication.CredentialsRepository
import com.meltero.ada.destinationapikit.authentication.CredentialsStore
import com.meltero.ada.destinationapikit.authentication.LogoutFlowFaker
import com.meltero.ada.destinationapikit.authentication.RefreshTokenInterceptor
import com.meltero.ada.destinationapikit.authentication.SecureSharedPrefCredentialsStore
import com.meltero.ada.destinationapikit.authentication.model.Client
import com.meltero.ada.destinationapikit.database.DestinationApiKitDatabase
import com.meltero.ada.destinationapikit.repository.RoomEventsRepository
import com.meltero.ada.destinationapikit.repository.SharedPreferencesUserRepository
import com.meltero.ada.destinationapikit.sync.EventsSync
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationconfiguration.configuration.Secrets
import com.meltero.ada.destinationfoundationkit.Encrypter
import com.meltero.ada.destinationfoundationkit.bus.JamesEventBus
import com.meltero.ada.destinationuser.repository.UserWithBelberoRepository
import com.franmontiel.persistentcookiejar.cache.CookieCache
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import kotlinx.coroutines.CoroutineScope
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient

/**
 * The GraphQL API, the OAuth credentials and the user, like and event stores, built once by
 * [initialize] and read through [current].
 */
class DestinationApiEnvironment private constructor(
    context: Context,
    val appName: String,
    val versionName: String,
    private val configuration: Configurations.Configuration,
    secrets: Secrets,
    encrypter: Encrypter,
    eventBus: JamesEventBus,
    applicationScope: CoroutineScope
) {
    companion object {
        lateinit var current: DestinationApiEnvironment

        /**
         * Each call builds a fresh environment, clients and cookie cache included, and replaces
         * current.
         */
        fun initialize(
            context: Context,
            appName: String,
            versionName: String,
            configuration: Configurations.Configuration,
            secrets: Secrets,
            encrypter: Encrypter,
            eventBus: JamesEventBus,
            applicationScope: CoroutineScope
        ) {
            current = DestinationApiEnvironment(context, appName, versionName, configuration, secrets, encrypter, eventBus, applicationScope)
        }
    }

    val resources: Resources = context.resources

    val useLoginSignup20: Boolean get() = configuration.features.loginSignup20

    private val cookieCache: CookieCache = SetCookieCache()

    val credentialsStore: CredentialsStore = SecureSharedPrefCredentialsStore(context, encrypter, cookieCache, applicationScope)

    /**
     * Token calls use their own plain OkHttpClient, so they skip the authenticated client's
     * interceptors and cookie jar and cannot loop back into them.
     */
    val credentialsRepository: CredentialsRepository = CredentialsRepository(
        credentialsStore,
        AuthenticationWebservice(AuthenticationCaller(configuration.authentication.accessTokenUrl, OkHttpClient())),
        Client(configuration.authentication.clientId, secrets.authentication.clientSecret, configuration.authentication.scope),
        applicationScope
    )

    /**
     * Interceptors run in the order added on the way out, ApiVersionInterceptor first, and in
     * reverse on the way back, so RefreshTokenInterceptor sees each response first.
     */
    val authenticatedOkHttpClient: OkHttpClient = OkHttpClient.Builder()
        // the shop's session cookie ("frontend") is kept for the web shop
        .cookieJar(object : CookieJar {
            // Every cookie from any response goes into the shared cache; expiry is checked only
            // when loading.
            override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = cookieCache.addAll(cookies)
            // Sends unexpired cookies whose domain, path and secure rules fit the url; a cookie
            // with expiresAt 1000 is still sent at time 1000 but not at 1001.
            override fun loadForRequest(url: HttpUrl): List<Cookie> =
                cookieCache.filter { it.expiresAt >= System.currentTimeMillis() && it.matches(url) }
        })
        .addInterceptor(ApiVersionInterceptor(appName))
        .addInterceptor(AuthenticationInterceptor(credentialsRepository))
        .addInterceptor(RefreshTokenInterceptor(credentialsRepository))
        .build()

    val destinationApiClient: DestinationApiClient =
        DestinationApiClientImpl(context, configuration.jamesGraphQLEndpoint, authenticatedOkHttpClient)

    val logoutFlowFaker = LogoutFlowFaker(credentialsStore)

    /**
     * The JvmName keeps the generated getter from clashing with the explicit
     * getUserWithBelberoRepository function below, which has the same JVM signature.
     */
    @get:JvmName("userWithBelberoRepository")
    val userWithBelberoRepository: UserWithBelberoRepository = SharedPreferencesUserRepository(context, destinationApiClient)

    fun getUserWithBelberoRepository(): UserWithBelberoRepository = userWithBelberoRepository

    // Room and WorkManager are only touched once events are used.
    val eventsRepository: RoomEventsRepository by lazy {
        // Created on first read of eventsRepository; lazy's default synchronized mode keeps it to
        // one database even when first read from several threads.
        RoomEventsRepository(DestinationApiKitDatabase.create(context).eventDao())
    }

    val eventsSync: EventsSync by lazy {
        // Reading eventsRepository here creates the database first; EventsSync holds its own
        // current instance, which initialize sets and the next line returns.
        EventsSync.initialize(context, eventsRepository, credentialsStore, destinationApiClient, eventBus)
        EventsSync.current
    }

    /** Cancels every call of the authenticated client and forgets the cookies. */
    fun stopCallsAndClearCookies() {
        // Cancels queued and running calls; calls made afterwards still go out.
        authenticatedOkHttpClient.dispatcher.cancelAll()
        // The credentials store holds this same cache object, so it loses the cookies too.
        cookieCache.clear()
    }
}
