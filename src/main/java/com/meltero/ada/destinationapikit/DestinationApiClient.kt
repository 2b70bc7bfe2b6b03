/*
 * Declares the contract for the destination backend: login and accounts, user profile and
 * integrations, event tracking, journeys, recommendations, content grids, search, map content, SOS
 * messages, addresses and location settings. Every member except clear is a suspend function
 * returning a Result, so callers run it in a coroutine and read the outcome from that Result.
 * Paged calls share the PAGE_LIMIT default.
 */
package com.meltero.ada.destinationapikit

import com.meltero.ada.destinationapikit.fragment.UserDetails
import com.meltero.ada.destinationapikit.model.IntegrationInput
import com.meltero.ada.destinationapikit.model.JourneyCardReadMarker
import com.meltero.ada.destinationapikit.model.Location
import com.meltero.ada.destinationapikit.model.MapApiResponseItem
import com.meltero.ada.destinationapikit.model.MapContentRequest
import com.meltero.ada.destinationapikit.model.SearchResponse
import com.meltero.ada.destinationapikit.model.ThirdPartyAuthUser
import com.meltero.ada.destinationapikit.type.AddressInput
import com.meltero.ada.destinationapikit.type.Client
import com.meltero.ada.destinationapikit.type.Gender
import com.meltero.ada.destinationapikit.type.GeneralContentTrackEvent
import com.meltero.ada.destinationapikit.type.LocationSetting
import com.meltero.ada.destinationapikit.type.Platform
import com.meltero.ada.destinationapikit.type.UserUpdateInput
import com.meltero.ada.destinationapikit.type.VersionCompatibilityStatus
import com.meltero.ada.destinationfoundationkit.Result

/**
 * Default limit for search and fetchMapContent; changing it changes how many items those calls
 * request when callers omit limit.
 */
const val PAGE_LIMIT = 15

interface DestinationApiClient {
    suspend fun verifyLogin(): Result<UserDetails>
    suspend fun loginUser(username: String, password: String): Result<UserDetails>
    suspend fun logout(): Result<Unit>
    suspend fun forgotPassword(email: String): Result<Unit>
    suspend fun createAccount(
        firstName: String,
        lastName: String,
        gender: Gender,
        email: String,
        password: String,
        newsletter: Boolean
    ): Result<CreateUserMutation.OnCreateUserResponse>

    suspend fun fetchUserWithLikedInterestCardsQuery(): Result<List<String>>
    suspend fun fetchUserWithTrackingAndInterests(): Result<UserDetails>
    suspend fun updateUser(userInput: UserUpdateInput): Result<Unit>
    suspend fun createIntegration(integrationInput: IntegrationInput): Result<Unit>
    suspend fun deleteIntegration(integrationInput: IntegrationInput): Result<Unit>
    suspend fun recordEvents(events: List<GeneralContentTrackEvent>): Result<RecordContentEventMutation.RecordEventsResult>
    suspend fun deleteMe(): Result<Unit>
    suspend fun exportMe(): Result<Unit>
    /**
     * Pages with skip and limit, for example skip 0 and limit 10 for the first slice; the Result
     * may hold null, so a successful call can still carry no journey.
     */
    suspend fun fetchJourney(
        showHidden: Boolean,
        skip: Int,
        limit: Int
    ): Result<UserJourneysWithCardsQuery.Journey?>

    /**
     * client defaults to ANDROID_APP, so callers on this platform pass only the version number.
     */
    suspend fun fetchVersionCompatibility(
        version: Int,
        client: Client = Client.ANDROID_APP
    ): Result<VersionCompatibilityStatus>

    /**
     * Only contentType has a default; the nullable grid, date, sort and list parameters must still
     * be passed, as null where no filter applies.
     */
    suspend fun fetchRecommendations(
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
        contentType: String? = null
    ): Result<List<UserRecommendationsQuery.Content>>

    suspend fun fetchUserSegments(): Result<List<String>>
    /**
     * Every argument but gridId defaults to null, so a call with just a grid id sets no region,
     * category, tag, date, seed, paging or locale argument.
     */
    suspend fun filterContentGrid(
        gridId: String,
        regionIds: List<String>? = null,
        storyCategoryIds: List<String>? = null,
        tagGroups: List<List<String>>? = null,

        startDate: String? = null,
        endDate: String? = null,
        seed: Int? = null,
        offset: Int? = null,
        maximumNumberOfItems: Int? = null,
        locale: String? = null
    ): Result<FilterContentGridQuery.FilterContentGrid>

    /**
     * Omitting offset and limit sends offset 0 and limit 15.
     */
    suspend fun search(
        text: String,
        queryParams: Map<String, String>,
        offset: Int = 0,
        limit: Int = PAGE_LIMIT
    ): Result<SearchResponse>

    /**
     * The Google, Facebook and Belbero variants share one shape: an external token plus
     * ThirdPartyAuthUser data, returning UserDetails like loginUser.
     */
    suspend fun registerOrLoginWithGoogle(
        externalAuthToken: String,
        registerData: ThirdPartyAuthUser
    ): Result<UserDetails>

    suspend fun registerOrLoginWithFacebook(
        externalAuthToken: String,
        registerData: ThirdPartyAuthUser
    ): Result<UserDetails>

    suspend fun registerOrLoginWithBelbero(
        externalAuthToken: String,
        registerData: ThirdPartyAuthUser
    ): Result<UserDetails>

    suspend fun sendSosSms(
        phoneNumber: String,
        location: Location,
        client: Client = Client.ANDROID_APP
    ): Result<SendSosSmsMutation.OnSendSmsResponse>

    suspend fun createAddress(addressInput: AddressInput): Result<CreateAddressMutation.OnCreateAddressResponse>
    suspend fun updateAddress(addressInput: AddressInput): Result<UpdateAddressMutation.OnUpdateAddressResponse>
    suspend fun productGrid(
        contentGridId: String,
        limit: Int,
        channel: List<String>
    ): Result<FilterContentGridQuery.FilterContentGrid>

    /**
     * Unlike search, limit comes before offset here, so positional callers must keep that order.
     */
    suspend fun fetchMapContent(
        mapContentRequest: MapContentRequest,
        limit: Int = PAGE_LIMIT,
        offset: Int = 0
    ): Result<List<MapApiResponseItem>>

    suspend fun markJourneyCardsAsRead(readItems: List<JourneyCardReadMarker>): Result<Unit>
    /**
     * The only member that neither suspends nor returns a Result, so it can be called outside a
     * coroutine.
     */
    fun clear()
    /**
     * Takes a Platform, not the Client type used by sendSosSms and fetchVersionCompatibility,
     * though both default to an Android app value.
     */
    suspend fun locationSetting(
        locationSetting: LocationSetting,
        platform: Platform = Platform.ANDROID_APP
    ): Result<LocationSettingInfoMutation.OnLocationSettingResponse>
}
