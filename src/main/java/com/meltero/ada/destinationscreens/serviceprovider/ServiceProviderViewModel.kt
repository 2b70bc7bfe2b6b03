/*
 * Loads one service provider by id in a single coroutine started at construction and turns its
 * content into screen state for the service provider screen. Shared fields from the base view
 * model (_state, _galleryAssets) get the title, hero assets, tags, description, important
 * information, contact info, FAQ and price list. _serviceProviderState gets the grouped info, and
 * _skiResortState gets the ski resort sections when the provider links to a ski resort extension.
 * Each section is written as soon as it is built, so observers see the state fill in step by step.
 * If the provider cannot be found, every state keeps its default.
 */
package com.meltero.ada.destinationscreens.serviceprovider

import android.app.Application
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.meltero.ada.destinationapikit.repository.EventsRepository
import com.meltero.ada.destinationapikit.repository.LikeRepository
import com.meltero.ada.destinationconfiguration.configuration.Configurations
import com.meltero.ada.destinationcontentkit.entity.OfferButton
import com.meltero.ada.destinationcontentkit.entity.localized.getLocalized
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProvider
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResort
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.repository.ServiceProviderExtensionSkiResortRepository
import com.meltero.ada.destinationcontentkit.repository.ServiceProviderRepository
import com.meltero.ada.destinationfoundationkit.extensions.update
import com.meltero.ada.destinationfoundationkit.util.LocationTracker
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationuser.repository.UserRepository
import com.meltero.ada.destinationwidgetsui.content.ContentViewItem
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemParser
import com.meltero.ada.destinationwidgetsui.screens.journey.CardGroupUiModel
import com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel
import com.meltero.ada.destinationwidgetsui.screens.journey.asJourneyCard
import com.meltero.ada.destinationwidgetsui.screens.journey.updateTitleIfBlank
import com.meltero.ada.destinationwidgetsui.screens.product.ProductServiceProviderBaseViewModel
import com.meltero.ada.destinationwidgetsui.screens.serviceprovider.ServiceProviderInfoGroupItems
import com.meltero.ada.destinationwidgetsui.widget.serviceproviderinfo.ServiceProviderInfoViewItem
import kotlinx.coroutines.launch

/**
 * The constructor passes most dependencies to ProductServiceProviderBaseViewModel and keeps the
 * rest for its own sections; the currency is taken from the shop payment configuration.
 */
class ServiceProviderViewModel(
    private val application: Application,
    internal val serviceProviderId: String,
    private val serviceProviderRepository: ServiceProviderRepository,
    private val serviceProviderExtensionSkiResortRepository: ServiceProviderExtensionSkiResortRepository,
    likeRepository: LikeRepository,
    userRepository: UserRepository,
    private val contentRepositories: ContentRepositories,
    payment: Configurations.Configuration.Shop.Payment,
    eventsRepository: EventsRepository,
    contentViewItemParser: ContentViewItemParser,
    internal val resources: Resources,
    private val locationTracker: LocationTracker,
    private val configuration: Configurations.Configuration,
    mapEnabled: Boolean
) : ProductServiceProviderBaseViewModel(
    serviceProviderId, contentRepositories, payment.currency, contentViewItemParser, mapEnabled, likeRepository, userRepository, eventsRepository
) {

    /**
     * Starts with an empty groupedInfo list, which is what observers see until init has loaded the
     * grouped info.
     */
    private val _serviceProviderState = MutableLiveData(ServiceProviderState())

    /**
     * The field is a var, so updates may change the existing instance instead of copying it.
     */
    data class ServiceProviderState(
        var groupedInfo: List<ServiceProviderInfoGroupItems> = emptyList()
    )

    /**
     * Maps the repository's business hours LiveData through setupBusinessHourState, so every new
     * emission from the repository produces a fresh business hours state.
     */
    override fun getBusinessHours() = serviceProviderRepository.businessHoursForServiceProvider(serviceProviderId).map {
        setupBusinessHourState(it)
    }
    /**
     * Holds isPresent = false and empty sections until setupServiceProviderExtension finds a ski
     * resort.
     */
    private val _skiResortState = MutableLiveData(SkiResortState())
    val serviceProviderState: LiveData<ServiceProviderState>
        get() = _serviceProviderState

    val skiResortState: LiveData<SkiResortState>
        get() = _skiResortState

    /**
     * All loading runs in viewModelScope, so it stops when the view model is cleared. The steps
     * run one after another because each suspend call finishes before the next section starts.
     */
    init {
        viewModelScope.launch {
            // A missing provider ends the coroutine here, and none of the later sections are
            // loaded.
            val serviceProvider = serviceProviderRepository.single(serviceProviderId) ?: return@launch
            // title state
            val title = serviceProvider.title?.getLocalized() ?: ""
            // The title falls back to an empty string when the provider has no title or no
            // localized value.
            _state.update { state -> ServiceProviderBasicInfoUpdate(title, serviceProvider, this@ServiceProviderViewModel)(state) }
            // hero asset
            _galleryAssets.value = serviceProviderRepository.heroAssetsForServiceProvider(serviceProviderId)
            // Tags
            val tags = serviceProviderRepository.productTagsForServiceProvider(serviceProviderId)
            // Tags without a localized title are dropped, not shown as blanks.
            val tagTitles = tags.mapNotNull { it.title?.getLocalized() }
            _state.update { state -> ProductTagsUpdate(tagTitles)(state) }
            // description state
            setupDescriptionState(serviceProvider)?.let {
                // The description is only written when setupDescriptionState returns a value, so a
                // missing description leaves the earlier state untouched.
                _state.update { state -> DescriptionUpdate(it)(state) }
            }
            // important information
            setupImportantInformationViewItems(serviceProvider)?.let {
                // Same pattern: a null result from the important information parser skips the
                // update.
                _state.update { state -> ImportantInformationUpdate(it)(state) }
            }
            // grouped info
            _serviceProviderState.update { state -> GroupedInfoUpdate(setupInfoViewItems(serviceProviderId))(state) }

            // contact info state
            val info = serviceProviderRepository.contactInfoForServiceProvider(serviceProviderId)
            // The provider's location goes into the contact info state together with the contact
            // info from the repository.
            val contactInfoState = setupContactInfoState(info, serviceProvider.location)
            _state.update { state -> ContactInfoUpdate(contactInfoState)(state) }
            // faq state
            val faqState = setupFaq(serviceProvider.faqGroupId)
            _state.update { state -> FaqsUpdate(faqState)(state) }

            // price list state
            setupPriceList(serviceProviderId, false)?.let { priceListState ->
                _state.update { state -> PriceListUpdate(priceListState)(state) }
            }

            // Ski resort sections are only attempted when the provider has an extension id, which
            // is passed as the receiver of run.
            serviceProvider.serviceProviderExtensionId?.run {
                setupServiceProviderExtension(this)
            }
        }
    }

    /**
     * Each section field stays null or empty unless its loader produced at least one card or
     * value; isPresent only says that a ski resort extension was found.
     */
    data class SkiResortState(
        var isPresent: Boolean = false,
        var belberoAttractionsTitle: String? = null,
        var belberoAttractions: List<String> = emptyList(),
        var competitions: CardGroupUiModel? = null,
        var weather: CardGroupUiModel? = null,
        var webcams: CardGroupUiModel? = null,
        var panoramaMap: CardGroupUiModel? = null,
        var snowInformationUiModel: SnowInformationUiModel? = null,
        var liftsAndSlopesUiModel: LiftsAndSlopesUiModel? = null
    )

    /**
     * The provider entity itself is returned as the offer button, so a missing provider gives
     * null.
     */
    override suspend fun getOfferButton(): OfferButton? = serviceProviderRepository.single(serviceProviderId)

    /**
     * Each group becomes one ServiceProviderInfoGroupItems. Each reference resolves its icon
     * through the asset repository and yields null when there is no iconId, no asset or no
     * localized URL. A missing description becomes an empty string.
     */
    private suspend fun setupInfoViewItems(serviceProviderId: String): List<ServiceProviderInfoGroupItems> {
        val groupedItems = serviceProviderRepository.groupedServiceProviderInfo(serviceProviderId)
        return groupedItems.map { group ->
            ServiceProviderInfoGroupItems(
                group.title?.getLocalized(),
                group.references.map {
                    ServiceProviderInfoViewItem(
                        it.iconId?.let { iconId ->
                            contentRepositories.asset.singleAsset(iconId)?.url?.getLocalized()
                        },
                        it.frontendTitle?.getLocalized(),
                        it.description?.getLocalized() ?: ""
                    )
                }
            )
        }
    }

    /**
     * Returns null when the provider has no important information document or no localized version
     * of it. Otherwise it parses the document with a parser built here from contentRepositories
     * and configuration.
     */
    private suspend fun setupImportantInformationViewItems(serviceProvider: ServiceProvider): List<ContentViewItem>? {
        return serviceProvider.importantInformationRichTextDocument?.run {
            getLocalized()?.let { document ->
                ContentViewItemParser(contentRepositories, configuration).parse(document)
            }
        }
    }

    /**
     * If the extension id does not resolve to a ski resort, the method returns early and isPresent
     * stays false. Otherwise the sections are filled in this fixed order, and each section sets
     * only its own field.
     */
    private suspend fun setupServiceProviderExtension(serviceProviderExtensionId: String) {
        val skiResort = serviceProviderExtensionSkiResortRepository.single(serviceProviderExtensionId) ?: return
        _skiResortState.update { it.isPresent = true }
        setupBelberoAttractions(skiResort)
        setupLiftsAndSlopes(skiResort)
        setupSnowInformation(skiResort)
        setupCompetitions(skiResort.id)
        setupWeather(skiResort.id)
        setupWebcams(skiResort.id)
        setupPanoramaMap(skiResort.id)
    }

    /**
     * Builds the attraction lines in a fixed order. Only values present on the resort are added,
     * and the section title is set even when the list ends up empty.
     */
    private fun setupBelberoAttractions(skiResort: ServiceProviderExtensionSkiResort) {
        val belberoAttractions = mutableListOf<String>()
        addAttraction(skiResort.skimovie, R.string.skimovieN, belberoAttractions)
        addAttraction(skiResort.photoTrap, R.string.photoTrap, belberoAttractions)
        addAttraction(skiResort.speedcheck, R.string.speedcheck, belberoAttractions)
        addAttraction(skiResort.photoPoint, R.string.photoPoint, belberoAttractions)
        addAttraction(skiResort.photoprint, R.string.photoprint, belberoAttractions)
        addAttraction(skiResort.belberoAttractionOthers, R.string.belberoAttractionOthers, belberoAttractions)
        _skiResortState.update {
            it.apply {
                belberoAttractionsTitle = resources.getString(R.string.belberoAttractions)
                this.belberoAttractions = belberoAttractions
            }
        }
    }

    /**
     * A null value adds nothing. Otherwise the value is cut to an Int (2.9 becomes 2) and
     * formatted into the given string resource.
     */
    private fun addAttraction(value: Double?, texRes: Int, belberoAttractions: MutableList<String>) {
        value?.let { belberoAttractions.add(resources.getString(texRes, it.toInt())) }
    }

    /**
     * The view model is passed into LiftsAndSlopesUpdate, which can reach internal members such as
     * getSlopesInKm and resources.
     */
    private fun setupLiftsAndSlopes(skiResort: ServiceProviderExtensionSkiResort) {
        _skiResortState.update { state -> LiftsAndSlopesUpdate(skiResort, this@ServiceProviderViewModel)(state) }
    }

    /**
     * Cuts the distance to whole kilometres before formatting, so 12.9 becomes "12" inside the km
     * string, and null stays null.
     */
    internal fun getSlopesInKm(value: Double?): String? {
        return value?.let {
            application.applicationContext.getString(R.string.value_Distance_KM, it.toInt().toString())
        }
    }

    /**
     * Valley and mountain snow heights are formatted on their own, so either may be null. The last
     * update time is reduced to its date and shown as that date's text form.
     */
    private fun setupSnowInformation(skiResort: ServiceProviderExtensionSkiResort) {
        _skiResortState.update {
            it.apply {
                snowInformationUiModel = SnowInformationUiModel(
                    getSnowInCm(skiResort.snowHeightValley),
                    getSnowInCm(skiResort.snowHeightMountain),
                    skiResort.snowType?.getLocalized(),
                    skiResort.snowTypeLastUpdate?.toLocalDate()?.run { this.toString() }
                )
            }
        }
    }

    /**
     * Like getSlopesInKm but with the centimetre resource: 85.6 becomes "85".
     */
    private fun getSnowInCm(value: Double?): String? {
        return value?.let {
            application.applicationContext.getString(R.string.___cm, it.toInt().toString())
        }
    }

    /**
     * Each active competition is looked up as an adventure. Entries that are missing or cannot
     * become a journey card are skipped, and the card subtitle is used as the menu string. For
     * example, three competitions with one missing adventure give two groups.
     */
    private suspend fun setupCompetitions(skiResortId: String) {
        val competitions = contentRepositories.serviceProviderExtensionSkiResort.activeAdventuresForServiceProviderExtensionSkiResort(skiResortId)
        if (competitions.isEmpty()) return
        val cardGroupUiModels = mutableListOf<CardGroupUiModel>()
        competitions.forEach { competition ->
            val competitionCardGroup = contentRepositories.myMomentsAdventure.single(competition.id)
            competitionCardGroup?.asJourneyCard?.let { card ->
                val competitionCardGroupUiModels = CardGroupUiModel.resolve(card, contentRepositories, locationTracker, card.subtitle.orEmpty())
                cardGroupUiModels.add(competitionCardGroupUiModels)
            }
        }
        // Merging keeps only the first card of each group under the Competitions title, and the
        // state is written only when at least one card survives.
        val cardGroupUiModel = mergeCardGroupUiModels(cardGroupUiModels, resources.getString(R.string.Competitions))
        if (cardGroupUiModel.contentCardUiModels.isNotEmpty()) {
            _skiResortState.update { state -> CompetitionsUpdate(cardGroupUiModel)(state) }
        }
    }

    /**
     * isOvertakeTitle is based on how many weather groups the repository returned, not on how many
     * resolved. So two groups where only one resolves still pass true.
     */
    private suspend fun setupWeather(skiResortId: String) {
        val weatherGroups = contentRepositories.serviceProviderExtensionSkiResort.weatherForServiceProviderExtensionSkiResort(skiResortId)
        if (weatherGroups.isEmpty()) return
        val cardGroupUiModels = mutableListOf<CardGroupUiModel>()
        weatherGroups.forEach { weatherGroup ->
            val weatherGroup = contentRepositories.weatherGroup.weatherGroup(weatherGroup.id)
            weatherGroup?.asJourneyCard?.let { card ->
                val weatherCardGroupUiModels = CardGroupUiModel.resolve(card, contentRepositories, locationTracker, "", isOvertakeTitle = weatherGroups.size > 1)
                cardGroupUiModels.add(weatherCardGroupUiModels)
            }
        }
        // If no group resolves, nothing is written.
        if (cardGroupUiModels.isEmpty()) return
        // With exactly one resolved group, all of its cards are kept and the "weather" title is
        // only filled in when that group's own title is blank. With two or more groups, only the
        // first card of each group is merged under the "weather" title.
        val resultCardGroupUiModel = if (cardGroupUiModels.size > 1) {
            mergeCardGroupUiModels(cardGroupUiModels, resources.getString(R.string.weather))
        } else {
            cardGroupUiModels[0].updateTitleIfBlank(resources.getString(R.string.weather))
        }
        if (resultCardGroupUiModel.contentCardUiModels.isNotEmpty()) {
            _skiResortState.update { state -> WeatherUpdate(resultCardGroupUiModel)(state) }
        }
    }

    /**
     * Same flow as setupWeather, but the menu string is the Live View text and isOvertakeTitle
     * depends on the number of webcam entries returned.
     */
    private suspend fun setupWebcams(skiResortId: String) {
        val webcams = contentRepositories.serviceProviderExtensionSkiResort.webcamsForServiceProviderExtensionSkiResort(skiResortId)
        if (webcams.isEmpty()) return
        val cardGroupUiModels = mutableListOf<CardGroupUiModel>()
        webcams.forEach { webcam ->
            val webcamGroup = contentRepositories.webcamGroup.webcamGroup(webcam.id)
            webcamGroup?.asJourneyCard?.let { card ->
                val webcamCardGroupUiModels = CardGroupUiModel.resolve(
                    journeyCard = card,
                    contentRepositories = contentRepositories,
                    locationTracker = locationTracker,
                    liveMenuString = application.applicationContext.resources.getString(R.string.Live_View), isOvertakeTitle = webcams.size > 1
                )
                cardGroupUiModels.add(webcamCardGroupUiModels)
            }
        }
        if (cardGroupUiModels.isEmpty()) return
        val resultCardGroupUiModel = if (cardGroupUiModels.size > 1) {
            mergeCardGroupUiModels(cardGroupUiModels, resources.getString(R.string.Webcams))
        } else {
            cardGroupUiModels[0].updateTitleIfBlank(resources.getString(R.string.Webcams))
        }
        if (resultCardGroupUiModel.contentCardUiModels.isNotEmpty()) {
            _skiResortState.update { state -> WebcamsUpdate(resultCardGroupUiModel)(state) }
        }
    }

    /**
     * Unlike weather and webcams, panorama maps are always merged, so even a single panorama keeps
     * only its first card under the panoramaMap title.
     */
    private suspend fun setupPanoramaMap(skiResortId: String) {
        val panoramaMap = contentRepositories.serviceProviderExtensionSkiResort.panoramaMapForServiceProviderExtensionSkiResort(skiResortId)
        if (panoramaMap.isEmpty()) return
        val cardGroupUiModels = mutableListOf<CardGroupUiModel>()
        panoramaMap.forEach { panorama ->
            val panoramaMediaAsset = contentRepositories.mediaAsset.singleMediaAsset(panorama.id)
            panoramaMediaAsset?.asJourneyCard?.let { card ->
                val panoramaCardGroupUiModels = CardGroupUiModel.resolve(card, contentRepositories, locationTracker, "")
                cardGroupUiModels.add(panoramaCardGroupUiModels)
            }
        }
        val cardGroupUiModel = mergeCardGroupUiModels(cardGroupUiModels, resources.getString(R.string.panoramaMap))
        if (cardGroupUiModel.contentCardUiModels.isNotEmpty()) {
            _skiResortState.update { state -> PanoramaMapUpdate(cardGroupUiModel)(state) }
        }
    }

    /**
     * Groups with no cards are dropped by getOrNull(0), and every other card after the first is
     * discarded. For example, groups with 2, 0 and 1 cards give a merged group of 2 cards.
     */
    private fun mergeCardGroupUiModels(cardGroupUiModels: List<CardGroupUiModel>, title: String): CardGroupUiModel {
        val contentCardUiModels: List<ContentCardUiModel> = cardGroupUiModels.mapNotNull { it.contentCardUiModels.getOrNull(0) }
        return CardGroupUiModel(title, contentCardUiModels, com.meltero.ada.destinationwidgetsui.R.layout.item_journey_card_group)
    }

    /**
     * Creates ServiceProviderViewModel with the provider id, application and resources it was
     * given, plus repositories and configuration taken from DestinationScreensEnvironment.
     */
    class Factory(
        private val application: Application,
        private val env: DestinationScreensEnvironment,
        private val serviceProviderId: String,
        private val resources: Resources
    ) : ViewModelProvider.Factory {

        /**
         * Only ServiceProviderViewModel or its supertypes are accepted; the unchecked cast is
         * sound because the built instance is assignable to the requested class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(ServiceProviderViewModel::class.java)) {
                val contentRepositories = env.contentRepositories
                @Suppress("UNCHECKED_CAST")
                return ServiceProviderViewModel(
                    application = application,
                    serviceProviderId = serviceProviderId,
                    serviceProviderRepository = contentRepositories.serviceProvider,
                    serviceProviderExtensionSkiResortRepository = contentRepositories.serviceProviderExtensionSkiResort,
                    likeRepository = env.syncingLikeRepository,
                    userRepository = env.userWithBelberoRepository,
                    contentRepositories = contentRepositories,
                    payment = env.configuration.shop.payment,
                    eventsRepository = env.eventsRepository,
                    contentViewItemParser = ContentViewItemParser(contentRepositories, env.configuration),
                    resources = resources,
                    locationTracker = env.locationTracker,
                    configuration = env.configuration,
                    mapEnabled = env.configuration.features.maps
                ) as T
            }

            // Any other requested class fails here instead of returning a wrong type.
            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
