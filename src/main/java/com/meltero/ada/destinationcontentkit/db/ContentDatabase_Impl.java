package com.meltero.ada.destinationcontentkit.db;
import com.meltero.ada.destinationcontentkit.dao.StoryAndAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StoryAndMediaAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StoryAndRegionJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StoryAndStoryCategoryJoinDao;
import com.meltero.ada.destinationcontentkit.dao.StoryCategoryDao;
import com.meltero.ada.destinationcontentkit.dao.StoryDao;
import com.meltero.ada.destinationcontentkit.dao.StoryWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.SurveyDao;
import com.meltero.ada.destinationcontentkit.dao.SyncTokenDao;
import com.meltero.ada.destinationcontentkit.dao.TicketAcquisitionInformationDao;
import com.meltero.ada.destinationcontentkit.dao.TicketAcquisitionInformationWithAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TicketDao;
import com.meltero.ada.destinationcontentkit.dao.TicketInformationAndTicketAcquisitionInformationJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TicketInformationDao;
import com.meltero.ada.destinationcontentkit.dao.TicketLinkDao;
import com.meltero.ada.destinationcontentkit.dao.TicketLinkWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TicketWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TicketWithProductImageAssetJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TicketWithTicketAcquisitionInformationJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourDao;
import com.meltero.ada.destinationcontentkit.dao.TourDetailDao;
import com.meltero.ada.destinationcontentkit.dao.TourDetailItemDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithAccessibilityStartLocationJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithCustomerSegmentsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithFilterTagsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithHeroAssetsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithPopularRoutesJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithProductCategoriesJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithRegionsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithStoryCategoriesJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TourWithTourDetailsJoinDao;
import com.meltero.ada.destinationcontentkit.dao.TransportationDao;
import com.meltero.ada.destinationcontentkit.dao.TransportationWithTransportationJoinDao;
import com.meltero.ada.destinationcontentkit.dao.UIMenuWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.UiMenuAndCustomerSegmentTagJoinDao;
import com.meltero.ada.destinationcontentkit.dao.UiMenuAndUiMenuItemJoinDao;
import com.meltero.ada.destinationcontentkit.dao.UiMenuDao;
import com.meltero.ada.destinationcontentkit.dao.UiMenuItemDao;
import com.meltero.ada.destinationcontentkit.dao.UiMenuItemWithMarketingSegmentJoinDao;
import com.meltero.ada.destinationcontentkit.dao.ValueRangeDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherDayDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherDayWithWeatherItemDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherGroupDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherGroupWithWeatherJoinDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherInformationDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherItemDao;
import com.meltero.ada.destinationcontentkit.dao.WeatherWithWeatherDayJoinDao;
import com.meltero.ada.destinationcontentkit.dao.WebcamDao;
import com.meltero.ada.destinationcontentkit.dao.WebcamGroupAndWebcamJoinDao;
import com.meltero.ada.destinationcontentkit.dao.WebcamGroupDao;
import com.meltero.ada.destinationcontentkit.dao.YoutubeDao;

/*
 * Holds the lazily created, cached references to the data access objects used by the database.
 */
@SuppressWarnings("unchecked")
public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * Every field is volatile, so a reference stored by one thread is visible to any thread that
   * reads the field afterwards. A reader can never see the reference before the object it points
   * to has been fully constructed.
   */
  private volatile ValueRangeDao _valueRangeDao;

  /**
   * Each field starts as null, the Java default for references, and none is assigned here. A
   * caller that reads a field directly must handle null before using it.
   */
  private volatile SyncTokenDao _syncTokenDao;

  private volatile TourDao _tourDao;

  private volatile TourDetailDao _tourDetailDao;

  private volatile TourDetailItemDao _tourDetailItemDao;

  private volatile TourWithRegionsJoinDao _tourWithRegionsJoinDao;

  private volatile TourWithHeroAssetsJoinDao _tourWithHeroAssetsJoinDao;

  private volatile TourWithMarketingSegmentJoinDao _tourWithMarketingSegmentJoinDao;

  private volatile TourWithPopularRoutesJoinDao _tourWithPopularRoutesJoinDao;

  private volatile TourWithTourDetailsJoinDao _tourWithTourDetailsJoinDao;

  private volatile TourWithAccessibilityStartLocationJoinDao _tourWithAccessibilityStartLocationJoinDao;

  private volatile TourWithCustomerSegmentsJoinDao _tourWithCustomerSegmentsJoinDao;

  private volatile TourWithProductCategoriesJoinDao _tourWithProductCategoriesJoinDao;

  private volatile TourWithStoryCategoriesJoinDao _tourWithStoryCategoriesJoinDao;

  private volatile TourWithFilterTagsJoinDao _tourWithFilterTagsJoinDao;

  private volatile SurveyDao _surveyDao;

  private volatile StoryDao _storyDao;

  private volatile StoryCategoryDao _storyCategoryDao;

  private volatile StoryAndRegionJoinDao _storyAndRegionJoinDao;

  private volatile StoryAndAssetJoinDao _storyAndAssetJoinDao;

  private volatile StoryAndMediaAssetJoinDao _storyAndMediaAssetJoinDao;

  private volatile StoryAndStoryCategoryJoinDao _storyAndStoryCategoryJoinDao;

  private volatile StoryWithMarketingSegmentJoinDao _storyWithMarketingSegmentJoinDao;

  private volatile UiMenuDao _uiMenuDao;

  private volatile UiMenuItemDao _uiMenuItemDao;

  private volatile UiMenuAndUiMenuItemJoinDao _uiMenuAndUiMenuItemJoinDao;

  /**
   * The name keeps the capital "UI" prefix of its type, unlike the "_uiMenu" fields around it.
   * Searches by prefix must cover both spellings.
   */
  private volatile UIMenuWithMarketingSegmentJoinDao _uIMenuWithMarketingSegmentJoinDao;

  private volatile UiMenuItemWithMarketingSegmentJoinDao _uiMenuItemWithMarketingSegmentJoinDao;

  private volatile WeatherDao _weatherDao;

  private volatile WeatherDayDao _weatherDayDao;

  private volatile WeatherGroupDao _weatherGroupDao;

  private volatile WeatherGroupWithWeatherJoinDao _weatherGroupWithWeatherJoinDao;

  private volatile WeatherWithWeatherDayJoinDao _weatherWithWeatherDayJoinDao;

  private volatile WeatherDayWithWeatherItemDao _weatherDayWithWeatherItemDao;

  private volatile WeatherItemDao _weatherItemDao;

  private volatile TicketDao _ticketDao;

  private volatile TicketLinkDao _ticketLinkDao;

  private volatile TicketAcquisitionInformationDao _ticketAcquisitionInformationDao;

  private volatile TicketAcquisitionInformationWithAssetJoinDao _ticketAcquisitionInformationWithAssetJoinDao;

  private volatile TicketInformationDao _ticketInformationDao;

  private volatile TicketInformationAndTicketAcquisitionInformationJoinDao _ticketInformationAndTicketAcquisitionInformationJoinDao;

  private volatile TicketWithMarketingSegmentJoinDao _ticketWithMarketingSegmentJoinDao;

  private volatile TicketWithProductImageAssetJoinDao _ticketWithProductImageAssetJoinDao;

  private volatile TicketWithTicketAcquisitionInformationJoinDao _ticketWithTicketAcquisitionInformationJoinDao;

  private volatile TicketLinkWithMarketingSegmentJoinDao _ticketLinkWithMarketingSegmentJoinDao;

  private volatile YoutubeDao _youtubeDao;

  private volatile WebcamDao _webcamDao;

  private volatile TransportationDao _transportationDao;

  private volatile TransportationWithTransportationJoinDao _transportationWithTransportationJoinDao;

  private volatile WebcamGroupAndWebcamJoinDao _webcamGroupAndWebcamJoinDao;

  private volatile WebcamGroupDao _webcamGroupDao;

  private volatile WeatherInformationDao _weatherInformationDao;

  /**
   * Declaration order has no meaning here because no field has an initializer. Moving this field
   * next to the other menu fields changes nothing at runtime.
   */
  private volatile UiMenuAndCustomerSegmentTagJoinDao _uiMenuAndCustomerSegmentTagJoinDao;
}
