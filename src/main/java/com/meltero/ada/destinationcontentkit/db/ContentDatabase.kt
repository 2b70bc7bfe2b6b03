/*
 * Builds and hands out Room databases for the content tables, and exposes one abstract getter per
 * DAO that Room's generated subclass implements. The companion keeps one shared instance in
 * INSTANCE. getContentDatabase opens an on-disk file named by DB_NAME, seeds it from an asset of
 * the same name when the app ships one, and rebuilds it destructively when the schema version does
 * not match. getInMemoryDatabase builds a transient instance that allows main-thread queries, but
 * it reads and fills the same INSTANCE under the same lock, so whichever of the two runs first in
 * a process decides what later calls to either return. createForGeneration stands apart: each call
 * builds a new, uncached instance on a file the caller names, using a truncating rollback journal.
 */
package com.meltero.ada.destinationcontentkit.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.meltero.ada.destinationcontentkit.dao.AccessibilityInformationDao
import com.meltero.ada.destinationcontentkit.dao.AccordionDao
import com.meltero.ada.destinationcontentkit.dao.AccordionItemDao
import com.meltero.ada.destinationcontentkit.dao.AccordionWithAccordionItemJoinDao
import com.meltero.ada.destinationcontentkit.dao.AccordionWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.AddressDao
import com.meltero.ada.destinationcontentkit.dao.AdventureGridDao
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithContentCategoriesJoinDao
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithDynamicContentJoinDao
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithFilterTagsJoinDao
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithRegionsJoinDao
import com.meltero.ada.destinationcontentkit.dao.AdventureGridWithUserTargetedContentSegmentsJoinDao
import com.meltero.ada.destinationcontentkit.dao.AdventureTagDao
import com.meltero.ada.destinationcontentkit.dao.AlertBarDao
import com.meltero.ada.destinationcontentkit.dao.ApplicationDao
import com.meltero.ada.destinationcontentkit.dao.AssetDao
import com.meltero.ada.destinationcontentkit.dao.BannerDao
import com.meltero.ada.destinationcontentkit.dao.BannerWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.BannerWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.BannerWithStoryCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.BestTimeDao
import com.meltero.ada.destinationcontentkit.dao.BusinessHoursDao
import com.meltero.ada.destinationcontentkit.dao.BusinessHoursTimeDao
import com.meltero.ada.destinationcontentkit.dao.BusinessHoursWithBusinessHoursTimeJoinDao
import com.meltero.ada.destinationcontentkit.dao.CallToActionButtonDao
import com.meltero.ada.destinationcontentkit.dao.CallToActionButtonWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.CategoryDao
import com.meltero.ada.destinationcontentkit.dao.CategoryGridDao
import com.meltero.ada.destinationcontentkit.dao.CategoryGridWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.CategoryGridWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.CategoryGridWithStoryCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.ConfigDao
import com.meltero.ada.destinationcontentkit.dao.ConfigGeneralDao
import com.meltero.ada.destinationcontentkit.dao.ContactInfoDao
import com.meltero.ada.destinationcontentkit.dao.ContactInfoGroupDao
import com.meltero.ada.destinationcontentkit.dao.ContactInfoGroupWithContactInfoDao
import com.meltero.ada.destinationcontentkit.dao.ContactInfoTypeDao
import com.meltero.ada.destinationcontentkit.dao.ContactInfoWithAddressDao
import com.meltero.ada.destinationcontentkit.dao.ContentTableDao
import com.meltero.ada.destinationcontentkit.dao.ContentTableWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.CustomWidgetDao
import com.meltero.ada.destinationcontentkit.dao.CustomWidgetWithUserTargetedContentSegmentsJoinDao
import com.meltero.ada.destinationcontentkit.dao.CustomerInsightDao
import com.meltero.ada.destinationcontentkit.dao.CustomerInsightWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.CustomerSegmentTagDao
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridDao
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.DynamicContentGridWithStoryCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.EntryIndexDao
import com.meltero.ada.destinationcontentkit.dao.EventGridDao
import com.meltero.ada.destinationcontentkit.dao.EventGridWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.EventGridWithProductCategoryDao
import com.meltero.ada.destinationcontentkit.dao.EventGridWithProductDao
import com.meltero.ada.destinationcontentkit.dao.EventGridWithRegionDao
import com.meltero.ada.destinationcontentkit.dao.EventGridWithStoryCategoryDao
import com.meltero.ada.destinationcontentkit.dao.ExplainerDao
import com.meltero.ada.destinationcontentkit.dao.ExplainerGroupDao
import com.meltero.ada.destinationcontentkit.dao.ExplainerGroupWithExplainerJoinDao
import com.meltero.ada.destinationcontentkit.dao.ExplainerGroupWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.ExplainerWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.ExtendedWalletDao
import com.meltero.ada.destinationcontentkit.dao.ExtendedWalletWithContactInfoDao
import com.meltero.ada.destinationcontentkit.dao.FaqDao
import com.meltero.ada.destinationcontentkit.dao.FilterMenuDao
import com.meltero.ada.destinationcontentkit.dao.FilterMenuItemDao
import com.meltero.ada.destinationcontentkit.dao.FilterMenuItemWithFilterTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.FilterMenuItemWithValueRangeJoinDao
import com.meltero.ada.destinationcontentkit.dao.FilterMenuWithFilterMenuItemJoinDao
import com.meltero.ada.destinationcontentkit.dao.FilterTagDao
import com.meltero.ada.destinationcontentkit.dao.FormBuilderDao
import com.meltero.ada.destinationcontentkit.dao.FormBuilderWithGenericFormItemJoinDao
import com.meltero.ada.destinationcontentkit.dao.FormBuilderWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.GalleryDao
import com.meltero.ada.destinationcontentkit.dao.GalleryWithAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.GalleryWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.GalleryWithMediaAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationActionDao
import com.meltero.ada.destinationcontentkit.dao.GamificationActionWithGamificationPreconditionJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationActionWithMarketingSegmentTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationActionWithMediaAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureDao
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithAdventureTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithGamificationLevelJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithMarketingSegmentTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithMediaAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationAdventureWithServiceProviderJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationAwardDao
import com.meltero.ada.destinationcontentkit.dao.GamificationBadgeDao
import com.meltero.ada.destinationcontentkit.dao.GamificationGeofenceDao
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelDao
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelStepDao
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelStepWithGamificationActionJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationLevelWithGamificationLevelStepJoinDao
import com.meltero.ada.destinationcontentkit.dao.GamificationPreconditionDao
import com.meltero.ada.destinationcontentkit.dao.GamificationQrCodeDao
import com.meltero.ada.destinationcontentkit.dao.GenericFormItemDao
import com.meltero.ada.destinationcontentkit.dao.GenericGroupDao
import com.meltero.ada.destinationcontentkit.dao.GenericGroupWithReferencesJoinDao
import com.meltero.ada.destinationcontentkit.dao.InterestCardDao
import com.meltero.ada.destinationcontentkit.dao.LeadTimeDao
import com.meltero.ada.destinationcontentkit.dao.LiftDao
import com.meltero.ada.destinationcontentkit.dao.LinkDao
import com.meltero.ada.destinationcontentkit.dao.MapDao
import com.meltero.ada.destinationcontentkit.dao.MapGroupDao
import com.meltero.ada.destinationcontentkit.dao.MapGroupWithMapJoinDao
import com.meltero.ada.destinationcontentkit.dao.MapGroupWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.MapMenuDao
import com.meltero.ada.destinationcontentkit.dao.MapMenuItemDao
import com.meltero.ada.destinationcontentkit.dao.MapMenuItemWithProductCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.MapMenuWithMapMenuItemJoinDao
import com.meltero.ada.destinationcontentkit.dao.MapProviderDao
import com.meltero.ada.destinationcontentkit.dao.MapWithMapProviderJoinDao
import com.meltero.ada.destinationcontentkit.dao.MapWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.MarketingSegmentDao
import com.meltero.ada.destinationcontentkit.dao.MediaAssetDao
import com.meltero.ada.destinationcontentkit.dao.MediaAssetWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.MyMomentsActivityDao
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureDao
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithMyMomentsActivityJoinDao
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithMyMomentsAwardJoinDao
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithMyMomentsBadgeJoinDao
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAdventureWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.MyMomentsAwardDao
import com.meltero.ada.destinationcontentkit.dao.MyMomentsBadgeDao
import com.meltero.ada.destinationcontentkit.dao.OfferMenuDao
import com.meltero.ada.destinationcontentkit.dao.OfferMenuItemDao
import com.meltero.ada.destinationcontentkit.dao.OfferMenuItemWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.OfferMenuWithOfferMenuItemJoinDao
import com.meltero.ada.destinationcontentkit.dao.PopularRouteDao
import com.meltero.ada.destinationcontentkit.dao.PopularRouteWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.PriceListDao
import com.meltero.ada.destinationcontentkit.dao.PriceListItemDao
import com.meltero.ada.destinationcontentkit.dao.PriceListWithPriceListItemJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductAvailabilityDao
import com.meltero.ada.destinationcontentkit.dao.ProductAvailabilityWithProductContingentDao
import com.meltero.ada.destinationcontentkit.dao.ProductCategoryDao
import com.meltero.ada.destinationcontentkit.dao.ProductCategoryWithProductCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductCategoryWithTicketInformationJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductContingentDao
import com.meltero.ada.destinationcontentkit.dao.ProductDao
import com.meltero.ada.destinationcontentkit.dao.ProductGridDao
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithProductCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithProductJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductGridWithStoryCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductListDao
import com.meltero.ada.destinationcontentkit.dao.ProductListWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductTagDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithBusinessHoursJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithContactInfoGroupJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithCustomerSegmentTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithFilterTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithMediaAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithPriceListJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithProductAvailabilityJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithProductCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithProductTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithSpecialOfferJoinDao
import com.meltero.ada.destinationcontentkit.dao.ProductWithStoryCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.QuoteDao
import com.meltero.ada.destinationcontentkit.dao.RedirectDao
import com.meltero.ada.destinationcontentkit.dao.RegionDao
import com.meltero.ada.destinationcontentkit.dao.RegionGroupDao
import com.meltero.ada.destinationcontentkit.dao.RegionGroupWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.RegionWithLiftJoinDao
import com.meltero.ada.destinationcontentkit.dao.RegionWithSlopeJoinDao
import com.meltero.ada.destinationcontentkit.dao.RegionWithTransportationJoinDao
import com.meltero.ada.destinationcontentkit.dao.RegionWithWebcamJoinDao
import com.meltero.ada.destinationcontentkit.dao.RouteInfoGroupDao
import com.meltero.ada.destinationcontentkit.dao.RouteInfoGroupWithRouteInfoItemJoinDao
import com.meltero.ada.destinationcontentkit.dao.RouteInfoItemDao
import com.meltero.ada.destinationcontentkit.dao.RouteInfoTypeDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithActiveAdventuresJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithPanoramaMapJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithWeatherJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderExtensionSkiResortWithWebcamsJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderHighlightDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderInfoDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithBusinessHoursJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithContactInfoJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithCustomerSegmentTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithFilterTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithGenericGroupJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithMediaAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithPriceListJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithProductCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithProductTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.ServiceProviderWithStoryCategoriesJoinDao
import com.meltero.ada.destinationcontentkit.dao.ShopMenuGridDao
import com.meltero.ada.destinationcontentkit.dao.ShopMenuGridWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.ShopMenuGridWithUiMenuItemJoinDao
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridDao
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithContentCategoriesJoinDao
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithDynamicContentJoinDao
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithFilterTagsJoinDao
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithRegionsJoinDao
import com.meltero.ada.destinationcontentkit.dao.SkiResortGridWithUserTargetedContentSegmentsJoinDao
import com.meltero.ada.destinationcontentkit.dao.SlideDao
import com.meltero.ada.destinationcontentkit.dao.SliderDao
import com.meltero.ada.destinationcontentkit.dao.SliderWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.SliderWithSlideJoinDao
import com.meltero.ada.destinationcontentkit.dao.SlopeDao
import com.meltero.ada.destinationcontentkit.dao.SlopeMapDao
import com.meltero.ada.destinationcontentkit.dao.SortMenuItemDao
import com.meltero.ada.destinationcontentkit.dao.SortMenuItemWithSortParameterJoinDao
import com.meltero.ada.destinationcontentkit.dao.SortParameterDao
import com.meltero.ada.destinationcontentkit.dao.SosDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridAndProductJoinDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridAndStoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentGridWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageAndAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageAndHeroAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageDao
import com.meltero.ada.destinationcontentkit.dao.StaticContentPageWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.StationDao
import com.meltero.ada.destinationcontentkit.dao.StatusDao
import com.meltero.ada.destinationcontentkit.dao.StoryAndAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.StoryAndMediaAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.StoryAndRegionJoinDao
import com.meltero.ada.destinationcontentkit.dao.StoryAndStoryCategoryJoinDao
import com.meltero.ada.destinationcontentkit.dao.StoryCategoryDao
import com.meltero.ada.destinationcontentkit.dao.StoryDao
import com.meltero.ada.destinationcontentkit.dao.StoryWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.SurveyDao
import com.meltero.ada.destinationcontentkit.dao.SyncTokenDao
import com.meltero.ada.destinationcontentkit.dao.TicketAcquisitionInformationDao
import com.meltero.ada.destinationcontentkit.dao.TicketAcquisitionInformationWithAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.TicketDao
import com.meltero.ada.destinationcontentkit.dao.TicketInformationAndTicketAcquisitionInformationJoinDao
import com.meltero.ada.destinationcontentkit.dao.TicketInformationDao
import com.meltero.ada.destinationcontentkit.dao.TicketLinkDao
import com.meltero.ada.destinationcontentkit.dao.TicketLinkWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.TicketWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.TicketWithProductImageAssetJoinDao
import com.meltero.ada.destinationcontentkit.dao.TicketWithTicketAcquisitionInformationJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourDao
import com.meltero.ada.destinationcontentkit.dao.TourDetailDao
import com.meltero.ada.destinationcontentkit.dao.TourDetailItemDao
import com.meltero.ada.destinationcontentkit.dao.TourWithAccessibilityStartLocationJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithCustomerSegmentsJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithFilterTagsJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithHeroAssetsJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithPopularRoutesJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithProductCategoriesJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithRegionsJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithStoryCategoriesJoinDao
import com.meltero.ada.destinationcontentkit.dao.TourWithTourDetailsJoinDao
import com.meltero.ada.destinationcontentkit.dao.TransportationDao
import com.meltero.ada.destinationcontentkit.dao.TransportationWithTransportationJoinDao
import com.meltero.ada.destinationcontentkit.dao.UIMenuWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.UiMenuAndCustomerSegmentTagJoinDao
import com.meltero.ada.destinationcontentkit.dao.UiMenuAndUiMenuItemJoinDao
import com.meltero.ada.destinationcontentkit.dao.UiMenuDao
import com.meltero.ada.destinationcontentkit.dao.UiMenuItemDao
import com.meltero.ada.destinationcontentkit.dao.UiMenuItemWithMarketingSegmentJoinDao
import com.meltero.ada.destinationcontentkit.dao.ValueRangeDao
import com.meltero.ada.destinationcontentkit.dao.WeatherDao
import com.meltero.ada.destinationcontentkit.dao.WeatherDayDao
import com.meltero.ada.destinationcontentkit.dao.WeatherDayWithWeatherItemDao
import com.meltero.ada.destinationcontentkit.dao.WeatherGroupDao
import com.meltero.ada.destinationcontentkit.dao.WeatherGroupWithWeatherJoinDao
import com.meltero.ada.destinationcontentkit.dao.WeatherInformationDao
import com.meltero.ada.destinationcontentkit.dao.WeatherItemDao
import com.meltero.ada.destinationcontentkit.dao.WeatherWithWeatherDayJoinDao
import com.meltero.ada.destinationcontentkit.dao.WebcamDao
import com.meltero.ada.destinationcontentkit.dao.WebcamGroupAndWebcamJoinDao
import com.meltero.ada.destinationcontentkit.dao.WebcamGroupDao
import com.meltero.ada.destinationcontentkit.dao.YoutubeDao
import java.io.File
import timber.log.Timber

/**
 * Room supplies the concrete subclass; the builders below pass ContentDatabase::class.java so Room
 * can find it. Instances obtained any other way skip the shared INSTANCE, the asset prefill and
 * the destructive fallback that getContentDatabase sets up.
 */
abstract class ContentDatabase : RoomDatabase() {

    /**
     * Inside this companion, synchronized(this) locks the companion object itself.
     * getContentDatabase and getInMemoryDatabase therefore share one monitor, so a disk build and
     * an in-memory build never run at the same time.
     */
    companion object {
        /**
         * Volatile so that a thread on one of the unlocked fast paths sees the reference that
         * another thread wrote inside the lock. Without it, that read could keep seeing null and
         * the thread would go on to build a second database on the same file.
         */
        @Volatile
        private var INSTANCE: ContentDatabase? = null
        /**
         * This name is used twice: as the file name under the app's databases directory in
         * Room.databaseBuilder, and as the exact asset path matched at 334 and passed to
         * createFromAsset. Renaming it changes both, so an existing install would open a new file
         * and leave the old "content" file unread.
         */
        const val DB_NAME = "content"

        /**
         * Returns the shared instance and builds it at most once per process while INSTANCE stays
         * set. Only context.applicationContext reaches the builder, so passing an Activity does
         * not keep that Activity alive. The passed context is still used directly for the asset
         * listing at 333.
         */
        fun getContentDatabase(context: Context): ContentDatabase {

            // Fast path without the lock. It only checks INSTANCE for non-null, so if
            // getInMemoryDatabase ran first, this returns that in-memory instance rather than the
            // disk file.
            INSTANCE?.let { tempInstance ->
                Timber.d("tempInstance is the same!!!")
                // Reading readableDatabase.version opens the SQLite connection if it is not open
                // yet. Each fast-path call can therefore touch the disk just to produce this log
                // line, and removing the line also removes that side effect.
                Timber.d("tempInstance is the same!!!" + tempInstance.openHelper?.readableDatabase?.version)
                // This is a non-local return from inside the inline let, so it leaves
                // getContentDatabase directly and the locked block below never runs.
                return tempInstance
            }

            // Two threads that both saw null at 300 queue here. Only one at a time runs the build,
            // and the other waits until the first has stored its result.
            synchronized(this) {
                // Second check under the lock. The thread that waited returns the instance the
                // first thread just built, instead of creating a second builder on the same file.
                INSTANCE?.let { return it }
                // This value is a Builder, not a database. Nothing opens until build() at 342 and
                // the version read at 343, so the configuration calls in between only record
                // settings.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    ContentDatabase::class.java,
                    DB_NAME
                )
                    .addCallback(
                        object: RoomDatabase.Callback() {
                            // Room calls this when it creates the schema in a fresh file, before
                            // onOpen. It logs whatever version the connection reports at that
                            // moment and changes no data.
                            override fun onCreate(db: SupportSQLiteDatabase) {
                                super.onCreate(db)
                                Timber.d("onCreate: ${db.version}")
                            }

                            // This runs on every open of the connection, including right after
                            // creation, an asset copy or a destructive rebuild. Because 343 opens
                            // eagerly, this log appears during the first getContentDatabase call
                            // of the process.
                            override fun onOpen(db: SupportSQLiteDatabase) {
                                super.onOpen(db)
                                Timber.d("onOpen: ${db.version}")
                            }

                            // Room calls this only after the destructive fallback enabled at 342
                            // has dropped the tables. When it runs, all previously stored content,
                            // including anything copied from the asset, is gone.
                            override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
                                super.onDestructiveMigration(db)
                                Timber.d("onDestructiveMigration: ${db.version}")
                            }
                        }
                    )

                // Prefill from a database bundled in the assets, if one is shipped
                val wasSuccessful = context.assets.list("")
                // assets.list("") lists only the top level of the assets folder, without
                // recursion, and the result may be null, which the first check covers. contains
                // then needs an exact name match. For example, entries ["content", "fonts"] select
                // the prefill, while ["content.db"] or a file under "databases/" falls through to
                // the else branch.
                if (wasSuccessful != null && wasSuccessful.contains(DB_NAME)) {
                    // This only records the asset path on the builder. Room copies the asset when
                    // it opens the database and no file exists yet; an already installed file is
                    // opened as it is and is not replaced.
                    instance.createFromAsset(DB_NAME)
                    Timber.d("createFromAsset")
                }
                else {
                    // Without an asset, the first open creates an empty schema in a new file, and
                    // the log marks which path was taken.
                    Timber.d("No bundled database ($DB_NAME) provided!")
                }

                // With no Migration added to this builder, any difference between the file's
                // stored version and the schema version makes Room drop and recreate all tables
                // instead of throwing. For example, a file at version 5 opened by a schema at
                // version 6 comes back empty, and onDestructiveMigration logs.
                val result = instance.fallbackToDestructiveMigration().build()
                // Reading the version forces the open now. The asset copy, schema creation or
                // destructive rebuild, and the callbacks, all run on the calling thread before
                // INSTANCE is published, instead of on first DAO use. The line logs at error
                // level.
                Timber.e("instance version: ${result.openHelper?.readableDatabase?.version}")
                // The instance is stored only after build and the eager open both succeed. If
                // either throws, the exception leaves the synchronized block with INSTANCE still
                // null, and the next call tries again.
                INSTANCE = result
                return result
            }
        }

        /**
         * Returns an instance whose tables live only in memory for as long as the instance does.
         * It shares INSTANCE with getContentDatabase, so it returns the disk database if that
         * already exists. allowMainThreadQueries lifts Room's main-thread check for this instance
         * only.
         */
        fun getInMemoryDatabase (context: Context): ContentDatabase {

            // Unlocked fast path as at 300, but without the logging or the version read, so it
            // opens nothing.
            INSTANCE?.let { return it }

            synchronized(this) {
                // Re-checks under the shared lock, so a disk instance built by a thread that held
                // the lock first is returned instead of being replaced.
                INSTANCE?.let { return it }
                // Unlike the disk path, this builder has no callback, no asset and no destructive
                // fallback. A new in-memory database always starts at the current schema, and
                // nothing opens it until the first query.
                return Room.inMemoryDatabaseBuilder(context.applicationContext,
                    ContentDatabase::class.java)
                    .allowMainThreadQueries()
                    .build()
                    .also {
                        // The assignment runs inside the synchronized block through also, before
                        // return hands the instance out. The volatile write makes it visible to
                        // the fast paths at 300 and 351.
                        INSTANCE = it
                    }
            }
        }

        /**
         * Each call builds a separate instance that is never stored in INSTANCE, so two calls on
         * the same file give two instances with their own connections, and the caller holds the
         * only reference. The absolute path makes Room open exactly that file rather than one
         * under the databases directory. The TRUNCATE journal mode keeps no -wal or -shm side
         * files, so after each commit the single file holds all the data. With no destructive
         * fallback here, a file whose version differs and has no migration makes Room throw on
         * open rather than wipe it.
         */
        fun createForGeneration(context: Context, dbFile: File): ContentDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                ContentDatabase::class.java,
                dbFile.absolutePath
            )
                .setJournalMode(JournalMode.TRUNCATE)
                .allowMainThreadQueries()
                .build()
        }
    }

    /**
     * Room's generated subclass implements each abstract getter below. The return type, not the
     * method name, decides which DAO comes back, while callers depend on the exact method names.
     * Renaming a getter breaks those callers even where its name and type differ, and the order of
     * declarations has no effect.
     */
    abstract fun accordionDao(): AccordionDao

    /**
     * A DAO is tied to the instance it is taken from. Taken from a createForGeneration instance it
     * works on that dbFile, and taken from the in-memory instance it touches only memory.
     */
    abstract fun accordionItemDao(): AccordionItemDao

    abstract fun accordionWithAccordionItemJoinDao(): AccordionWithAccordionItemJoinDao

    abstract fun accordionWithMarketingSegmentJoinDao(): AccordionWithMarketingSegmentJoinDao

    abstract fun adventureTagDao(): AdventureTagDao

    abstract fun alertBarDao(): AlertBarDao

    abstract fun applicationDao(): ApplicationDao

    abstract fun assetDao(): AssetDao

    abstract fun bannerDao(): BannerDao

    abstract fun bannerWithMarketingSegmentJoinDao(): BannerWithMarketingSegmentJoinDao

    abstract fun bannerWithRegionJoinDao(): BannerWithRegionJoinDao

    abstract fun bannerWithStoryCategoryJoinDao(): BannerWithStoryCategoryJoinDao

    abstract fun bestTimeDao(): BestTimeDao

    abstract fun businessHoursDao(): BusinessHoursDao

    abstract fun businessHoursTimeDao(): BusinessHoursTimeDao

    abstract fun businessHoursWithBusinessHoursTimeJoinDao(): BusinessHoursWithBusinessHoursTimeJoinDao

    abstract fun callToActionButtonDao(): CallToActionButtonDao

    abstract fun callToActionButtonWithMarketingSegmentJoinDao(): CallToActionButtonWithMarketingSegmentJoinDao

    abstract fun categoryDao(): CategoryDao

    abstract fun categoryGridDao(): CategoryGridDao

    abstract fun categoryGridWithRegionJoinDao(): CategoryGridWithRegionJoinDao

    abstract fun categoryGridWithStoryCategoryJoinDao(): CategoryGridWithStoryCategoryJoinDao

    abstract fun categoryGridWithMarketingSegmentJoinDao(): CategoryGridWithMarketingSegmentJoinDao

    abstract fun configDao(): ConfigDao

    abstract fun configGeneralDao(): ConfigGeneralDao

    abstract fun contactInfoDao(): ContactInfoDao

    abstract fun contactInfoGroupDao(): ContactInfoGroupDao

    /**
     * The return type here has no "Join" in its name, unlike most relation DAOs in this class; the
     * same holds for contactInfoWithAddressDao at 435.
     */
    abstract fun contactInfoGroupWithContactInfoDao(): ContactInfoGroupWithContactInfoDao

    abstract fun contactInfoTypeDao(): ContactInfoTypeDao

    abstract fun contactInfoWithAddressDao(): ContactInfoWithAddressDao

    abstract fun contentTableDao(): ContentTableDao

    abstract fun contentTableWithMarketingSegmentJoinDao(): ContentTableWithMarketingSegmentJoinDao

    abstract fun customWidgetDao(): CustomWidgetDao

    abstract fun customWidgetWithUserTargetedContentSegmentsJoinDao(): CustomWidgetWithUserTargetedContentSegmentsJoinDao

    /**
     * This sits apart from its related getters, which follow at 929 to 933. Grouping getters
     * differently would not change Room's output.
     */
    abstract fun dynamicContentGridDao(): DynamicContentGridDao

    abstract fun customerSegmentTagDao(): CustomerSegmentTagDao

    /**
     * This getter and the three after it return types without "Join" in the name, while the
     * marketing segment getter at 457 does include it. Search by the exact type name when looking
     * for them.
     */
    abstract fun eventGridWithProductCategoryDao(): EventGridWithProductCategoryDao

    abstract fun eventGridWithProductDao(): EventGridWithProductDao

    abstract fun eventGridWithRegionDao(): EventGridWithRegionDao

    abstract fun eventGridWithStoryCategoryDao(): EventGridWithStoryCategoryDao

    abstract fun eventGridWithMarketingSegmentJoinDao(): EventGridWithMarketingSegmentJoinDao

    abstract fun eventGridDao(): EventGridDao

    abstract fun explainerDao(): ExplainerDao

    abstract fun explainerGroupDao(): ExplainerGroupDao

    abstract fun explainerGroupWithExplainerJoinDao(): ExplainerGroupWithExplainerJoinDao

    abstract fun explainerGroupWithMarketingSegmentJoinDao(): ExplainerGroupWithMarketingSegmentJoinDao

    abstract fun explainerWithMarketingSegmentJoinDao(): ExplainerWithMarketingSegmentJoinDao

    abstract fun extendedWalletDao(): ExtendedWalletDao

    abstract fun extendedWalletWithContactInfoDao(): ExtendedWalletWithContactInfoDao

    abstract fun faqDao(): FaqDao

    abstract fun filterMenuDao(): FilterMenuDao
    abstract fun filterMenuItemDao(): FilterMenuItemDao
    /**
     * The getter name ends in "Join" without "Dao", but it still returns
     * FilterMenuItemWithValueRangeJoinDao. The same pattern holds for
     * filterMenuItemWithFilterTagJoin at 483.
     */
    abstract fun filterMenuItemWithValueRangeJoin(): FilterMenuItemWithValueRangeJoinDao

    abstract fun filterMenuWithFilterMenuItemJoinDao(): FilterMenuWithFilterMenuItemJoinDao

    /**
     * Called without the "Dao" suffix like 479; the returned type is
     * FilterMenuItemWithFilterTagJoinDao.
     */
    abstract fun filterMenuItemWithFilterTagJoin(): FilterMenuItemWithFilterTagJoinDao

    abstract fun filterTagDao(): FilterTagDao

    abstract fun formBuilderDao(): FormBuilderDao

    abstract fun formBuilderWithGenericFormItemJoinDao(): FormBuilderWithGenericFormItemJoinDao

    abstract fun formBuilderWithMarketingSegmentJoinDao(): FormBuilderWithMarketingSegmentJoinDao

    abstract fun galleryDao(): GalleryDao

    abstract fun galleryWithAssetJoinDao(): GalleryWithAssetJoinDao

    abstract fun galleryWithMarketingSegmentJoinDao(): GalleryWithMarketingSegmentJoinDao

    abstract fun galleryWithMediaAssetJoinDao(): GalleryWithMediaAssetJoinDao

    abstract fun gamificationActionDao(): GamificationActionDao

    /**
     * The name mentions customer segment tags, but the return type is
     * GamificationActionWithMarketingSegmentTagJoinDao. This class declares no getter returning a
     * customer-segment join type for gamification actions, so callers needing the
     * marketing-segment DAO must use this name.
     */
    abstract fun gamificationActionWithCustomerSegmentTagJoinDao(): GamificationActionWithMarketingSegmentTagJoinDao

    abstract fun gamificationActionWithGamificationPreconditionJoinDao(): GamificationActionWithGamificationPreconditionJoinDao

    abstract fun gamificationActionWithMediaAssetJoinDao(): GamificationActionWithMediaAssetJoinDao

    abstract fun gamificationAdventureDao(): GamificationAdventureDao

    abstract fun gamificationAdventureWithAdventureTagJoinDao(): GamificationAdventureWithAdventureTagJoinDao

    abstract fun gamificationAdventureWithGamificationLevelJoinDao(): GamificationAdventureWithGamificationLevelJoinDao

    /**
     * Here the getter name and the marketing segment tag return type agree, unlike the
     * gamification action getter at 503.
     */
    abstract fun gamificationAdventureWithMarketingSegmentTagJoinDao(): GamificationAdventureWithMarketingSegmentTagJoinDao

    abstract fun gamificationAdventureWithMediaAssetJoinDao(): GamificationAdventureWithMediaAssetJoinDao

    abstract fun gamificationAdventureWithServiceProviderJoinDao(): GamificationAdventureWithServiceProviderJoinDao

    abstract fun gamificationAwardDao(): GamificationAwardDao

    abstract fun gamificationBadgeDao(): GamificationBadgeDao

    abstract fun gamificationGeofenceDao(): GamificationGeofenceDao

    abstract fun gamificationLevelDao(): GamificationLevelDao

    abstract fun gamificationLevelStepDao(): GamificationLevelStepDao

    abstract fun gamificationLevelStepWithGamificationActionJoinDao(): GamificationLevelStepWithGamificationActionJoinDao

    abstract fun gamificationLevelWithGamificationLevelStepJoinDao(): GamificationLevelWithGamificationLevelStepJoinDao

    abstract fun gamificationPreconditionDao(): GamificationPreconditionDao

    abstract fun gamificationQrCodeDao(): GamificationQrCodeDao

    abstract fun genericFormItemDao(): GenericFormItemDao

    abstract fun genericGroupDao(): GenericGroupDao

    abstract fun genericGroupWithReferencesJoinDao(): GenericGroupWithReferencesJoinDao

    abstract fun interestCardDao(): InterestCardDao

    abstract fun leadTimeDao(): LeadTimeDao

    abstract fun liftDao(): LiftDao

    abstract fun linkDao(): LinkDao

    abstract fun mapDao(): MapDao

    abstract fun mapGroupDao(): MapGroupDao

    abstract fun mapGroupWithMapJoinDao(): MapGroupWithMapJoinDao

    abstract fun mapGroupWithMarketingSegmentJoinDao(): MapGroupWithMarketingSegmentJoinDao

    abstract fun mapMenuDao(): MapMenuDao

    abstract fun mapMenuItemDao(): MapMenuItemDao

    abstract fun mapMenuItemWithProductCategoryJoinDao(): MapMenuItemWithProductCategoryJoinDao

    /**
     * The name omits "Join", but the type is MapMenuWithMapMenuItemJoinDao.
     */
    abstract fun mapMenuWithMapMenuItemDao(): MapMenuWithMapMenuItemJoinDao

    abstract fun mapProviderDao(): MapProviderDao

    abstract fun mapWithMapProviderJoinDao(): MapWithMapProviderJoinDao

    abstract fun mapWithMarketingSegmentJoinDao(): MapWithMarketingSegmentJoinDao

    abstract fun marketingSegmentDao(): MarketingSegmentDao

    abstract fun mediaAssetDao(): MediaAssetDao

    abstract fun mediaAssetWithMarketingSegmentJoinDao(): MediaAssetWithMarketingSegmentJoinDao

    abstract fun myMomentsActivityDao(): MyMomentsActivityDao

    abstract fun myMomentsAdventureDao(): MyMomentsAdventureDao

    abstract fun myMomentsAdventureWithMyMomentsActivityJoinDao(): MyMomentsAdventureWithMyMomentsActivityJoinDao

    abstract fun myMomentsAdventureWithMyMomentsAwardJoinDao(): MyMomentsAdventureWithMyMomentsAwardJoinDao

    abstract fun myMomentsAdventureWithMyMomentsBadgeJoinDao(): MyMomentsAdventureWithMyMomentsBadgeJoinDao

    abstract fun myMomentsAdventureWithRegionJoinDao(): MyMomentsAdventureWithRegionJoinDao

    abstract fun myMomentsAwardDao(): MyMomentsAwardDao

    abstract fun myMomentsBadgeDao(): MyMomentsBadgeDao

    abstract fun offerMenuDao(): OfferMenuDao

    abstract fun offerMenuItemDao(): OfferMenuItemDao

    abstract fun offerMenuItemWithMarketingSegmentJoinDao(): OfferMenuItemWithMarketingSegmentJoinDao

    abstract fun offerMenuWithOfferMenuItemJoinDao(): OfferMenuWithOfferMenuItemJoinDao

    abstract fun popularRouteDao(): PopularRouteDao

    abstract fun popularRouteWithMarketingSegmentJoinDao(): PopularRouteWithMarketingSegmentJoinDao

    abstract fun priceListDao(): PriceListDao

    abstract fun priceListItemDao(): PriceListItemDao

    abstract fun priceListWithPriceListItemJoinDao(): PriceListWithPriceListItemJoinDao

    abstract fun productAvailabilityDao(): ProductAvailabilityDao

    /**
     * Both this getter and its return type omit "Join", although the shape matches the other
     * relation DAOs.
     */
    abstract fun productAvailabilityWithProductContingentDao(): ProductAvailabilityWithProductContingentDao

    abstract fun productCategoryDao(): ProductCategoryDao

    abstract fun productCategoryWithProductCategoryJoinDao(): ProductCategoryWithProductCategoryJoinDao

    abstract fun productCategoryWithTicketInformationJoinDao(): ProductCategoryWithTicketInformationJoinDao

    abstract fun productContingentDao(): ProductContingentDao

    abstract fun productDao(): ProductDao

    abstract fun productGridDao(): ProductGridDao

    abstract fun productGridWithMarketingSegmentJoinDao(): ProductGridWithMarketingSegmentJoinDao

    /**
     * The four product grid relation getters from here to 639 use plural names such as
     * ProductCategories, Products, Regions and StoryCategories, while their return types use the
     * singular.
     */
    abstract fun productGridWithProductCategoriesJoinDao(): ProductGridWithProductCategoryJoinDao

    abstract fun productGridWithProductsJoinDao(): ProductGridWithProductJoinDao

    abstract fun productGridWithRegionsJoinDao(): ProductGridWithRegionJoinDao

    abstract fun productGridWithStoryCategoriesJoinDao(): ProductGridWithStoryCategoryJoinDao

    abstract fun productListDao(): ProductListDao

    abstract fun productListWithMarketingSegmentJoinDao(): ProductListWithMarketingSegmentJoinDao

    abstract fun productTagDao(): ProductTagDao

    abstract fun productWithAssetJoinDao(): ProductWithAssetJoinDao

    /**
     * The name omits "Join", but the type is ProductWithBusinessHoursJoinDao.
     */
    abstract fun productWithBusinessHoursDao(): ProductWithBusinessHoursJoinDao

    abstract fun productWithContactInfoGroupJoinDao(): ProductWithContactInfoGroupJoinDao

    abstract fun productWithCustomerSegmentTagJoinDao(): ProductWithCustomerSegmentTagJoinDao

    abstract fun productWithFilterTagJoinDao(): ProductWithFilterTagJoinDao

    abstract fun productWithMarketingSegmentJoinDao(): ProductWithMarketingSegmentJoinDao

    abstract fun productWithMediaAssetJoinDao(): ProductWithMediaAssetJoinDao

    abstract fun productWithPriceListJoinDao(): ProductWithPriceListJoinDao

    abstract fun productWithProductAvailabilityJoinDao(): ProductWithProductAvailabilityJoinDao

    /**
     * Plural in the getter name, singular ProductWithProductCategoryJoinDao in the type; 673
     * follows the same pattern for story categories.
     */
    abstract fun productWithProductCategoriesJoinDao(): ProductWithProductCategoryJoinDao

    abstract fun productWithProductTagJoinDao(): ProductWithProductTagJoinDao

    abstract fun productWithRegionJoinDao(): ProductWithRegionJoinDao

    abstract fun productWithSpecialOfferJoinDao(): ProductWithSpecialOfferJoinDao

    abstract fun productWithStoryCategoriesJoinDao(): ProductWithStoryCategoryJoinDao

    abstract fun quoteDao(): QuoteDao

    abstract fun redirectDao(): RedirectDao

    abstract fun regionDao(): RegionDao

    abstract fun regionGroupDao(): RegionGroupDao

    abstract fun regionGroupWithRegionJoinDao(): RegionGroupWithRegionJoinDao

    abstract fun regionWithLiftJoinDao(): RegionWithLiftJoinDao

    abstract fun regionWithSlopeJoinDao(): RegionWithSlopeJoinDao

    abstract fun regionWithTransportationJoinDao(): RegionWithTransportationJoinDao

    abstract fun regionWithWebcamJoinDao(): RegionWithWebcamJoinDao

    abstract fun routeInfoGroupDao(): RouteInfoGroupDao

    abstract fun routeInfoGroupWithRouteInfoItemJoinDao(): RouteInfoGroupWithRouteInfoItemJoinDao

    abstract fun routeInfoItemDao(): RouteInfoItemDao

    abstract fun routeInfoTypeDao(): RouteInfoTypeDao

    abstract fun serviceProviderDao(): ServiceProviderDao

    abstract fun serviceProviderExtensionSkiResortDao(): ServiceProviderExtensionSkiResortDao

    abstract fun serviceProviderExtensionSkiResortWithActiveAdventuresJoinDao(): ServiceProviderExtensionSkiResortWithActiveAdventuresJoinDao

    abstract fun serviceProviderExtensionSkiResortWithPanoramaMapJoinDao(): ServiceProviderExtensionSkiResortWithPanoramaMapJoinDao

    abstract fun serviceProviderExtensionSkiResortWithWeatherJoinDao(): ServiceProviderExtensionSkiResortWithWeatherJoinDao

    abstract fun serviceProviderExtensionSkiResortWithWebcamsJoinDao(): ServiceProviderExtensionSkiResortWithWebcamsJoinDao

    abstract fun serviceProviderHighlightDao(): ServiceProviderHighlightDao

    abstract fun serviceProviderInfoDao(): ServiceProviderInfoDao

    abstract fun serviceProviderWithAssetJoinDao(): ServiceProviderWithAssetJoinDao

    abstract fun serviceProviderWithBusinessHoursJoinDao(): ServiceProviderWithBusinessHoursJoinDao

    abstract fun serviceProviderWithContactInfoJoinDao(): ServiceProviderWithContactInfoJoinDao

    abstract fun serviceProviderWithCustomerSegmentTagJoinDao(): ServiceProviderWithCustomerSegmentTagJoinDao

    abstract fun serviceProviderWithFilterTagJoinDao(): ServiceProviderWithFilterTagJoinDao

    abstract fun serviceProviderWithGenericGroupJoinDao(): ServiceProviderWithGenericGroupJoinDao

    /**
     * The name spells "join" in lower case. Callers must match that spelling exactly, while the
     * type uses "Join".
     */
    abstract fun serviceProviderWithMarketingSegmentjoinDao(): ServiceProviderWithMarketingSegmentJoinDao

    abstract fun serviceProviderWithMediaAssetJoinDao(): ServiceProviderWithMediaAssetJoinDao

    abstract fun serviceProviderWithPriceListJoinDao(): ServiceProviderWithPriceListJoinDao

    abstract fun serviceProviderWithProductCategoryJoinDao(): ServiceProviderWithProductCategoryJoinDao

    abstract fun serviceProviderWithProductTagJoinDao(): ServiceProviderWithProductTagJoinDao

    abstract fun serviceProviderWithRegionJoinDao(): ServiceProviderWithRegionJoinDao

    /**
     * The direction of the plural is reversed here: the getter says StoryCategory while the type
     * says StoryCategories.
     */
    abstract fun serviceProviderWithStoryCategoryJoinDao(): ServiceProviderWithStoryCategoriesJoinDao

    abstract fun shopMenuGridDao(): ShopMenuGridDao

    abstract fun shopMenuGridWithMarketingSegmentJoinDao(): ShopMenuGridWithMarketingSegmentJoinDao

    abstract fun shopMenuGridWithUiMenuItemJoinDao(): ShopMenuGridWithUiMenuItemJoinDao

    abstract fun skiResortGridDao(): SkiResortGridDao

    abstract fun skiResortGridWithContentCategoriesJoinDao(): SkiResortGridWithContentCategoriesJoinDao

    abstract fun skiResortGridWithDynamicContentJoinDao(): SkiResortGridWithDynamicContentJoinDao

    abstract fun skiResortGridWithFilterTagsJoinDao(): SkiResortGridWithFilterTagsJoinDao

    /**
     * Singular Region in the getter name, plural Regions in SkiResortGridWithRegionsJoinDao;
     * adventureGridWithRegionJoinDao at 925 does the same.
     */
    abstract fun skiResortGridWithRegionJoinDao(): SkiResortGridWithRegionsJoinDao

    abstract fun skiResortGridWithUserTargetedContentSegmentsJoinDao(): SkiResortGridWithUserTargetedContentSegmentsJoinDao

    abstract fun slideDao(): SlideDao

    abstract fun sliderDao(): SliderDao

    abstract fun sliderWithMarketingSegmentJoinDao(): SliderWithMarketingSegmentJoinDao

    abstract fun sliderWithSlideJoinDao(): SliderWithSlideJoinDao

    abstract fun slopeDao(): SlopeDao

    abstract fun slopeMapDao(): SlopeMapDao

    abstract fun sortMenuItemDao(): SortMenuItemDao

    abstract fun sortMenuItemWithSortParameterJoinDao(): SortMenuItemWithSortParameterJoinDao

    abstract fun sortParameterDao(): SortParameterDao

    abstract fun sosDao(): SosDao

    abstract fun staticContentGridDao(): StaticContentGridDao

    /**
     * The name says "JoinStory", but the type is StaticContentGridAndStoryJoinDao.
     * staticContentPageJoinAssetDao at 789 follows the same pattern.
     */
    abstract fun staticContentGridJoinStoryDao(): StaticContentGridAndStoryJoinDao

    abstract fun staticContentGridAndProductJoinDao(): StaticContentGridAndProductJoinDao

    abstract fun staticContentPageDao(): StaticContentPageDao

    /**
     * Returns StaticContentPageAndAssetJoinDao, which is a different type from the hero asset join
     * at 791.
     */
    abstract fun staticContentPageJoinAssetDao(): StaticContentPageAndAssetJoinDao

    abstract fun staticContentPageAndHeroAssetJoinDao(): StaticContentPageAndHeroAssetJoinDao

    abstract fun staticContentPageWithMarketingSegmentJoinDao(): StaticContentPageWithMarketingSegmentJoinDao

    abstract fun staticContentGridWithMarketingSegmentJoinDao(): StaticContentGridWithMarketingSegmentJoinDao

    abstract fun stationDao(): StationDao

    abstract fun statusDao(): StatusDao

    abstract fun storyDao(): StoryDao

    abstract fun storyAndAssetJoinDao(): StoryAndAssetJoinDao

    abstract fun storyAndMediaAssetJoinDao(): StoryAndMediaAssetJoinDao

    abstract fun storyAndRegionJoinDao(): StoryAndRegionJoinDao

    abstract fun storyAndStoryCategoryJoinDao(): StoryAndStoryCategoryJoinDao

    /**
     * The name drops "Join", while the type is StoryWithMarketingSegmentJoinDao.
     * ticketLinkWithMarketingSegmentDao at 831 does the same.
     */
    abstract fun storyWithMarketingSegmentDao(): StoryWithMarketingSegmentJoinDao

    abstract fun storyCategoryDao(): StoryCategoryDao

    abstract fun surveyDao(): SurveyDao

    abstract fun syncTokenDao(): SyncTokenDao

    abstract fun ticketAcquisitionInformationDao(): TicketAcquisitionInformationDao

    abstract fun ticketAcquisitionInformationWithAssetJoinDao(): TicketAcquisitionInformationWithAssetJoinDao

    abstract fun ticketDao(): TicketDao

    abstract fun ticketInformationAndTicketAcquisitionInformationJoinDao(): TicketInformationAndTicketAcquisitionInformationJoinDao

    abstract fun ticketInformationDao(): TicketInformationDao

    abstract fun ticketLinkDao(): TicketLinkDao

    /**
     * Returns TicketLinkWithMarketingSegmentJoinDao despite the shorter name.
     */
    abstract fun ticketLinkWithMarketingSegmentDao(): TicketLinkWithMarketingSegmentJoinDao

    abstract fun ticketWithMarketingSegmentJoinDao(): TicketWithMarketingSegmentJoinDao

    abstract fun ticketWithProductImageAssetJoinDao(): TicketWithProductImageAssetJoinDao

    abstract fun ticketWithTicketAcquisitionInformationJoinDao(): TicketWithTicketAcquisitionInformationJoinDao

    abstract fun tourDao(): TourDao

    abstract fun tourDetailDao(): TourDetailDao

    abstract fun tourDetailItemDao(): TourDetailItemDao

    abstract fun tourWithAccessibilityStartLocationJoinDao(): TourWithAccessibilityStartLocationJoinDao

    abstract fun tourWithCustomerSegmentsJoinDao(): TourWithCustomerSegmentsJoinDao

    abstract fun tourWithFilterTagsJoinDao(): TourWithFilterTagsJoinDao

    abstract fun tourWithHeroAssetsJoinDao(): TourWithHeroAssetsJoinDao

    abstract fun tourWithMarketingSegmentJoinDao(): TourWithMarketingSegmentJoinDao

    abstract fun tourWithPopularRoutesJoinDao(): TourWithPopularRoutesJoinDao

    abstract fun tourWithProductCategoriesJoinDao(): TourWithProductCategoriesJoinDao

    abstract fun tourWithRegionsJoinDao(): TourWithRegionsJoinDao

    abstract fun tourWithStoryCategoriesJoinDao(): TourWithStoryCategoriesJoinDao

    abstract fun tourWithTourDetailsJoinDao(): TourWithTourDetailsJoinDao

    abstract fun transportationDao(): TransportationDao

    abstract fun uiMenuAndCustomerSegmentTagJoinDao(): UiMenuAndCustomerSegmentTagJoinDao

    /**
     * Returns UiMenuAndUiMenuItemJoinDao, whose name includes "Join" although the getter's does
     * not.
     */
    abstract fun uiMenuAndUiMenuItemDao(): UiMenuAndUiMenuItemJoinDao

    abstract fun uiMenuDao(): UiMenuDao

    abstract fun uiMenuItemDao(): UiMenuItemDao

    abstract fun uiMenuItemWithMarketingSegmentJoinDao(): UiMenuItemWithMarketingSegmentJoinDao

    /**
     * The getter starts with "uiMenu", but the type's name starts with capital "UIMenu", so a
     * search by type name needs that casing.
     */
    abstract fun uiMenuWithMarketingSegmentJoinDao(): UIMenuWithMarketingSegmentJoinDao

    abstract fun valueRangeDao(): ValueRangeDao

    /**
     * Placed after valueRangeDao rather than next to transportationDao at 865; the position has no
     * effect on Room.
     */
    abstract fun transportationWithTransportationJoinDao(): TransportationWithTransportationJoinDao

    abstract fun weatherDao(): WeatherDao

    abstract fun weatherDayDao(): WeatherDayDao

    /**
     * Neither this name nor its type contains "Join", unlike weatherGroupWithWeatherDao at 891,
     * whose type does.
     */
    abstract fun weatherDayWithWeatherItemDao(): WeatherDayWithWeatherItemDao

    abstract fun weatherGroupDao(): WeatherGroupDao

    /**
     * Returns WeatherGroupWithWeatherJoinDao; weatherWithWeatherDayDao at 897 likewise returns the
     * Join-named type.
     */
    abstract fun weatherGroupWithWeatherDao(): WeatherGroupWithWeatherJoinDao

    abstract fun weatherInformationDao(): WeatherInformationDao

    abstract fun weatherItemDao(): WeatherItemDao

    abstract fun weatherWithWeatherDayDao(): WeatherWithWeatherDayJoinDao

    abstract fun webcamDao(): WebcamDao

    abstract fun webcamGroupAndWebcamJoinDao(): WebcamGroupAndWebcamJoinDao

    abstract fun webcamGroupDao(): WebcamGroupDao

    abstract fun youtubeDao(): YoutubeDao

    /**
     * This getter and the ones after it are not in alphabetical order. Add new getters anywhere,
     * because Room does not depend on declaration order.
     */
    abstract fun accessibilityInformationDao(): AccessibilityInformationDao

    abstract fun addressDao(): AddressDao

    abstract fun adventureGridDao(): AdventureGridDao

    abstract fun customerInsightDao(): CustomerInsightDao

    abstract fun customerInsightWithMarketingSegmentJoinDao(): CustomerInsightWithMarketingSegmentJoinDao

    abstract fun adventureGridWithUserTargetedContentSegmentsJoinDao(): AdventureGridWithUserTargetedContentSegmentsJoinDao

    abstract fun adventureGridWithContentCategoriesJoinDao(): AdventureGridWithContentCategoriesJoinDao

    abstract fun adventureGridWithFilterTagsJoinDao(): AdventureGridWithFilterTagsJoinDao

    abstract fun adventureGridWithDynamicContentJoinDao(): AdventureGridWithDynamicContentJoinDao

    /**
     * Returns AdventureGridWithRegionsJoinDao, with a plural type name under a singular getter
     * name.
     */
    abstract fun adventureGridWithRegionJoinDao(): AdventureGridWithRegionsJoinDao

    /**
     * Declared among the grid getters, but it returns EntryIndexDao, which is unrelated to them by
     * name.
     */
    abstract fun entryIndexDao(): EntryIndexDao

    /**
     * These three dynamic content grid relation getters belong with dynamicContentGridDao at 445
     * but are declared here, which makes no difference to Room.
     */
    abstract fun dynamicContentGridWithMarketingSegmentJoinDao(): DynamicContentGridWithMarketingSegmentJoinDao

    abstract fun dynamicContentGridWithStoryCategoryJoinDao(): DynamicContentGridWithStoryCategoryJoinDao

    abstract fun dynamicContentGridWithRegionJoinDao(): DynamicContentGridWithRegionJoinDao
}
