/*
 * Implements DestinationApiClient on one Apollo GraphQL client that sends requests to baseUrl
 * through the supplied OkHttpClient and keeps an HTTP response cache in the app's cache directory.
 * Each public method builds one generated query or mutation from its arguments, wrapping optional
 * values in Optional, and passes it to the private exe extension along with a result mapper. exe
 * runs the call, gives the response data to the mapper and turns Apollo exceptions into
 * Result.Failure values. Every query asks for the NetworkFirst HTTP fetch policy, while no
 * mutation sets one. clear empties the cache that all of these calls share.
 */
package com.meltero.ada.destinationapikit

import android.content.Context
import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.model.IntegrationInput
import com.meltero.ada.destinationapikit.model.JourneyCardReadMarker
import com.meltero.ada.destinationapikit.model.Location
import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationapikit.model.MapContentRequest
import com.meltero.ada.destinationapikit.model.SearchResponse
import com.meltero.ada.destinationapikit.model.ThirdPartyAuthUser
import com.meltero.ada.destinationapikit.type.AddressInput
import com.meltero.ada.destinationapikit.type.AlphanumericFilter
import com.meltero.ada.destinationapikit.type.AlphanumericFilterType
import com.meltero.ada.destinationapikit.type.AreaRectType
import com.meltero.ada.destinationapikit.type.Client
import com.meltero.ada.destinationapikit.type.DateRangeFilter
import com.meltero.ada.destinationapikit.type.DateRangeFilterType
import com.meltero.ada.destinationapikit.type.DateRangeType
import com.meltero.ada.destinationapikit.type.Gender
import com.meltero.ada.destinationapikit.type.GeneralContentTrackEvent
import com.meltero.ada.destinationapikit.type.JourneyCardReadInput
import com.meltero.ada.destinationapikit.type.LocationSetting
import com.meltero.ada.destinationapikit.type.LonLatType
import com.meltero.ada.destinationapikit.type.Platform
import com.meltero.ada.destinationapikit.type.QueryMap
import com.meltero.ada.destinationapikit.type.TokenSource
import com.meltero.ada.destinationapikit.type.TokenType
import com.meltero.ada.destinationapikit.type.UserInput
import com.meltero.ada.destinationapikit.type.UserUpdateInput
import com.meltero.ada.destinationapikit.type.VersionCompatibilityStatus
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.XMLText
import com.meltero.ada.destinationfoundationkit.errors.OfflineException
import com.meltero.ada.destinationfoundationkit.errors.UserRelevantError
import com.meltero.ada.destinationfoundationkit.util.DateFormatter
import com.meltero.ada.destinationresources.R
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpCache
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.network.okHttpClient
import okhttp3.OkHttpClient
import java.io.File
import java.util.Date

/**
 * context is used only to find the cache directory. baseUrl and okHttpClient are handed straight
 * to the Apollo builder, so every request goes through that OkHttpClient's interceptors and
 * settings.
 */
class DestinationApiClientImpl(context: Context, baseUrl: String, okHttpClient: OkHttpClient) : DestinationApiClient {

    /**
     * Holds errors that callers can compare against the failures this client returns.
     */
    class DestinationApiClientError {
        companion object {
            /**
             * There is a single Exception instance, created once in the companion. Every "no data"
             * failure from the mappers and from exe carries this same object, so a caller can test
             * for it by identity.
             */
            val notFound = Exception("Not found")
        }
    }

    /**
     * Its userMessage points at a string resource, so the text is resolved through the app's
     * resources rather than fixed here.
     */
    class UserExistsException : Exception(), UserRelevantError {
        override val userMessage: XMLText = XMLText.Resource(R.string.signup_error_already_taken)
    }

    /**
     * Passes the server's message text through unchanged as the user-facing message.
     */
    class UnknownGraphQLException(apiMessage: String) : Exception(), UserRelevantError {
        override val userMessage: XMLText = XMLText.Text(apiMessage)
    }

    /**
     * Assigned once in init and shared by every call, so all requests use the same HTTP cache and
     * the same OkHttpClient.
     */
    private val apolloClient: ApolloClient

    init {
        // The cache directory is created if it is missing, before the builder is given it, so the
        // cache has a place to write.
        val httpCacheDirectory = File(context.cacheDir, "apolloCache")
        if (!httpCacheDirectory.exists()) httpCacheDirectory.mkdirs()

        val apolloClientBuilder = ApolloClient.Builder()
            .serverUrl(baseUrl)
        // 5L * 1024 * 1024 gives a cache limit of 5,242,880 bytes (5 MiB). The Long literal keeps
        // the multiplication in Long arithmetic.
        apolloClient =
            apolloClientBuilder.httpCache(httpCacheDirectory, 5L * 1024 * 1024)
                .okHttpClient(okHttpClient)
                .build()
    }

    /**
     * Removes every cached HTTP response. After this, NetworkFirst queries can no longer fall back
     * to cached data while the network is down.
     */
    override fun clear() =
        apolloClient.httpCache.clearAll()

    /**
     * Under NetworkFirst, the request goes to the network first and falls back to the HTTP cache
     * only if that fails. When the mapper returns null, the call fails with the shared notFound
     * error.
     */
    override suspend fun fetchUserSegments(): Result<List<String>> =
        apolloClient.query(UserSegmentsQuery())
            .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
            .exe { data ->
                FetchUserSegmentsResultMapper(data) ?: Result.Failure(DestinationApiClientError.notFound)
            }

    override suspend fun fetchUserWithLikedInterestCardsQuery(): Result<List<String>> =
        apolloClient.query(UserWithLikedInterestCardsQuery())
            .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
            .exe { data ->
                FetchUserWithLikedInterestCardsResultMapper(data) ?: Result.Failure(DestinationApiClientError.notFound)
            }

    override suspend fun fetchUserWithTrackingAndInterests(): Result<UserDetails> =
        apolloClient.query(UserWithTrackingAndInterestsQuery())
            .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
            .exe { data ->
                FetchUserWithTrackingAndInterestsResultMapper(data) ?: Result.Failure(DestinationApiClientError.notFound)
            }

    /**
     * The three arguments go to the query by position, so their order has to match the generated
     * constructor. FetchJourneyResultMapper is passed as the closure itself, and the result value
     * may be null.
     */
    override suspend fun fetchJourney(
        showHidden: Boolean, skip: Int, limit: Int
    ): Result<UserJourneysWithCardsQuery.Journey?> {
        return apolloClient.query(
            UserJourneysWithCardsQuery(
                showHidden,
                skip,
                limit
            )
        )
            .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
            .exe(FetchJourneyResultMapper)
    }

    /**
     * sortEngine and the three dates use Optional.present, so a null is sent to the server as an
     * explicit null. The other optional arguments use presentIfNotNull and are left out of the
     * request when null. The client is always sent as ANDROID_APP.
     */
    override suspend fun fetchRecommendations(
        limit: Int,
        filterEngine: String,
        contentGridId: String?,
        currentDate: String?,
        startDate: String?,
        endDate: String?,
        sortEngine: String?,
        categoryIds: List<String>?,
        regionIds: List<String>?,
        channels: List<String>?,
        contentType: String?
    ): Result<List<UserRecommendationsQuery.Content>> =

        apolloClient.query(
            UserRecommendationsQuery(
                limit = limit,
                filterEngine = filterEngine,
                sortEngine = Optional.present(sortEngine),
                startDate = Optional.present(startDate),
                endDate = Optional.present(endDate),
                currentDate = Optional.present(currentDate),
                contentGridId = Optional.presentIfNotNull(contentGridId),

                regions = Optional.presentIfNotNull(regionIds),
                categories = Optional.presentIfNotNull(categoryIds),
                client = Optional.present(Client.ANDROID_APP),
                channels = Optional.presentIfNotNull(channels),
                contentType = Optional.presentIfNotNull(contentType)
            )
        ).httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
            .exe { data ->
                FetchRecommendationsResultMapper(data) ?: Result.Failure(DestinationApiClientError.notFound)
            }

    /**
     * Builds the map query in stages through data-class copy. Filters and the menu item are added
     * only for Complex requests, a date filter is always attached, and position and bounding box
     * are added only when their coordinates parse.
     */
    override suspend fun fetchMapContent(
        mapContentRequest: MapContentRequest,
        limit: Int,
        offset: Int
    ): Result<List<MapApiResponseItem>> {
        // offset and limit are always present. searchText and channels are dropped from the
        // request when they are null.
        var query = FilterContentMapQuery(
            mapId = mapContentRequest.mapId,
            searchText = Optional.presentIfNotNull(mapContentRequest.searchText),
            channels = Optional.presentIfNotNull(mapContentRequest.channels),
            offset = Optional.present(offset),
            limit = Optional.present(limit)
        )

        // When filters are present, both lists are sent even if they are empty. Each filter is
        // converted to its Apollo type with asApollo.
        if (mapContentRequest is MapContentRequest.Complex) {
            val numericFilters =
                mapContentRequest.filters.numericFilters.map { it.asApollo() }
            val alphanumericFilters =
                mapContentRequest.filters.alphanumericFilters.map { it.asApollo() }

            query = query.copy(
                mapMenuItemId = Optional.presentIfNotNull(mapContentRequest.mapMenuItemId),
                numericRangeFilters = Optional.present(numericFilters),
                alphanumericFilters = Optional.present(alphanumericFilters),
                sortEngine = Optional.presentIfNotNull(mapContentRequest.sort)
            )
        }

        // A Complex request with an empty date list, or any non-Complex request, gets a single
        // filter starting today, formatted by DateFormatter.day. This keeps each map query limited
        // to content from today onward unless the caller supplies its own dates.
        val dateRangeFilters =
            if (mapContentRequest is MapContentRequest.Complex && mapContentRequest.filters.dateRangeFilters.isNotEmpty()) {
                mapContentRequest.filters.dateRangeFilters.map { it.asApollo() }
            } else listOf(
                DateRangeFilter(
                    type = DateRangeFilterType.DATE,
                    value = DateRangeType(from = Optional.present(DateFormatter.day.format(Date())))
                )
            )

        // This copy runs after the Complex branch, so the date filters replace nothing that branch
        // set.
        query = query.copy(dateRangeFilters = Optional.present(dateRangeFilters))

        val locationInput = mapContentRequest.locationInput

        // Coordinates arrive as strings. A missing or unparsable value becomes null instead of
        // throwing.
        val lat = locationInput.center?.lat?.toDoubleOrNull()
        val lon = locationInput.center?.lon?.toDoubleOrNull()

        // Position is added only if both values parse. For example, lat "47.1" with lon "abc"
        // gives a null lon, so no position is sent.
        if (lat != null && lon != null) {
            query = query.copy(position = Optional.present(LonLatType(lon = lon, lat = lat)))
        }

        // Only Boundaries inputs can add an area rectangle. If any corner fails to parse, the
        // query goes out without areaRect.
        if (locationInput is MapContentRequest.LocationInput.Boundaries) {
            val fragment = fillInMapParameters(locationInput)
            if (fragment != null) query = query.copy(areaRect = Optional.present(fragment))
        }

        return apolloClient.query(query)
            .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
            .exe { data ->
                FetchMapContentResultMapper(data) ?: Result.Failure(DestinationApiClientError.notFound)
            }
    }

    /**
     * topLeft becomes northWest and rightBottom becomes southEast, with longitude placed before
     * latitude in each LonLatType. The function returns null unless all four strings parse as
     * doubles.
     */
    private fun fillInMapParameters(locationInput: MapContentRequest.LocationInput.Boundaries): AreaRectType? {
        val topLeftLat = locationInput.topLeft.lat?.toDoubleOrNull()
        val topLeftLon = locationInput.topLeft.lon?.toDoubleOrNull()
        val rightBottomLat = locationInput.rightBottom.lat?.toDoubleOrNull()
        val rightBottomLon = locationInput.rightBottom.lon?.toDoubleOrNull()

        // If any one of the four values is null, the whole rectangle is dropped; a partial box is
        // never built.
        return if (topLeftLat != null &&
                topLeftLon != null &&
                rightBottomLat != null &&
                rightBottomLon != null
            ) {
            return AreaRectType(
                northWest = LonLatType(lon = topLeftLon, lat = topLeftLat),
                southEast = LonLatType(lon = rightBottomLon, lat = rightBottomLat)
            )
        } else null
    }

    /**
     * Unlike filterContentGrid, this method sends no alphanumeric filters or paging offset.
     * channel is non-null here, so presentIfNotNull always includes it.
     */
    override suspend fun productGrid(
        contentGridId: String, limit: Int, channel: List<String>
    ): Result<FilterContentGridQuery.FilterContentGrid> {

        // The start date is always today, formatted by DateFormatter.day, and there is no end
        // date, so only content from today onward is asked for.
        val dateRangeFilter = DateRangeFilter(
            type = DateRangeFilterType.DATE,
            value = DateRangeType(from = Optional.present(DateFormatter.day.format(Date())))
        )

        return apolloClient.query(
            FilterContentGridQuery(
                gridId = contentGridId,
                channels = Optional.presentIfNotNull(channel),
                dateRangeFilters = Optional.present(listOf(dateRangeFilter)),
                limit = Optional.present(limit)
            )
        )
            .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
            .exe { data ->
                ProductGridResultMapper(data) ?: Result.Failure(DestinationApiClientError.notFound)
            }
    }

    /**
     * Only non-null arguments are sent. The exception is the date range, which always goes out
     * with a start date.
     */
    override suspend fun filterContentGrid(
        gridId: String,
        regionIds: List<String>?,
        storyCategoryIds: List<String>?,
        tagGroups: List<List<String>>?,
        startDate: String?,
        endDate: String?,
        seed: Int?,
        offset: Int?,
        maximumNumberOfItems: Int?,
        locale: String?
    ): Result<FilterContentGridQuery.FilterContentGrid> {

        // When regionIds is null, the list starts with a null entry, and filterNotNull removes it
        // at the end. For example, regionIds null with two tag groups gives two TAG filters. With
        // no inputs at all, an empty list is still sent as present.
        val alphanumericFilters =
            regionIds?.let { AlphanumericFilter(AlphanumericFilterType.REGION, it) }.let { mutableListOf(it) }
                .apply {
                    storyCategoryIds?.let {
                        add(
                            AlphanumericFilter(
                                AlphanumericFilterType.CONTENT_CATEGORY, it
                            )
                        )
                    }
                    // Each inner list becomes its own TAG filter, so two groups produce two
                    // separate filters rather than one merged filter.
                    tagGroups?.forEach { tags ->
                        add(
                            AlphanumericFilter(
                                AlphanumericFilterType.TAG, tags
                            )
                        )
                    }
                }.filterNotNull()

        // The start date falls back to today when startDate is null. The end date is left out
        // unless it is given.
        val dateRangeFilters = DateRangeFilter(
            type = DateRangeFilterType.DATE,
            value = DateRangeType(
                from = Optional.present(startDate ?: DateFormatter.day.format(Date())),
                to = Optional.presentIfNotNull(endDate)
            )
        )

        return apolloClient.query(
            FilterContentGridQuery(
                gridId = gridId,
                alphanumericFilters = Optional.present(alphanumericFilters),
                dateRangeFilters = Optional.present(listOf(dateRangeFilters)),
                seed = Optional.presentIfNotNull(seed),
                offset = Optional.presentIfNotNull(offset),
                limit = Optional.presentIfNotNull(maximumNumberOfItems),
                locale = Optional.presentIfNotNull(locale)
            )
        )
            .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
            .exe { data ->
                FilterContentGridResultMapper(data) ?: Result.Failure(DestinationApiClientError.notFound)
            }
    }

    /**
     * SearchResultMapper returns a Result directly, so this method has no notFound fallback of its
     * own.
     */
    override suspend fun search(
        text: String, queryParams: Map<String, String>, offset: Int, limit: Int
    ): Result<SearchResponse> {
        // Each map entry becomes one QueryMap pair. An empty map gives an empty list, which is
        // still sent as present.
        val queryMap = queryParams.map { QueryMap(it.key, it.value) }
        return apolloClient.query(
            SearchQuery(
                text = text,
                query = Optional.present(queryMap),
                offset = Optional.present(offset),
                limit = Optional.present(limit),
                client = Optional.present(Client.ANDROID_APP)
            )
        ).httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
            .exe { data -> SearchResultMapper(data) }
    }

    /**
     * The integer version is sent as its decimal string. For example, 42 becomes "42".
     */
    override suspend fun fetchVersionCompatibility(
        version: Int, client: Client
    ): Result<VersionCompatibilityStatus> =

        apolloClient.query(VersionCompatibilityQuery(version.toString(), client))
            .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
            .exe { data ->
                FetchVersionCompatibilityResultMapper(data) ?: Result.Failure(DestinationApiClientError.notFound)
            }

    /**
     * Both mutations pass their mapper object straight to exe as the closure.
     */
    override suspend fun exportMe(): Result<Unit> = apolloClient.mutation(ExportMeMutation()).exe(ExportMeResultMapper)

    override suspend fun deleteMe(): Result<Unit> = apolloClient.mutation(DeleteMeMutation()).exe(DeleteMeResultMapper)

    /**
     * The credentials go to the login mutation unchanged. The client is always ANDROID_APP.
     */
    override suspend fun loginUser(username: String, password: String): Result<UserDetails> =

        apolloClient.mutation(
            LoginUserMutation(
                username = username, password = password, client = Client.ANDROID_APP
            )
        ).exe { data -> LoginUserResultMapper(data) }

    override suspend fun forgotPassword(email: String): Result<Unit> =
        apolloClient.mutation(ForgotPasswordMutation(email)).exe(ForgotPasswordResultMapper)

    /**
     * When the mapper returns null, the call fails with the shared notFound error.
     */
    override suspend fun recordEvents(events: List<GeneralContentTrackEvent>): Result<RecordContentEventMutation.RecordEventsResult> =
        apolloClient.mutation(RecordContentEventMutation(events)).exe { data ->
            RecordEventsResultMapper(data) ?: Result.Failure(DestinationApiClientError.notFound)
        }

    override suspend fun locationSetting(
        locationSetting: LocationSetting, platform: Platform
    ): Result<LocationSettingInfoMutation.OnLocationSettingResponse> =
        apolloClient.mutation(
            LocationSettingInfoMutation(
                platform = platform, settingInfo = locationSetting
            )
        ).exe { data -> LocationSettingResultMapper(data) }

    /**
     * The location is converted with asApollo, and the given client is always sent.
     */
    override suspend fun sendSosSms(
        phoneNumber: String, location: Location, client: Client
    ): Result<SendSosSmsMutation.OnSendSmsResponse> =
        apolloClient.mutation(
            SendSosSmsMutation(
                phoneNumber = phoneNumber, location = location.asApollo(), client = Optional.present(client)
            )
        ).exe { data -> SendSosSmsResultMapper(data) }

    /**
     * Assembles the user input for sign-up. username is explicitly absent, while gender and
     * newsletter are always sent.
     */
    override suspend fun createAccount(
        firstName: String,
        lastName: String,
        gender: Gender,
        email: String,
        password: String,
        newsletter: Boolean
    ): Result<CreateUserMutation.OnCreateUserResponse> {
        // Optional.absent() leaves username out of the request entirely, which is different from
        // sending it as null.
        val userInput = UserInput(
            firstname = firstName,
            lastname = lastName,
            username = Optional.absent(),
            email = email,
            password = password,
            gender = Optional.present(gender),
            newsletter = Optional.present(newsletter)
        )
        return apolloClient.mutation(
            CreateUserMutation(
                user = userInput, client = Client.ANDROID_APP
            )
        ).exe(CreateAccountResultMapper)
    }

    /**
     * The AddressInput is passed through as-is. Only the mapper differs between update and create.
     */
    override suspend fun updateAddress(addressInput: AddressInput): Result<UpdateAddressMutation.OnUpdateAddressResponse> =
        apolloClient.mutation(UpdateAddressMutation(addressInput)).exe { data -> UpdateAddressResultMapper(data) }

    override suspend fun createAddress(addressInput: AddressInput): Result<CreateAddressMutation.OnCreateAddressResponse> =
        apolloClient.mutation(CreateAddressMutation(addressInput)).exe(CreateAddressResultMapper)

    override suspend fun updateUser(userInput: UserUpdateInput): Result<Unit> =
        apolloClient.mutation(UpdateUserMutation(userInput)).exe { data -> UpdateUserResultMapper(data) }

    /**
     * The integration input is converted with asApollo and always sent as present. Only the delete
     * variant falls back to notFound when its mapper returns null.
     */
    override suspend fun createIntegration(integrationInput: IntegrationInput): Result<Unit> =
        apolloClient.mutation(CreateIntegrationMutation(Optional.present(integrationInput.asApollo())))
            .exe(CreateIntegrationResultMapper)

    override suspend fun deleteIntegration(integrationInput: IntegrationInput): Result<Unit> =
        apolloClient.mutation(DeleteIntegrationMutation(Optional.present(integrationInput.asApollo())))
            .exe { data -> DeleteIntegrationResultMapper(data) ?: Result.Failure(DestinationApiClientError.notFound) }

    /**
     * Sent as a query rather than a mutation, so it goes through NetworkFirst and can be answered
     * from the HTTP cache when the network fails.
     */
    override suspend fun verifyLogin(): Result<UserDetails> =
        apolloClient.query(VerifyLoginQuery(Client.ANDROID_APP)).httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
            .exe { data -> VerifyLoginResultMapper(data) }

    /**
     * Google tokens are sent as AUTHORIZATION_TOKEN, while Facebook and Belbero send ACCESS_TOKEN.
     * The positional email, first name and last name arguments must stay in the mutation's
     * parameter order.
     */
    override suspend fun registerOrLoginWithGoogle(
        externalAuthToken: String,
        registerData: ThirdPartyAuthUser
    ): Result<UserDetails> =
        registerOrLoginWithExternalAuth(
            RegisterOrLoginWithExternalAuthMutation(
                token = externalAuthToken,
                tokenSource = TokenSource.GOOGLE,
                tokenType = TokenType.AUTHORIZATION_TOKEN,
                client = Client.ANDROID_APP,
                Optional.presentIfNotNull(registerData.email),
                Optional.presentIfNotNull(registerData.firstName),
                Optional.presentIfNotNull(registerData.lastName)
            )
        )

    /**
     * Any email or name field that is null in registerData is left out of the mutation.
     */
    override suspend fun registerOrLoginWithFacebook(
        externalAuthToken: String,
        registerData: ThirdPartyAuthUser
    ): Result<UserDetails> =
        registerOrLoginWithExternalAuth(
            RegisterOrLoginWithExternalAuthMutation(
                token = externalAuthToken,
                tokenSource = TokenSource.FACEBOOK,
                tokenType = TokenType.ACCESS_TOKEN,
                client = Client.ANDROID_APP,
                Optional.presentIfNotNull(registerData.email),
                Optional.presentIfNotNull(registerData.firstName),
                Optional.presentIfNotNull(registerData.lastName)
            )
        )

    override suspend fun registerOrLoginWithBelbero(
        externalAuthToken: String,
        registerData: ThirdPartyAuthUser
    ): Result<UserDetails> =
        registerOrLoginWithExternalAuth(
            RegisterOrLoginWithExternalAuthMutation(
                token = externalAuthToken,
                tokenSource = TokenSource.BELBERO,
                tokenType = TokenType.ACCESS_TOKEN,
                client = Client.ANDROID_APP,
                Optional.presentIfNotNull(registerData.email),
                Optional.presentIfNotNull(registerData.firstName),
                Optional.presentIfNotNull(registerData.lastName)
            )
        )

    /**
     * When the mapper returns null, the call fails with the shared notFound error.
     */
    override suspend fun logout(): Result<Unit> =
        apolloClient.mutation(LogoutUserMutation()).exe { data ->
            LogoutUserResultMapper(data) ?: Result.Failure(DestinationApiClientError.notFound)
        }

    /**
     * Shared by the three external sign-in methods, which differ only in the token source and
     * token type they put into the mutation.
     */
    private suspend fun registerOrLoginWithExternalAuth(
        mutation: RegisterOrLoginWithExternalAuthMutation
    ): Result<UserDetails> =
        apolloClient.mutation(mutation).exe { data -> RegisterOrLoginWithExternalAuthResultMapper(data) }

    /**
     * Each marker becomes one input holding its journey and card ids, in the same order as
     * readItems.
     */
    override suspend fun markJourneyCardsAsRead(readItems: List<JourneyCardReadMarker>): Result<Unit> =
        apolloClient.mutation(
            MarkJourneyCardsAsReadMutation(readItems.map {
                JourneyCardReadInput(
                    journeyId = it.journeyId, cardId = it.cardId
                )
            })
        ).exe { data -> MarkJourneyCardsAsReadResultMapper(data) }

    // Executes the call, maps the response data through the closure and turns network errors into offline errors where possible
    private suspend fun <T : Operation.Data, U> ApolloCall<T>.exe(closure: (T?) -> Result<U>): Result<U> =
        try {
            // execute suspends until the response arrives. response.data may be null, and the
            // closure has to handle that.
            val response = execute()
            // Rebuilds the result as Result<U> from its value or exception. Any Result that is
            // neither Success nor Failure becomes the notFound failure.
            when (val result = closure(response.data)) {
                is Result.Success -> Result.Success(result.value)
                is Result.Failure -> Result.Failure(result.exception)
                else -> Result.Failure(DestinationApiClientError.notFound)
            }
        } catch (e: ApolloException) {
            // Only ApolloException is caught; any other exception propagates to the caller.
            val errorOrNull = e.cause
            // A network exception with a cause is offered to OfflineException.initIfQualifies. If
            // that returns null, or the exception is not a network one, the original Apollo
            // exception becomes the failure.
            Result.Failure(
                if (e is ApolloNetworkException && errorOrNull != null) {
                    OfflineException.initIfQualifies(errorOrNull) ?: e
                } else e
            )
        }

}
