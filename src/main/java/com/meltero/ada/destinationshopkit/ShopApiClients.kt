/*
 * Builds and caches the shop API clients, each a client object wrapped around a web service that
 * carries the connection settings passed to the constructor. A caller reads a property to get a
 * client: the first read builds both layers, and later reads return that same instance, so every
 * caller of one property shares one client. No call order is needed, because all inputs arrive
 * through the constructor and any property can be read first. The companion's parseApiException
 * turns an HTTP error status and body into an ApiException, and gives one without details when the
 * body cannot be parsed.
 */
package com.meltero.ada.destinationshopkit

import com.meltero.ada.destinationfoundationkit.errors.ApiException
import com.meltero.ada.destinationshopkit.accommodation.AccommodationApiClient
import com.meltero.ada.destinationshopkit.accommodation.AccommodationWebservice
import com.meltero.ada.destinationshopkit.catalog.CatalogApiClient
import com.meltero.ada.destinationshopkit.catalog.CatalogWebService
import com.meltero.ada.destinationshopkit.checkout.v2.CheckoutApiClientV2
import com.meltero.ada.destinationshopkit.checkout.v2.CheckoutWebServiceV2
import com.meltero.ada.destinationshopkit.checkout.v3.CheckoutApiClientV3
import com.meltero.ada.destinationshopkit.checkout.v3.CheckoutWebServiceV3
import com.meltero.ada.destinationshopkit.customer.v2.CustomerApiClientV2
import com.meltero.ada.destinationshopkit.customer.v2.CustomerWebServiceV2
import com.meltero.ada.destinationshopkit.customer.v3.CustomerApiClientV3
import com.meltero.ada.destinationshopkit.customer.v3.CustomerWebServiceV3
import com.meltero.ada.destinationshopkit.customer.v5.CustomerApiClientV5
import com.meltero.ada.destinationshopkit.customer.v5.CustomerWebServiceV5
import com.meltero.ada.destinationshopkit.depot.DepotApiClient
import com.meltero.ada.destinationshopkit.depot.DepotWebService
import com.meltero.ada.destinationshopkit.guestcard.v2.GuestcardApiClientV2
import com.meltero.ada.destinationshopkit.guestcard.v2.GuestcardWebServiceV2
import com.meltero.ada.destinationshopkit.guestcard.v3.GuestcardApiClientV3
import com.meltero.ada.destinationshopkit.guestcard.v3.GuestcardWebServiceV3
import com.meltero.ada.destinationshopkit.localEvents.LocalEventsApiClient
import com.meltero.ada.destinationshopkit.localEvents.LocalEventsWebService
import com.meltero.ada.destinationshopkit.parking.ParkingApiClient
import com.meltero.ada.destinationshopkit.parking.ParkingWebService
import com.meltero.ada.destinationshopkit.personalization.v2.PersonalizationWebServiceV2
import com.meltero.ada.destinationshopkit.personalization.v2.PersonalizationsApiClientV2
import com.meltero.ada.destinationshopkit.personalization.v5.PersonalisationApiClientV5
import com.meltero.ada.destinationshopkit.personalization.v5.PersonalisationTravellersWebServiceV5
import com.meltero.ada.destinationshopkit.personalization.v5.PersonalisationWebServiceV5
import com.meltero.ada.destinationshopkit.simpleProduct.SimpleProductApiClient
import com.meltero.ada.destinationshopkit.simpleProduct.SimpleProductWebservice
import com.meltero.ada.destinationshopkit.simpleProduct.v2.GuestcardSimpleProductApiClientV2
import com.meltero.ada.destinationshopkit.simpleProduct.v2.GuestcardSimpleProductWebserviceV2
import com.meltero.ada.destinationshopkit.simpleProduct.v3.GuestcardSimpleProductApiClientV3
import com.meltero.ada.destinationshopkit.simpleProduct.v3.GuestcardSimpleProductWebserviceV3
import com.meltero.ada.destinationshopkit.belbero.BelberoMagicApiClient
import com.meltero.ada.destinationshopkit.belbero.BelberoMagicWebservice
import com.meltero.ada.destinationshopkit.belbero.model.Vacation
import com.meltero.ada.destinationshopkit.belbero.model.VacationDeserializer
import com.meltero.ada.destinationshopkit.skipass.v2.GuestcardSkipassApiClientV2
import com.meltero.ada.destinationshopkit.skipass.v2.GuestcardSkipassWebServiceV2
import com.meltero.ada.destinationshopkit.skipass.v2.SkipassApiClientV2
import com.meltero.ada.destinationshopkit.skipass.v2.SkipassWebServiceV2
import com.meltero.ada.destinationshopkit.skipass.v3.GuestcardSkipassApiClientV3
import com.meltero.ada.destinationshopkit.skipass.v3.GuestcardSkipassWebServiceV3
import com.meltero.ada.destinationshopkit.skipass.v3.SkipassApiClientV3
import com.meltero.ada.destinationshopkit.skipass.v3.SkipassWebServiceV3
import com.meltero.ada.destinationshopkit.skipass.v5.SkipassApiClientV5
import com.meltero.ada.destinationshopkit.skipass.v5.SkipassWebServiceV5
import com.meltero.ada.destinationshopkit.transport.TransportApiClient
import com.meltero.ada.destinationshopkit.transport.TransportWebservice
import com.meltero.ada.destinationshopkit.transport.v2.GuestcardTransportApiClientV2
import com.meltero.ada.destinationshopkit.transport.v2.GuestcardTransportWebserviceV2
import com.meltero.ada.destinationshopkit.transport.v3.GuestcardTransportApiClientV3
import com.meltero.ada.destinationshopkit.transport.v3.GuestcardTransportWebserviceV3
import com.meltero.ada.destinationshopkit.common.ShopApiError
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import timber.log.Timber

/**
 * Single holder for the shop API clients. Every client shares baseUrl, okHttpClient and gson
 * except the Belbero one, which gets its own HTTP client, JSON parser and host. Each property is
 * created on first access, so clients that are never used are never built.
 */
class ShopApiClients(
    val baseUrl: String,
    val merchantId: String,
    val okHttpClient: OkHttpClient,
    val gson: Gson,
    private val belberoOkHttpClient: OkHttpClient,
) {

    /**
     * Kotlin's default lazy is synchronized, so two threads reading this property for the first
     * time still build only one CustomerWebServiceV2 and one client. The same holds for every lazy
     * property below.
     */
    val customerApiClientV2 by lazy {
        CustomerApiClientV2(CustomerWebServiceV2(baseUrl, okHttpClient, gson))
    }

    /**
     * The customer V2, V3 and V5 clients are separate objects with separate web services. Reading
     * one does not build the others, even though they share the HTTP client and parser.
     */
    val customerApiClientV3 by lazy {
        CustomerApiClientV3(CustomerWebServiceV3(baseUrl, okHttpClient, gson))
    }

    val customerApiClientV5 by lazy {
        CustomerApiClientV5(CustomerWebServiceV5(baseUrl, okHttpClient, gson))
    }

    /**
     * Guestcard V2 and V3 follow the same pattern: one web service per version, each wrapped by
     * its matching client.
     */
    val guestcardApiClientV2 by lazy {
        GuestcardApiClientV2(GuestcardWebServiceV2(baseUrl, okHttpClient, gson))
    }

    val guestcardApiClientV3 by lazy {
        GuestcardApiClientV3(GuestcardWebServiceV3(baseUrl, okHttpClient, gson))
    }

    /**
     * If a constructor inside a lazy block throws, the exception reaches the reader and nothing is
     * cached, so the next read runs the block again. This applies to every property here.
     */
    val checkoutApiClientV2 by lazy {
        CheckoutApiClientV2(CheckoutWebServiceV2(baseUrl, okHttpClient, gson))
    }

    val checkoutApiClientV3 by lazy {
        CheckoutApiClientV3(CheckoutWebServiceV3(baseUrl, okHttpClient, gson))
    }

    val localEventsApiClient by lazy {
        LocalEventsApiClient(LocalEventsWebService(baseUrl, okHttpClient, gson))
    }

    val accommodationApiClient by lazy {
        AccommodationApiClient(AccommodationWebservice(baseUrl, okHttpClient, gson))
    }

    val personalizationsApiClientV2 by lazy {
        PersonalizationsApiClientV2(PersonalizationWebServiceV2(baseUrl, okHttpClient, gson))
    }

    /**
     * Unlike the other properties, this client receives two web services,
     * PersonalisationWebServiceV5 and PersonalisationTravellersWebServiceV5. Both are built from
     * the same baseUrl, okHttpClient and gson, so the two always point at one host.
     */
    val personalisationApiClientV5 by lazy {
        PersonalisationApiClientV5(
            PersonalisationWebServiceV5(baseUrl, okHttpClient, gson),
            PersonalisationTravellersWebServiceV5(baseUrl, okHttpClient, gson),
        )
    }

    /**
     * Skipass has three versions here, V2, V3 and V5, and each is an independent lazy client.
     */
    val skipassApiClientV2 by lazy {
        SkipassApiClientV2(SkipassWebServiceV2(baseUrl, okHttpClient, gson))
    }

    val skipassApiClientV3 by lazy {
        SkipassApiClientV3(SkipassWebServiceV3(baseUrl, okHttpClient, gson))
    }

    val skipassApiClientV5 by lazy {
        SkipassApiClientV5(SkipassWebServiceV5(baseUrl, okHttpClient, gson))
    }

    /**
     * Named arguments are used for these web service constructors, but they pass the same three
     * shared values as the positional calls above.
     */
    val guestcardSimpleProductApiClientV2 by lazy {
        GuestcardSimpleProductApiClientV2(
            GuestcardSimpleProductWebserviceV2(
                baseUrl = baseUrl,
                okHttpClient = okHttpClient,
                gson = gson
            )
        )
    }

    val guestcardSimpleProductApiClientV3 by lazy {
        GuestcardSimpleProductApiClientV3(
            GuestcardSimpleProductWebserviceV3(
                baseUrl = baseUrl,
                okHttpClient = okHttpClient,
                gson = gson
            )
        )
    }

    val guestcardSkipassApiClientV2 by lazy {
        GuestcardSkipassApiClientV2(
            GuestcardSkipassWebServiceV2(
                baseUrl = baseUrl,
                okHttpClient = okHttpClient,
                gson = gson
            )
        )
    }

    val guestcardSkipassApiClientV3 by lazy {
        GuestcardSkipassApiClientV3(
            GuestcardSkipassWebServiceV3(
                baseUrl = baseUrl,
                okHttpClient = okHttpClient,
                gson = gson
            )
        )
    }

    val guestcardTransportApiClientV2 by lazy {
        GuestcardTransportApiClientV2(
            GuestcardTransportWebserviceV2(
                baseUrl = baseUrl,
                okHttpClient = okHttpClient,
                gson = gson
            )
        )
    }

    val guestcardTransportApiClientV3 by lazy {
        GuestcardTransportApiClientV3(
            GuestcardTransportWebserviceV3(
                baseUrl = baseUrl,
                okHttpClient = okHttpClient,
                gson = gson
            )
        )
    }

    /**
     * Despite the plural name, this property holds a single TransportApiClient. It is separate
     * from the guestcard transport clients above.
     */
    val transportApiClients by lazy {
        TransportApiClient(
            TransportWebservice(
                baseUrl = baseUrl,
                okHttpClient = okHttpClient,
                gson = gson
            )
        )
    }

    val simpleProductApiClient by lazy {
        SimpleProductApiClient(SimpleProductWebservice(baseUrl, okHttpClient, gson))
    }

    val catalogApiClient by lazy {
        CatalogApiClient(CatalogWebService(baseUrl, okHttpClient, gson))
    }

    val depotApiClient by lazy {
        DepotApiClient(DepotWebService(baseUrl, okHttpClient, gson))
    }

    val parkingApiClient by lazy {
        ParkingApiClient(ParkingWebService(baseUrl, okHttpClient, gson))
    }

    /**
     * Because this block runs at most once per instance, belberoGson is built once and reused by
     * the web service for all its requests. VacationDeserializer is registered for Vacation, so
     * Vacation values in this client's responses go through that custom deserializer. The shared
     * gson used by the other clients has no such adapter registered here. Whatever configuration
     * belberoOkHttpClient carries applies only to this client.
     */
    val belberoMagicApiClient by lazy {
        val belberoGson = GsonBuilder().registerTypeAdapter(
            Vacation::class.java,
            VacationDeserializer(),
        ).create()
        // The host and path are fixed here. Changing baseUrl has no effect on Belbero requests.
        BelberoMagicApiClient(
            BelberoMagicWebservice(
                baseUrl = "https://api.belbero.cc/php/app/api-helper/0.10",
                okhttpClient = belberoOkHttpClient,
                gson = belberoGson
            )
        )
    }

    companion object {
        /**
         * This is declared as a function value rather than a method, so it can be passed directly
         * wherever an (Int, String) -> ApiException is expected. It creates a new default Gson on
         * each call instead of using an instance's gson, because the companion has no instance to
         * read. Adapters registered on other parsers therefore don't apply.
         */
        val parseApiException: (responseCode: Int, errorJson: String) -> ApiException =
            { responseCode, json ->
                try {
                    // When parsing succeeds, the parsed ShopApiError becomes the exception's
                    // detail, and the status code is kept exactly as given.
                    ApiException(
                        responseCode,
                        Gson().fromJson(json, ShopApiError::class.java)
                    )
                } catch (ex: Exception) {
                    // Any exception thrown while parsing lands here. For example, a 502 with an
                    // HTML body makes fromJson throw a syntax error, which is logged together with
                    // the status and the raw body.
                    Timber.e(ex, "ApiException($responseCode; $json)")
                    // The caller still gets an ApiException carrying the original code, for
                    // example 502, with null in place of the error detail. This means a parsing
                    // failure never escapes the converter.
                    ApiException(responseCode, null)
                }
            }
    }
}
