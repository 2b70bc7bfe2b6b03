package com.meltero.ada.destinationcontentkit.db;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * ContentDatabase implementation whose clearAllTables empties every content table in a single
 * transaction and then compacts the database file.
 */
public final class ContentDatabase_Impl extends ContentDatabase {
  /**
   * Empties every table in the database inside a transaction, then checkpoints the write-ahead log
   * and vacuums when no transaction is open.
   */
  @Override
  public void clearAllTables() {
    // Clearing every table is a long blocking operation. This check fails when called from the
    // main thread, unless main-thread queries were allowed when the database was built, so callers
    // must use a background thread.
    super.assertNotMainThread();
    // Opens the database first if it is not open yet, so the clear also works on a database that
    // has not been used before.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is started through the database wrapper rather than directly on the
      // connection. That way its own transaction bookkeeping sees this batch, including tracking
      // which tables changed. All DELETE statements then commit or roll back as one unit.
      super.beginTransaction();
      // Every table in the schema must appear in this list. A table that is added to the schema
      // but not listed here keeps its rows after a clear. Each DELETE has no WHERE clause, so all
      // rows go. An already empty table is not an error.
      _db.execSQL("DELETE FROM `accessibility_information`");
      _db.execSQL("DELETE FROM `accordion`");
      _db.execSQL("DELETE FROM `accordion_item`");
      _db.execSQL("DELETE FROM `accordion_accordion_item_join`");
      _db.execSQL("DELETE FROM `accordion_marketing_segment_join`");
      _db.execSQL("DELETE FROM `address`");
      _db.execSQL("DELETE FROM `adventure_grid`");
      _db.execSQL("DELETE FROM `adventure_grid_product_category_join`");
      _db.execSQL("DELETE FROM `adventure_grid_region_join`");
      _db.execSQL("DELETE FROM `adventure_grid_story_category_join`");
      _db.execSQL("DELETE FROM `adventure_grid_filter_tag_join`");
      _db.execSQL("DELETE FROM `adventure_grid_marketing_segment_join`");
      _db.execSQL("DELETE FROM `adventure_tag`");
      _db.execSQL("DELETE FROM `alert_bar`");
      _db.execSQL("DELETE FROM `application`");
      _db.execSQL("DELETE FROM `asset`");
      _db.execSQL("DELETE FROM `banner`");
      _db.execSQL("DELETE FROM `banner_marketing_segment_join`");
      _db.execSQL("DELETE FROM `banner_region_join`");
      _db.execSQL("DELETE FROM `banner_story_category_join`");
      _db.execSQL("DELETE FROM `best_time`");
      _db.execSQL("DELETE FROM `business_hours`");
      _db.execSQL("DELETE FROM `business_hours_time`");
      _db.execSQL("DELETE FROM `business_hours_business_hours_time_join`");
      _db.execSQL("DELETE FROM `call_to_action_button`");
      _db.execSQL("DELETE FROM `call_to_action_button_marketing_segment_join`");
      _db.execSQL("DELETE FROM `category`");
      _db.execSQL("DELETE FROM `category_grid`");
      _db.execSQL("DELETE FROM `category_grid_marketing_segment_join`");
      _db.execSQL("DELETE FROM `category_grid_region_join`");
      _db.execSQL("DELETE FROM `category_grid_story_category_join`");
      _db.execSQL("DELETE FROM `contact_info`");
      _db.execSQL("DELETE FROM `contact_info_group`");
      _db.execSQL("DELETE FROM `contact_info_group_contact_info_join`");
      _db.execSQL("DELETE FROM `contact_info_type`");
      _db.execSQL("DELETE FROM `contact_info_address_join`");
      _db.execSQL("DELETE FROM `content_table`");
      _db.execSQL("DELETE FROM `content_table_marketing_segment_join`");
      _db.execSQL("DELETE FROM `config_general`");
      _db.execSQL("DELETE FROM `customer_segment_tag`");
      _db.execSQL("DELETE FROM `custom_widget`");
      _db.execSQL("DELETE FROM `custom_widget_marketing_segment_join`");
      _db.execSQL("DELETE FROM `entry_index`");
      _db.execSQL("DELETE FROM `event_grid`");
      _db.execSQL("DELETE FROM `event_grid_marketing_segment_join`");
      _db.execSQL("DELETE FROM `event_grid_product_category_join`");
      _db.execSQL("DELETE FROM `event_grid_product_join`");
      _db.execSQL("DELETE FROM `event_grid_region_join`");
      _db.execSQL("DELETE FROM `event_grid_story_category_join`");
      _db.execSQL("DELETE FROM `explainer`");
      _db.execSQL("DELETE FROM `explainer_marketing_segment_join`");
      _db.execSQL("DELETE FROM `explainer_group`");
      _db.execSQL("DELETE FROM `explainer_group_explainer_join`");
      _db.execSQL("DELETE FROM `explainer_group_marketing_segment_join`");
      _db.execSQL("DELETE FROM `extended_wallet`");
      _db.execSQL("DELETE FROM `extended_wallet_contact_info_join`");
      _db.execSQL("DELETE FROM `faq`");
      _db.execSQL("DELETE FROM `filter_menu`");
      _db.execSQL("DELETE FROM `filter_menu_item`");
      _db.execSQL("DELETE FROM `filter_menu_item_filter_tag_join`");
      _db.execSQL("DELETE FROM `filter_menu_item_value_range_join`");
      _db.execSQL("DELETE FROM `filter_menu_filter_menu_item_join`");
      _db.execSQL("DELETE FROM `filter_tag`");
      _db.execSQL("DELETE FROM `form_builder`");
      _db.execSQL("DELETE FROM `form_builder_generic_form_item_join`");
      _db.execSQL("DELETE FROM `form_builder_marketing_segment_join`");
      _db.execSQL("DELETE FROM `gallery`");
      _db.execSQL("DELETE FROM `gallery_asset_join`");
      _db.execSQL("DELETE FROM `gallery_marketing_segment_join`");
      _db.execSQL("DELETE FROM `gallery_media_asset_join`");
      _db.execSQL("DELETE FROM `gamification_action`");
      _db.execSQL("DELETE FROM `gamification_action_marketing_segment_join`");
      _db.execSQL("DELETE FROM `gamification_action_gamification_precondition_join`");
      _db.execSQL("DELETE FROM `gamification_action_media_asset_join`");
      _db.execSQL("DELETE FROM `gamification_adventure`");
      _db.execSQL("DELETE FROM `gamification_adventure_adventure_tag_join`");
      _db.execSQL("DELETE FROM `gamification_adventure_marketing_segment_join`");
      _db.execSQL("DELETE FROM `gamification_adventure_gamification_level_join`");
      _db.execSQL("DELETE FROM `gamification_adventure_media_asset_join`");
      _db.execSQL("DELETE FROM `gamification_adventure_service_provider_join`");
      _db.execSQL("DELETE FROM `gamification_award`");
      _db.execSQL("DELETE FROM `gamification_badge`");
      _db.execSQL("DELETE FROM `gamification_geofence`");
      _db.execSQL("DELETE FROM `gamification_level`");
      _db.execSQL("DELETE FROM `gamification_level_gamification_level_step_join`");
      _db.execSQL("DELETE FROM `gamification_level_step`");
      _db.execSQL("DELETE FROM `gamification_level_step_gamification_action_join`");
      _db.execSQL("DELETE FROM `gamification_precondition`");
      _db.execSQL("DELETE FROM `gamification_qr_code`");
      _db.execSQL("DELETE FROM `generic_group`");
      _db.execSQL("DELETE FROM `generic_group_references_join`");
      _db.execSQL("DELETE FROM `generic_form_item`");
      _db.execSQL("DELETE FROM `dynamic_content_grid`");
      _db.execSQL("DELETE FROM `dynamic_content_grid_marketing_segment_join`");
      _db.execSQL("DELETE FROM `dynamic_content_grid_region_join`");
      _db.execSQL("DELETE FROM `dynamic_content_grid_story_category_join`");
      _db.execSQL("DELETE FROM `lead_time`");
      _db.execSQL("DELETE FROM `lift`");
      _db.execSQL("DELETE FROM `link`");
      _db.execSQL("DELETE FROM `map_menu`");
      _db.execSQL("DELETE FROM `map_menu_item`");
      _db.execSQL("DELETE FROM `map_menu_map_menu_item_join`");
      _db.execSQL("DELETE FROM `map_menu_item_product_category_join`");
      _db.execSQL("DELETE FROM `map_group`");
      _db.execSQL("DELETE FROM `map_group_map_join`");
      _db.execSQL("DELETE FROM `map_group_marketing_segment_join`");
      _db.execSQL("DELETE FROM `map`");
      _db.execSQL("DELETE FROM `map_map_provider_join`");
      _db.execSQL("DELETE FROM `map_marketing_segment_join`");
      _db.execSQL("DELETE FROM `map_provider`");
      _db.execSQL("DELETE FROM `marketing_segment`");
      _db.execSQL("DELETE FROM `media_asset`");
      _db.execSQL("DELETE FROM `media_asset_marketing_segment_join`");
      _db.execSQL("DELETE FROM `my_moments_activity`");
      _db.execSQL("DELETE FROM `my_moments_adventure`");
      _db.execSQL("DELETE FROM `my_moments_adventure_my_moments_activity_join`");
      _db.execSQL("DELETE FROM `my_moments_adventure_my_moments_award_join`");
      _db.execSQL("DELETE FROM `my_moments_adventure_my_moments_badge_join`");
      _db.execSQL("DELETE FROM `my_moments_adventure_region_join`");
      _db.execSQL("DELETE FROM `my_moments_award`");
      _db.execSQL("DELETE FROM `my_moments_badge`");
      _db.execSQL("DELETE FROM `offer_menu`");
      _db.execSQL("DELETE FROM `offer_menu_item`");
      _db.execSQL("DELETE FROM `offer_menu_item_marketing_segment_join`");
      _db.execSQL("DELETE FROM `offer_menu_offer_menu_item_join`");
      _db.execSQL("DELETE FROM `popular_route`");
      _db.execSQL("DELETE FROM `popular_route_marketing_segment_join`");
      _db.execSQL("DELETE FROM `price_list`");
      _db.execSQL("DELETE FROM `price_list_item`");
      _db.execSQL("DELETE FROM `price_list_price_list_item_join`");
      _db.execSQL("DELETE FROM `product`");
      _db.execSQL("DELETE FROM `product_availability`");
      _db.execSQL("DELETE FROM `product_availability_with_product_contingent_join`");
      _db.execSQL("DELETE FROM `product_category`");
      _db.execSQL("DELETE FROM `product_category_with_product_category_join`");
      _db.execSQL("DELETE FROM `product_category_with_ticket_information_join`");
      _db.execSQL("DELETE FROM `product_contact_info_group_join`");
      _db.execSQL("DELETE FROM `product_contingent`");
      _db.execSQL("DELETE FROM `product_grid`");
      _db.execSQL("DELETE FROM `product_grid_product_category_join`");
      _db.execSQL("DELETE FROM `product_grid_product_join`");
      _db.execSQL("DELETE FROM `product_grid_region_join`");
      _db.execSQL("DELETE FROM `product_grid_story_category_join`");
      _db.execSQL("DELETE FROM `product_grid_marketing_segment_join`");
      _db.execSQL("DELETE FROM `product_list`");
      _db.execSQL("DELETE FROM `product_list_marketing_segment_join`");
      _db.execSQL("DELETE FROM `product_tag`");
      _db.execSQL("DELETE FROM `product_asset_join`");
      _db.execSQL("DELETE FROM `product_business_hours_join`");
      _db.execSQL("DELETE FROM `product_customer_segment_tag_join`");
      _db.execSQL("DELETE FROM `product_filter_tag_join`");
      _db.execSQL("DELETE FROM `product_media_asset_join`");
      _db.execSQL("DELETE FROM `product_price_list_join`");
      _db.execSQL("DELETE FROM `product_product_availability_join`");
      _db.execSQL("DELETE FROM `product_product_category_join`");
      _db.execSQL("DELETE FROM `product_special_offer_join`");
      _db.execSQL("DELETE FROM `product_product_tag_join`");
      _db.execSQL("DELETE FROM `product_region_join`");
      _db.execSQL("DELETE FROM `product_story_category_join`");
      _db.execSQL("DELETE FROM `product_marketing_segment_join`");
      _db.execSQL("DELETE FROM `quote`");
      _db.execSQL("DELETE FROM `redirect`");
      _db.execSQL("DELETE FROM `region`");
      // Backtick quoting keeps the name exactly as written, including mixed case such as
      // regionGroup. A new entry must use the table name as declared in the schema.
      _db.execSQL("DELETE FROM `regionGroup`");
      _db.execSQL("DELETE FROM `regionGroup_with_region_join`");
      _db.execSQL("DELETE FROM `region_with_lift`");
      _db.execSQL("DELETE FROM `region_with_slope`");
      _db.execSQL("DELETE FROM `region_with_transportation`");
      _db.execSQL("DELETE FROM `region_with_webcam`");
      _db.execSQL("DELETE FROM `route_info_group`");
      _db.execSQL("DELETE FROM `route_info_group_route_info_item_join`");
      _db.execSQL("DELETE FROM `route_info_item`");
      _db.execSQL("DELETE FROM `route_info_type`");
      _db.execSQL("DELETE FROM `service_provider`");
      _db.execSQL("DELETE FROM `service_provider_asset_join`");
      _db.execSQL("DELETE FROM `service_provider_business_hours_join`");
      _db.execSQL("DELETE FROM `service_provider_contact_info_join`");
      _db.execSQL("DELETE FROM `service_provider_customer_segment_tag_join`");
      _db.execSQL("DELETE FROM `service_provider_filter_tag_join`");
      _db.execSQL("DELETE FROM `service_provider_generic_group_join`");
      _db.execSQL("DELETE FROM `service_provider_media_asset_join`");
      _db.execSQL("DELETE FROM `service_provider_product_category_join`");
      _db.execSQL("DELETE FROM `service_provider_product_tag_join`");
      _db.execSQL("DELETE FROM `service_provider_region_join`");
      _db.execSQL("DELETE FROM `service_provider_story_category_join`");
      _db.execSQL("DELETE FROM `service_provider_marketing_segment_join`");
      _db.execSQL("DELETE FROM `service_provider_info`");
      _db.execSQL("DELETE FROM `service_provider_highlight`");
      _db.execSQL("DELETE FROM `service_provider_price_list_join`");
      _db.execSQL("DELETE FROM `service_provider_extension_ski_resort`");
      _db.execSQL("DELETE FROM `service_provider_extension_ski_resort_my_moments_adventure_join`");
      _db.execSQL("DELETE FROM `service_provider_extension_ski_resort_weatherGroup_join`");
      _db.execSQL("DELETE FROM `service_provider_extension_ski_resort_webcamgroup_join`");
      _db.execSQL("DELETE FROM `service_provider_extension_ski_resort_media_asset_join`");
      _db.execSQL("DELETE FROM `shop_menu_grid`");
      _db.execSQL("DELETE FROM `shop_menu_grid_ui_menu_item_join`");
      _db.execSQL("DELETE FROM `shop_menu_grid_marketing_segment_join`");
      _db.execSQL("DELETE FROM `ski_resort_grid`");
      _db.execSQL("DELETE FROM `ski_resort_grid_product_category_join`");
      _db.execSQL("DELETE FROM `ski_resort_grid_region_join`");
      _db.execSQL("DELETE FROM `ski_resort_grid_story_category_join`");
      _db.execSQL("DELETE FROM `ski_resort_grid_filter_tag_join`");
      _db.execSQL("DELETE FROM `ski_resort_grid_marketing_segment_join`");
      _db.execSQL("DELETE FROM `slide`");
      _db.execSQL("DELETE FROM `slider`");
      _db.execSQL("DELETE FROM `slider_slide_join`");
      _db.execSQL("DELETE FROM `slider_marketing_segment_join`");
      _db.execSQL("DELETE FROM `slope`");
      _db.execSQL("DELETE FROM `slopeMap`");
      _db.execSQL("DELETE FROM `sort_menu_item`");
      _db.execSQL("DELETE FROM `sort_menu_item_sort_parameter_join`");
      _db.execSQL("DELETE FROM `sort_parameter`");
      _db.execSQL("DELETE FROM `sos`");
      _db.execSQL("DELETE FROM `static_content_grid`");
      _db.execSQL("DELETE FROM `static_content_grid_marketing_segment_join`");
      _db.execSQL("DELETE FROM `static_content_grid_product_join`");
      _db.execSQL("DELETE FROM `static_content_grid_story_join`");
      _db.execSQL("DELETE FROM `static_content_page`");
      _db.execSQL("DELETE FROM `static_content_page_marketing_segment_join`");
      _db.execSQL("DELETE FROM `static_content_page_asset_join`");
      _db.execSQL("DELETE FROM `static_content_page_hero_asset_join`");
      _db.execSQL("DELETE FROM `station`");
      _db.execSQL("DELETE FROM `status`");
      _db.execSQL("DELETE FROM `story`");
      _db.execSQL("DELETE FROM `story_marketing_segment_join`");
      _db.execSQL("DELETE FROM `story_category`");
      _db.execSQL("DELETE FROM `story_asset_join`");
      _db.execSQL("DELETE FROM `story_region_join`");
      _db.execSQL("DELETE FROM `story_media_asset_join`");
      _db.execSQL("DELETE FROM `story_story_category_join`");
      _db.execSQL("DELETE FROM `survey`");
      // sync_token is emptied in the same transaction as the content tables. A clear therefore
      // never leaves these rows behind while the content they sit beside is gone, or the other way
      // round.
      _db.execSQL("DELETE FROM `sync_token`");
      _db.execSQL("DELETE FROM `tour`");
      _db.execSQL("DELETE FROM `tour_detail`");
      _db.execSQL("DELETE FROM `tour_detail_item`");
      _db.execSQL("DELETE FROM `tour_marketing_segment_join`");
      _db.execSQL("DELETE FROM `tour_accessibility_information_join`");
      _db.execSQL("DELETE FROM `tour_customer_segments_join`");
      _db.execSQL("DELETE FROM `tour_filter_tag_join`");
      _db.execSQL("DELETE FROM `tour_hero_asset_join`");
      _db.execSQL("DELETE FROM `tour_popular_route_join`");
      _db.execSQL("DELETE FROM `tour_product_category_join`");
      _db.execSQL("DELETE FROM `tour_region_join`");
      _db.execSQL("DELETE FROM `tour_story_category_join`");
      _db.execSQL("DELETE FROM `tour_tour_detail_join`");
      _db.execSQL("DELETE FROM `transportation`");
      _db.execSQL("DELETE FROM `transportation_transportation_join`");
      _db.execSQL("DELETE FROM `uiMenu`");
      _db.execSQL("DELETE FROM `ui_menu_marketing_segment_join`");
      _db.execSQL("DELETE FROM `ui_menu_customer_segment_tag_join`");
      _db.execSQL("DELETE FROM `ui_menu_item_join`");
      _db.execSQL("DELETE FROM `uiMenuItem`");
      _db.execSQL("DELETE FROM `ui_menu_item_marketing_segment_join`");
      _db.execSQL("DELETE FROM `value_range`");
      _db.execSQL("DELETE FROM `weather`");
      _db.execSQL("DELETE FROM `weatherDay`");
      _db.execSQL("DELETE FROM `weather_day_weather_item_join`");
      _db.execSQL("DELETE FROM `weatherGroup`");
      _db.execSQL("DELETE FROM `weatherGroup_with_weather_join`");
      _db.execSQL("DELETE FROM `weatherInformation`");
      _db.execSQL("DELETE FROM `weatherItem`");
      _db.execSQL("DELETE FROM `weather_with_day_join`");
      _db.execSQL("DELETE FROM `webcam`");
      _db.execSQL("DELETE FROM `webcamgroup`");
      _db.execSQL("DELETE FROM `webcam_group_join`");
      _db.execSQL("DELETE FROM `youtube`");
      _db.execSQL("DELETE FROM `interestCard`");
      _db.execSQL("DELETE FROM `ticketLink`");
      _db.execSQL("DELETE FROM `ticket_link_marketing_segment_join`");
      _db.execSQL("DELETE FROM `ticket_information`");
      _db.execSQL("DELETE FROM `ticket_acquisition_information`");
      _db.execSQL("DELETE FROM `ticket_acquisition_information_media_asset_join`");
      _db.execSQL("DELETE FROM `ticket_information_and_ticket_acquisition_information_join`");
      _db.execSQL("DELETE FROM `ticket`");
      _db.execSQL("DELETE FROM `ticket_marketing_segment_join`");
      _db.execSQL("DELETE FROM `ticket_with_product_image_asset_join`");
      _db.execSQL("DELETE FROM `ticket_ticket_acquisition_information_join`");
      _db.execSQL("DELETE FROM `config`");
      _db.execSQL("DELETE FROM `customer_insight`");
      _db.execSQL("DELETE FROM `customer_insight_user_target_content_segments_join`");
      // Reached only if every DELETE above succeeded. If any statement throws, this is skipped and
      // endTransaction rolls back the whole batch, so the tables are never left partly emptied.
      // When nested inside a caller's transaction, the deletes become permanent only when that
      // outer transaction commits.
      super.setTransactionSuccessful();
    } finally {
      // In finally so the transaction is always closed, both on success and when a DELETE throws.
      // Leaving it open would block every later write on this connection.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // the endTransaction above only closed the nested one and this is still true. In that case
      // the file is left at its current size instead of failing.
      if (!_db.inTransaction()) {
        // Deleting rows only marks pages as free, so the file does not shrink. VACUUM rebuilds the
        // database to give that space back.
        _db.execSQL("VACUUM");
      }
    }
  }
}
