package com.meltero.ada.destinationresources;

public final class R {

    public static final class drawable {
        public static final int background_bottom_sheet = 0x7f0800c2;

        public static final int background_calendar_range_end = 0x7f0800c9;

        public static final int background_calendar_range_in_between = 0x7f0800ca;

        public static final int background_calendar_range_one_day = 0x7f0800cb;

        public static final int background_calendar_range_start = 0x7f0800cc;

        public static final int background_circle = 0x7f0800ce;

        public static final int background_form_footer = 0x7f0800da;

        public static final int background_form_header = 0x7f0800db;

        public static final int background_form_seperator = 0x7f0800dc;

        public static final int background_property_set_enabled = 0x7f0800ef;

        public static final int background_range_end = 0x7f0800f0;

        public static final int background_range_start = 0x7f0800f1;

        public static final int background_recycler_divider = 0x7f0800f2;

        public static final int background_rounded_corners = 0x7f0800f8;

        public static final int background_rounded_corners_12 = 0x7f0800fb;

        public static final int background_rounded_corners_16 = 0x7f0800fc;

        public static final int background_rounded_stroke_16 = 0x7f0800ff;

        public static final int background_ticket_property = 0x7f08010b;

        public static final int background_ticket_property_disabled = 0x7f08010c;

        public static final int background_ticket_property_error = 0x7f08010d;

        public static final int bg_gender_left = 0x7f08011a;

        public static final int bg_gender_right = 0x7f08011b;

        public static final int default_checkmark_circle = 0x7f080178;

        public static final int default_closed = 0x7f080179;

        public static final int default_fill_rectangle = 0x7f08017b;

        public static final int ic_about = 0x7f0801cd;

        public static final int ic_acquisition_jsr_thumb = 0x7f0801d0;

        public static final int ic_acquisition_ticketcorner = 0x7f0801d4;

        public static final int ic_acquisition_type_delivery = 0x7f0801d5;

        public static final int ic_acquisition_type_keycard = 0x7f0801d6;

        public static final int ic_acquisition_type_mobileflow = 0x7f0801d7;

        public static final int ic_acquisition_type_pickup = 0x7f0801d8;

        public static final int ic_acquisition_type_swisspass = 0x7f0801d9;

        public static final int ic_acquisition_type_voucher = 0x7f0801da;

        public static final int ic_add_filled = 0x7f0801dc;

        public static final int ic_arrow_back = 0x7f0801e2;

        public static final int ic_arrow_right = 0x7f0801e7;

        public static final int ic_balance_not_paid = 0x7f0801ed;

        public static final int ic_balance_paid = 0x7f0801ee;

        public static final int ic_calendar_birthday = 0x7f0801f5;

        public static final int ic_calendar_form = 0x7f0801f6;

        public static final int ic_car = 0x7f080200;

        public static final int ic_cc_amex = 0x7f080201;

        public static final int ic_cc_diners = 0x7f080202;

        public static final int ic_cc_master = 0x7f080203;

        public static final int ic_cc_visa = 0x7f080204;

        public static final int ic_check = 0x7f080206;

        public static final int ic_checkmark_circle = 0x7f080208;

        public static final int ic_chevron_small_down = 0x7f08020b;

        public static final int ic_class = 0x7f08020e;

        public static final int ic_clock_border = 0x7f080212;

        public static final int ic_country = 0x7f080217;

        public static final int ic_coupon_gift = 0x7f080219;

        public static final int ic_creditcardadd = 0x7f08021a;

        public static final int ic_daytriprailwaypriorityicon = 0x7f08021b;

        public static final int ic_delete = 0x7f080221;

        public static final int ic_dismiss_circle_small = 0x7f080226;

        public static final int ic_female = 0x7f080233;

        public static final int ic_female_primary = 0x7f080234;

        public static final int ic_filter_categories = 0x7f080236;

        public static final int ic_filter_city = 0x7f080237;

        public static final int ic_filter_fallback = 0x7f080238;

        public static final int ic_filter_features = 0x7f080239;

        public static final int ic_filter_restaurants = 0x7f08023b;

        public static final int ic_filter_star = 0x7f08023c;

        public static final int ic_filter_type = 0x7f08023d;

        public static final int ic_flash = 0x7f08023e;

        public static final int ic_flash_disabled = 0x7f08023f;

        public static final int ic_form_duration = 0x7f080245;

        public static final int ic_form_ticket = 0x7f080246;

        public static final int ic_from_form = 0x7f080248;

        public static final int ic_from_station = 0x7f080249;

        public static final int ic_gate_entry_16 = 0x7f08024b;

        public static final int ic_gender = 0x7f08024c;

        public static final int ic_gender_belbero = 0x7f08024d;

        public static final int ic_geofence_16 = 0x7f08024e;

        public static final int ic_google_pay_mark = 0x7f08024f;

        public static final int ic_heart = 0x7f080250;

        public static final int ic_heart_selected = 0x7f080255;

        public static final int ic_heart_unselected = 0x7f080256;

        public static final int ic_help = 0x7f080257;

        public static final int ic_icon_ui_chevron_medium_left = 0x7f08025b;

        public static final int ic_icon_ui_chevron_medium_right = 0x7f08025c;

        public static final int ic_icon_ui_chevron_medium_up = 0x7f08025d;

        public static final int ic_icon_ui_share = 0x7f08025e;

        public static final int ic_info_outline = 0x7f080261;

        public static final int ic_journey = 0x7f080263;

        public static final int ic_label_form = 0x7f080265;

        public static final int ic_language = 0x7f080266;

        public static final int ic_lift = 0x7f080269;

        public static final int ic_like_button = 0x7f08026c;

        public static final int ic_locate = 0x7f08026e;

        public static final int ic_location_animated = 0x7f08026f;

        public static final int ic_location_form = 0x7f080270;

        public static final int ic_location_outline = 0x7f080271;

        public static final int ic_lock = 0x7f080272;

        public static final int ic_locker_ticket_header = 0x7f080273;

        public static final int ic_login_facebook = 0x7f080274;

        public static final int ic_login_google = 0x7f080275;

        public static final int ic_login_swisspass = 0x7f080276;

        public static final int ic_mail = 0x7f08027c;

        public static final int ic_mail_background = 0x7f08027d;

        public static final int ic_male = 0x7f08027e;

        public static final int ic_male_primary = 0x7f08027f;

        public static final int ic_manage_traveller = 0x7f080280;

        public static final int ic_media_photo_16 = 0x7f080281;

        public static final int ic_media_photostart_16 = 0x7f080282;

        public static final int ic_media_skimovie_16 = 0x7f080283;

        public static final int ic_media_speed_16 = 0x7f080284;

        public static final int ic_minus = 0x7f080285;

        public static final int ic_missing = 0x7f080286;

        public static final int ic_moments = 0x7f080287;

        public static final int ic_more = 0x7f080288;

        public static final int ic_mountain_railway = 0x7f08028a;

        public static final int ic_mountains = 0x7f08028b;

        public static final int ic_name = 0x7f080290;

        public static final int ic_nfc_24 = 0x7f080291;

        public static final int ic_nfc_ticket = 0x7f080292;

        public static final int ic_notification_warning = 0x7f080293;

        public static final int ic_order_item_accommodation = 0x7f080294;

        public static final int ic_order_item_event = 0x7f080295;

        public static final int ic_order_item_locker = 0x7f080296;

        public static final int ic_order_item_number = 0x7f080297;

        public static final int ic_order_item_parking = 0x7f080298;

        public static final int ic_order_item_price_chf = 0x7f080299;

        public static final int ic_order_item_skirental = 0x7f08029a;

        public static final int ic_order_item_skischool = 0x7f08029b;

        public static final int ic_order_skipass = 0x7f08029c;

        public static final int ic_outward_run = 0x7f08029d;

        public static final int ic_parking_ticket_header = 0x7f0802a0;

        public static final int ic_payment = 0x7f0802a1;

        public static final int ic_payment_american = 0x7f0802a2;

        public static final int ic_payment_diners = 0x7f0802a3;

        public static final int ic_payment_master = 0x7f0802a4;

        public static final int ic_payment_paypal = 0x7f0802a5;

        public static final int ic_payment_pencil_24 = 0x7f0802a6;

        public static final int ic_payment_visa = 0x7f0802a7;

        public static final int ic_permissions = 0x7f0802a8;

        public static final int ic_phone = 0x7f0802a9;

        public static final int ic_phone_background = 0x7f0802aa;

        public static final int ic_phone_form = 0x7f0802ab;

        public static final int ic_pin = 0x7f0802ad;

        public static final int ic_placeholder_discover_big = 0x7f0802ae;

        public static final int ic_placeholder_discover_small = 0x7f0802af;

        public static final int ic_placeholder_griditem_big = 0x7f0802b0;

        public static final int ic_placeholder_griditem_small = 0x7f0802b1;

        public static final int ic_placeholder_imageview_big = 0x7f0802b2;

        public static final int ic_placeholder_imageview_small = 0x7f0802b3;

        public static final int ic_placeholder_story_content = 0x7f0802b4;

        public static final int ic_placeholder_story_header = 0x7f0802b5;

        public static final int ic_play = 0x7f0802b6;

        public static final int ic_play_button_background = 0x7f0802b8;

        public static final int ic_play_button_foreground = 0x7f0802b9;

        public static final int ic_plus = 0x7f0802ba;

        public static final int ic_postcode = 0x7f0802bc;

        public static final int ic_priorityboardingindicator = 0x7f0802bd;

        public static final int ic_product_open_indicator = 0x7f0802bf;

        public static final int ic_public_transport = 0x7f0802c0;

        public static final int ic_push_notifications = 0x7f0802c1;

        public static final int ic_qr_code_scan_16 = 0x7f0802c2;

        public static final int ic_qr_scan_24 = 0x7f0802c3;

        public static final int ic_radio = 0x7f0802c4;

        public static final int ic_radio_empty = 0x7f0802c5;

        public static final int ic_radio_selected = 0x7f0802c6;

        public static final int ic_radio_selected_dot = 0x7f0802c7;

        public static final int ic_register_set = 0x7f0802cd;

        public static final int ic_remove_minus = 0x7f0802ce;

        public static final int ic_request_user_data = 0x7f0802cf;

        public static final int ic_reservation = 0x7f0802d0;

        public static final int ic_restaurant_ticket_header = 0x7f0802d1;

        public static final int ic_restaurants = 0x7f0802d2;

        public static final int ic_return_run = 0x7f0802d3;

        public static final int ic_return_trip = 0x7f0802d4;

        public static final int ic_route = 0x7f0802d5;

        public static final int ic_save = 0x7f0802d6;

        public static final int ic_save_selected = 0x7f0802d7;

        public static final int ic_save_unselected = 0x7f0802d8;

        public static final int ic_saved = 0x7f0802d9;

        public static final int ic_saved_item = 0x7f0802da;

        public static final int ic_saved_selected = 0x7f0802db;

        public static final int ic_saved_unselected = 0x7f0802dc;

        public static final int ic_scan_nfc = 0x7f0802dd;

        public static final int ic_search = 0x7f0802de;

        public static final int ic_search_32 = 0x7f0802df;

        public static final int ic_seat = 0x7f0802e4;

        public static final int ic_settings_saved = 0x7f0802e7;

        public static final int ic_share = 0x7f0802e9;

        public static final int ic_shop = 0x7f0802ec;

        public static final int ic_shopping_bag = 0x7f0802ed;

        public static final int ic_ski_pass = 0x7f0802ee;

        public static final int ic_ski_rental = 0x7f0802ef;

        public static final int ic_ski_school = 0x7f0802f0;

        public static final int ic_belbero = 0x7f0802f3;

        public static final int ic_slope = 0x7f0802f4;

        public static final int ic_slope_difficulty = 0x7f0802f5;

        public static final int ic_smalldate = 0x7f0802f6;

        public static final int ic_smallfrom = 0x7f0802f7;

        public static final int ic_smalllocation = 0x7f0802f8;

        public static final int ic_smalltime = 0x7f0802f9;

        public static final int ic_status_closed = 0x7f0802fb;

        public static final int ic_status_open = 0x7f0802fc;

        public static final int ic_swap = 0x7f0802fd;

        public static final int ic_swisspass = 0x7f0802fe;

        public static final int ic_ticket = 0x7f0802ff;

        public static final int ic_ticket_add = 0x7f080300;

        public static final int ic_ticket_calendar = 0x7f080302;

        public static final int ic_ticket_car = 0x7f080303;

        public static final int ic_ticket_field_custom_text = 0x7f080304;

        public static final int ic_ticket_field_size = 0x7f080305;

        public static final int ic_ticket_field_template = 0x7f080306;

        public static final int ic_ticket_field_value = 0x7f080307;

        public static final int ic_ticket_flag = 0x7f080308;

        public static final int ic_ticket_input_manual = 0x7f080309;

        public static final int ic_ticket_input_nfc = 0x7f08030a;

        public static final int ic_ticket_list = 0x7f08030b;

        public static final int ic_ticket_note = 0x7f08030c;

        public static final int ic_ticket_people = 0x7f08030d;

        public static final int ic_ticket_reduction = 0x7f08030e;

        public static final int ic_ticket_restaurant = 0x7f08030f;

        public static final int ic_ticket_timeslot = 0x7f080310;

        public static final int ic_to_station = 0x7f080311;

        public static final int ic_tour_dot_empty = 0x7f080312;

        public static final int ic_tour_dot_filled = 0x7f080313;

        public static final int ic_train = 0x7f080314;

        public static final int ic_transport_region_circle = 0x7f080315;

        public static final int ic_transport_route = 0x7f080316;

        public static final int ic_twint = 0x7f080319;

        public static final int ic_user = 0x7f08031c;

        public static final int ic_user_circle_bg = 0x7f08031d;

        public static final int ic_user_hint = 0x7f08031e;

        public static final int ic_user_placeholder = 0x7f08031f;

        public static final int ic_wallet = 0x7f080325;

        public static final int ic_wallet_add_guestcard = 0x7f080326;

        public static final int ic_wallet_add_guestcard_24 = 0x7f080327;

        public static final int ic_wallet_add_parking = 0x7f080328;

        public static final int ic_wallet_add_parking_24 = 0x7f080329;

        public static final int ic_wallet_info_skipass = 0x7f08032a;

        public static final int ic_warning = 0x7f08032b;

        public static final int ic_weather_snow_rain_chance = 0x7f08032c;

        public static final int ic_wind = 0x7f08032d;

        public static final int image_placeholder = 0x7f080332;

        public static final int journey_gradient_background = 0x7f080334;

        public static final int light_gradient = 0x7f080335;

        public static final int line_dashed = 0x7f080336;

        public static final int login_footer_gradient_background = 0x7f080338;

        public static final int logo = 0x7f080339;

        public static final int map_terrain_background_selected = 0x7f080346;

        public static final int nfc_icon_activated = 0x7f080377;

        public static final int oval_shape = 0x7f080386;

        public static final int phone_placeholder = 0x7f08038e;

        public static final int placeholder_empty_journey = 0x7f080390;

        public static final int placeholder_journey = 0x7f080391;

        public static final int placeholder_traditional = 0x7f080392;

        public static final int placeholder_vbahn = 0x7f080393;

        public static final int power_by = 0x7f080394;

        public static final int roadmap = 0x7f0803b5;

        public static final int rounded_bottom_corners_default_fill_rectangle = 0x7f0803b6;

        public static final int rounded_button_content = 0x7f0803b7;

        public static final int rounded_button_sos_inside = 0x7f0803b8;

        public static final int rounded_button_sos_outside = 0x7f0803b9;

        public static final int rounded_default_fill_rectangle = 0x7f0803ba;

        public static final int rounded_sos_permissions_button = 0x7f0803bb;

        public static final int rounded_top_corners_default_fill_rectangle = 0x7f0803bc;

        public static final int rounded_transparent_button = 0x7f0803bd;

        public static final int satellite = 0x7f0803be;

        public static final int selected_dot = 0x7f0803bf;

        public static final int selector_bottom_navigation_item = 0x7f0803c3;

        public static final int selector_filter_bar_item = 0x7f0803c6;

        public static final int selector_form_builder_edit_text = 0x7f0803c7;

        public static final int selector_primary_button = 0x7f0803c8;

        public static final int selector_primary_button_outline = 0x7f0803c9;

        public static final int selector_primary_rounded_button = 0x7f0803ca;

        public static final int selector_primary_rounded_outline_button = 0x7f0803cb;

        public static final int selector_secondary_rounded_button = 0x7f0803cc;

        public static final int selector_sos_rounded_button = 0x7f0803cd;

        public static final int selector_story_filter = 0x7f0803ce;

        public static final int selector_tint_indicator_good_fill = 0x7f0803cf;

        public static final int selector_tint_indicator_highlighted = 0x7f0803d0;

        public static final int shape_filter_indicator = 0x7f0803d1;

        public static final int signupbackground = 0x7f0803d2;

        public static final int belbero_logo = 0x7f0803d8;

        public static final int tab_selector = 0x7f0803ee;

        public static final int table_border_background = 0x7f0803ef;

        public static final int terrain = 0x7f0803f0;

        public static final int toolbar_scrim = 0x7f0803f2;

        public static final int trophy = 0x7f0803f6;

        public static final int update_screen_main_image = 0x7f0803f7;

        public static final int vbahn_down_fast = 0x7f0803f8;

        public static final int vbahn_down_trad_new = 0x7f0803f9;

        public static final int vbahn_grindelwald_joch_fast = 0x7f0803fa;

        public static final int vbahn_grindelwald_joch_trad = 0x7f0803fb;

        public static final int vbahn_interlaken_joch_fast = 0x7f0803fc;

        public static final int vbahn_interlaken_joch_trad = 0x7f0803fd;

        public static final int vbahn_up_fast = 0x7f0803fe;

        public static final int vbahn_up_fast_down_fast = 0x7f0803ff;

        public static final int vbahn_up_fast_down_trad_new = 0x7f080400;

        public static final int vbahn_up_trad = 0x7f080401;

        public static final int vbahn_up_trad_down_fast_new = 0x7f080402;

        public static final int vbahn_up_trad_down_trad = 0x7f080403;

        public static final int vbahn_up_trad_down_trad_new = 0x7f080404;

        public static final int wallet_item_background_bottom = 0x7f080405;

        public static final int wallet_item_background_top = 0x7f080406;

        public static final int warning_message_background = 0x7f080407;

        public static final int webcam_item_selected = 0x7f080408;

        private drawable() {}
    }
}
