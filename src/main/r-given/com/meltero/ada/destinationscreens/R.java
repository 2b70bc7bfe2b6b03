package com.meltero.ada.destinationscreens;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int ic_email_white_24dp=0x7f08022a;
        public static final int bg_explainer_container=0x7f080119;

        private drawable() {}

    }

    public static final class id {
        public static final int webcam_item_view_title=0x7f0a0a1a;
        public static final int item_interest_card_text_view_title=0x7f0a048f;
        public static final int title=0x7f0a08ae;
        public static final int layout_filter_indicator=0x7f0a0543;
        public static final int textViewWebcamError=0x7f0a081e;
        public static final int menu_location=0x7f0a05c9;
        public static final int story_title=0x7f0a079f;
        public static final int tv_easy_slopes_value=0x7f0a0986;
        public static final int item_interest_card_image_view_heart=0x7f0a048c;
        public static final int weather_image_view_background=0x7f0a0a0a;
        public static final int appBarLayout=0x7f0a0088;
        public static final int story_image_card_view=0x7f0a0797;
        public static final int faqs=0x7f0a031e;
        public static final int interest_picker_view_background=0x7f0a046f;
        public static final int snowInformation=0x7f0a076b;
        public static final int chevron=0x7f0a0164;
        public static final int description_view=0x7f0a029b;
        public static final int cvHeroAsset=0x7f0a0269;
        public static final int ivMountainIcon=0x7f0a0508;
        public static final int fragment_all_events=0x7f0a0385;
        public static final int fragment_rich_content=0x7f0a03a4;
        public static final int fragment_business_hours=0x7f0a0388;
        public static final int navigation_service_provider_product=0x7f0a061b;
        public static final int navigation_product=0x7f0a0619;
        public static final int tv_easy_slopes_title=0x7f0a0985;
        public static final int view_separator=0x7f0a09e5;
        public static final int story_like_share_container=0x7f0a0799;
        public static final int navigation_tour=0x7f0a0620;
        public static final int webcam_item_view_selected=0x7f0a0a19;
        public static final int layout_shimmer=0x7f0a0547;
        public static final int business_hours=0x7f0a0101;
        public static final int fab_back=0x7f0a031a;
        public static final int frameLayoutHtml=0x7f0a03ba;
        public static final int navigation_weather=0x7f0a0623;
        public static final int content_grid_title=0x7f0a021c;
        public static final int vpExplainer=0x7f0a09f2;
        public static final int rich_paragraph_text=0x7f0a06c7;
        public static final int layout_container_alert_bar_view=0x7f0a0539;
        public static final int content_recycler_view=0x7f0a0223;
        public static final int ivValleyIcon=0x7f0a0518;
        public static final int fragment_service_provider_product=0x7f0a03a6;
        public static final int weather_fab_back=0x7f0a0a06;
        public static final int special_offers=0x7f0a0771;
        public static final int competitions=0x7f0a01f7;
        public static final int navigation_webcam=0x7f0a0625;
        public static final int highlights_view=0x7f0a0410;
        public static final int item_interest_card_text_view_subtitle=0x7f0a048e;
        public static final int top_flag_text=0x7f0a08bc;
        public static final int indicator=0x7f0a0462;
        public static final int fragment_product=0x7f0a03a3;
        public static final int ivHeroAsset=0x7f0a04ff;
        public static final int day=0x7f0a028a;
        public static final int panorama_map=0x7f0a065e;
        public static final int layout_container_story_filter=0x7f0a053d;
        public static final int slopes_and_lifts=0x7f0a0765;
        public static final int tvMountainLabel=0x7f0a093c;
        public static final int story_constraint_layout=0x7f0a0791;
        public static final int fragment_weather=0x7f0a03b3;
        public static final int constraint_layout_story_filter=0x7f0a0209;
        public static final int weather_view_pager=0x7f0a0a0b;
        public static final int interest_picker_image_view_logo=0x7f0a0469;
        public static final int interest_picker_button_continue=0x7f0a0468;
        public static final int offer_button_container=0x7f0a063e;
        public static final int item_story_layout=0x7f0a04d2;
        public static final int contact_info=0x7f0a020e;
        public static final int content_layout=0x7f0a0221;
        public static final int container_sticky=0x7f0a0215;
        public static final int webcams=0x7f0a0a22;
        public static final int story_share=0x7f0a079b;
        public static final int button_randomize=0x7f0a0128;
        public static final int consume_barcode_view=0x7f0a020b;
        public static final int vDivider=0x7f0a09ad;
        public static final int consume_scanner_view=0x7f0a020c;
        public static final int recycler_view=0x7f0a06b5;
        public static final int from_product_to_rich_text=0x7f0a03c2;
        public static final int fragment_webcam=0x7f0a03b5;
        public static final int tvSnowTypeLabel=0x7f0a0967;
        public static final int app_bar_layout=0x7f0a0089;
        public static final int tvSkip=0x7f0a0965;
        public static final int scroll_view=0x7f0a06ff;
        public static final int tvLastUpdate=0x7f0a0927;
        public static final int story_show=0x7f0a079c;
        public static final int fragment_container=0x7f0a038b;
        public static final int cover_image_guide=0x7f0a0234;
        public static final int web_view=0x7f0a0a0f;
        public static final int images_container=0x7f0a0453;
        public static final int price_list=0x7f0a068f;
        public static final int image_viewer_viewpager=0x7f0a0452;
        public static final int line_chart=0x7f0a0551;
        public static final int consume_view_finder=0x7f0a020d;
        public static final int view_story_empty=0x7f0a09e6;
        public static final int image_view_save=0x7f0a044f;
        public static final int event_date_layout=0x7f0a0312;
        public static final int info=0x7f0a0463;
        public static final int toolbar=0x7f0a08b6;
        public static final int rv_content_grid_list=0x7f0a06ea;
        public static final int webView=0x7f0a0a0d;
        public static final int tv_black_slopes_title=0x7f0a0983;
        public static final int constraint_layout=0x7f0a0206;
        public static final int image_viewer_close=0x7f0a0451;
        public static final int sync_indicator_view=0x7f0a07c1;
        public static final int topic_liked=0x7f0a08c2;
        public static final int tour_details_view=0x7f0a08c8;
        public static final int interest_picker_text_view_skip=0x7f0a046e;
        public static final int route_info_group_view=0x7f0a06cf;
        public static final int layout_container_static_content_page=0x7f0a053c;
        public static final int event_info=0x7f0a0313;
        public static final int tv_title=0x7f0a098f;
        public static final int icon=0x7f0a0422;
        public static final int webcam_text_fab_back=0x7f0a0a1e;
        public static final int cancel_button=0x7f0a0141;
        public static final int gallery_with_like_layout=0x7f0a03cb;
        public static final int text_customize=0x7f0a0820;
        public static final int ivBackground=0x7f0a04f4;
        public static final int interest_picker_text_view_hint=0x7f0a046c;
        public static final int from_service_provider_to_rich_text=0x7f0a03c4;
        public static final int image_button_flash=0x7f0a0442;
        public static final int story_content_like=0x7f0a0792;
        public static final int image_button_story_filter=0x7f0a0443;
        public static final int cover_image_gallery=0x7f0a0233;
        public static final int interest_picker_text_view_login=0x7f0a046d;
        public static final int iv_placeholder1=0x7f0a051d;
        public static final int iv_placeholder2=0x7f0a051e;
        public static final int from_prduct_to_all_events=0x7f0a03c0;
        public static final int iv_placeholder3=0x7f0a051f;
        public static final int tv_medium_slopes_value=0x7f0a0989;
        public static final int content_grid_show_all=0x7f0a021b;
        public static final int tv_open_slopes_value=0x7f0a098d;
        public static final int iv_placeholder4=0x7f0a0520;
        public static final int tv_total_lifts_value=0x7f0a0991;
        public static final int tv_open_lifts_value=0x7f0a098b;
        public static final int tvValleyLabel=0x7f0a0976;
        public static final int tvMountain=0x7f0a093b;
        public static final int item_email=0x7f0a047f;
        public static final int topic_text=0x7f0a08c5;
        public static final int webcamPreviewFrameLayout=0x7f0a0a10;
        public static final int description=0x7f0a0298;
        public static final int story_text=0x7f0a079e;
        public static final int duration=0x7f0a02c7;
        public static final int tvSnowType=0x7f0a0966;
        public static final int webcam_text_view_webcam_info=0x7f0a0a20;
        public static final int webcam_text_view_webcam_name=0x7f0a0a21;
        public static final int diExplainer=0x7f0a02a2;
        public static final int gallery=0x7f0a03ca;
        public static final int webcam_recycler_view=0x7f0a0a1c;
        public static final int item_interest_card_image_view_main=0x7f0a048d;
        public static final int tvValley=0x7f0a0975;
        public static final int webcam_horizontal_scroll_view=0x7f0a0a11;
        public static final int best_time_view=0x7f0a00b9;
        public static final int btnNext=0x7f0a00f0;
        public static final int clMountain=0x7f0a0173;
        public static final int clSnowType=0x7f0a0175;
        public static final int clValley=0x7f0a0176;
        public static final int fragment_tour=0x7f0a03b0;
        public static final int from_product_to_business_hours=0x7f0a03c1;
        public static final int from_service_provider_to_business_hours=0x7f0a03c3;
        public static final int gl_content_top=0x7f0a03da;
        public static final int important_information=0x7f0a0456;
        public static final int interest_picker_recycler_view=0x7f0a046a;
        public static final int interest_picker_root=0x7f0a046b;
        public static final int ivSnowTypeIcon=0x7f0a0516;
        public static final int lavAnimation=0x7f0a0532;
        public static final int llRichTextContainer=0x7f0a0571;
        public static final int month=0x7f0a05d1;
        public static final int navHostFragment=0x7f0a05ff;
        public static final int product_tags=0x7f0a0695;
        public static final int shimmer_view_container=0x7f0a072e;
        public static final int ski_resort_extension=0x7f0a0753;
        public static final int belbero_attractions=0x7f0a075a;
        public static final int story_content_placeholder=0x7f0a0793;
        public static final int story_dynamically_adding_views=0x7f0a0794;
        public static final int story_image=0x7f0a0796;
        public static final int story_image_view_like=0x7f0a0798;
        public static final int story_scroll_view=0x7f0a079a;
        public static final int story_subtitle=0x7f0a079d;
        public static final int text_title=0x7f0a0828;
        public static final int text_view_camera_permissions=0x7f0a082f;
        public static final int topic_image_view=0x7f0a08c1;
        public static final int topic_show=0x7f0a08c3;
        public static final int topic_subtitle=0x7f0a08c4;
        public static final int topic_title=0x7f0a08c6;
        public static final int tv_black_slopes_value=0x7f0a0984;
        public static final int tv_medium_slopes_title=0x7f0a0988;
        public static final int tv_open_lifts_title=0x7f0a098a;
        public static final int tv_open_slopes_title=0x7f0a098c;
        public static final int tv_total_lifts_title=0x7f0a0990;
        public static final int tv_total_slopes_title=0x7f0a0992;
        public static final int tv_total_slopes_value=0x7f0a0993;
        public static final int weather=0x7f0a0a00;
        public static final int webcam_image_view1=0x7f0a0a12;
        public static final int webcam_image_view2=0x7f0a0a13;
        public static final int webcam_image_view3=0x7f0a0a14;
        public static final int webcam_image_view4=0x7f0a0a15;
        public static final int webcam_image_view5=0x7f0a0a16;
        public static final int webcam_image_view6=0x7f0a0a17;
        public static final int webcam_item_image_view=0x7f0a0a18;
        public static final int webcam_progress_bar=0x7f0a0a1b;
        public static final int webcam_root=0x7f0a0a1d;
        public static final int webcam_text_fab_expand=0x7f0a0a1f;

        private id() {}

    }

    public static final class layout {
        public static final int item_content_grid_x=0x7f0d016b;
        public static final int placeholder_discover=0x7f0d026a;
        public static final int fragment_explainer_content=0x7f0d00e0;
        public static final int item_interest_header=0x7f0d0188;
        public static final int fragment_explainer=0x7f0d00de;
        public static final int fragment_weather=0x7f0d013e;
        public static final int fragment_webcam=0x7f0d0140;
        public static final int view_ski_resort=0x7f0d02c5;
        public static final int activity_interest_picker=0x7f0d0036;
        public static final int fragment_tour=0x7f0d0138;
        public static final int item_content_paragraph=0x7f0d016c;
        public static final int fragment_product=0x7f0d010c;
        public static final int item_webcam=0x7f0d01d5;
        public static final int fragment_story_list=0x7f0d0129;
        public static final int fragment_content_mediator=0x7f0d00d0;
        public static final int view_snow_information=0x7f0d02c9;
        public static final int item_content_sticky_sample_body=0x7f0d016d;
        public static final int fragment_service_provider=0x7f0d011b;
        public static final int item_content_grid_item_content_big=0x7f0d0168;
        public static final int fragment_scanner=0x7f0d0117;
        public static final int activity_story=0x7f0d0046;
        public static final int fragment_discover=0x7f0d00dc;
        public static final int activity_webcam=0x7f0d0055;
        public static final int activity_product=0x7f0d003d;
        public static final int fragment_html=0x7f0d00ec;
        public static final int view_gallery_with_like=0x7f0d02ab;
        public static final int fragment_offer_menu=0x7f0d0102;
        public static final int item_content_sticky_sample_header=0x7f0d016e;
        public static final int fragment_content_recycler=0x7f0d00d1;
        public static final int activity_image_viewer=0x7f0d0035;
        public static final int activity_barcode_scanner=0x7f0d0023;
        public static final int activity_weather=0x7f0d0052;
        public static final int item_offer_menu=0x7f0d019d;
        public static final int fragment_story=0x7f0d0127;
        public static final int view_slopes_and_lifts=0x7f0d02c8;
        public static final int item_story=0x7f0d01bb;
        public static final int view_consume_barcode_scanner=0x7f0d0295;
        public static final int activity_html=0x7f0d0034;
        public static final int activity_tour=0x7f0d004a;
        public static final int fragment_explainer_container=0x7f0d00df;
        public static final int activity_service_provider=0x7f0d0042;
        public static final int item_interest_card=0x7f0d0187;
        public static final int item_content_grid_item_content_small=0x7f0d0169;
        public static final int activity_web=0x7f0d0053;
        public static final int activity_story_list=0x7f0d0047;

        private layout() {}

    }

    public static final class navigation {
        public static final int navigation_product=0x7f11000f;
        public static final int navigation_tour=0x7f110016;
        public static final int navigation_weather=0x7f11001a;
        public static final int navigation_service_provider=0x7f110011;
        public static final int navigation_webcam=0x7f11001c;

        private navigation() {}

    }

    public static final class menu {
        public static final int menu_help=0x7f0f0006;
        public static final int menu_location=0x7f0f0007;

        private menu() {}

    }

    public static final class raw {
        public static final int about=0x7f130000;
        public static final int gdpr=0x7f13000b;
        public static final int terms=0x7f130014;
        public static final int learn_more=0x7f13000f;
        public static final int skipass_info=0x7f130011;
        public static final int help=0x7f13000d;

        private raw() {}

    }
}
