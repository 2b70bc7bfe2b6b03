/*
 * Builds the model for one journey card group. resolve turns a JourneyCard into a titled list of
 * content cards. It looks only at the card's first content item and passes it to a private
 * resolver chosen by that item's content type string. Each resolver makes suspending queries to
 * one or more repositories from ContentRepositories and maps the results into ContentCardUiModel
 * subtypes, dropping entries that lack required data. A static card built from the card's own
 * fields and deep link is used when there is no content item or the type is unknown. The cards are
 * then sorted by distance to the last known user location, except for webcam groups.
 */
package com.meltero.ada.destinationwidgetsui.screens.journey

import androidx.annotation.LayoutRes
import com.meltero.ada.destinationapikit.model.JourneyCard
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.repository.AssetRepository
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.MapRepository
import com.meltero.ada.destinationcontentkit.repository.MediaAssetRepository
import com.meltero.ada.destinationcontentkit.repository.MyMomentsAdventureRepository
import com.meltero.ada.destinationcontentkit.repository.RegionGroupRepository
import com.meltero.ada.destinationcontentkit.repository.RegionRepository
import com.meltero.ada.destinationcontentkit.repository.TransportationRepository
import com.meltero.ada.destinationcontentkit.repository.WeatherGroupRepository
import com.meltero.ada.destinationcontentkit.repository.WebcamGroupRepository
import com.meltero.ada.destinationfoundationkit.getValue
import com.meltero.ada.destinationfoundationkit.util.LocationTracker
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationrouting.route.VideoRoute
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.MapCardUiModel
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationCardUiModel
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationGroupCardUiModel
import com.meltero.ada.destinationwidgetsui.screens.journey.model.StatusData
import com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData
import com.meltero.ada.destinationwidgetsui.screens.journey.model.WebcamData
import java.net.URI
import java.net.URISyntaxException
import java.util.Date

/**
 * Result of resolve: the group title, its cards in display order, the layout resource for the
 * group, and an optional callback passed through unchanged from resolve.
 */
data class CardGroupUiModel(
    val title: String,
    val contentCardUiModels: List<ContentCardUiModel>,
    @LayoutRes val layoutResId: Int,
    val onShown: ((List<String>) -> Unit)? = null
) {
    companion object {
        /**
         * Must be called from a coroutine, since the resolvers suspend on repository lookups. The
         * layout defaults to item_journey_card_group, and isOvertakeTitle is only forwarded to the
         * weather and webcam resolvers.
         */
        suspend fun resolve(
            journeyCard: JourneyCard,
            contentRepositories: ContentRepositories,
            locationTracker: LocationTracker,
            liveMenuString: String?,
            onShown: ((List<String>) -> Unit)? = null,
            isOvertakeTitle: Boolean = false,
            @LayoutRes layoutResId: Int = R.layout.item_journey_card_group
        ): CardGroupUiModel {
            // A deep link that is not a valid URI is treated like a missing one. A malformed link
            // then yields a static card with a null route instead of failing the whole group.
            val route = try {
                journeyCard.deepLink?.let {
                    DestinationWidgetUiEnvironment.current.checkDeepLink(URI(it))
                }
            } catch (e: URISyntaxException) {
                null
            }

            // The static card is built first because it is the fallback for both the no-content
            // and unknown-type cases. The flag records whether the link resolved to a video route.
            val staticCard = ContentCardUiModel.StaticCardUiModel.card(journeyCard, route,
                route is VideoRoute)
            val title = journeyCard.title ?: ""

            // Only the first content item is used and any further items are ignored. With no items
            // the group holds just the static card and the sorting below is skipped.
            val contentItem =
                journeyCard.contents.firstOrNull() ?: return CardGroupUiModel(
                    title, listOf(staticCard), layoutResId, onShown
                )

            // For a recognized type the static card is not included. A resolver that finds nothing
            // returns an empty list, so the group can end up with no cards at all.
            val contentCardUiModels: List<ContentCardUiModel> = when (contentItem.contentType) {
                "regionGroup" -> resolveRegionGroup(
                    contentItem.id,
                    journeyCard,
                    contentRepositories.region,
                    contentRepositories.regionGroup,
                    contentRepositories
                )
                "myMomentsAdventure" -> resolveMyMomentsAdventure(
                    contentItem.id,
                    journeyCard,
                    liveMenuString,
                    contentRepositories.myMomentsAdventure,
                    contentRepositories.mediaAsset
                )
                "weatherGroup" -> resolveWeatherGroup(
                    contentItem.id,
                    journeyCard,
                    contentRepositories.weatherGroup,
                    contentRepositories,
                    isOvertakeTitle
                )
                "genericGroup" -> resolveGenericGroup(
                    contentItem.id, contentRepositories
                )
                "map" -> resolveMap(contentItem.id, contentRepositories.map)
                "webcamGroup" -> resolveWebCamGroup(
                    contentItem.id,
                    journeyCard,
                    liveMenuString,
                    contentRepositories.webcamGroup,
                    isOvertakeTitle
                )
                "mediaAsset" -> resolveMediaAsset(
                    contentItem.id,
                    journeyCard,
                    contentRepositories.mediaAsset
                )
                else -> listOf(staticCard)
            }

            // Cards are ordered by distance to the user's last known location, except for webcam groups
            var sortedCards: List<ContentCardUiModel> = contentCardUiModels
            // Sorting only happens when a last known location exists; otherwise the resolver's
            // order is kept.
            locationTracker.lastKnowLocation().getValue()?.let { userLocation ->
                if (contentItem.contentType != "webcamGroup") {
                    // sortedBy is stable and ranks a null key below any distance. Cards without a
                    // location therefore come first, in their original order, followed by the rest
                    // from nearest to farthest.
                    sortedCards = contentCardUiModels.sortedBy {
                        it.location?.distanceTo(userLocation)
                    }
                }
            }

            return CardGroupUiModel(title, sortedCards, layoutResId, onShown)
        }

        private suspend fun resolveMediaAsset(
            contentId: String,
            journeyCard: JourneyCard,
            mediaAssetRepository: MediaAssetRepository
        ): List<ContentCardUiModel> {
            // The return inside let leaves resolveMediaAsset directly with one static card using
            // the asset URL. A missing asset gives an empty list.
            return mediaAssetRepository.getParametrizedAsset(
                contentId
            )?.let {
                return listOf(
                    ContentCardUiModel.StaticCardUiModel.card(
                        journeyCard, imageUrl = it.url

                    )
                )
            } ?: emptyList()
        }

        private suspend fun resolveMyMomentsAdventure(
            contentId: String,
            journeyCard: JourneyCard,
            liveMenuString: String?,
            myMomentsAdventureRepository: MyMomentsAdventureRepository,
            mediaAssetRepository: MediaAssetRepository
        ): List<ContentCardUiModel> {
            // A missing adventure gives an empty list. If the adventure's main image cannot be
            // found, the card is still built with a null image URL.
            return myMomentsAdventureRepository
                .single(contentId)
                ?.let {
                    listOf(
                        ContentCardUiModel.StaticCardUiModel.card(
                            journeyCard,
                            it,
                            mediaAssetRepository.getParametrizedAsset(
                                it.mainImageId
                            )?.url,
                            liveMenuString
                        )
                    )
                }
                ?: emptyList()
        }

        private suspend fun resolveWebCamGroup(
            contentId: String,
            journeyCard: JourneyCard,
            liveMenuString: String?,
            webCamGroupRepository: WebcamGroupRepository,
            isOvertakeTitle: Boolean = false
        ): List<ContentCardUiModel> {
            // Builds one static card per webcam, each carrying the group id, so an empty webcam
            // group yields no cards.
            return webCamGroupRepository
                .webcamsForGroup(
                    contentId
                )
                .map {
                    ContentCardUiModel.StaticCardUiModel.card(
                        journeyCard,
                        contentId,
                        it,
                        liveMenuString,
                        isOvertakeTitle
                    )
                }
        }

        private suspend fun resolveWeatherGroup(
            contentId: String,
            journeyCard: JourneyCard,
            weatherGroupRepository: WeatherGroupRepository,
            contentRepositories: ContentRepositories,
            isOvertakeTitle: Boolean = false
        ): List<ContentCardUiModel> {
            // Taken once so that every weather card in the group is built against the same current
            // time.
            val now = Date()
            // Entries for which WeatherData.weatherData returns null are skipped through the
            // labelled return, so the result can be shorter than the group.
            return weatherGroupRepository.weatherForGroup(contentId).mapNotNull {
                // The journey card title is passed to the weather data only when isOvertakeTitle
                // is set. The locale comes from the card's first content item, and the detail
                // route combines the group id with the weather id.
                ContentCardUiModel.WeatherCardUiModel(
                    journeyCard.id,
                    journeyCard.contents.firstOrNull()?.locale,
                    WeatherData.weatherData(
                        it, now, contentRepositories, if (isOvertakeTitle) journeyCard.title else null
                    ) ?: return@mapNotNull null,
                    DestinationRoute.weatherDetail(contentId, it.id),
                    it.location
                )
            }
        }

        private suspend fun resolveRegionGroup(
            contentId: String,
            journeyCard: JourneyCard,
            regionRepository: RegionRepository,
            regionGroupRepository: RegionGroupRepository,
            contentRepositories: ContentRepositories
        ): List<ContentCardUiModel> {
            // For each region, the lookups for webcams, slopes, lifts and transportation run one
            // after another. The number of repository calls therefore grows with the number of
            // regions.
            val regionCards = regionGroupRepository.regionsWithSlopeMapAndWeather(contentId).map {
                val region = it.region
                val weather = it.weather
                // Here the weather data is built with a null date, unlike in resolveWeatherGroup,
                // which passes the current time. A region without weather gets null.
                var weatherData: WeatherData? = null
                if (weather != null) {
                    weatherData = WeatherData.weatherData(
                        weather,
                        null,
                        contentRepositories
                    )
                }

                ContentCardUiModel.RegionCardUiModel(
                    journeyCard.id,
                    journeyCard.contents.firstOrNull()?.locale,
                    region.id,
                    region.title?.getLocalized() ?: "",
                    region.mappedStatusColor,
                    region.statusInfo?.getLocalized(),
                    weatherData,
                    regionRepository.webcams(region.id).map { WebcamData.weatherData(it) },
                    regionRepository.slopes(region.id).mapNotNull {
                        // Slopes, lifts and transportation entries for which StatusData.from
                        // returns null are left out of the card.
                        StatusData.from(
                            it,
                            contentRepositories.asset
                        )
                    },
                    regionRepository.lifts(region.id).mapNotNull {
                        StatusData.from(
                            it,
                            contentRepositories.asset
                        )
                    },
                    regionRepository.transportation(region.id).mapNotNull {
                        StatusData.from(
                            it,
                            contentRepositories.asset
                        )
                    },
                    DestinationRoute.slopeStatus(contentId, region.id),
                    region.location
                )
            }
            // A single region is shown on its own, several regions are grouped by three
            return if (regionCards.size == 1) {
                // One region keeps its plain region card. By contrast, seven regions become three
                // group cards holding 3, 3 and 1 regions, and no regions give an empty list.
                regionCards
            } else {
                regionCards.chunked(3).map {
                    ContentCardUiModel.RegionGroupCardUiModel(journeyCard.id, it, null, null)
                }
            }
        }

        private suspend fun resolveMap(
            contentId: String,
            mapRepository: MapRepository
        ): List<MapCardUiModel> {
            // A card needs both a center and a radius, so a missing map or either missing value
            // yields no card.
            val map = mapRepository.singleMap(contentId)
            val mapCenter = map?.mapCenter ?: return emptyList()
            val radius = map.radiusKilometer ?: return emptyList()
            val id = map.id
            // The route is keyed by the requested content id, not by the map entity's own id.
            val route = DestinationRoute.map(ContentIdentifier.MapIdentifier(contentId))
            return listOf(ContentCardUiModel.MapCardUiModel(id, mapCenter, radius, route))
        }

        private suspend fun resolveGenericGroup(
            contentId: String,
            contentRepositories: ContentRepositories
        ): List<ContentCardUiModel> {
            // Only the first entry of the generic group decides which kind of cards are built. A
            // group with no entries yields nothing.
            val groupEntry = contentRepositories.genericGroup.firstEntryIndexOfGroup(
                contentId
            ) ?: return emptyList()

            // Entry types other than transportation and map produce an empty list.
            return when (groupEntry.contentType) {
                EContentType.transportation -> resolveGenericGroupTransportation(
                    contentId, contentRepositories.transportation,
                    contentRepositories.asset
                )
                EContentType.map -> resolveGenericGroupMap(contentId, contentRepositories.map)
                else -> emptyList()
            }
        }

        private suspend fun resolveGenericGroupMap(
            contentId: String,
            mapRepository: MapRepository
        ): List<MapCardUiModel> {
            val maps = mapRepository.mapsForGroup(contentId)
            if (maps.isEmpty()) {
                return emptyList()
            }
            // Maps without a center or radius are skipped. Every card's route points to the group
            // id rather than to the individual map.
            return maps.mapNotNull { map ->
                val mapCenter = map.mapCenter ?: return@mapNotNull null
                val radius = map.radiusKilometer ?: return@mapNotNull null
                val id = map.id
                val route = DestinationRoute.map(ContentIdentifier.MapIdentifier(contentId))
                MapCardUiModel(id, mapCenter, radius, route)
            }
        }

        private suspend fun resolveGenericGroupTransportation(
            contentId: String,
            transportationRepository: TransportationRepository,
            assetRepository: AssetRepository
        ): List<TransportationGroupCardUiModel> {
            val transportationStatuses =
                transportationRepository.transportationsForGroup(contentId)
            if (transportationStatuses.isEmpty()) {
                return emptyList()
            }
            // At most MAX_REQUIRED_TRANSPORTATION_MODELS entries are turned into models, in
            // repository order; the rest are not shown.
            val transportations = transportationStatuses.take(
                TransportationGroupCardUiModel.MAX_REQUIRED_TRANSPORTATION_MODELS
            ).map { transportationStatus ->
                val transportation = transportationStatus.transportation
                val transportationProperty = transportationStatus.transportationStatus
                // An entry with no status object keeps its place in the list with a null
                // operational status.
                val operationalStatus = transportationProperty?.operationalStatus
                // Each entry that has an icon id costs one asset lookup. A missing asset or URL
                // leaves the icon null.
                val icon = transportation.iconId?.let {
                    val asset = assetRepository.singleAsset(it)
                    asset?.url?.getLocalized()
                }
                TransportationCardUiModel(transportation.title?.getLocalized() ?: "", icon, operationalStatus)
            }
            val transportationDetailRoute = DestinationRoute.transportationGroup(contentId)
            // All transportation entries are combined into a single group card that links to the
            // group's detail route.
            return listOf(
                TransportationGroupCardUiModel(
                    contentId,
                    transportations,
                    transportationDetailRoute,
                    null
                )
            )
        }
    }
}
