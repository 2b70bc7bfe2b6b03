/*
 * Runs an incremental content sync from Contentful into the local repositories. sync() collects
 * every page from ContentfulSync, hands each page to store(), and saves the last page's next sync
 * token, raising and clearing the syncObserver flag around the run. store() routes entries by
 * content type id. Two types go to dedicated converters and the rest go to a Store in stores,
 * whose saveAll builds models by reflection through transform, fieldValue and convertedValue.
 * Deletions find their content type through the entry index, so index rows are written for new
 * entries and read again before removal.
 */
package com.meltero.ada.destinationcontentkit.contentfulsync

import com.meltero.ada.destinationcontentfulapi.ContentfulSync
import com.meltero.ada.destinationcontentkit.ContentfulToLocalConverter
import com.meltero.ada.destinationcontentkit.entity.EContentType
import com.meltero.ada.destinationcontentkit.entity.EntryIndex
import com.meltero.ada.destinationcontentkit.entity.Location
import com.meltero.ada.destinationcontentkit.entity.localized.Localized
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedCDARichDocument
import com.meltero.ada.destinationcontentkit.entity.localized.LocalizedRichTextDocument
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccessibilityInformation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Accordion
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AccordionItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Address
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AdventureTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.AlertBar
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Application
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Banner
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHours
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHoursTime
import com.meltero.ada.destinationcontentkit.entitywithcontentful.BusinessHoursTimeType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CallToActionButton
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Category
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CategoryGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Config
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ConfigGeneral
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfo
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContactInfoType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ContentTable
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomWidget
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerInsight
import com.meltero.ada.destinationcontentkit.entitywithcontentful.CustomerSegmentTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Day
import com.meltero.ada.destinationcontentkit.entitywithcontentful.DynamicContentGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.EventGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Explainer
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExplainerGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ExtendedWallet
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Faq
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenu
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FilterTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.FormBuilder
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Gallery
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAction
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAdventure
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationAward
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationBadge
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationGeofence
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevel
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationLevelStep
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationPrecondition
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GamificationQrCode
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericFormItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.GenericGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.InterestCard
import com.meltero.ada.destinationcontentkit.entitywithcontentful.LeadTime
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Link
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenu
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapProvider
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MarketingSegment
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MediaAsset
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsActivity
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAdventure
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsAward
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MyMomentsBadge
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenu
import com.meltero.ada.destinationcontentkit.entitywithcontentful.OfferMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PopularRoute
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceList
import com.meltero.ada.destinationcontentkit.entitywithcontentful.PriceListItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Product
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductAvailability
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductContingent
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductList
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductTag
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Redirect
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Region
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RegionGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.RouteInfoType
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProvider
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderExtensionSkiResort
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderHighlight
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ServiceProviderInfo
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ShopMenuGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SkiResortGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slide
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Slider
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.SortParameter
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Sos
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentGrid
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StaticContentPage
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Station
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Status
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Story
import com.meltero.ada.destinationcontentkit.entitywithcontentful.StoryCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Survey
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Ticket
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketAcquisitionInformation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketInformation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketLink
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Tour
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourDetail
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TourDetailItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenu
import com.meltero.ada.destinationcontentkit.entitywithcontentful.UiMenuItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ValueRange
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Weather
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherDay
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherGroup
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherInformation
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WeatherItem
import com.meltero.ada.destinationcontentkit.entitywithcontentful.Webcam
import com.meltero.ada.destinationcontentkit.entitywithcontentful.WebcamGroup
import com.meltero.ada.destinationcontentkit.repository.ContentRepositories
import com.meltero.ada.destinationcontentkit.typeconverters.BusinessTimeExceptionConverter
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.SynchronizedSpace
import com.contentful.java.cda.TransformQuery
import com.contentful.java.cda.fields
import com.contentful.java.cda.nextSyncToken
import com.google.gson.GsonBuilder
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializer
import kotlinx.coroutines.flow.toList
import java.lang.reflect.Field
import java.time.ZonedDateTime
import java.util.Date
import java.util.Locale

/**
 * The Contentful content sync: fetches the changes since the stored sync token, maps each entry to the model of its
 * content type and stores it, and removes deleted entries and assets, all through ContentRepositories. Every page is
 * fetched before anything is written, and the new sync token is stored last, so a sync that fails leaves the stored
 * content and token as they were.
 */
class ContentfulContentSync(
    private val contentfulSync: ContentfulSync,
    private val repositories: ContentRepositories,
    private val syncObserver: SyncObserver,
    override val spaceDefaultLocale: String = "de"
) : Sync {

    /**
     * Pairs a model class with the repository calls for it. save receives the models built from
     * one page's entries of that content type, and delete receives the ids of that type's deleted
     * entries.
     */
    private class Store<T : Any>(
        val type: Class<T>,
        val save: suspend (List<T>) -> Unit,
        val delete: suspend (Set<String>) -> Unit
    )

    /**
     * The reified T supplies the model class, so each stores line names its type only once.
     */
    private inline fun <reified T : Any> storeOf(
        noinline save: suspend (List<T>) -> Unit,
        noinline delete: suspend (Set<String>) -> Unit
    ) = Store(T::class.java, save, delete)

    /**
     * Keys each Store by the content type id in its model's ContentfulEntryModel annotation, the
     * same id that store() groups entries by. Every listed class must carry that annotation, or
     * reading its value throws a NullPointerException while the sync is constructed. If two
     * classes share an id, only the later one is kept. A spread (*) hands the list to a vararg
     * insertOrUpdate, while lines without it pass the array itself, each following its
     * repository's parameter. The Map model is named in full so it is not taken for Kotlin's Map.
     */
    private val stores: Map<String, Store<*>> = repositories.let { r ->
        listOf(
            storeOf<Sos>({ r.sos.insertOrUpdate(*it.toTypedArray()) }, { r.sos.delete(it) }),
            storeOf<StaticContentGrid>({ r.staticContentGrid.insertOrUpdate(it.toTypedArray()) }, { r.staticContentGrid.delete(it) }),
            storeOf<ExtendedWallet>({ r.extendedWallet.insertOrUpdate(it.toTypedArray()) }, { r.extendedWallet.delete(it) }),
            storeOf<FormBuilder>({ r.formBuilder.insertOrUpdate(*it.toTypedArray()) }, { r.formBuilder.delete(it) }),
            storeOf<Faq>({ r.faq.insertOrUpdate(it.toTypedArray()) }, { r.faq.delete(it) }),
            storeOf<GamificationLevel>({ r.gamificationLevel.insertOrUpdate(it.toTypedArray()) }, { r.gamificationLevel.delete(it) }),
            storeOf<SortParameter>({ r.sortParameter.insertOrUpdate(*it.toTypedArray()) }, { r.sortParameter.delete(it) }),
            storeOf<FilterMenu>({ r.filterMenu.insertOrUpdate(*it.toTypedArray()) }, { r.filterMenu.delete(it) }),
            storeOf<AlertBar>({ r.alertBar.insertOrUpdate(it.toTypedArray()) }, { r.alertBar.delete(it) }),
            storeOf<com.meltero.ada.destinationcontentkit.entitywithcontentful.Map>({ r.map.insertOrUpdate(*it.toTypedArray()) }, { r.map.delete(it) }),
            storeOf<RegionGroup>({ r.regionGroup.insertOrUpdate(*it.toTypedArray()) }, { r.regionGroup.delete(it) }),
            storeOf<AccessibilityInformation>({ r.accessibilityInformation.insertOrUpdate(*it.toTypedArray()) }, { r.accessibilityInformation.delete(it) }),
            storeOf<Accordion>({ r.accordion.insertOrUpdate(*it.toTypedArray()) }, { r.accordion.delete(it) }),
            storeOf<AccordionItem>({ r.accordionItem.insertOrUpdate(*it.toTypedArray()) }, { r.accordionItem.delete(it) }),
            storeOf<Address>({ r.address.insertOrUpdate(*it.toTypedArray()) }, { r.address.delete(it) }),
            storeOf<AdventureGrid>({ r.adventureGrid.insertOrUpdate(it.toTypedArray()) }, { r.adventureGrid.delete(it) }),
            storeOf<AdventureTag>({ r.adventureTag.insertOrUpdate(it.toTypedArray()) }, { r.adventureTag.delete(it) }),
            storeOf<Application>({ r.application.insertOrUpdate(it.toTypedArray()) }, { r.application.delete(it) }),
            storeOf<Banner>({ r.banner.insertOrUpdate(*it.toTypedArray()) }, { r.banner.delete(it) }),
            storeOf<BestTime>({ r.bestTime.insertOrUpdate(*it.toTypedArray()) }, { r.bestTime.delete(it) }),
            storeOf<BusinessHours>({ r.businessHours.insertOrUpdate(*it.toTypedArray()) }, { r.businessHours.delete(it) }),
            storeOf<BusinessHoursTime>({ r.businessHoursTime.insert(it.toTypedArray()) }, { r.businessHoursTime.delete(it) }),
            storeOf<CallToActionButton>({ r.callToActionButton.insertOrUpdate(it.toTypedArray()) }, { r.callToActionButton.delete(it) }),
            storeOf<Category>({ r.category.insertOrUpdate(it.toTypedArray()) }, { r.category.delete(it) }),
            storeOf<CategoryGrid>({ r.categoryGrid.insertOrUpdate(*it.toTypedArray()) }, { r.categoryGrid.delete(it) }),
            storeOf<Config>({ r.configRepository.insertOrUpdate(it.toTypedArray()) }, { r.configRepository.delete(it) }),
            storeOf<ConfigGeneral>({ r.configGeneral.insertOrUpdate(*it.toTypedArray()) }, { r.configGeneral.delete(it) }),
            storeOf<ContactInfo>({ r.contactInfo.insertOrUpdate(it.toTypedArray()) }, { r.contactInfo.delete(it) }),
            storeOf<ContactInfoGroup>({ r.contactInfoGroup.insertOrUpdate(it.toTypedArray()) }, { r.contactInfoGroup.delete(it) }),
            storeOf<ContactInfoType>({ r.contactInfoType.insertOrUpdate(it.toTypedArray()) }, { r.contactInfoType.delete(it) }),
            storeOf<ContentTable>({ r.contentTable.insertOrUpdate(it.toTypedArray()) }, { r.contentTable.delete(it) }),
            storeOf<CustomWidget>({ r.customWidget.insertOrUpdate(it.toTypedArray()) }, { r.customWidget.delete(it) }),
            storeOf<CustomerInsight>({ r.customerInsightRepository.insertOrUpdate(it.toTypedArray()) }, { r.customerInsightRepository.delete(it) }),
            storeOf<CustomerSegmentTag>({ r.customerSegmentTag.insertOrUpdate(it.toTypedArray()) }, { r.customerSegmentTag.delete(it) }),
            storeOf<DynamicContentGrid>({ r.dynamicContentGrid.insertOrUpdate(it.toTypedArray()) }, { r.dynamicContentGrid.delete(it) }),
            storeOf<EventGrid>({ r.eventGrid.insertOrUpdate(it.toTypedArray()) }, { r.eventGrid.delete(it) }),
            storeOf<Explainer>({ r.explainer.insertOrUpdate(it.toTypedArray()) }, { r.explainer.delete(it) }),
            storeOf<ExplainerGroup>({ r.explainerGroup.insertOrUpdate(it.toTypedArray()) }, { r.explainerGroup.delete(it) }),
            storeOf<FilterMenuItem>({ r.filterMenuItem.insertOrUpdate(it.toTypedArray()) }, { r.filterMenuItem.delete(it) }),
            storeOf<FilterTag>({ r.filterTag.insertOrUpdate(*it.toTypedArray()) }, { r.filterTag.delete(it) }),
            storeOf<Gallery>({ r.gallery.insertOrUpdate(it.toTypedArray()) }, { r.gallery.delete(it) }),
            storeOf<GamificationAction>({ r.gamificationAction.insertOrUpdate(it.toTypedArray()) }, { r.gamificationAction.delete(it) }),
            storeOf<GamificationAdventure>({ r.gamificationAdventure.insertOrUpdate(it.toTypedArray()) }, { r.gamificationAdventure.delete(it) }),
            storeOf<GamificationAward>({ r.gamificationAward.insertOrUpdate(it.toTypedArray()) }, { r.gamificationAward.delete(it) }),
            storeOf<GamificationBadge>({ r.gamificationBadge.insertOrUpdate(it.toTypedArray()) }, { r.gamificationBadge.delete(it) }),
            storeOf<GamificationGeofence>({ r.gamificationGeofence.insertOrUpdate(it.toTypedArray()) }, { r.gamificationGeofence.delete(it) }),
            storeOf<GamificationLevelStep>({ r.gamificationLevelStep.insertOrUpdate(it.toTypedArray()) }, { r.gamificationLevelStep.delete(it) }),
            storeOf<GamificationPrecondition>({ r.gamificationPrecondition.insertOrUpdate(it.toTypedArray()) }, { r.gamificationPrecondition.delete(it) }),
            storeOf<GamificationQrCode>({ r.gamificationQrCode.insertOrUpdate(it.toTypedArray()) }, { r.gamificationQrCode.delete(it) }),
            storeOf<GenericFormItem>({ r.genericFormItem.insertOrUpdate(*it.toTypedArray()) }, { r.genericFormItem.delete(it) }),
            storeOf<GenericGroup>({ r.genericGroup.insertOrUpdate(*it.toTypedArray()) }, { r.genericGroup.delete(it) }),
            storeOf<InterestCard>({ r.interestCard.insertOrUpdate(*it.toTypedArray()) }, { r.interestCard.delete(it) }),
            storeOf<LeadTime>({ r.leadTime.insertOrUpdate(it.toTypedArray()) }, { r.leadTime.delete(it) }),
            storeOf<Link>({ r.link.insertOrUpdate(it.toTypedArray()) }, { r.link.delete(it) }),
            storeOf<MapGroup>({ r.mapGroup.insertOrUpdate(*it.toTypedArray()) }, { r.mapGroup.delete(it) }),
            storeOf<MapMenu>({ r.mapMenu.insertOrUpdate(*it.toTypedArray()) }, { r.mapMenu.delete(it) }),
            storeOf<MapMenuItem>({ r.mapMenuItem.insertOrUpdate(it.toTypedArray()) }, { r.mapMenuItem.delete(it) }),
            storeOf<MapProvider>({ r.mapProvider.insertOrUpdate(it.toTypedArray()) }, { r.mapProvider.delete(it) }),
            storeOf<MarketingSegment>({ r.marketingSegment.insertOrUpdate(*it.toTypedArray()) }, { r.marketingSegment.delete(it) }),
            storeOf<MediaAsset>({ r.mediaAsset.insertOrUpdate(*it.toTypedArray()) }, { r.mediaAsset.delete(it) }),
            storeOf<MyMomentsActivity>({ r.myMomentsActivity.insertOrUpdate(it.toTypedArray()) }, { r.myMomentsActivity.delete(it) }),
            storeOf<MyMomentsAdventure>({ r.myMomentsAdventure.insertOrUpdate(it.toTypedArray()) }, { r.myMomentsAdventure.delete(it) }),
            storeOf<MyMomentsAward>({ r.myMomentsAward.insertOrUpdate(it.toTypedArray()) }, { r.myMomentsAward.delete(it) }),
            storeOf<MyMomentsBadge>({ r.myMomentsBadge.insertOrUpdate(it.toTypedArray()) }, { r.myMomentsBadge.delete(it) }),
            storeOf<OfferMenu>({ r.offerMenu.insertOrUpdate(*it.toTypedArray()) }, { r.offerMenu.delete(it) }),
            storeOf<OfferMenuItem>({ r.offerMenuItem.insertOrUpdate(*it.toTypedArray()) }, { r.offerMenuItem.delete(it) }),
            storeOf<PopularRoute>({ r.popularRoute.insertOrUpdate(*it.toTypedArray()) }, { r.popularRoute.delete(it) }),
            storeOf<PriceList>({ r.priceList.insertOrUpdate(*it.toTypedArray()) }, { r.priceList.delete(it) }),
            storeOf<PriceListItem>({ r.priceListItem.insertOrUpdate(*it.toTypedArray()) }, { r.priceListItem.delete(it) }),
            storeOf<Product>({ r.product.insertOrUpdate(it.toTypedArray()) }, { r.product.delete(it) }),
            storeOf<ProductAvailability>({ r.productAvailability.insertOrUpdate(it.toTypedArray()) }, { r.productAvailability.delete(it) }),
            storeOf<ProductCategory>({ r.productCategory.insertOrUpdate(it.toTypedArray()) }, { r.productCategory.delete(it) }),
            storeOf<ProductContingent>({ r.productContingent.insertOrUpdate(it.toTypedArray()) }, { r.productContingent.delete(it) }),
            storeOf<ProductGrid>({ r.productGrid.insertOrUpdate(it.toTypedArray()) }, { r.productGrid.delete(it) }),
            storeOf<ProductList>({ r.productList.insertOrUpdate(it.toTypedArray()) }, { r.productList.delete(it) }),
            storeOf<ProductTag>({ r.productTag.insertOrUpdate(it.toTypedArray()) }, { r.productTag.delete(it) }),
            storeOf<Redirect>({ r.redirect.insertOrUpdate(*it.toTypedArray()) }, { r.redirect.delete(it) }),
            storeOf<Region>({ r.region.insertOrUpdate(*it.toTypedArray()) }, { r.region.delete(it) }),
            storeOf<RouteInfoGroup>({ r.routeInfoGroup.insertOrUpdate(*it.toTypedArray()) }, { r.routeInfoGroup.delete(it) }),
            storeOf<RouteInfoItem>({ r.routeInfoItem.insertOrUpdate(*it.toTypedArray()) }, { r.routeInfoItem.delete(it) }),
            storeOf<RouteInfoType>({ r.routeInfoType.insertOrUpdate(*it.toTypedArray()) }, { r.routeInfoType.delete(it) }),
            storeOf<ServiceProvider>({ r.serviceProvider.insertOrUpdate(*it.toTypedArray()) }, { r.serviceProvider.delete(it) }),
            storeOf<ServiceProviderExtensionSkiResort>({ r.serviceProviderExtensionSkiResort.insertOrUpdate(it.toTypedArray()) }, { r.serviceProviderExtensionSkiResort.delete(it) }),
            storeOf<ServiceProviderHighlight>({ r.serviceProviderHighlight.insertOrUpdate(it.toTypedArray()) }, { r.serviceProviderHighlight.delete(it) }),
            storeOf<ServiceProviderInfo>({ r.serviceProviderInfo.insertOrUpdate(it.toTypedArray()) }, { r.serviceProviderInfo.delete(it) }),
            storeOf<ShopMenuGrid>({ r.shopMenuGrid.insertOrUpdate(*it.toTypedArray()) }, { r.shopMenuGrid.delete(it) }),
            storeOf<SkiResortGrid>({ r.skiResortGrid.insertOrUpdate(it.toTypedArray()) }, { r.skiResortGrid.delete(it) }),
            storeOf<Slide>({ r.slide.insertOrUpdate(it.toTypedArray()) }, { r.slide.delete(it) }),
            storeOf<Slider>({ r.slider.insertOrUpdate(*it.toTypedArray()) }, { r.slider.delete(it) }),
            storeOf<SortMenuItem>({ r.sortMenuItem.insertOrUpdate(*it.toTypedArray()) }, { r.sortMenuItem.delete(it) }),
            storeOf<StaticContentPage>({ r.staticContentPage.insertOrUpdate(*it.toTypedArray()) }, { r.staticContentPage.delete(it.toMutableSet()) }),
            storeOf<Station>({ r.station.insertOrUpdate(it.toTypedArray()) }, { r.station.delete(it) }),
            storeOf<Status>({ r.status.insertOrUpdate(it.toTypedArray()) }, { r.status.delete(it) }),
            storeOf<Story>({ r.story.insertOrUpdate(it.toTypedArray()) }, { r.story.delete(it.toTypedArray()) }),
            storeOf<StoryCategory>({ r.storyCategory.insertOrUpdate(*it.toTypedArray()) }, { r.storyCategory.delete(it) }),
            storeOf<Survey>({ r.survey.insertOrUpdate(*it.toTypedArray()) }, { r.survey.delete(it) }),
            storeOf<Ticket>({ r.ticket.insertOrUpdate(it.toTypedArray()) }, { r.ticket.delete(it) }),
            storeOf<TicketAcquisitionInformation>({ r.ticketAcquisitionInformation.insertOrUpdate(it.toTypedArray()) }, { r.ticketAcquisitionInformation.delete(it) }),
            storeOf<TicketInformation>({ r.ticketInformation.insertOrUpdate(it.toTypedArray()) }, { r.ticketInformation.delete(it) }),
            storeOf<TicketLink>({ r.ticketLink.insertOrUpdate(it.toTypedArray()) }, { r.ticketLink.delete(it) }),
            storeOf<Tour>({ r.tour.insertOrUpdate(*it.toTypedArray()) }, { r.tour.delete(it) }),
            storeOf<TourDetail>({ r.tourDetail.insertOrUpdate(*it.toTypedArray()) }, { r.tourDetail.delete(it) }),
            storeOf<TourDetailItem>({ r.tourDetailItem.insertOrUpdate(*it.toTypedArray()) }, { r.tourDetailItem.delete(it) }),
            storeOf<UiMenu>({ r.uiMenu.insertOrUpdate(*it.toTypedArray()) }, { r.uiMenu.delete(it) }),
            storeOf<UiMenuItem>({ r.uiMenuItem.insertOrUpdate(it.toTypedArray()) }, { r.uiMenuItem.delete(it) }),
            storeOf<ValueRange>({ r.valueRange.insertOrUpdate(*it.toTypedArray()) }, { r.valueRange.delete(it) }),
            storeOf<Weather>({ r.weather.insertOrUpdate(*it.toTypedArray()) }, { r.weather.delete(it) }),
            storeOf<WeatherDay>({ r.weatherDay.insertOrUpdate(*it.toTypedArray()) }, { r.weatherDay.delete(it) }),
            storeOf<WeatherGroup>({ r.weatherGroup.insertOrUpdate(*it.toTypedArray()) }, { r.weatherGroup.delete(it) }),
            storeOf<WeatherInformation>({ r.weatherInformation.insertOrUpdate(*it.toTypedArray()) }, { r.weatherInformation.delete(it) }),
            storeOf<WeatherItem>({ r.weatherItem.insertOrUpdate(*it.toTypedArray()) }, { r.weatherItem.delete(it) }),
            storeOf<Webcam>({ r.webcam.insertOrUpdate(*it.toTypedArray()) }, { r.webcam.delete(it) }),
            storeOf<WebcamGroup>({ r.webcamGroup.insertOrUpdate(*it.toTypedArray()) }, { r.webcamGroup.delete(it) })
        ).associateBy { it.type.getAnnotation(TransformQuery.ContentfulEntryModel::class.java).value }
    }

    /**
     * Returns the language code of the JVM default locale, for example "de" for Locale.GERMANY. It
     * can differ from spaceDefaultLocale.
     */
    override fun getCurrentLocale(): String? = Locale.getDefault().language

    /**
     * Each run notifies start observers first, then either finish observers on success or error
     * observers on failure, never both for one run.
     */
    override suspend fun sync() {
        syncObserver.isSyncing = true
        syncObserver.invokeStartObservers()
        try {
            // toList() waits for the whole flow, so every page is in memory before the first
            // write. If fetching any page throws, nothing from this run has been stored and the
            // old token stays.
            val pages = contentfulSync.sync(repositories.syncToken.getToken()).toList()
            // Pages are stored in the order the flow emitted them. If storing one page throws, the
            // pages before it stay written and the token is not updated.
            pages.forEach { store(it) }
            // Only the last page's token is kept, and only when it has one. With no pages at all,
            // the stored token stays unchanged.
            pages.lastOrNull()?.nextSyncToken()?.let { repositories.syncToken.insertOrUpdate(it) }
        } catch (e: Exception) {
            // Any Exception lands here, including the CancellationException of a cancelled
            // coroutine. It clears isSyncing, reaches the error observers and is rethrown to the
            // caller.
            syncObserver.isSyncing = false
            syncObserver.invokeErrorObservers(e)
            throw e
        }
        syncObserver.isSyncing = false
        syncObserver.invokeFinishObservers()
    }

    /**
     * Writes one page in a fixed order: assets, entry index rows, entries by content type, deleted
     * entries, then deleted assets.
     */
    private suspend fun store(space: SynchronizedSpace) {
        // Assets go in first. A page without assets still makes one insertOrUpdate call, with no
        // arguments.
        val assets = space.assets().values.map { ContentfulToLocalConverter.getAssetFromCDAAsset(it) }
        repositories.asset.insertOrUpdate(*assets.toTypedArray())
        // Entries without a content type are dropped here, so they are neither indexed nor saved.
        val entries = space.entries().values.filter { it.contentType() != null }
        // Index rows are written only for entries whose content type id EContentType.fromString
        // recognizes. Entries with other ids are still saved below but get no index row here.
        repositories.entryIndex.insertOrUpdate(entries.mapNotNull { entry ->
            EContentType.fromString(entry.contentType().id())?.let { EntryIndex(entry.id(), it) }
        }.toTypedArray())
        // Grouping by type id lets each Store save one batch per page; for example, 3 Product
        // entries become one save call with 3 models. youtubeVideo and quote use their own
        // converters, and a type id with no Store is skipped without error.
        entries.groupBy { it.contentType().id() }.forEach { (contentType, typeEntries) ->
            when (contentType) {
                "youtubeVideo" -> repositories.youtube.insertOrUpdate(*typeEntries.map { ContentfulToLocalConverter.getYoutubeFromCDAEntry(it) }.toTypedArray())
                "quote" -> repositories.quote.insertOrUpdate(typeEntries.map { ContentfulToLocalConverter.getQuoteFromCDAEntry(it) }.toTypedArray())
                else -> stores[contentType]?.saveAll(typeEntries)
            }
        }
        // Each deleted id's content type is looked up in the entry index, so this must run before
        // the index rows are deleted below. A Store is reached only when the EContentType
        // constant's name equals its annotation id. Ids with no index row group under a null key
        // that matches no Store, so for them only the index delete runs. Each Store gets all its
        // ids in one call; for example, 3 deleted Products give one set of 3.
        space.deletedEntries().takeIf { it.isNotEmpty() }?.let { deleted ->
            deleted.groupBy { repositories.entryIndex.singleEntryIndex(it)?.contentType?.name }.forEach { (contentType, ids) ->
                stores[contentType]?.delete?.invoke(ids.toSet())
            }
            repositories.entryIndex.delete(deleted)
        }
        // Deleted assets are removed after the entries, and only when the page lists any.
        space.deletedAssets().takeIf { it.isNotEmpty() }?.let { repositories.asset.delete(it) }
    }

    /**
     * Converts every entry of one content type into T through transform and saves the list in one
     * call. Because T is the Store's own type, this can run on the Store<*> values held in stores.
     */
    private suspend fun <T : Any> Store<T>.saveAll(entries: List<CDAEntry>) = save(entries.map { it.transform(type) })
}

/**
 * Fills a new model from the entry: fields marked ContentfulSystemField from the entry's sys attributes, fields marked
 * ContentfulField from the entry field of that name (Localized models get one value per locale, others the value of
 * the default locale), other fields from the entry field of the same name: Location fields as a location, Date and
 * ZonedDateTime fields as dates, the rest (Polyline, BusinessTimes, ...) as a JSON object. A value of another type than
 * the model field is left out, and a field the entry doesn't give keeps its value.
 */
private fun <T : Any> CDAEntry.transform(type: Class<T>): T {
    // The model needs a no-argument constructor. A model without one throws NoSuchMethodException,
    // which passes through store() and sync() to the caller.
    val model = type.getDeclaredConstructor().newInstance()
    // Walks from the model class up through its superclasses and stops before Object, so inherited
    // fields are filled too.
    var current: Class<*>? = type
    while (current != null && current != Any::class.java) {
        for (field in current.declaredFields) {
            // The first source that yields a non-null value wins, in this order: system attribute,
            // annotated entry field, Location, then unannotated converted value. A system field
            // whose attribute is missing falls through to the later sources. An annotated field
            // with no value never reaches the last source, so it keeps its constructor value. An
            // empty annotation value means the field's own name, so @ContentfulField("") on title
            // reads the entry field "title".
            val value = field.getAnnotation(TransformQuery.ContentfulSystemField::class.java)?.let { attrs()[it.value] }
                ?: field.getAnnotation(TransformQuery.ContentfulField::class.java)?.let { fieldValue(field, it.value.ifEmpty { field.name }) }
                ?: field.takeIf { it.type == Location::class.java }?.let { ContentfulToLocalConverter.getLocationFromEntry(this, it.name) }
                ?: field.takeIf { it.getAnnotation(TransformQuery.ContentfulField::class.java) == null }?.let { convertedValue(it) }
                ?: continue
            // Checks against the boxed type, so a primitive int field accepts an Integer. A value
            // of another class, for example a Double into an int field, is skipped.
            if (field.type.kotlin.javaObjectType.isInstance(value)) {
                // Kotlin properties are backed by private fields, so access must be opened before
                // set.
                field.isAccessible = true
                field.set(model, value)
            }
        }
        // Rich text is stored converted: each LocalizedCDARichDocument field fills the LocalizedRichTextDocument field
        // declared in the same place among them.
        val stored = current.declaredFields.filter { it.type == LocalizedRichTextDocument::class.java }
        // zip stops at the shorter list. A class with two CDA documents but one stored field
        // converts only the first. A null source leaves its target as it was.
        current.declaredFields.filter { it.type == LocalizedCDARichDocument::class.java }.zip(stored).forEach { (from, to) ->
            from.isAccessible = true
            to.isAccessible = true
            (from.get(model) as LocalizedCDARichDocument?)?.let { to.set(model, it.mapToLocalizedRichTextDocument()) }
        }
        // Rich text pairs are matched per class level, so both fields of a pair must be declared
        // in the same class.
        current = current.superclass
    }
    return model
}

/**
 * Gives an annotated field its value. That is either a Localized filled with every locale's value
 * or a single value converted to the field's type. It returns null when the entry lacks the field
 * or the field is not a locale map.
 */
@Suppress("UNCHECKED_CAST")
private fun CDAEntry.fieldValue(field: Field, name: String): Any? {
    // The map is keyed by locale code, for example {"de": "Berg", "en": "Mountain"}. A missing
    // name or a value of another shape returns null.
    val values = fields[name] as? Map<String, Any?> ?: return null
    if (Localized::class.java.isAssignableFrom(field.type)) {
        // Each call makes a fresh Localized of the field's own class, which needs a no-argument
        // constructor. Every locale present is copied, so two locales give two setValue calls.
        val localized = field.type.getDeclaredConstructor().newInstance() as Localized<*>
        values.forEach { (locale, value) -> localized.setValue(locale, value) }
        return localized
    }
    val value = getField<Any?>(name)
    // Boxed types are compared, so Int and Int? fields share one branch. Numbers are narrowed:
    // 12.0 becomes 12, 7.9 truncates to 7, and 3.0E9 clamps to 2147483647 for an Int. A non-number
    // gives null, so the field keeps its value.
    return when (field.type.kotlin.javaObjectType) {
        Int::class.javaObjectType -> (value as? Number)?.toInt()
        Long::class.javaObjectType -> (value as? Number)?.toLong()
        // Day and BusinessHoursTimeType are read by the converter from the entry by field name,
        // not from value.
        Day::class.java -> ContentfulToLocalConverter.getDayFromEntry(this, name)
        BusinessHoursTimeType::class.java -> ContentfulToLocalConverter.getBusinessHourTimesTypeFromEntry(this, name)
        else -> value
    }
}

/**
 * A date or a JSON object field (not annotated) from the entry field of the same name, or null where the value can't
 * be read as the field's type. JSON objects are read with the Gson the content database stores business time
 * exceptions with, which also reads their dates; a String field holds the JSON's text.
 */
private fun CDAEntry.convertedValue(field: Field): Any? = runCatching {
    // runCatching turns any failure in these conversions into null, so a malformed date or JSON
    // value leaves the field at its constructor value instead of failing the sync. The declared
    // class is matched exactly.
    when (field.type) {
        Date::class.java -> ContentfulToLocalConverter.getDateFromEntry(this, field.name)
        ZonedDateTime::class.java -> ContentfulToLocalConverter.getZonedDateTimeFromEntry(this, field.name)
        // Only Map or List values become text, so {"a": 1.0} is written as {"a":1}. A plain string
        // value gives null, so unannotated String fields are filled only from JSON. Other types
        // read Map or List values with the field's generic type, which keeps T for a List<T>
        // field; scalar values give null.
        String::class.java -> getField<Any?>(field.name).takeIf { it is Map<*, *> || it is List<*> }?.let(JSON_TEXT::toJson)
        else -> getField<Any?>(field.name).takeIf { it is Map<*, *> || it is List<*> }
            ?.let { ContentfulToLocalConverter.getObjectFromJsonEntry<Any>(this, field.name, field.genericType, BusinessTimeExceptionConverter.GSON) }
    }
}.getOrNull()

/** Writes JSON text; the SDK reads every number as a Double, so a whole one is written without a fraction, as given. */
private val JSON_TEXT = GsonBuilder().registerTypeAdapter(Double::class.javaObjectType, JsonSerializer<Double> { d, _, _ -> JsonPrimitive(if (d % 1 == 0.0) d.toLong() else d) }).create()
