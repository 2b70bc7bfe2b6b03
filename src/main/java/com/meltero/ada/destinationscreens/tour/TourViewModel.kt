/*
 * Turns one tour's content into the LiveData streams a tour detail screen observes. The tour is
 * loaded once on the IO dispatcher. The title, top flag and highlights are mapped from it. Route
 * info, best time, offer button, description and elevation chart are each built by switchMap in
 * their own coroutine, and each emits nothing when a lookup yields null. Hero assets and tour
 * details load straight from the content id. The nested Factory builds the model from the screen
 * environment, and the companion formatter turns chart axis values into labels.
 */
package com.meltero.ada.destinationscreens.tour

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationcontentkit.entity.ParametrizedAsset
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Tour
import com.meltero.ada.destinationcontentkit.repository.AssetRepository
import com.meltero.ada.destinationcontentkit.repository.BestTimeRepository
import com.meltero.ada.destinationcontentkit.repository.LinkRepository
import com.meltero.ada.destinationcontentkit.repository.OfferMenuRepository
import com.meltero.ada.destinationcontentkit.repository.ProductRepository
import com.meltero.ada.destinationcontentkit.repository.RouteInfoGroupRepository
import com.meltero.ada.destinationcontentkit.repository.RouteInfoTypeRepository
import com.meltero.ada.destinationcontentkit.repository.TicketRepository
import com.meltero.ada.destinationcontentkit.repository.TourRepository
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.screens.LikeableViewModel
import com.meltero.ada.destinationwidgetsui.screens.offermenu.OfferButtonViewItem
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoGroupViewItem
import com.meltero.ada.destinationwidgetsui.screens.tour.viewitem.RouteInfoGroupViewItemFactory
import com.meltero.ada.destinationwidgetsui.views.chart.AnnotatedLineChartViewModel
import com.meltero.ada.destinationwidgetsui.views.chart.AnnotatedLineChartViewModelImpl
import com.meltero.ada.destinationwidgetsui.views.chart.ChartAnnotationFormatter
import com.meltero.ada.destinationwidgetsui.views.chart.Coordinate
import com.meltero.ada.destinationwidgetsui.widget.description.DescriptionViewItem
import com.meltero.ada.destinationwidgetsui.widget.tour.TourDetailViewItem
import java.util.Locale
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers

class TourViewModel(
    override val contentId: String,
    tourRepository: TourRepository,
    routeInfoGroupRepository: RouteInfoGroupRepository,
    routeInfoTypeRepository: RouteInfoTypeRepository,
    ticketRepository: TicketRepository,
    productRepository: ProductRepository,
    offerMenuRepository: OfferMenuRepository,
    linkRepository: LinkRepository,
    bestTimeRepository: BestTimeRepository,
    assetRepository: AssetRepository,
    likeRepository: LikeRepository,
    userRepository: UserRepository,
    eventsRepository: EventsRepository,
    private val contentViewItemParser: ContentViewItemParser
) : LikeableViewModel(likeRepository, userRepository, eventsRepository) {

    /**
     * When the repository returns null, the block returns before emitting, so this LiveData never
     * gets a value and none of the streams mapped or switch-mapped from it emit either.
     */
    private val tour: LiveData<Tour> = liveData(Dispatchers.IO) {
        emit(tourRepository.single(contentId) ?: return@liveData)
    }

    /**
     * A tour without a title shows an empty string rather than no value.
     */
    val title: LiveData<String> = tour.map { it.title?.getLocalized() ?: "" }
    val heroAssets: LiveData<List<ParametrizedAsset>> = liveData(Dispatchers.IO) {
        emit(tourRepository.heroAssets(contentId))
    }

    /**
     * A null topTour flag is treated as not top.
     */
    val isTop: LiveData<Boolean> = tour.map { it.topTour ?: false }

    val routeInfoGroupViewItem: LiveData<RouteInfoGroupViewItem> = tour.switchMap { tour ->
        liveData(Dispatchers.IO) {
            // A missing routeInfoGroupId and a null factory result both end the block without
            // emitting, so observers see no value instead of a placeholder.
            emit(RouteInfoGroupViewItemFactory.create(
                tour.routeInfoGroupId ?: return@liveData,
                routeInfoGroupRepository, routeInfoTypeRepository, assetRepository
            )
                ?: return@liveData)
        }
    }

    val bestTime: LiveData<BestTime> = tour.switchMap { tour ->
        liveData(Dispatchers.IO) {
            // As with route info, a missing bestTimeId or an unknown best time leaves this stream
            // without a value.
            emit(bestTimeRepository.singleBestTime(tour.bestTimeId ?: return@liveData)
                ?: return@liveData)
        }
    }

    val offerButtonViewItem: LiveData<OfferButtonViewItem> = tour.switchMap { tour ->
        liveData(Dispatchers.IO) {
            emit(
                OfferButtonViewItem.create(
                    tour,
                    ticketRepository,
                    productRepository,
                    offerMenuRepository,
                    linkRepository
                )
                    ?: return@liveData
            )
        }
    }

    /**
     * Missing tags give an empty list, so the highlights section always gets a list once the tour
     * has loaded.
     */
    val highlights: LiveData<List<String>> = tour.map { tour ->
        tour.tags?.getLocalized() ?: listOf()
    }

    val description: LiveData<DescriptionViewItem> = tour.switchMap { tour ->
        liveData(Dispatchers.Default) {
            emit(
                DescriptionViewItem.create(
                    tour,
                    contentViewItemParser
                ) ?: return@liveData
            )
        }
    }

    val lineChartViewModel: LiveData<AnnotatedLineChartViewModel> = tour.switchMap { tour ->
        liveData(Dispatchers.Default) {
            // A route needs at least two decoded points to draw a line, so a missing polyline or a
            // single point produces no chart at all.
            val locations = tour.polyline?.decodeWgs84() ?: return@liveData
            if (locations.size < 2) {
                return@liveData
            }
            // Cumulative distance along the route (km) against altitude
            var distance: Double = 0.0
            // Null only for the first point, so the first coordinate sits at distance 0.
            var lastLocation: Location? = null
            // The mapping lambda updates distance and lastLocation as it goes, so it depends on
            // map visiting the points in list order.
            emit(AnnotatedLineChartViewModelImpl(locations.map { location ->
                if (lastLocation != null) {
                    // Location.distanceTo returns metres, so distance holds metres until it is
                    // divided by 1000 below. Example: legs of 400 m and 800 m give x values 0, 0.4
                    // and 1.2.
                    distance += lastLocation!!.distanceTo(location)
                }
                lastLocation = location

                Coordinate(
                    distance / 1000,
                    location.altitude
                )
            }, CHART_ANNOTATION_FORMATTER))
        }
    }

    val tourDetails: LiveData<List<TourDetailViewItem>> = liveData(Dispatchers.IO) {
        // A detail missing either its localized title or its rich text is dropped rather than
        // shown half empty.
        emit(tourRepository.tourDetails(contentId).mapNotNull { detail ->
            TourDetailViewItem(
                detail.frontendTitle?.getLocalized() ?: return@mapNotNull null,
                detail.contentRichTextDocument?.getLocalized() ?: return@mapNotNull null
            )
        })
    }

    /**
     * The tourId passed here becomes the view model's contentId.
     */
    class Factory(
        private val tourId: String,
        private val environment: DestinationScreensEnvironment
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // This check is what makes the unchecked cast of the result to T below hold.
            if (!modelClass.isAssignableFrom(TourViewModel::class.java)) {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }
            return TourViewModel(
                tourId,
                environment.contentRepositories.tour,
                environment.contentRepositories.routeInfoGroup,
                environment.contentRepositories.routeInfoType,
                environment.contentRepositories.ticket,
                environment.contentRepositories.product,
                environment.contentRepositories.offerMenu,
                environment.contentRepositories.link,
                environment.contentRepositories.bestTime,
                environment.contentRepositories.asset,
                environment.syncingLikeRepository,
                environment.userWithBelberoRepository,
                environment.eventsRepository,
                ContentViewItemParser(environment.contentRepositories, environment.configuration)
            ) as T
        }
    }

    companion object {
        private val CHART_ANNOTATION_FORMATTER =
            object : ChartAnnotationFormatter {
                override fun formatX(x: Double, dimM: String, dimKM: String): String {
                    return "${
                        if (x < 1) {
                            (x * 1000).toInt()
                        } else if (floor(x) == x) {
                            x.toInt()
                        } else {
                            "%.1f".format(Locale.ROOT, x).toDouble()
                        }
                    } ${
                        if (x >= 1) {
                            dimKM
                        } else {
                            dimM
                        }
                    }"
                }

                // Altitude is truncated toward zero, so 512.8 is labelled "512" with dimM.
                override fun formatY(y: Double, dimM: String) = "${y.toInt()} $dimM"
            }
    }
}
