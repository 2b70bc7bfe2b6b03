package com.meltero.ada.destinationwalletui;

public final class R {
    private R() {
    }

    public static final class id {
        private id() {
        }

        public static final int action_card_view = 2131361864;
        public static final int action_physical_product = 2131361886;
        public static final int actions_title = 2131361891;
        public static final int addGuestCardNumberFragment = 2131361896;
        public static final int appBarLayout = 2131361928;
        public static final int app_bar_layout = 2131361929;
        public static final int balance_card_view = 2131361952;
        public static final int balance_title = 2131361953;
        public static final int bar_code = 2131361957;
        public static final int barcode_container = 2131361959;
        public static final int barcode_image_view = 2131361960;
        public static final int barcode_text_view = 2131361961;
        public static final int barcode_view = 2131361962;
        public static final int bottom_layout = 2131361984;
        public static final int btnActivateSkipass = 2131362003;
        public static final int btnAddGuestCard = 2131362006;
        public static final int btnAddToBelbero = 2131362008;
        public static final int btnRetry = 2131362037;
        public static final int btnScanGuestCard = 2131362038;
        public static final int business_hours_view = 2131362054;
        public static final int button = 2131362055;
        public static final int button_close = 2131362082;
        public static final int button_enter_ticket = 2131362087;
        public static final int button_retry = 2131362089;
        public static final int card_View = 2131362117;
        public static final int card_view = 2131362118;
        public static final int card_view_description_text = 2131362119;
        public static final int card_view_faq_text = 2131362120;
        public static final int cntMobileTicket = 2131362174;
        public static final int constraint_layout_container = 2131362311;
        public static final int contact_info_view = 2131362321;
        public static final int coupon_template = 2131362352;
        public static final int coupon_template_image = 2131362353;
        public static final int coupon_template_title = 2131362354;
        public static final int createGuestCardFragment = 2131362360;
        public static final int cvGuestcard = 2131362408;
        public static final int cvNumber = 2131362414;
        public static final int cvParking = 2131362415;
        public static final int description = 2131362456;
        public static final int enableBelberoMedia = 2131362557;
        public static final int enableBelberoMediaCardView = 2131362558;
        public static final int etNumber = 2131362572;
        public static final int expired_banner_container = 2131362583;
        public static final int expired_banner_textview = 2131362584;
        public static final int faq_view = 2131362589;
        public static final int flBlocked = 2131362622;
        public static final int flOverlay = 2131362632;
        public static final int fragment_business_hours = 2131362696;
        public static final int fragment_extended_wallet = 2131362709;
        public static final int fragment_physical_product = 2131362721;
        public static final int fragment_rich_content = 2131362724;
        public static final int fragment_ticket_info = 2131362733;
        public static final int fragment_wallet = 2131362738;
        public static final int fullscreen_icon = 2131362759;
        public static final int fullscreen_title = 2131362760;
        public static final int groupFailure = 2131362795;
        public static final int guideline = 2131362801;
        public static final int guidelineHorizontal = 2131362806;
        public static final int guidelineVertical = 2131362808;
        public static final int guideline_empty = 2131362814;
        public static final int icon = 2131362850;
        public static final int image_view = 2131362889;
        public static final int image_view_about = 2131362890;
        public static final int image_view_info = 2131362892;
        public static final int item_wallet_ticket_with_image = 2131363041;
        public static final int ivBelberoMediaIcon = 2131363093;
        public static final int layoutNotSignedUp = 2131363126;
        public static final int layout_bottom_container = 2131363127;
        public static final int layout_container_placeholder = 2131363130;
        public static final int layout_container_shimmer = 2131363131;
        public static final int layout_empty = 2131363136;
        public static final int layout_error = 2131363137;
        public static final int layout_expired_banner = 2131363138;
        public static final int layout_top_container = 2131363144;
        public static final int linear_layout = 2131363163;
        public static final int llAvatars = 2131363175;
        public static final int navHostFragment = 2131363327;
        public static final int navigation_extended_waller = 2131363343;
        public static final int navigation_guestcard = 2131363346;
        public static final int navigation_wallet = 2131363362;
        public static final int nested_scroll_view = 2131363366;
        public static final int parking_balance_view = 2131363428;
        public static final int pbLoading = 2131363441;
        public static final int pbTicketInformation = 2131363444;
        public static final int progress_bar = 2131363488;
        public static final int recycler_view = 2131363509;
        public static final int rvContracts = 2131363545;
        public static final int shimmer_container = 2131363628;
        public static final int shimmer_frame_layout = 2131363629;
        public static final int show_fullscreen_action_container = 2131363651;
        public static final int subTitle = 2131363747;
        public static final int swipe_refresh_layout = 2131363764;
        public static final int swipe_to_refresh_container = 2131363765;
        public static final int text_view = 2131363881;
        public static final int text_view_action = 2131363882;
        public static final int text_view_banner = 2131363884;
        public static final int text_view_description = 2131363892;
        public static final int text_view_description_text = 2131363893;
        public static final int text_view_description_title = 2131363894;
        public static final int text_view_empty_subtitle = 2131363897;
        public static final int text_view_empty_title = 2131363898;
        public static final int text_view_faq_text = 2131363900;
        public static final int text_view_faq_title = 2131363901;
        public static final int text_view_headline = 2131363902;
        public static final int text_view_info = 2131363909;
        public static final int text_view_info_subtitle = 2131363910;
        public static final int text_view_info_title = 2131363911;
        public static final int text_view_keycard_required = 2131363912;
        public static final int text_view_price = 2131363914;
        public static final int text_view_section_description = 2131363918;
        public static final int text_view_section_title = 2131363919;
        public static final int text_view_sub_info = 2131363920;
        public static final int text_view_subhead = 2131363921;
        public static final int text_view_subtitle = 2131363922;
        public static final int text_view_title = 2131363923;
        public static final int ticket_button_price = 2131363942;
        public static final int ticket_button_progress = 2131363943;
        public static final int ticket_button_title = 2131363944;
        public static final int ticket_info_show_more = 2131363948;
        public static final int ticket_info_title = 2131363949;
        public static final int ticket_info_view = 2131363950;
        public static final int ticket_price_button = 2131363975;
        public static final int title = 2131364014;
        public static final int toolbar = 2131364022;
        public static final int top_info_banner_container = 2131364029;
        public static final int tvBlockedText = 2131364093;
        public static final int tvCouponCode = 2131364099;
        public static final int tvExpDate = 2131364124;
        public static final int tvFailureEmoji = 2131364125;
        public static final int tvFailureText = 2131364126;
        public static final int tvMobileFlowSkipassActive = 2131364152;
        public static final int tvRemoveSkipassInstruction = 2131364175;
        public static final int tvBelberoMediaAlreadyAdded = 2131364196;
        public static final int tvTicketInformation = 2131364207;
        public static final int tvTitle = 2131364209;
        public static final int tvTurnYourSmartphoneLong = 2131364211;
        public static final int viewAvatars = 2131364304;
        public static final int viewBackground = 2131364305;
        public static final int view_avatars = 2131364312;
        public static final int view_expired_banner = 2131364317;
        public static final int view_separator = 2131364325;
    }

    public static final class layout {
        private layout() {
        }

        public static final int activity_add_guestcard = 2131558430;
        public static final int activity_barcode = 2131558434;
        public static final int activity_guestcard = 2131558448;
        public static final int activity_guestcard_included_offer = 2131558449;
        public static final int activity_guestcard_ticket_order = 2131558450;
        public static final int activity_wallet_detail = 2131558481;
        public static final int fragment_add_guest_card_number = 2131558590;
        public static final int fragment_create_guest_card = 2131558613;
        public static final int fragment_extended_wallet = 2131558626;
        public static final int fragment_guestcard_ticket_order = 2131558635;
        public static final int fragment_physical_product = 2131558665;
        public static final int fragment_ticket_info = 2131558702;
        public static final int fragment_wallet = 2131558717;
        public static final int item_guestcard_grid = 2131558787;
        public static final int item_ticket_info = 2131558851;
        public static final int item_wallet_coupon = 2131558860;
        public static final int item_wallet_header = 2131558861;
        public static final int item_wallet_skipass = 2131558862;
        public static final int item_wallet_ticket = 2131558863;
        public static final int item_wallet_ticket_group = 2131558864;
        public static final int item_wallet_ticket_with_image = 2131558865;
        public static final int list_item_contracts_confirmation = 2131558890;
        public static final int view_barcode = 2131559054;
        public static final int view_expired_banner = 2131559068;
        public static final int view_guestcard = 2131559087;
        public static final int view_guestcard_grid = 2131559088;
        public static final int view_parking_balance = 2131559098;
        public static final int view_ticket_info = 2131559123;
        public static final int view_ticket_price_button = 2131559126;
        public static final int view_wallet_bar_code_container = 2131559138;
        public static final int view_wallet_coupon_template_container = 2131559139;
        public static final int view_wallet_mobile_ticket_container = 2131559140;
    }

    public static final class navigation {
        private navigation() {
        }

        public static final int navigation_guestcard = 2131820553;
        public static final int navigation_wallet = 2131820568;
        public static final int navigation_wallet_detail = 2131820569;
    }
}
