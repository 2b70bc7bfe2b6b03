/*
 * Builds the per-area web service clients (competition, resort, skimovie, ticket, user, item,
 * media) from one shared set of connection settings. Every create method constructs a fresh
 * BelberoWebServiceProxy with the same host, endpoint, key, token provider, logout clean-up use
 * case, coroutine scope, version and app name. The clients differ only in the lowercase service
 * name and the optional preferred token. BelberoWebServiceProxy.newInstance then pairs that proxy
 * with the matching Impl class and returns it typed as the service interface. Nothing is cached,
 * so each call yields an independent client.
 */
package cc.belbero.api.service

import cc.belbero.api.competition.CompetitionWebService
import cc.belbero.api.item.ItemWebService
import cc.belbero.api.media.MediaWebService
import cc.belbero.api.resort.ResortWebService
import cc.belbero.api.skimovie.SkimovieWebService
import cc.belbero.api.ticket.TicketWebService
import cc.belbero.api.user.UserWebService
import cc.belbero.api.util.TokenProvider
import com.meltero.ada.destinationfoundationkit.usecase.CleanUpAfterLogoutUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the settings handed unchanged to every proxy; none are read or altered here, so the values
 * given at construction apply to every service created later.
 */
class BelberoWebservices constructor(
    private val apiHost: String,
    private val apiEndpoint: String,
    private val apiKey: String,
    private val authTokenProvider: TokenProvider,
    private val cleanUpAfterLogoutUseCase: CleanUpAfterLogoutUseCase,
    private val coroutineScope: CoroutineScope,
    private val versionName: String,
    private val appName: String
) {

    /**
     * Only each constant's name is used, lowercased into the service-name argument, e.g.
     * COMPETITION becomes "competition"; renaming a constant changes that string, while reordering
     * constants has no effect.
     */
    private enum class ServiceNames {
        COMPETITION,
        RESORT,
        SKIMOVIE,
        TICKET,
        USER,
        ITEM,
        MEDIA
    }

    /**
     * Carries no message or cause, so callers can tell it apart only by its type.
     */
    class IsNotOkException : Exception()

    /**
     * A non-null preferredAuthToken is forwarded next to authTokenProvider, and the proxy decides
     * how the two are used; calling with no argument passes null.
     */
    fun createCompetitionWebService(preferredAuthToken: String? = null): CompetitionWebService = BelberoWebServiceProxy.newInstance(
        CompetitionWebServiceImpl::class.java,
        BelberoWebServiceProxy(apiHost, apiEndpoint, apiKey, ServiceNames.COMPETITION.name.lowercase(), preferredAuthToken = preferredAuthToken, authTokenProvider = authTokenProvider, cleanUpAfterLogoutUseCase = cleanUpAfterLogoutUseCase, coroutineScope = coroutineScope, versionName = versionName, appName = appName)
    )

    fun createResortWebService(preferredAuthToken: String? = null): ResortWebService = BelberoWebServiceProxy.newInstance(
        ResortWebServiceImpl::class.java,
        BelberoWebServiceProxy(apiHost, apiEndpoint, apiKey, ServiceNames.RESORT.name.lowercase(), preferredAuthToken = preferredAuthToken, authTokenProvider = authTokenProvider, cleanUpAfterLogoutUseCase = cleanUpAfterLogoutUseCase, coroutineScope = coroutineScope, versionName = versionName, appName = appName)
    )

    fun createSkimovieWebService(preferredAuthToken: String? = null): SkimovieWebService = BelberoWebServiceProxy.newInstance(
        SkimovieWebServiceImpl::class.java,
        BelberoWebServiceProxy(apiHost, apiEndpoint, apiKey, ServiceNames.SKIMOVIE.name.lowercase(), preferredAuthToken = preferredAuthToken, authTokenProvider = authTokenProvider, cleanUpAfterLogoutUseCase = cleanUpAfterLogoutUseCase, coroutineScope = coroutineScope, versionName = versionName, appName = appName)
    )

    fun createTicketWebService(preferredAuthToken: String? = null): TicketWebService = BelberoWebServiceProxy.newInstance(
        TicketWebServiceImpl::class.java,
        BelberoWebServiceProxy(apiHost, apiEndpoint, apiKey, ServiceNames.TICKET.name.lowercase(), preferredAuthToken = preferredAuthToken, authTokenProvider = authTokenProvider, cleanUpAfterLogoutUseCase = cleanUpAfterLogoutUseCase, coroutineScope = coroutineScope, versionName = versionName, appName = appName)
    )

    fun createUserWebService(preferredAuthToken: String? = null): UserWebService = BelberoWebServiceProxy.newInstance(
        UserWebServiceImpl::class.java,
        BelberoWebServiceProxy(apiHost, apiEndpoint, apiKey, ServiceNames.USER.name.lowercase(), preferredAuthToken = preferredAuthToken, authTokenProvider = authTokenProvider, cleanUpAfterLogoutUseCase = cleanUpAfterLogoutUseCase, coroutineScope = coroutineScope, versionName = versionName, appName = appName)
    )

    fun createItemWebService(preferredAuthToken: String? = null): ItemWebService = BelberoWebServiceProxy.newInstance(
        ItemWebServiceImpl::class.java,
        BelberoWebServiceProxy(apiHost, apiEndpoint, apiKey, ServiceNames.ITEM.name.lowercase(), preferredAuthToken = preferredAuthToken, authTokenProvider = authTokenProvider, cleanUpAfterLogoutUseCase = cleanUpAfterLogoutUseCase, coroutineScope = coroutineScope, versionName = versionName, appName = appName)
    )

    /**
     * Same shape as the other factories; adding a service area takes a ServiceNames constant plus
     * a factory of this form.
     */
    fun createMediaWebService(preferredAuthToken: String? = null): MediaWebService = BelberoWebServiceProxy.newInstance(
        MediaWebServiceImpl::class.java,
        BelberoWebServiceProxy(apiHost, apiEndpoint, apiKey, ServiceNames.MEDIA.name.lowercase(), preferredAuthToken = preferredAuthToken, authTokenProvider = authTokenProvider, cleanUpAfterLogoutUseCase = cleanUpAfterLogoutUseCase, coroutineScope = coroutineScope, versionName = versionName, appName = appName)
    )
}
