package com.meltero.ada.destinationticketui;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int displayCircleIndicator = 2130969035;

        private attr() {
        }
    }

    public static final class id {
        public static final int action_search_station = 2131361887;
        public static final int addKeyCardFragment = 2131361897;
        public static final int addSwissPassFragment = 2131361898;
        public static final int app_bar_layout = 2131361929;
        public static final int base_row_root = 2131361970;
        public static final int base_row_root_value_stepper = 2131361972;
        public static final int button_add_note = 2131362078;
        public static final int button_cancel = 2131362081;
        public static final int button_confirm = 2131362083;
        public static final int button_done = 2131362085;
        public static final int button_sign_up = 2131362090;
        public static final int button_use = 2131362091;
        public static final int card_view_wrapper = 2131362121;
        public static final int confirm_button = 2131362297;
        public static final int coordinator_layout = 2131362346;
        public static final int edit_text_license_plate = 2131362542;
        public static final int edit_text_note = 2131362543;
        public static final int guideline = 2131362801;
        public static final int image_icons = 2131362887;
        public static final int image_view = 2131362889;
        public static final int image_view_about = 2131362890;
        public static final int image_view_restaurant_icon = 2131362894;
        public static final int item_connection_availability = 2131362937;
        public static final int item_connection_radio_button = 2131362938;
        public static final int item_connection_text_view_duration = 2131362939;
        public static final int item_connection_text_view_times = 2131362940;
        public static final int item_transport_route_choose_button = 2131363030;
        public static final int item_transport_route_from_circle = 2131363031;
        public static final int item_transport_route_from_station = 2131363032;
        public static final int item_transport_route_seperator = 2131363033;
        public static final int item_transport_route_to_circle = 2131363034;
        public static final int item_transport_route_to_station = 2131363035;
        public static final int item_transport_route_via = 2131363036;
        public static final int item_vbahn_connection_availability = 2131363037;
        public static final int item_vbahn_connection_radio_button = 2131363038;
        public static final int item_vbahn_connection_text_view_duration = 2131363039;
        public static final int item_vbahn_connection_text_view_times = 2131363040;
        public static final int keycardVariantsFragment = 2131363114;
        public static final int layout_bottom_container = 2131363127;
        public static final int layout_main_container = 2131363140;
        public static final int layout_top_container = 2131363144;
        public static final int linear_layout_items = 2131363165;
        public static final int navHostFragment = 2131363327;
        public static final int navigation_ticket_acquisition = 2131363359;
        public static final int new_ticket_image_view_add = 2131363371;
        public static final int new_ticket_text_view_add = 2131363372;
        public static final int new_ticket_view_top = 2131363373;
        public static final int note_card_view_note = 2131363380;
        public static final int note_text_view_title = 2131363381;
        public static final int note_view_separator_1 = 2131363382;
        public static final int pbLoading = 2131363441;
        public static final int personalization_center = 2131363451;
        public static final int personalization_image_view_arrow = 2131363452;
        public static final int personalization_image_view_warning = 2131363453;
        public static final int personalization_text_view_title = 2131363454;
        public static final int personalization_text_view_value = 2131363455;
        public static final int radio_button = 2131363497;
        public static final int recycler_view = 2131363509;
        public static final int richTextFragment = 2131363525;
        public static final int richTextWithActionFragment = 2131363526;
        public static final int shimmer_frame_layout = 2131363629;
        public static final int switch_unknown = 2131363776;
        public static final int template_item_title = 2131363797;
        public static final int template_picker_recyclerview = 2131363798;
        public static final int test_layout = 2131363804;
        public static final int text_picker_input = 2131363878;
        public static final int text_picker_message = 2131363879;
        public static final int text_view_approval = 2131363883;
        public static final int text_view_banner = 2131363884;
        public static final int text_view_benefit_description = 2131363885;
        public static final int text_view_benefit_title = 2131363886;
        public static final int text_view_license_plate = 2131363913;
        public static final int text_view_reservation_description = 2131363915;
        public static final int text_view_reservation_title = 2131363916;
        public static final int text_view_restaurant_name = 2131363917;
        public static final int text_view_title = 2131363923;
        public static final int text_view_unknown = 2131363924;
        public static final int text_view_unknown_description = 2131363925;
        public static final int ticketAcquisitionFragment = 2131363933;
        public static final int ticket_add_on_action_button = 2131363934;
        public static final int ticket_add_on_delete = 2131363935;
        public static final int ticket_add_on_edit = 2131363936;
        public static final int ticket_add_on_name = 2131363937;
        public static final int ticket_add_on_price = 2131363938;
        public static final int ticket_add_on_price_icon = 2131363939;
        public static final int ticket_add_on_price_name = 2131363940;
        public static final int ticket_background = 2131363941;
        public static final int ticket_header_icon = 2131363945;
        public static final int ticket_layout = 2131363951;
        public static final int ticket_layout_button_buy = 2131363952;
        public static final int ticket_layout_content = 2131363953;
        public static final int ticket_layout_contingent_info = 2131363954;
        public static final int ticket_layout_image_view_add = 2131363955;
        public static final int ticket_layout_image_view_delete = 2131363956;
        public static final int ticket_layout_image_view_pager = 2131363957;
        public static final int ticket_layout_loading = 2131363958;
        public static final int ticket_layout_product_link_image_view = 2131363959;
        public static final int ticket_layout_product_link_text_view = 2131363960;
        public static final int ticket_layout_product_link_view = 2131363961;
        public static final int ticket_layout_progress_bar_initial_loading = 2131363962;
        public static final int ticket_layout_root = 2131363963;
        public static final int ticket_layout_scrollview = 2131363964;
        public static final int ticket_layout_text_view_initial_loading = 2131363965;
        public static final int ticket_layout_text_view_title = 2131363966;
        public static final int ticket_layout_text_view_total_price = 2131363967;
        public static final int ticket_layout_text_view_total_title = 2131363968;
        public static final int ticket_layout_total_price = 2131363969;
        public static final int ticket_layout_view_pager = 2131363970;
        public static final int ticket_linear_layout_content = 2131363971;
        public static final int ticket_property_error_text = 2131363976;
        public static final int ticket_property_picker_image_view_icon = 2131363977;
        public static final int ticket_property_picker_text_view_title = 2131363978;
        public static final int ticket_property_picker_text_view_value = 2131363979;
        public static final int ticket_property_stepper_button_add = 2131363980;
        public static final int ticket_property_stepper_button_minus = 2131363981;
        public static final int ticket_property_stepper_image_view_icon = 2131363982;
        public static final int ticket_property_stepper_view_background = 2131363983;
        public static final int ticket_property_stepper_view_title = 2131363984;
        public static final int ticket_property_switch_image_view_icon = 2131363985;
        public static final int ticket_property_switch_switch = 2131363986;
        public static final int ticket_property_switch_text_view_title = 2131363987;
        public static final int ticket_property_text_image_view_icon = 2131363988;
        public static final int ticket_property_text_text_view_label = 2131363989;
        public static final int ticket_property_text_text_view_value = 2131363990;
        public static final int ticket_property_value_image_view_icon_decrease = 2131363991;
        public static final int ticket_property_value_image_view_icon_increase = 2131363992;
        public static final int ticket_property_value_stepper_image_view_icon = 2131363993;
        public static final int ticket_property_value_stepper_minus_vertical_line = 2131363994;
        public static final int ticket_property_value_stepper_plus_vertical_line = 2131363995;
        public static final int ticket_property_value_stepper_view_label = 2131363996;
        public static final int ticket_property_value_text_view_value = 2131363997;
        public static final int ticket_type_imageview = 2131363998;
        public static final int ticket_type_imageview_overlay = 2131363999;
        public static final int ticket_view_bottom = 2131364000;
        public static final int ticket_view_text_view_currency = 2131364001;
        public static final int ticket_view_text_view_name = 2131364002;
        public static final int ticket_view_text_view_price = 2131364003;
        public static final int toggle_button_group = 2131364021;
        public static final int toolbar = 2131364022;
        public static final int transport_connection_empty_view = 2131364051;
        public static final int transport_connection_picker_button_select = 2131364052;
        public static final int transport_connection_picker_recycler_view = 2131364053;
        public static final int transport_connection_picker_swipe_refresh_view = 2131364054;
        public static final int transport_route_picker_recycler_view = 2131364055;
        public static final int transport_route_picker_swipe_refresh_view = 2131364056;
        public static final int transport_station_picker_button_select = 2131364057;
        public static final int transport_station_picker_recycler_view = 2131364058;
        public static final int transport_station_picker_swipe_refresh_view = 2131364059;
        public static final int transport_station_select = 2131364060;
        public static final int transport_station_text_view_title = 2131364061;
        public static final int tvName = 2131364158;
        public static final int tvOriginalPrice = 2131364165;
        public static final int tvPrice = 2131364170;
        public static final int vbahn_connection_picker_image = 2131364288;
        public static final int vbahn_connection_picker_progressbar = 2131364289;
        public static final int vbahn_connection_picker_recyclerview = 2131364290;
        public static final int vbahn_connection_picker_text_view_arrival_time = 2131364291;
        public static final int vbahn_connection_picker_text_view_header = 2131364292;
        public static final int vbahn_connection_picker_text_view_info = 2131364293;
        public static final int vbahn_sheet_layout = 2131364294;
        public static final int vertical_stub = 2131364298;
        public static final int view_separator = 2131364325;
        public static final int view_ticket_property_picker_base_layout = 2131364327;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_personalization = 2131558460;
        public static final int activity_restaurant_reservation_summary = 2131558464;
        public static final int activity_ticket_acquisition = 2131558472;
        public static final int activity_ticket_order = 2131558473;
        public static final int activity_transport_route_picker = 2131558475;
        public static final int activity_transportation_connection_picker = 2131558476;
        public static final int activity_transportation_station_picker = 2131558477;
        public static final int activity_transportation_vbahn_connection_picker = 2131558478;
        public static final int fragment_license_plate = 2131558638;
        public static final int fragment_new_ticket_item = 2131558655;
        public static final int fragment_not_signed_in_ticket_item = 2131558656;
        public static final int fragment_note = 2131558657;
        public static final int fragment_template_picker = 2131558699;
        public static final int fragment_text_picker = 2131558700;
        public static final int fragment_ticket_acquisition = 2131558701;
        public static final int fragment_ticket_order = 2131558704;
        public static final int fragment_ticket_order_embedded_debug = 2131558705;
        public static final int fragment_ticket_order_item = 2131558706;
        public static final int fragment_ticket_type_nfc = 2131558707;
        public static final int fragment_ticket_type_picker = 2131558708;
        public static final int item_personalization = 2131558820;
        public static final int item_template_picker = 2131558846;
        public static final int item_ticket_type = 2131558852;
        public static final int item_transport_connection = 2131558855;
        public static final int item_transport_route = 2131558856;
        public static final int item_transport_station_picker = 2131558857;
        public static final int item_transport_vbahn_connection = 2131558858;
        public static final int ticket_item_price = 2131559045;
        public static final int view_ticket_add_on = 2131559118;
        public static final int view_ticket_add_on_price = 2131559119;
        public static final int view_ticket_add_on_total_price = 2131559120;
        public static final int view_ticket_default_price = 2131559121;
        public static final int view_ticket_header_icon = 2131559122;
        public static final int view_ticket_layout = 2131559124;
        public static final int view_ticket_price_with_sale = 2131559127;
        public static final int view_ticket_property_decimal_stepper = 2131559128;
        public static final int view_ticket_property_picker = 2131559129;
        public static final int view_ticket_property_switch = 2131559130;
        public static final int view_ticket_property_text = 2131559131;
        public static final int view_ticket_property_value_stepper = 2131559132;
        public static final int view_ticket_type_item = 2131559133;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_transport_station = 2131689485;

        private menu() {
        }
    }

    public static final class navigation {
        public static final int navigation_ticket_acquisition = 2131820565;

        private navigation() {
        }
    }

    public static final class styleable {
        public static final int[] ConnectionAvailabilityView = {2130969035};
        public static final int ConnectionAvailabilityView_displayCircleIndicator = 0;

        private styleable() {
        }
    }
}
