/*
 * Builds each content repository from the DAOs of one ContentDatabase, creating it on first read
 * and then returning that same instance on every later read. Some repositories are built from
 * other repositories of this container rather than only from DAOs, such as mediaAsset, asset,
 * entryIndex, genericGroup and businessHours, so the first read of one property can trigger a
 * chain of further constructions. One UserSegments object is handed by reference into many
 * repositories next to their segment join DAOs. The optional applicationId reaches only
 * ApplicationRepository.
 */
package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.db.ContentDatabase
import com.meltero.ada.destinationuser.repository.UserSegments

/**
 * Constructing this class does no database work. No DAO accessor on contentDatabase is called
 * until a property is first read. applicationId defaults to null and is passed on only at the
 * application property. contentDatabase and userSegments are the only inputs that every repository
 * below is built from, directly or through another repository.
 */
class ContentRepositories(private val contentDatabase: ContentDatabase,
                          private val userSegments: UserSegments,
                          private val applicationId: String? = null) {

    /**
     * Every property uses Kotlin's default lazy mode, which is synchronized. The first reader on
     * any thread runs the block once, concurrent readers wait for it, and later reads return the
     * cached repository. If the block throws, no value is stored and the next read runs the block
     * again.
     */
    val address: AddressRepository by lazy {
        AddressRepository(contentDatabase.addressDao())
    }

    /**
     * Arguments are positional, so their order must follow AccordionRepository's constructor. The
     * same userSegments reference is given to every segment-aware repository in this class; none
     * gets its own copy.
     */
    val accordion: AccordionRepository by lazy {
        AccordionRepository(contentDatabase.accordionDao(),
                            contentDatabase.accordionWithAccordionItemJoinDao(),
                            contentDatabase.accordionWithMarketingSegmentJoinDao(),
                            userSegments)
    }

    /**
     * AccordionRepository above is not given this repository. It reaches accordion items only
     * through its own join DAO, so reading accordion never builds accordionItem.
     */
    val accordionItem: AccordionItemRepository by lazy {
        AccordionItemRepository(contentDatabase.accordionItemDao())
    }

    /**
     * Unlike most segment-aware repositories here, this one gets a user-targeted-content-segments
     * join DAO rather than a marketing-segment join DAO, together with userSegments.
     */
    val customWidget: CustomWidgetRepository by lazy {
        CustomWidgetRepository(contentDatabase.customWidgetDao(),
                               contentDatabase.customWidgetWithUserTargetedContentSegmentsJoinDao(),
                               userSegments)
    }

    /**
     * Reading this property also forces mediaAsset, and mediaAsset forces asset. A first access on
     * a fresh container therefore builds three repositories in this order: asset, then mediaAsset,
     * then this one. mediaAsset is declared further down, which works because lazy blocks resolve
     * other properties only when they run.
     */
    val gamificationAction: GamificationActionRepository by lazy {
        GamificationActionRepository(contentDatabase.gamificationActionDao(),
                contentDatabase.gamificationActionWithCustomerSegmentTagJoinDao(),
                contentDatabase.gamificationActionWithGamificationPreconditionJoinDao(),
                contentDatabase.gamificationActionWithMediaAssetJoinDao(),
                mediaAsset,
                userSegments
        )
    }

    /**
     * Eight positional arguments: six DAOs from contentDatabase, then the shared mediaAsset
     * repository and userSegments. Reordering them must match any change to the constructor's
     * parameter order.
     */
    val gamificationAdventure: GamificationAdventureRepository by lazy {
        GamificationAdventureRepository(contentDatabase.gamificationAdventureDao(),
                contentDatabase.gamificationAdventureWithAdventureTagJoinDao(),
                contentDatabase.gamificationAdventureWithMarketingSegmentTagJoinDao(),
                contentDatabase.gamificationAdventureWithGamificationLevelJoinDao(),
                contentDatabase.gamificationAdventureWithMediaAssetJoinDao(),
                contentDatabase.gamificationAdventureWithServiceProviderJoinDao(),
                mediaAsset,
                userSegments
        )
    }

    /**
     * Award and badge (next) receive the same MediaAssetRepository instance, not separate ones,
     * because both read the single cached mediaAsset property.
     */
    val gamificationAward: GamificationAwardRepository by lazy {
        GamificationAwardRepository(contentDatabase.gamificationAwardDao(), mediaAsset)
    }

    val gamificationBadge: GamificationBadgeRepository by lazy {
        GamificationBadgeRepository(contentDatabase.gamificationBadgeDao(), mediaAsset)
    }

    val gamificationGeofence: GamificationGeofenceRepository by lazy {
        GamificationGeofenceRepository(contentDatabase.gamificationGeofenceDao())
    }

    /**
     * The level repository gets only DAOs. It does not receive gamificationLevelStep, so reading
     * one of the two never constructs the other.
     */
    val gamificationLevel: GamificationLevelRepository by lazy {
        GamificationLevelRepository(contentDatabase.gamificationLevelDao(),
                contentDatabase.gamificationLevelWithGamificationLevelStepJoinDao())
    }

    val gamificationLevelStep: GamificationLevelStepRepository by lazy {
        GamificationLevelStepRepository(contentDatabase.gamificationLevelStepDao(),
                contentDatabase.gamificationLevelStepWithGamificationActionJoinDao())
    }

    val gamificationPrecondition: GamificationPreconditionRepository by lazy {
        GamificationPreconditionRepository(contentDatabase.gamificationPreconditionDao())
    }

    val gamificationQrCode: GamificationQrCodeRepository by lazy {
        GamificationQrCodeRepository(contentDatabase.gamificationQrCodeDao())
    }

    /**
     * The three MyMoments activity, badge and award repositories all share the one mediaAsset
     * instance. MyMomentsAdventureRepository below gets none and works only through DAOs.
     */
    val myMomentsActivity: MyMomentsActivityRepository by lazy {
        MyMomentsActivityRepository(contentDatabase.myMomentsActivityDao(), mediaAsset)
    }
    
    val myMomentsBadge: MyMomentsBadgeRepository by lazy {
        MyMomentsBadgeRepository(contentDatabase.myMomentsBadgeDao(), mediaAsset)
    }

    /**
     * The second argument comes from myMomentsAdventureWithMyMomentsAwardJoinDao(), the same
     * accessor that myMomentsAdventure passes at its fourth argument. Both repositories therefore
     * get their join DAO from one source.
     */
    val myMomentsAward: MyMomentsAwardRepository by lazy {
        MyMomentsAwardRepository(contentDatabase.myMomentsAwardDao(), contentDatabase.myMomentsAdventureWithMyMomentsAwardJoinDao(), mediaAsset)
    }

    val myMomentsAdventure: MyMomentsAdventureRepository by lazy {
        MyMomentsAdventureRepository(contentDatabase.myMomentsAdventureDao(),
                contentDatabase.myMomentsAdventureWithMyMomentsActivityJoinDao(),
                contentDatabase.myMomentsAdventureWithMyMomentsBadgeJoinDao(),
                contentDatabase.myMomentsAdventureWithMyMomentsAwardJoinDao(),
                contentDatabase.myMomentsAdventureWithRegionJoinDao())
    }

    /**
     * Consumed by genericGroup and staticContentPage. Whichever of those is read first builds this
     * repository, and the other then reuses it.
     */
    val entryIndex: EntryIndexRepository by lazy {
        EntryIndexRepository(contentDatabase.entryIndexDao())
    }

    /**
     * Region links to webcams, lifts, transportation and slopes only through join DAOs. No other
     * repository object is passed, so reading region builds nothing else.
     */
    val region: RegionRepository by lazy {
        RegionRepository(contentDatabase.regionDao(),
                contentDatabase.regionWithWebcamJoinDao(),
                contentDatabase.regionWithLiftJoinDao(),
                contentDatabase.regionWithTransportationJoinDao(),
                contentDatabase.regionWithSlopeJoinDao())
    }

    val regionGroup: RegionGroupRepository by lazy {
        RegionGroupRepository(contentDatabase.regionGroupDao(),
                contentDatabase.regionGroupWithRegionJoinDao())
    }

    /**
     * Six DAOs come first, then mediaAsset and userSegments. The marketing-segment DAO here comes
     * from storyWithMarketingSegmentDao(), which is the accessor the code calls for this
     * repository.
     */
    val story: StoryRepository by lazy {
        StoryRepository(contentDatabase.storyDao(), contentDatabase.storyAndAssetJoinDao(),
                contentDatabase.storyAndRegionJoinDao(), contentDatabase.storyAndStoryCategoryJoinDao(),
                contentDatabase.storyAndMediaAssetJoinDao(), contentDatabase.storyWithMarketingSegmentDao(),
                mediaAsset, userSegments)
    }

    val storyCategory: StoryCategoryRepository by lazy {
        StoryCategoryRepository(contentDatabase.storyCategoryDao())
    }

    val asset: AssetRepository by lazy {
        AssetRepository(contentDatabase.assetDao())
    }

    val youtube: YoutubeRepository by lazy {
        YoutubeRepository(contentDatabase.youtubeDao())
    }

    val quote: QuoteRepository by lazy {
        QuoteRepository(contentDatabase.quoteDao())
    }

    /**
     * Here mediaAsset sits between DAO arguments instead of after them. Each constructor call in
     * this class follows its own class's parameter order; there is no shared order to rely on.
     */
    val gallery: GalleryRepository by lazy {
        GalleryRepository(contentDatabase.galleryDao(),
                contentDatabase.galleryWithAssetJoinDao(),
                contentDatabase.galleryWithMediaAssetJoinDao(),
                mediaAsset,
                contentDatabase.galleryWithMarketingSegmentJoinDao(),
                userSegments)
    }

    /**
     * Reading this property builds only this repository. Regions, story categories and marketing
     * segments are reached through the three join DAOs, not through the region or storyCategory
     * repositories.
     */
    val dynamicContentGrid: DynamicContentGridRepository by lazy {
        DynamicContentGridRepository(contentDatabase.dynamicContentGridDao(),
                contentDatabase.dynamicContentGridWithRegionJoinDao(),
                contentDatabase.dynamicContentGridWithStoryCategoryJoinDao(),
                contentDatabase.dynamicContentGridWithMarketingSegmentJoinDao(),
                userSegments)
    }

    val staticContentGrid: StaticContentGridRepository by lazy {
        StaticContentGridRepository(contentDatabase.staticContentGridDao(),
                contentDatabase.staticContentGridJoinStoryDao(),
                contentDatabase.staticContentGridAndProductJoinDao(),
                contentDatabase.staticContentGridWithMarketingSegmentJoinDao(),
                userSegments)
    }

    /**
     * This is one of the most dependent properties. Its first read can build slide, asset,
     * mediaAsset and entryIndex before this repository, if none of them has been read yet. On
     * later reads, or when they were already built, it reuses the cached instances.
     */
    val staticContentPage: StaticContentPageRepository by lazy {
        StaticContentPageRepository(contentDatabase.staticContentPageDao(),
                contentDatabase.staticContentPageJoinAssetDao(),
                contentDatabase.staticContentPageAndHeroAssetJoinDao(),
                contentDatabase.staticContentPageWithMarketingSegmentJoinDao(),
                slide,
                mediaAsset,
                entryIndex,
                userSegments)
    }

    val webcam: WebcamRepository by lazy {
        WebcamRepository(contentDatabase.webcamDao())
    }

    /**
     * The group gets webcams through its join DAO and is not handed the webcam repository above.
     */
    val webcamGroup: WebcamGroupRepository by lazy {
        WebcamGroupRepository(contentDatabase.webcamGroupDao(),
                contentDatabase.webcamGroupAndWebcamJoinDao())
    }

    val uiMenuItem: UiMenuItemRepository by lazy {
        UiMenuItemRepository(contentDatabase.uiMenuItemDao(),
                contentDatabase.uiMenuItemWithMarketingSegmentJoinDao(),
                userSegments)
    }

    /**
     * The fifth argument, uiMenuItemWithMarketingSegmentJoinDao(), is the same accessor used for
     * uiMenuItem just above. UiMenuRepository receives that DAO but not the UiMenuItemRepository
     * instance.
     */
    val uiMenu: UiMenuRepository by lazy {
        UiMenuRepository(contentDatabase.uiMenuDao(),
                contentDatabase.uiMenuAndUiMenuItemDao(),
                contentDatabase.uiMenuAndCustomerSegmentTagJoinDao(),
                contentDatabase.uiMenuWithMarketingSegmentJoinDao(),
                contentDatabase.uiMenuItemWithMarketingSegmentJoinDao(),
                userSegments)
    }

    val weatherInformation: WeatherInformationRepository by lazy {
        WeatherInformationRepository(contentDatabase.weatherInformationDao())
    }

    val weatherItem: WeatherItemRepository by lazy {
        WeatherItemRepository(contentDatabase.weatherItemDao())
    }

    /**
     * The weather chain runs item to day to weather to group, each level linked by its own join
     * DAO. No weather repository is passed into another, so reading weatherGroup builds only
     * WeatherGroupRepository.
     */
    val weatherDay: WeatherDayRepository by lazy {
        WeatherDayRepository(contentDatabase.weatherDayDao(),
                contentDatabase.weatherDayWithWeatherItemDao())
    }

    val weather: WeatherRepository by lazy {
        WeatherRepository(contentDatabase.weatherDao(),
                contentDatabase.weatherWithWeatherDayDao())
    }

    val weatherGroup: WeatherGroupRepository by lazy {
        WeatherGroupRepository(contentDatabase.weatherGroupDao(),
                contentDatabase.weatherGroupWithWeatherDao())
    }

    /**
     * genericGroup is the first argument. Reading transportation builds genericGroup if needed,
     * and that in turn builds entryIndex, even though both are declared further down.
     */
    val transportation: TransportationRepository by lazy {
        TransportationRepository(genericGroup,
                contentDatabase.transportationDao(),
                contentDatabase.transportationWithTransportationJoinDao())
    }

    /**
     * SlopeRepository takes both the slope DAO and slopeMapDao(); these are its only inputs.
     */
    val slope: SlopeRepository by lazy {
        SlopeRepository(contentDatabase.slopeDao(),
                contentDatabase.slopeMapDao())
    }

    val lift: LiftRepository by lazy {
        LiftRepository(contentDatabase.liftDao())
    }

    val interestCard: InterestCardRepository by lazy {
        InterestCardRepository(contentDatabase.interestCardDao())
    }

    /**
     * Ticket reaches acquisition information through a join DAO. The ticketAcquisitionInformation
     * repository further down is not passed here.
     */
    val ticket: TicketRepository by lazy {
        TicketRepository(contentDatabase.ticketDao(),
                contentDatabase.ticketWithProductImageAssetJoinDao(),
                contentDatabase.ticketWithMarketingSegmentJoinDao(),
                contentDatabase.ticketWithTicketAcquisitionInformationJoinDao(),
                userSegments)
    }

    val ticketLink: TicketLinkRepository by lazy {
        TicketLinkRepository(contentDatabase.ticketLinkDao(),
                contentDatabase.ticketLinkWithMarketingSegmentDao(),
                userSegments)
    }

    val ticketInformation: TicketInformationRepository by lazy {
        TicketInformationRepository(contentDatabase.ticketInformationDao(),
                contentDatabase.ticketInformationAndTicketAcquisitionInformationJoinDao())
    }

    /**
     * This is the only repository besides mediaAsset, banner and explainer that receives the asset
     * repository directly. It shares that single AssetRepository instance with them.
     */
    val ticketAcquisitionInformation: TicketAcquisitionInformationRepository by lazy {
        TicketAcquisitionInformationRepository(contentDatabase.ticketAcquisitionInformationDao(),
                contentDatabase.ticketAcquisitionInformationWithAssetJoinDao(),
                asset)
    }

    /**
     * The third DAO joins product categories with other product categories, so parent or child
     * categories are reached through this repository's own DAOs.
     */
    val productCategory: ProductCategoryRepository by lazy {
        ProductCategoryRepository(contentDatabase.productCategoryDao(),
                contentDatabase.productCategoryWithTicketInformationJoinDao(),
                contentDatabase.productCategoryWithProductCategoryJoinDao())
    }

    val leadTime: LeadTimeRepository by lazy {
        LeadTimeRepository(contentDatabase.leadTimeDao())
    }

    /**
     * filterMenuItem and sortMenuItem are declared below. A first read here builds both of them
     * before FilterMenuRepository is constructed.
     */
    val filterMenu: FilterMenuRepository by lazy {
        FilterMenuRepository(contentDatabase.filterMenuDao(),
                contentDatabase.filterMenuWithFilterMenuItemJoinDao(),
                filterMenuItem,
                sortMenuItem)
    }

    /**
     * Value ranges and filter tags come through the two join accessors only. The valueRange and
     * filterTag repositories further down are not passed in.
     */
    val filterMenuItem: FilterMenuItemRepository by lazy {
        FilterMenuItemRepository(contentDatabase.filterMenuItemDao(),
                contentDatabase.filterMenuItemWithValueRangeJoin(),
                contentDatabase.filterMenuItemWithFilterTagJoin())
    }

    val mapMenuItem: MapMenuItemRepository by lazy {
        MapMenuItemRepository(contentDatabase.mapMenuItemDao(),
                contentDatabase.mapMenuItemWithProductCategoryJoinDao())
    }

    val mapMenu: MapMenuRepository by lazy {
        MapMenuRepository(contentDatabase.mapMenuDao(),
                contentDatabase.mapMenuWithMapMenuItemDao())
    }

    val customerSegmentTag: CustomerSegmentTagRepository by lazy {
        CustomerSegmentTagRepository(contentDatabase.customerSegmentTagDao())
    }

    val serviceProviderHighlight: ServiceProviderHighlightRepository by lazy {
        ServiceProviderHighlightRepository(contentDatabase.serviceProviderHighlightDao())
    }

    val serviceProviderInfo: ServiceProviderInfoRepository by lazy {
        ServiceProviderInfoRepository(contentDatabase.serviceProviderInfoDao())
    }

    val mapProvider: MapProviderRepository by lazy {
        MapProviderRepository(contentDatabase.mapProviderDao())
    }

    /**
     * mapGroup reaches maps through its join DAO. The map repository below is not handed in, so
     * reading mapGroup never builds it.
     */
    val mapGroup: MapGroupRepository by lazy {
        MapGroupRepository(contentDatabase.mapGroupDao(),
                contentDatabase.mapGroupWithMapJoinDao(),
                contentDatabase.mapGroupWithMarketingSegmentJoinDao(),
                userSegments)
    }

    val marketingSegment: MarketingSegmentRepository by lazy {
        MarketingSegmentRepository(contentDatabase.marketingSegmentDao())
    }

    /**
     * Like transportation, map takes genericGroup first, so its first read can also build
     * genericGroup and entryIndex.
     */
    val map: MapRepository by lazy {
        MapRepository(genericGroup,
                contentDatabase.mapDao(),
                contentDatabase.mapWithMapProviderJoinDao(),
                contentDatabase.mapWithMarketingSegmentJoinDao(),
                userSegments)
    }

    /**
     * Besides its own DAOs, this takes the service-provider and product business-hours join DAOs.
     * The same cached instance is later handed to both serviceProvider and product.
     */
    val businessHours: BusinessHoursRepository by lazy {
        BusinessHoursRepository(contentDatabase.businessHoursDao(),
                contentDatabase.businessHoursWithBusinessHoursTimeJoinDao(),
                contentDatabase.serviceProviderWithBusinessHoursJoinDao(),
                contentDatabase.productWithBusinessHoursDao())
    }

    val businessHoursTime: BusinessHoursTimeRepository by lazy {
        BusinessHoursTimeRepository(contentDatabase.businessHoursTimeDao())
    }

    /**
     * Depends on entryIndex. It is shared by transportation, map, serviceProvider and faq, so the
     * first of those read constructs it once for all four.
     */
    val genericGroup: GenericGroupRepository by lazy {
        GenericGroupRepository(entryIndex,
                contentDatabase.genericGroupDao(),
                contentDatabase.genericGroupWithReferencesJoinDao())
    }

    val sortParameter: SortParameterRepository by lazy {
        SortParameterRepository(contentDatabase.sortParameterDao())
    }

    /**
     * Also used by filterMenu. Reading filterMenu first builds this repository as a side effect.
     */
    val sortMenuItem: SortMenuItemRepository by lazy {
        SortMenuItemRepository(contentDatabase.sortMenuItemDao(),
                contentDatabase.sortMenuItemWithSortParameterJoinDao())
    }

    val valueRange: ValueRangeRepository by lazy {
        ValueRangeRepository(contentDatabase.valueRangeDao())
    }

    val filterTag: FilterTagRepository by lazy {
        FilterTagRepository(contentDatabase.filterTagDao())
    }

    val contactInfo: ContactInfoRepository by lazy {
        ContactInfoRepository(contentDatabase.contactInfoDao(),
                contentDatabase.contactInfoWithAddressDao())
    }

    val contactInfoType: ContactInfoTypeRepository by lazy {
        ContactInfoTypeRepository(contentDatabase.contactInfoTypeDao())
    }

    val contactInfoGroup: ContactInfoGroupRepository by lazy {
        ContactInfoGroupRepository(contentDatabase.contactInfoGroupDao(),
                contentDatabase.contactInfoGroupWithContactInfoDao())
    }

    val offerMenu: OfferMenuRepository by lazy {
        OfferMenuRepository(contentDatabase.offerMenuDao(),
                contentDatabase.offerMenuWithOfferMenuItemJoinDao())
    }

    val offerMenuItem: OfferMenuItemRepository by lazy {
        OfferMenuItemRepository(contentDatabase.offerMenuItemDao(),
                contentDatabase.offerMenuItemWithMarketingSegmentJoinDao())
    }

    val priceListItem: PriceListItemRepository by lazy {
        PriceListItemRepository(contentDatabase.priceListItemDao())
    }

    val priceList: PriceListRepository by lazy {
        PriceListRepository(contentDatabase.priceListDao(),
                contentDatabase.priceListWithPriceListItemJoinDao())
    }

    val productTag: ProductTagRepository by lazy {
        ProductTagRepository(contentDatabase.productTagDao())
    }

    val productContingent: ProductContingentRepository by lazy {
        ProductContingentRepository(contentDatabase.productContingentDao())
    }

    val productAvailability: ProductAvailabilityRepository by lazy {
        ProductAvailabilityRepository(contentDatabase.productAvailabilityDao(),
                contentDatabase.productAvailabilityWithProductContingentDao())
    }

    /**
     * Eighteen positional arguments. A first read can build genericGroup, entryIndex,
     * serviceProviderInfo, businessHours, mediaAsset and asset, which is six further repositories,
     * before this one exists. The marketing-segment accessor is spelled
     * serviceProviderWithMarketingSegmentjoinDao exactly as called.
     */
    val serviceProvider: ServiceProviderRepository by lazy {
        ServiceProviderRepository(contentDatabase.serviceProviderDao(),
                contentDatabase.serviceProviderWithAssetJoinDao(),
                contentDatabase.serviceProviderWithMediaAssetJoinDao(),
                contentDatabase.serviceProviderWithContactInfoJoinDao(),
                contentDatabase.serviceProviderWithCustomerSegmentTagJoinDao(),
                contentDatabase.serviceProviderWithFilterTagJoinDao(),
                contentDatabase.serviceProviderWithGenericGroupJoinDao(),
                contentDatabase.serviceProviderWithProductCategoryJoinDao(),
                contentDatabase.serviceProviderWithProductTagJoinDao(),
                contentDatabase.serviceProviderWithPriceListJoinDao(),
                contentDatabase.serviceProviderWithRegionJoinDao(),
                contentDatabase.serviceProviderWithStoryCategoryJoinDao(),
                genericGroup,
                serviceProviderInfo,
                businessHours,
                mediaAsset,
                contentDatabase.serviceProviderWithMarketingSegmentjoinDao(),
                userSegments)
    }

    /**
     * This repository gets only DAOs; weather, webcams and panorama maps come through join DAOs
     * rather than the weather or webcam repositories.
     */
    val serviceProviderExtensionSkiResort: ServiceProviderExtensionSkiResortRepository by lazy {
        ServiceProviderExtensionSkiResortRepository(contentDatabase.serviceProviderExtensionSkiResortDao(),
                contentDatabase.serviceProviderExtensionSkiResortWithActiveAdventuresJoinDao(),
                contentDatabase.serviceProviderExtensionSkiResortWithWeatherJoinDao(),
                contentDatabase.serviceProviderExtensionSkiResortWithWebcamsJoinDao(),
                contentDatabase.serviceProviderExtensionSkiResortWithPanoramaMapJoinDao())
    }

    /**
     * The grid and skiResortGrid below have the same six-argument shape: a grid DAO, five join
     * DAOs and userSegments. A parameter change in one constructor does not carry over to the
     * other.
     */
    val adventureGrid: AdventureGridRepository by lazy {
        AdventureGridRepository(contentDatabase.adventureGridDao(),
                contentDatabase.adventureGridWithDynamicContentJoinDao(),
                contentDatabase.adventureGridWithRegionJoinDao(),
                contentDatabase.adventureGridWithContentCategoriesJoinDao(),
                contentDatabase.adventureGridWithFilterTagsJoinDao(),
                contentDatabase.adventureGridWithUserTargetedContentSegmentsJoinDao(),
                userSegments)
    }

    val skiResortGrid: SkiResortGridRepository by lazy {
        SkiResortGridRepository(contentDatabase.skiResortGridDao(),
                contentDatabase.skiResortGridWithDynamicContentJoinDao(),
                contentDatabase.skiResortGridWithRegionJoinDao(),
                contentDatabase.skiResortGridWithContentCategoriesJoinDao(),
                contentDatabase.skiResortGridWithFilterTagsJoinDao(),
                contentDatabase.skiResortGridWithUserTargetedContentSegmentsJoinDao(),
                userSegments)
    }

    /**
     * The eleventh argument is serviceProviderDao(), a DAO and not the ServiceProviderRepository.
     * Reading product therefore builds businessHours, mediaAsset and asset at most, never
     * serviceProvider.
     */
    val product: ProductRepository by lazy {
        ProductRepository(contentDatabase.productDao(),
                contentDatabase.productWithAssetJoinDao(),
                contentDatabase.productWithMediaAssetJoinDao(),
                contentDatabase.productWithCustomerSegmentTagJoinDao(),
                contentDatabase.productWithFilterTagJoinDao(),
                contentDatabase.productWithPriceListJoinDao(),
                contentDatabase.productWithProductAvailabilityJoinDao(),
                contentDatabase.productWithProductCategoriesJoinDao(),
                contentDatabase.productWithSpecialOfferJoinDao(),
                contentDatabase.productWithProductTagJoinDao(),
                contentDatabase.serviceProviderDao(),
                contentDatabase.productWithRegionJoinDao(),
                contentDatabase.productWithStoryCategoriesJoinDao(),
                contentDatabase.productWithContactInfoGroupJoinDao(),
                businessHours,
                mediaAsset,
                contentDatabase.productWithMarketingSegmentJoinDao(),
                userSegments)
    }

    /**
     * FaqRepository shares genericGroup with transportation, map and serviceProvider, so all four
     * work against the same GenericGroupRepository instance.
     */
    val faq: FaqRepository by lazy {
        FaqRepository(contentDatabase.faqDao(), genericGroup)
    }

    val link: LinkRepository by lazy {
        LinkRepository(contentDatabase.linkDao())
    }

    val category: CategoryRepository by lazy {
        CategoryRepository(contentDatabase.categoryDao())
    }

    val status: StatusRepository by lazy {
        StatusRepository(contentDatabase.statusDao())
    }

    /**
     * applicationId is whatever the container was created with. It is null when the constructor's
     * third argument was omitted.
     */
    val application: ApplicationRepository by lazy {
        ApplicationRepository(contentDatabase.applicationDao(), applicationId)
    }

    /**
     * Depends on asset through the trailing named argument. It is passed to fifteen other
     * repositories in this class, so its first construction also fixes the AssetRepository
     * instance they indirectly share.
     */
    val mediaAsset: MediaAssetRepository by lazy {
        MediaAssetRepository(
            contentDatabase.mediaAssetDao(),
            contentDatabase.mediaAssetWithMarketingSegmentJoinDao(),
            userSegments,
            assetRepository = asset
        )
    }

    /**
     * Consumed only by staticContentPage here. SliderRepository below reaches slides through
     * sliderWithSlideJoinDao() and is not given this repository.
     */
    val slide: SlideRepository by lazy {
        SlideRepository(contentDatabase.slideDao())
    }

    val slider: SliderRepository by lazy {
        SliderRepository(contentDatabase.sliderDao(),
                contentDatabase.sliderWithSlideJoinDao(),
                contentDatabase.sliderWithMarketingSegmentJoinDao())
    }

    val alertBar: AlertBarRepository by lazy {
        AlertBarRepository(contentDatabase.alertBarDao())
    }

    val adventureTag: AdventureTagRepository by lazy {
        AdventureTagRepository(contentDatabase.adventureTagDao())
    }

    /**
     * `assetRepository = asset` is a named argument followed by positional ones. Kotlin accepts that only
     * when the named argument sits in its declared position. The `assetRepository` parameter must therefore
     * stay second in BannerRepository's constructor, or this call stops compiling.
     */
    val banner: BannerRepository by lazy {
        // Banner receives asset directly and also mediaAsset, which was itself built with asset.
        // Both references therefore point at the same AssetRepository instance.
        BannerRepository(contentDatabase.bannerDao(),
                assetRepository = asset,
                mediaAsset,
                contentDatabase.bannerWithRegionJoinDao(),
                contentDatabase.bannerWithStoryCategoryJoinDao(),
                contentDatabase.bannerWithMarketingSegmentJoinDao(),
                userSegments)
    }

    val callToActionButton: CallToActionButtonRepository by lazy {
        CallToActionButtonRepository(contentDatabase.callToActionButtonDao(),
                contentDatabase.callToActionButtonWithMarketingSegmentJoinDao(),
                userSegments)
    }

    /**
     * The seventh argument is productWithMarketingSegmentJoinDao(), the same accessor product and
     * productGrid use. Product segment links come from one DAO source across all three
     * repositories.
     */
    val eventGrid: EventGridRepository by lazy {
        EventGridRepository(contentDatabase.eventGridDao(),
                contentDatabase.eventGridWithProductCategoryDao(),
                contentDatabase.eventGridWithProductDao(),
                contentDatabase.eventGridWithRegionDao(),
                contentDatabase.eventGridWithStoryCategoryDao(),
                contentDatabase.eventGridWithMarketingSegmentJoinDao(),
                contentDatabase.productWithMarketingSegmentJoinDao(),
                userSegments)
    }

    /**
     * Mirrors eventGrid's argument layout: grid DAO, four content join DAOs, then the grid and
     * product marketing-segment DAOs and userSegments.
     */
    val productGrid: ProductGridRepository by lazy {
        ProductGridRepository(contentDatabase.productGridDao(),
                contentDatabase.productGridWithProductCategoriesJoinDao(),
                contentDatabase.productGridWithProductsJoinDao(),
                contentDatabase.productGridWithRegionsJoinDao(),
                contentDatabase.productGridWithStoryCategoriesJoinDao(),
                contentDatabase.productGridWithMarketingSegmentJoinDao(),
                contentDatabase.productWithMarketingSegmentJoinDao(),
                userSegments)
    }

    /**
     * Gets both asset and mediaAsset. Reading explainer builds asset first through the second
     * argument, then mediaAsset reuses it.
     */
    val explainer: ExplainerRepository by lazy {
        ExplainerRepository(contentDatabase.explainerDao(),
                asset,
                mediaAsset,
                contentDatabase.explainerWithMarketingSegmentJoinDao(),
                userSegments
        )
    }

    /**
     * explainerGroup reaches explainers through its join DAO and is not passed the explainer
     * repository, so reading it builds nothing else.
     */
    val explainerGroup: ExplainerGroupRepository by lazy {
        ExplainerGroupRepository(contentDatabase.explainerGroupDao(),
                contentDatabase.explainerGroupWithExplainerJoinDao(),
                contentDatabase.explainerGroupWithMarketingSegmentJoinDao(),
                userSegments
        )
    }

    val extendedWallet: ExtendedWalletRepository by lazy {
        ExtendedWalletRepository(contentDatabase.extendedWalletDao(),
                contentDatabase.extendedWalletWithContactInfoDao())
    }

    val sos: SosRepository by lazy {
        SosRepository(contentDatabase.sosDao())
    }

    val productList: ProductListRepository by lazy {
        ProductListRepository(contentDatabase.productListDao(),
            contentDatabase.productListWithMarketingSegmentJoinDao(),
        userSegments)
    }

    val contentTable: ContentTableRepository by lazy {
        ContentTableRepository(contentDatabase.contentTableDao(),
                contentDatabase.contentTableWithMarketingSegmentJoinDao(),
            userSegments)
    }

    /**
     * Regions and story categories are reached via join DAOs; the region and storyCategory
     * repositories are not built by reading this property.
     */
    val categoryGrid: CategoryGridRepository by lazy {
        CategoryGridRepository(contentDatabase.categoryGridDao(),
                contentDatabase.categoryGridWithRegionJoinDao(),
                contentDatabase.categoryGridWithStoryCategoryJoinDao(),
                contentDatabase.categoryGridWithMarketingSegmentJoinDao(),
            userSegments)
    }

    val shopMenuGrid: ShopMenuGridRepository by lazy {
        ShopMenuGridRepository(contentDatabase.shopMenuGridDao(),
                contentDatabase.shopMenuGridWithUiMenuItemJoinDao(),
                contentDatabase.shopMenuGridWithMarketingSegmentJoinDao(),
            userSegments)
    }
    val survey: SurveyRepository by lazy {
        SurveyRepository(contentDatabase.surveyDao())
    }
    val genericFormItem: GenericFormItemRepository by lazy {
        GenericFormItemRepository(contentDatabase.genericFormItemDao())
    }
    /**
     * Form items come through the join DAO. The genericFormItem repository just above is not
     * passed in.
     */
    val formBuilder: FormBuilderRepository by lazy {
        FormBuilderRepository(contentDatabase.formBuilderDao(),
                              contentDatabase.formBuilderWithGenericFormItemJoinDao(),
                              contentDatabase.formBuilderWithMarketingSegmentJoinDao(),
                              userSegments)
    }

    val routeInfoType: RouteInfoTypeRepository by lazy {
        RouteInfoTypeRepository(contentDatabase.routeInfoTypeDao())
    }

    val routeInfoItem: RouteInfoItemRepository by lazy {
        RouteInfoItemRepository(contentDatabase.routeInfoItemDao())
    }

    /**
     * routeInfoGroup gets items through its join DAO only; routeInfoItem and routeInfoType stay
     * unbuilt when this is read.
     */
    val routeInfoGroup: RouteInfoGroupRepository by lazy {
        RouteInfoGroupRepository(contentDatabase.routeInfoGroupDao(),
                                 contentDatabase.routeInfoGroupWithRouteInfoItemJoinDao())
    }

    val tourDetail: TourDetailRepository by lazy {
        TourDetailRepository(contentDatabase.tourDetailDao())
    }

    val tourDetailItem: TourDetailItemRepository by lazy {
        TourDetailItemRepository(contentDatabase.tourDetailItemDao())
    }

    val bestTime: BestTimeRepository by lazy {
        BestTimeRepository(contentDatabase.bestTimeDao())
    }

    val station: StationRepository by lazy {
        StationRepository(contentDatabase.stationDao())
    }

    val accessibilityInformation: AccessibilityInformationRepository by lazy {
        AccessibilityInformationRepository(contentDatabase.accessibilityInformationDao())
    }

    /**
     * PopularRouteRepository takes its DAO and a marketing-segment join DAO as its two arguments.
     */
    val popularRoute: PopularRouteRepository by lazy {
        PopularRouteRepository(contentDatabase.popularRouteDao(), contentDatabase.popularRouteWithMarketingSegmentJoinDao())
    }

    /**
     * Thirteen positional arguments, eleven of them DAOs. Reading tour builds mediaAsset and asset
     * if needed, but not popularRoute or tourDetail, whose rows come through join DAOs.
     */
    val tour: TourRepository by lazy {
        TourRepository(contentDatabase.tourDao(),
                       contentDatabase.tourWithAccessibilityStartLocationJoinDao(),
                       contentDatabase.tourWithCustomerSegmentsJoinDao(),
                       contentDatabase.tourWithFilterTagsJoinDao(),
                       contentDatabase.tourWithHeroAssetsJoinDao(),
                       contentDatabase.tourWithPopularRoutesJoinDao(),
                       contentDatabase.tourWithProductCategoriesJoinDao(),
                       contentDatabase.tourWithRegionsJoinDao(),
                       contentDatabase.tourWithStoryCategoriesJoinDao(),
                       contentDatabase.tourWithTourDetailsJoinDao(),
                       contentDatabase.tourWithMarketingSegmentJoinDao(),
                        mediaAsset,
                       userSegments)
    }

    // General
    val configGeneral: ConfigGeneralRepository by lazy {
        // Each of the config, sync-token and redirect repositories wraps a single DAO and has no
        // dependency on other repositories in this class.
        ConfigGeneralRepository(contentDatabase.configGeneralDao())
    }

    val syncToken: SyncTokenRepository by lazy {
        SyncTokenRepository(contentDatabase.syncTokenDao())
    }

    val redirect: RedirectRepository by lazy {
        RedirectRepository(contentDatabase.redirectDao())
    }

    val configRepository: ConfigRepository by lazy {
        ConfigRepository(contentDatabase.configDao())
    }

    /**
     * Like most segment-aware repositories here, this one receives the shared userSegments after
     * its marketing-segment join DAO.
     */
    val customerInsightRepository: CustomerInsightRepository by lazy {
        CustomerInsightRepository(contentDatabase.customerInsightDao(),
            contentDatabase.customerInsightWithMarketingSegmentJoinDao(),
            userSegments)
    }
}
