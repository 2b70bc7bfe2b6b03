package com.meltero.ada.destinationprofileui;

public final class R {
    private R() { }

    public static final class id {
        private id() { }

        public static final int barcodeButton = 2131361958;
        public static final int calendarButton = 2131362098;
        public static final int decorationListButton = 2131362448;
        public static final int formViewButton = 2131362653;
        public static final int gamificationButton = 2131362764;
        public static final int surveyButton = 2131363754;
        public static final int walletButton = 2131364351;
        public static final int shopButton = 2131363631;

        // Fragment -- Debug
        public static final int fragment_debug = 2131362706;
        public static final int fragment_date_picker_debug = 2131362705;
        public static final int fragment_form_view_debug = 2131362711;
        public static final int fragment_gamification_debug = 2131362712;
        public static final int fragment_shop_debug = 2131362728;

        //Fragment -- Account
        public static final int fragment_my_account = 2131362717;

        // Fragment -- BelberoDetail
        public static final int fragment_belbero_detail = 2131362731;

        // Fragment -- SettingsFragment
        public static final int fragment_settings = 2131362727;

        // Fragment -- Edit Billing Address
        public static final int fragment_edit_billing_address = 2131362707;

        //Fragment -- PaymentInformation
        public static final int shop_debug_switch_order_clearing = 2131363643;
        public static final int fragment_payment_information = 2131362719;
        public static final int fragment_ticket_order_debug = 2131362734;

        public static final int fragment_ticket_order_embedded_debug = 2131362735;
        public static final int fragment_contentful_debug = 2131362703;
        public static final int fragment_personal_information_edit = 2131362720;

        // Fragment -- Login
        public static final int fragment_login = 2131362713;

        //FragmentDebugDatePicker -- Views
        public static final int formView = 2131362652;
        public static final int day = 2131362442;
        public static final int month = 2131363281;

        //FragmentShoppingDebug -- Views
        public static final int shop_debug_station_picker = 2131363641;
        public static final int shop_debug_button_web_shop_course = 2131363636;
        public static final int shop_debug_button_web_shop_packagetravel = 2131363638;
        public static final int shop_debug_button_web_shop_ski_pass = 2131363639;
        public static final int shop_debug_button_web_shop_accommodation = 2131363635;
        public static final int shop_debug_button_web_shop_equipment = 2131363637;
        public static final int shop_debug_edittext_link = 2131363640;
        public static final int shop_debug_button_ticket_order_embedded = 2131363634;
        public static final int shop_debug_switch_disable_payment = 2131363642;
        public static final int shop_debug_button_show_link = 2131363633;
        public static final int shop_debug_button_checkout = 2131363632;

        // Fragment -- PersonalInformationEdit
        public static final int personal_information_recycler_view = 2131363448;
        public static final int personal_information_refresh_layout = 2131363449;
        public static final int personal_information_form_layout = 2131363447;
        public static final int personal_information_refresh_view = 2131363450;

        // Fragment -- Settings Recycler View ..
        public static final int settings_recycler_view = 2131363624;
        public static final int settings_profile_recycler_view = 2131363622;
        public static final int settings_profile_text_view_privacy_hint = 2131363623;
        public static final int item_settings_text_view_user_name = 2131363007;

        // Debug List Decoration
        public static final int interestPicker = 2131362919;
        public static final int llScrollData = 2131363187;
        public static final int selectAdventuresButton = 2131363600;
        public static final int cbReloadResult = 2131362125;
        public static final int iv_powered_by = 2131363105;

        // Saved List
        public static final int rv_saved_list = 2131363563;
        public static final int toolbar = 2131364022;
        public static final int app_bar_layout = 2131361929;
        public static final int saved_list_filter_view = 2131363572;

        // Item Saved List
        public static final int item_saved_list_image = 2131363004;
        public static final int item_saved_list_title = 2131363005;
        public static final int item_saved_list_card = 2131363003;

        // Login RV Single Option
        public static final int singleOptionLogin = 2131363659;

        // Login RV Multiple Login Party
        public static final int multipleLoginPartyView = 2131363317;

        // Debug Surveys
        public static final int rvSurveys = 2131363557;
        public static final int ssvListItemSurvey = 2131363714;
        public static final int svContainer = 2131363761;

        public static final int сvUserSurveyHolder = 2131364416;
        public static final int btnAdd = 2131362005;
        public static final int spSurveys = 2131363694;
        public static final int btnClear = 2131362016;
        public static final int btnCancel = 2131362012;
        public static final int tvId = 2131364130;
        public static final int tvTitle = 2131364209;
        public static final int ivRemove = 2131363084;
        public static final int rvItems = 2131363549;

        public static final int tilSurveyUrl = 2131364006;
        public static final int tilKey = 2131364004;
        public static final int tilValue = 2131364007;
        public static final int etSurveyUrl = 2131362575;
        public static final int etKey = 2131362571;
        public static final int etValue = 2131362576;
        public static final int tvFinalUrl = 2131364129;

        public static final int btnSelectConfig = 2131362039;
        public static final int btnContentful = 2131362019;
        public static final int rbSelected = 2131363503;
        public static final int divider = 2131362482;
        public static final int btnLoadUrl = 2131362027;
        public static final int btnSingup = 2131362043;
        public static final int belberoLoginButton = 2131363673;

        public static final int rvList = 2131363550;
        public static final int iv_icon = 2131363099;
        public static final int ivArrowRight = 2131363058;
        public static final int cv_account = 2131362427;
        public static final int uiv_account = 2131364252;
        public static final int fl_account = 2131362638;
        public static final int fl_change_picture = 2131362639;
        public static final int btnTakePhotoUsingCamera = 2131362047;
        public static final int btnSelectPhotoFromGallery = 2131362040;
        public static final int btnDeletePhoto = 2131362021;
        public static final int progress_bar = 2131363488;
        public static final int img_banner = 2131362900;
        public static final int v_banner = 2131364279;
        public static final int v_bg = 2131364280;
        public static final int tv_user_name = 2131364244;
        public static final int profilePaymentInformation = 2131363482;
        public static final int myAccountAction = 2131363322;

        public static final int profileDebugAction = 2131363479;

        public static final int showVbahnPicker = 2131363650;
        public static final int showSavedOrders = 2131363648;
        public static final int text_view_cookie = 2131363888;

        // ItemPaymentMethod
        public static final int item_payment_method_image_view_default = 2131362998;
        public static final int item_payment_method_image_view_cc = 2131362997;
        public static final int item_payment_method_text_view_card_info = 2131363000;
        public static final int item_payment_method_image_view_delete = 2131362999;
        public static final int item_payment_method_text_view_card_name = 2131363001;

        public static final int tv_version = 2131364245;
        // Edit Billing Address
        public static final int use_billing_address = 2131364265;
        public static final int edit_billing_loading_button = 2131362528;
        public static final int edit_billing_view_background_street_icon = 2131362539;
        public static final int edit_billing_text_view_street = 2131362535;
        public static final int edit_billing_view_background_country_icon = 2131362536;
        public static final int edit_billing_text_view_country = 2131362530;
        public static final int edit_billing_text_view_post_code = 2131362534;
        public static final int edit_billing_text_view_city = 2131362529;
        public static final int edit_billing_view_background_phone_number_icon = 2131362538;
        public static final int edit_billing_text_view_phone_number = 2131362533;
        public static final int edit_billing_view_background_first_name_icon = 2131362537;
        public static final int edit_billing_text_view_first_name = 2131362531;
        public static final int edit_billing_text_view_last_name = 2131362532;
        public static final int action_edit_billing_address = 2131361869;
        public static final int menu_edit = 2131363270;
        public static final int navigation_edit_address = 2131363342;
        public static final int navigation_login = 2131363348;
        public static final int navigation_my_account = 2131363351;

        public static final int payment_information_navigation = 2131363438;
        public static final int navigation_settings = 2131363356;
        public static final int navigation_settings_fragment = 2131363357;
        public static final int root_layout = 2131363533;
        public static final int gl_vertical_center = 2131362781;
        public static final int group = 2131362794;
        public static final int fetchOrders = 2131362598;
        public static final int fetchCustomerSegments = 2131362597;
        public static final int fetchStories = 2131362599;
        public static final int invalidateAccess = 2131362928;
        public static final int invalidateAll = 2131362929;

        public static final int tv_info = 2131364231;
        public static final int tv_sub_info = 2131364238;
        public static final int tv_title = 2131364239;
        public static final int txt_empty_title = 2131364249;
        public static final int txt_empty_detail = 2131364248;

        public static final int belbero_detail_logo = 2131363676;
        public static final int belbero_detail_email = 2131363675;
        public static final int belbero_detail_remove_connection = 2131363677;
        public static final int iv_belbero_logo = 2131363106;

        // Login
        public static final int loginRoot = 2131363204;
        public static final int loginFooterGradient = 2131363202;
        public static final int loginImageViewBackground = 2131363203;
        public static final int login_text_view_header = 2131363207;
        public static final int login_text_view_sub_header = 2131363208;
        public static final int login_image_view_logo = 2131363206;
        public static final int loginBottomsheetLoginSignup = 2131363201;
        public static final int loginTextViewPrivacyTerms = 2131363205;
        public static final int fabLoginBack = 2131362585;
        public static final int pbAuthentication = 2131363439;
        public static final int txtAlreadyHaveAccount = 2131364246;
        public static final int txtLogin = 2131364247;

        public static final int item_container = 2131362941;
        public static final int selectDivider = 2131363601;
        public static final int deleteDivider = 2131362453;

        // App
        public static final int navHostFragment = 2131363327;

        // User Surveys
        public static final int tvCompleted = 2131364096;

        // Gamification debug
        public static final int btn_belbero_debug_menu = 2131362048;
    }

    public static final class layout {
        private layout() { }

        // Activities -- Global
        public static final int activity_login = 2131558455;
        public static final int activity_saved_list = 2131558465;
        public static final int activity_settings = 2131558467;

        // Fragments -- Debug
        public static final int fragment_debug = 2131558616;
        public static final int fragment_debug_contentful = 2131558617;
        public static final int fragment_debug_gamification = 2131558618;
        public static final int fragment_debug_list_decorator = 2131558619;
        public static final int list_item_debug_decoration_first = 2131558896;
        public static final int list_item_debug_decoration_second = 2131558897;
        public static final int fragment_edit_billing_address = 2131558621;
        public static final int fragment_form_view_debug = 2131558632;
        public static final int fragment_survey_debug = 2131558698;
        public static final int item_full_width_divider = 2131558783;
        public static final int item_divider_width_padding = 2131558770;
        public static final int fragment_shop_debug = 2131558686;
        public static final int viewholder_settings_divider = 2131559176;
        public static final int viewholder_settings_header = 2131559177;
        public static final int fragment_my_account = 2131558649;
        public static final int fragment_belbero_detail = 2131558692;
        public static final int dialog_my_account_change_picture = 2131558557;
        public static final int fragment_settings = 2131558684;

        // Fragment -- Payment Information
        public static final int fragment_payment_information = 2131558662;

        // Fragment -- Login
        public static final int fragment_login = 2131558640;
        public static final int fragment_login_bottom_sheet = 2131558641;

        // Fragment -- Personal Information Edit
        public static final int fragment_personal_information_edit = 2131558663;

        //List Item Saved List
        public static final int item_saved_list = 2131558834;
        public static final int item_saved_event = 2131558833;
        public static final int item_saved_tour = 2131558835;

        //List Item Debug Survey
        public static final int list_item_debug_available_surveys = 2131558895;
        public static final int list_item_debug_survey = 2131558898;
        public static final int list_item_debug_survey_meta = 2131558900;
        public static final int list_item_debug_survey_add_meta = 2131558899;
        public static final int list_item_debug_survey_url = 2131558901;
        public static final int list_item_contentful_config_selectable = 2131558889;

        //List Item Payment Information
        public static final int item_payment_information_header = 2131558817;
        public static final int item_payment_information_method_hint = 2131558819;
        public static final int item_payment_information_billing_address = 2131558816;
        public static final int item_payment_information_add_billing_method = 2131558815;
        public static final int item_payment_information_method = 2131558818;

        //Viewholder Settings
        public static final int viewholder_settings_privacy = 2131559180;
        public static final int viewholder_settings_belbero_connection = 2131559182;
        public static final int viewholder_settings_single_button = 2131559181;
        public static final int viewholder_settings_powered_by = 2131559179;
        public static final int viewholder_settings_big_account = 2131559175;
        public static final int viewholder_settings_my_account = 2131559178;
        public static final int viewholder_settings_app_settings = 2131559174;

        public static final int dialog_list = 2131558556;
    }

    public static final class navigation {
        private navigation() { }
        public static final int navigation_login = 2131820554;
        public static final int navigation_edit_address = 2131820550;
        public static final int navigation_my_account = 2131820557;
        public static final int navigation_settings = 2131820562;
        public static final int payment_information_navigation = 2131820573;
        public static final int navigation_settings_fragment = 2131820563;
    }

    public static final class menu {
        private menu() { }

        public static final int menu_payment_info = 2131689480;
    }
}
