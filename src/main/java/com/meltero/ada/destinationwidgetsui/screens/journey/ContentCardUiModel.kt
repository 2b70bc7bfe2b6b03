/*
 * Defines the display models for journey content cards as a sealed hierarchy whose card variants
 * each carry a card id, an optional location and an optional deep-link route. Most variants are
 * plain holders, but the region card works out per-difficulty slope statistics and display text
 * once, in its initializer. The static card works out visibility flags from its text fields. The
 * static card's companion overloads map a JourneyCard, alone or together with a webcam, an
 * adventure or an image URL, into a card: they take the id, locale and title fallbacks from the
 * JourneyCard and build the route through DestinationRoute.
 */
package com.meltero.ada.destinationwidgetsui.screens.journey

import com.meltero.ada.destinationapikit.model.JourneyCard
import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventure
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OperationalStatus
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationwidgetsui.screens.journey.model.StatusData
import com.meltero.ada.destinationwidgetsui.screens.journey.model.WeatherData
import com.meltero.ada.destinationwidgetsui.screens.journey.model.WebcamData
import com.meltero.ada.destinationwidgetsui.util.meterAsKilometer

import java.net.URI

/**
 * Because the class is sealed, every card variant is declared in this file, so a when over
 * ContentCardUiModel can cover all variants without an else branch.
 */
sealed class ContentCardUiModel {

    /**
     * Every companion factory below fills this from JourneyCard.id.
     */
    abstract val cardId: String
    /**
     * This defaults to null in every subclass; of the factories, only the webcam overload sets it,
     * from the webcam's location.
     */
    abstract val location: Location?
    abstract val deepLinkRoute: Route?

    data class TransportationGroupCardUiModel(
        override val cardId: String,
        val transportations: List<TransportationCardUiModel>,
        override val deepLinkRoute: Route?,
        override val location: Location? = null,
    ) : ContentCardUiModel() {

        companion object {
            const val MAX_REQUIRED_TRANSPORTATION_MODELS = 4
        }
    }

    /**
     * This is not a ContentCardUiModel subtype, so it has no card id, location or route of its
     * own; here it appears as an element of TransportationGroupCardUiModel.transportations.
     */
    data class TransportationCardUiModel(
        val title: String,
        val iconUrl: String?,
        val operationalStatus: OperationalStatus?,
    )

    data class RegionCardUiModel(
        override val cardId: String,
        val cardLocale: String?,
        val id: String,
        val regionName: String,
        val statusColor: StatusColor?,
        val statusInfo: String?,
        val weatherData: WeatherData?,
        val webCams: List<WebcamData>,
        val slopes: List<StatusData>,
        val lifts: List<StatusData>,
        val transportations: List<StatusData>,
        override val deepLinkRoute: Route?,
        override val location: Location? = null,
    ) : ContentCardUiModel() {

        /**
         * These lists are filtered once, at construction, and keep every OPEN entry. That includes
         * entries whose category or type is not a slope, which init skips when building the slope
         * stats, so availableSlopes.size can differ from the sum of the available counts.
         */
        val availableSlopes = slopes.filter { it.status == OperationalStatus.OPEN }
        val availableLifts = lifts.filter { it.status == OperationalStatus.OPEN }
        val availableTransportations = transportations.filter { it.status == OperationalStatus.OPEN }

        /**
         * This is computed on first read. A null color and StatusColor.UNKNOW are both treated as
         * unknown.
         */
        val hasKnownStatusColor by lazy {
            statusColor != null && statusColor != StatusColor.UNKNOW
        }

        /**
         * Each of these is assigned exactly once in init. The stats must be set before
         * hasSlopeLength and the info strings read them, and the statement order in init keeps
         * that true.
         */
        val blueSlopeStats: SlopeStats
        val redSlopeStats: SlopeStats
        val blackSlopeStats: SlopeStats

        val hasSlopeLength: Boolean
        val blueSlopeInfo: String
        val redSlopeInfo: String
        val blackSlopeInfo: String

        init {
            // Each line destructures a zeroed SlopeStats into four mutable counters in component
            // order: total count, open count, total length, open length. Reordering the SlopeStats
            // fields would silently swap these counters.
            var (totalTotalBlueSlopesCount, availableTotalBlueSlopesCount, totalBlueSlopesLength, availableBlueSlopesLength) = SlopeStats(0, 0, 0, 0)
            var (totalTotalRedSlopesCount, availableTotalRedSlopesCount, totalRedSlopesLength, availableRedSlopesLength) = SlopeStats(0, 0, 0, 0)
            var (totalTotalBlackSlopesCount, availableTotalBlackSlopesCount, totalBlackSlopesLength, availableBlackSlopesLength) = SlopeStats(0, 0, 0, 0)

            slopes.forEach { status ->
                val category = status.category
                val type = status.type
                // An entry counts only when both its category and its type are slope variants; any
                // other entry is ignored by every counter.
                if (category is StatusData.StatusCategory.Slope && type is StatusData.StatusDataType.Slope) {
                    // A missing length adds 0 but still counts the slope. For example, blue slopes
                    // with lengths 1000, null and 2000 give count 3 and length 3000. If all three
                    // blue lengths were null, the result would be count 3 and length 0, which
                    // turns hasSlopeLength false for every difficulty.
                    val slopeLength = type.length?.toInt() ?: 0
                    val difficulty = category.slopeDifficulty
                    // Difficulties other than EASY, INTERMEDIATE and DIFFICULT fall through to
                    // else and are left out of all three stats.
                    when (difficulty) {
                        StatusData.SlopeDifficulty.EASY -> {
                            totalBlueSlopesLength += slopeLength
                            totalTotalBlueSlopesCount += 1
                            // Only OPEN adds to the available figures; any other status, including
                            // null, counts toward the totals only.
                            if (status.status == OperationalStatus.OPEN) {
                                availableBlueSlopesLength += slopeLength
                                availableTotalBlueSlopesCount += 1
                            }
                        }

                        StatusData.SlopeDifficulty.INTERMEDIATE -> {
                            totalRedSlopesLength += slopeLength
                            totalTotalRedSlopesCount += 1
                            if (status.status == OperationalStatus.OPEN) {
                                availableRedSlopesLength += slopeLength
                                availableTotalRedSlopesCount += 1
                            }
                        }

                        StatusData.SlopeDifficulty.DIFFICULT -> {
                            totalBlackSlopesLength += slopeLength
                            totalTotalBlackSlopesCount += 1
                            if (status.status == OperationalStatus.OPEN) {
                                availableBlackSlopesLength += slopeLength
                                availableTotalBlackSlopesCount += 1
                            }
                        }

                        else -> Unit
                    }
                }
            }

            blueSlopeStats = SlopeStats(
                totalTotalBlueSlopesCount,
                availableTotalBlueSlopesCount,
                totalBlueSlopesLength,
                availableBlueSlopesLength
            )

            redSlopeStats = SlopeStats(
                totalTotalRedSlopesCount,
                availableTotalRedSlopesCount,
                totalRedSlopesLength,
                availableRedSlopesLength
            )

            blackSlopeStats = SlopeStats(
                totalTotalBlackSlopesCount,
                availableTotalBlackSlopesCount,
                totalBlackSlopesLength,
                availableBlackSlopesLength
            )

            // Lengths are shown only if every difficulty that has slopes also has a known length
            hasSlopeLength =
                ((blueSlopeStats.totalSlopesCount == 0 || blueSlopeStats.totalSlopesLength > 0)
                        && (redSlopeStats.totalSlopesCount == 0 || redSlopeStats.totalSlopesLength > 0)
                        && (blackSlopeStats.totalSlopesCount == 0 || blackSlopeStats.totalSlopesLength > 0))

            // Because hasSlopeLength is shared, all three strings use the same unit. When it is
            // true, the text is the open and total lengths, each passed through meterAsKilometer,
            // followed by " km". When it is false, the text is counts, for example "2/3" for two
            // open blue slopes out of three.
            blueSlopeInfo =
                if (hasSlopeLength) "${blueSlopeStats.availableSlopesLength.meterAsKilometer}/${blueSlopeStats.totalSlopesLength.meterAsKilometer} km" else "${blueSlopeStats.availableSlopesCount}/${blueSlopeStats.totalSlopesCount}"
            redSlopeInfo =
                if (hasSlopeLength) "${redSlopeStats.availableSlopesLength.meterAsKilometer}/${redSlopeStats.totalSlopesLength.meterAsKilometer} km" else "${redSlopeStats.availableSlopesCount}/${redSlopeStats.totalSlopesCount}"
            blackSlopeInfo =
                if (hasSlopeLength) "${blackSlopeStats.availableSlopesLength.meterAsKilometer}/${blackSlopeStats.totalSlopesLength.meterAsKilometer} km" else "${blackSlopeStats.availableSlopesCount}/${blackSlopeStats.totalSlopesCount}"
        }

        /**
         * The field order must stay in step with the destructuring declarations at the top of
         * init.
         */
        data class SlopeStats(
            val totalSlopesCount: Int,
            val availableSlopesCount: Int,
            val totalSlopesLength: Int,
            val availableSlopesLength: Int
        )
    }

    /**
     * This holds fully built region cards, so each region's slope stats are already computed when
     * the group is created.
     */
    data class RegionGroupCardUiModel(
        override val cardId: String,
        val regions: List<RegionCardUiModel>,
        override val deepLinkRoute: Route?,
        override val location: Location? = null,
    ) : ContentCardUiModel()

    data class WeatherCardUiModel(
        override val cardId: String,
        val cardLocale: String?,
        val weatherData: WeatherData,
        override val deepLinkRoute: Route?,
        override val location: Location? = null,
    ) : ContentCardUiModel()

    /**
     * mapCenter is required and separate from location, which still defaults to null.
     */
    data class MapCardUiModel(
        override val cardId: String,
        val mapCenter: Location,
        val radiusKilometer: Double,
        override val deepLinkRoute: Route?,
        override val location: Location? = null,
    ) : ContentCardUiModel()

    data class StaticCardUiModel(
        override val cardId: String,
        val cardLocale: String?,
        val title: String,
        val subtitle: String,
        val teaserImageUrl: String?,
        val teaserText: String,
        override val deepLinkRoute: Route?,
        override val location: Location? = null,
        val isVideo: Boolean = false,
        val isWebcam: Boolean = false
    ) : ContentCardUiModel() {

        /**
         * A video card always hides the teaser content. A non-video card hides it only when both
         * subtitle and teaserText are blank, and whitespace-only text counts as blank.
         */
        val hideTeaserContentView = (subtitle.isBlank() && teaserText.isBlank()) || isVideo
        val hideSubtitle = subtitle.isBlank()
        /**
         * The play image is shown only on video cards.
         */
        val hidePlayImageView = !isVideo

        companion object {

            /**
             * This builds a card from the JourneyCard's own texts, using the caller's route. When
             * isVideo is true, the teaser content is hidden and the play image is shown.
             */
            fun card(
                journeyCard: JourneyCard,
                route: Route?,
                isVideo: Boolean
            ) = StaticCardUiModel(
                cardId = journeyCard.id,
                cardLocale = journeyCard.contents.firstOrNull()?.locale,
                title = journeyCard.title ?: "",
                subtitle = journeyCard.subtitle ?: "",
                teaserImageUrl = journeyCard.teaserImageUrl,
                teaserText = journeyCard.teaserText ?: "",
                deepLinkRoute = route,
                isVideo = isVideo
            )

            /**
             * The title comes from the JourneyCard. The subtitle is also the JourneyCard title
             * when isOvertakeTitle is true; otherwise it is the webcam's localized frontend title,
             * and it is empty if the chosen value is null. The image, route and location all come
             * from the webcam, and isWebcam is set to true.
             */
            fun card(
                journeyCard: JourneyCard,
                webcamGroupId: String,
                webcam: Webcam,
                liveMenuString: String?,
                isOvertakeTitle: Boolean = false,
            ) = StaticCardUiModel(
                cardId = journeyCard.id,
                cardLocale = journeyCard.contents.firstOrNull()?.locale,
                title = journeyCard.title ?: "",
                subtitle = (if (isOvertakeTitle) journeyCard.title else webcam.frontendTitle?.getLocalized())
                    ?: "",
                teaserImageUrl = webcam.fullSizeURL,
                teaserText = liveMenuString ?: "",
                deepLinkRoute = DestinationRoute.webcam(webcamGroupId, webcam.id),
                location = webcam.location,
                isWebcam = true
            )

            /**
             * The subtitle is the adventure's localized frontend title, and the route opens that
             * adventure by its id. The image comes from the caller rather than from the adventure.
             */
            fun card(
                journeyCard: JourneyCard,
                adventure: MyMomentsAdventure,
                imageUrl: String?,
                liveMenuString: String?,
            ) = StaticCardUiModel(
                cardId = journeyCard.id,
                cardLocale = journeyCard.contents.firstOrNull()?.locale,
                title = journeyCard.title ?: "",
                subtitle = adventure.frontendTitle?.getLocalized() ?: "",
                teaserImageUrl = imageUrl,
                teaserText = liveMenuString ?: "",
                deepLinkRoute = DestinationRoute.gamificationAdventure(adventure.id)
            )

            /**
             * All three texts are empty, so hideTeaserContentView and hideSubtitle are true and
             * the card shows only the image. The route is built from the same imageUrl that is
             * used as the teaser image.
             */
            fun card(
                journeyCard: JourneyCard,
                imageUrl: String?,
            ) = StaticCardUiModel(
                cardId = journeyCard.id,
                cardLocale = journeyCard.contents.firstOrNull()?.locale,
                title = "",
                subtitle = "",
                teaserImageUrl = imageUrl,
                teaserText = "",
                deepLinkRoute = DestinationRoute.imagesByUri(URI.create(imageUrl))
            )
        }
    }
}
