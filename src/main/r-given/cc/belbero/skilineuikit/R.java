package cc.belbero.skilineuikit;

public final class R {

    private R() {
    }

    public static final class anim {
        public static final int skiui_rotate_indefinitely = 2130772027;

        private anim() {
        }
    }

    public static final class array {
        public static final int arcProgressGradientStops = 2130903040;
        public static final int circleProgressGradientStops = 2130903041;
        public static final int com_google_android_gms_fonts_certs = 2130903042;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903043;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903044;
        public static final int preloaded_fonts = 2130903045;

        private array() {
        }
    }

    public static final class attr {
        public static final int following_view_id = 2130969187;
        public static final int belbero_actionButtonTextRes = 2130969785;
        public static final int belbero_actionButtonVisibility = 2130969786;
        public static final int belbero_description = 2130969787;
        public static final int belbero_descriptionRes = 2130969788;
        public static final int belbero_rawRes = 2130969789;
        public static final int belbero_title = 2130969790;
        public static final int belbero_titleRes = 2130969791;
        public static final int snowflakeColor = 2130969796;
        public static final int snowflakeCount = 2130969797;
        public static final int snowflakeMaxAlpha = 2130969798;
        public static final int snowflakeMinAlpha = 2130969799;

        private attr() {
        }
    }

    public static final class color {
        public static final int background_button = 2131099686;
        public static final int background_button_pale = 2131099687;
        public static final int background_dark = 2131099688;
        public static final int background_dark_end = 2131099689;
        public static final int background_dark_start = 2131099690;
        public static final int background_empty_view_end = 2131099691;
        public static final int background_empty_view_start = 2131099692;
        public static final int blueBadge = 2131099697;
        public static final int bronze_gradient_1 = 2131099715;
        public static final int bronze_gradient_2 = 2131099716;
        public static final int bronze_gradient_3 = 2131099717;
        public static final int bronze_gradient_4 = 2131099718;
        public static final int bronze_gradient_5 = 2131099719;
        public static final int bronze_gradient_6 = 2131099720;
        public static final int card_stroke = 2131099747;
        public static final int darkBronce = 2131099826;
        public static final int darkGold = 2131099827;
        public static final int darkGray = 2131099828;
        public static final int darkSilver = 2131099830;
        public static final int day_o_meter_background_gradient_end = 2131099832;
        public static final int day_o_meter_background_gradient_start = 2131099833;
        public static final int day_o_meter_background_white_pale = 2131099834;
        public static final int day_o_meter_circle_color = 2131099835;
        public static final int day_o_meter_rate_background_end = 2131099836;
        public static final int day_o_meter_rate_background_start = 2131099837;
        public static final int day_o_meter_survey_background = 2131099838;
        public static final int gold_gradient_1 = 2131099956;
        public static final int gold_gradient_2 = 2131099957;
        public static final int gold_gradient_3 = 2131099958;
        public static final int gold_gradient_4 = 2131099959;
        public static final int gold_gradient_5 = 2131099960;
        public static final int gold_gradient_6 = 2131099961;
        public static final int inactive = 2131099984;
        public static final int lightBackground = 2131100001;
        public static final int lightBronce = 2131100002;
        public static final int lightGold = 2131100003;
        public static final int lightGrayText = 2131100004;
        public static final int lightSilver = 2131100006;
        public static final int mediumGray = 2131100641;
        public static final int mediumGray26 = 2131100642;
        public static final int moto_indicator_color = 2131100643;
        public static final int navigation_menu_button = 2131100704;
        public static final int navigation_menu_item_button = 2131100705;
        public static final int photobook_memory_gradient_end = 2131100741;
        public static final int photobook_memory_gradient_start = 2131100742;
        public static final int score_bronze_background = 2131100796;
        public static final int score_gold_background = 2131100797;
        public static final int score_silver_background = 2131100798;
        public static final int score_top100_default = 2131100799;
        public static final int score_top100_default_pale10 = 2131100800;
        public static final int shipGray = 2131100809;
        public static final int silver_gradient_1 = 2131100810;
        public static final int silver_gradient_2 = 2131100811;
        public static final int silver_gradient_3 = 2131100812;
        public static final int silver_gradient_4 = 2131100813;
        public static final int skiday_date_background_black_pale = 2131100814;
        public static final int skiday_right_arrow_black_pale = 2131100815;
        public static final int skidays_bronze_gradient_1 = 2131100816;
        public static final int skidays_bronze_gradient_2 = 2131100817;
        public static final int skidays_bronze_gradient_3 = 2131100818;
        public static final int skidays_bronze_gradient_4 = 2131100819;
        public static final int skidays_gold_gradient_1 = 2131100820;
        public static final int skidays_gold_gradient_2 = 2131100821;
        public static final int skidays_gold_gradient_3 = 2131100822;
        public static final int skidays_gold_gradient_4 = 2131100823;
        public static final int skidays_gold_gradient_5 = 2131100824;
        public static final int skidays_silver_gradient_1 = 2131100825;
        public static final int skidays_silver_gradient_2 = 2131100826;
        public static final int skidays_silver_gradient_3 = 2131100827;
        public static final int skidays_silver_gradient_4 = 2131100828;
        public static final int skidays_silver_gradient_5 = 2131100829;
        public static final int belbero_black = 2131100838;
        public static final int belbero_black_pale_10 = 2131100839;
        public static final int belbero_black_pale_20 = 2131100840;
        public static final int belbero_grey = 2131100841;
        public static final int belbero_grey_light = 2131100842;
        public static final int belbero_primary_color = 2131100843;
        public static final int belbero_primary_color_15 = 2131100844;
        public static final int belbero_primary_color_16 = 2131100845;
        public static final int belbero_tab_text_color = 2131100846;
        public static final int belbero_text_40 = 2131100847;
        public static final int belbero_white = 2131100848;
        public static final int skiui_dark_text = 2131100849;
        public static final int skiui_graph_background_gradient_end = 2131100850;
        public static final int skiui_graph_background_gradient_start = 2131100851;
        public static final int skiui_graph_circle = 2131100852;
        public static final int skiui_graph_circle_hole = 2131100853;
        public static final int skiui_graph_column_active = 2131100854;
        public static final int skiui_graph_column_inactive = 2131100855;
        public static final int skiui_graph_line = 2131100856;
        public static final int skiui_graph_separator_center = 2131100857;
        public static final int skiui_graph_separator_end = 2131100858;
        public static final int skiui_graph_separator_start = 2131100859;
        public static final int skiui_graph_text = 2131100860;
        public static final int skiui_light_gray = 2131100861;
        public static final int skiui_light_text = 2131100862;
        public static final int skiui_light_text_70 = 2131100863;
        public static final int skiui_medium_dark_tex = 2131100864;
        public static final int skiui_medium_text = 2131100865;
        public static final int skiui_primary = 2131100866;
        public static final int skiui_primary_40 = 2131100867;
        public static final int skiui_primary_dark = 2131100868;
        public static final int skiui_red_invalid = 2131100869;
        public static final int skiui_seperator = 2131100870;
        public static final int skiui_skiday_list_lines = 2131100871;
        public static final int skiui_toolbar = 2131100872;
        public static final int skiui_toolbar_tint = 2131100873;
        public static final int stats_card_background_black_pale = 2131100878;
        public static final int stats_icon_background_primary_pale = 2131100879;
        public static final int tab_background = 2131100901;
        public static final int tab_indicator = 2131100902;
        public static final int text_color_dark = 2131100906;
        public static final int text_color_light = 2131100907;
        public static final int text_color_secondary = 2131100908;
        public static final int white10 = 2131100952;
        public static final int white19 = 2131100953;
        public static final int white30 = 2131100954;
        public static final int white38 = 2131100955;
        public static final int white60 = 2131100956;

        private color() {
        }
    }

    public static final class dimen {
        public static final int add_lift_line_width = 2131165265;
        public static final int arcProgressStrokeWidth = 2131165275;
        public static final int control_main_radius = 2131165392;
        public static final int cross_selling_list_item_padding = 2131165393;
        public static final int cross_selling_list_item_width = 2131165394;
        public static final int doubleStandardMarginParent = 2131165448;
        public static final int halfStandardMarginParent = 2131165492;
        public static final int header_horizontal_padding = 2131165496;
        public static final int height_viewholder_skiday_separator = 2131165497;
        public static final int hint_alpha = 2131165501;
        public static final int list_padding = 2131165510;
        public static final int list_text_size = 2131165511;
        public static final int list_text_size_large = 2131165512;
        public static final int list_text_size_small = 2131165513;
        public static final int main_button_min_height = 2131165906;
        public static final int main_button_padding = 2131165907;
        public static final int main_button_radius = 2131165908;
        public static final int main_button_text_size = 2131165909;
        public static final int main_padding = 2131165910;
        public static final int main_padding_medium = 2131165911;
        public static final int main_radius = 2131165912;
        public static final int margin_graphview = 2131165935;
        public static final int margin_start_end_viewholder_skiday = 2131165938;
        public static final int margin_top_bottom_viewholder_skiday = 2131165948;
        public static final int margin_viewholder_skiday_children = 2131165950;
        public static final int media_survey_top_margin = 2131165988;
        public static final int media_survey_width_percent = 2131165989;
        public static final int ranking_title_padding = 2131166238;
        public static final int resort_list_between_item_padding = 2131166239;
        public static final int resort_list_image_corner_radius = 2131166240;
        public static final int score_list_padding = 2131166241;
        public static final int score_rank_corner_radius = 2131166242;
        public static final int skiing_day_graph_height = 2131166261;
        public static final int standardMarginParent = 2131166269;
        public static final int statistic_alpha = 2131166270;
        public static final int tab_indicator_radius = 2131166280;
        public static final int tab_radius = 2131166281;
        public static final int tab_text_size = 2131166282;
        public static final int text_size_caption = 2131166314;
        public static final int text_size_extra_small = 2131166315;
        public static final int text_size_h1 = 2131166316;
        public static final int text_size_h2 = 2131166317;
        public static final int text_size_h3 = 2131166318;
        public static final int text_size_h4 = 2131166319;
        public static final int text_size_h5 = 2131166320;
        public static final int text_size_h6 = 2131166321;
        public static final int text_size_menu = 2131166322;
        public static final int text_size_regular = 2131166323;
        public static final int text_size_small = 2131166324;
        public static final int today_list_circle_padding = 2131166337;
        public static final int today_list_circle_radius = 2131166338;
        public static final int today_list_circle_stroke_width = 2131166339;
        public static final int today_list_dots_space = 2131166340;
        public static final int today_list_dots_stroke_width = 2131166341;
        public static final int today_list_dots_width = 2131166342;
        public static final int today_list_event_bottom_padding = 2131166343;
        public static final int today_list_event_top_padding = 2131166344;
        public static final int today_list_lift_bottom_padding = 2131166345;
        public static final int today_list_lift_content_end_padding = 2131166346;
        public static final int today_list_lift_content_start_padding = 2131166347;
        public static final int today_list_lift_indicator_start_padding = 2131166348;
        public static final int today_list_lift_top_padding = 2131166349;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int background_bottom_divider_1 = 2131230913;
        public static final int background_button_rounded_primary_color = 2131230916;
        public static final int background_circle = 2131230926;
        public static final int background_day_o_meter = 2131230930;
        public static final int background_day_o_meter_rate_gradient = 2131230931;
        public static final int background_image_day_o_meter = 2131230944;
        public static final int background_main_gradient = 2131230954;
        public static final int background_main_page_list = 2131230955;
        public static final int background_rounded_top_corners_gradient = 2131230979;
        public static final int background_score_rank = 2131230981;
        public static final int background_score_rank_primary = 2131230982;
        public static final int background_search = 2131230983;
        public static final int background_top_rounded_gradient_dark = 2131230991;
        public static final int background_white_ripple_primary40 = 2131230993;
        public static final int dot_default = 2131231107;
        public static final int dot_selected = 2131231108;
        public static final int ic_activity_ski_free_ride = 2131231195;
        public static final int ic_arrow_up_12 = 2131231208;
        public static final int ic_attractions = 2131231209;
        public static final int ic_badges_cell_icon = 2131231211;
        public static final int ic_cable_cars = 2131231220;
        public static final int ic_christmas_tree = 2131231244;
        public static final int ic_circle_ellipse = 2131231245;
        public static final int ic_coin = 2131231252;
        public static final int ic_down_arrow = 2131231271;
        public static final int ic_downhill_dist = 2131231272;
        public static final int ic_favorite_ski_resorts = 2131231277;
        public static final int ic_horizontal = 2131231320;
        public static final int ic_info_18 = 2131231328;
        public static final int ic_lift_rides = 2131231338;
        public static final int ic_mountain = 2131231369;
        public static final int ic_photo_camera_24 = 2131231404;
        public static final int ic_play_37 = 2131231415;
        public static final int ic_privacy_settings = 2131231422;
        public static final int ic_rank_shine = 2131231432;
        public static final int ic_ranking_kranz = 2131231433;
        public static final int ic_rankings_cell_icon = 2131231434;
        public static final int ic_season_top = 2131231459;
        public static final int ic_send_log = 2131231461;
        public static final int ic_share_24 = 2131231466;
        public static final int ic_share_black_40dp = 2131231467;
        public static final int ic_skier_24 = 2131231473;
        public static final int ic_skiing_days = 2131231474;
        public static final int ic_snow_type = 2131231482;
        public static final int ic_triangle_arrow_down_10 = 2131231511;
        public static final int ic_triangle_arrow_up_10 = 2131231512;
        public static final int ic_valley = 2131231520;
        public static final int ic_vertical = 2131231521;
        public static final int ic_vertical_meters = 2131231522;
        public static final int ic_video_camera_24 = 2131231523;
        public static final int ic_video_cross_24 = 2131231524;
        public static final int oval_blue_badge = 2131231621;
        public static final int photobook_memory_background = 2131231631;
        public static final int profile_placeholder = 2131231638;
        public static final int rectangle_rounded_12dp_light_gray = 2131231641;
        public static final int rectangle_rounded_26dp_primary_color = 2131231644;
        public static final int rectangle_rounded_26dp_primary_color40 = 2131231645;
        public static final int rectangle_seperator_color_0_5dp = 2131231662;
        public static final int rectangle_white30_gradient_white10 = 2131231663;
        public static final int ripple_primary40 = 2131231664;
        public static final int ripple_primary40_mask_rectangle = 2131231665;
        public static final int ripple_primary_tint_rounded_corners_12 = 2131231666;
        public static final int ripple_primary_tint_rounded_corners_8 = 2131231667;
        public static final int selector_background_button_rounded_primary_color = 2131231681;
        public static final int selector_dot = 2131231685;
        public static final int belbero_background_tab = 2131231699;
        public static final int belbero_background_tab_indicator = 2131231700;
        public static final int belbero_ic_check = 2131231701;
        public static final int belbero_ic_search = 2131231702;
        public static final int belbero_line_dashed = 2131231703;
        public static final int skiui_background_graph = 2131231706;
        public static final int skiui_background_graph_separator = 2131231707;
        public static final int skiui_ic_dislike_button = 2131231708;
        public static final int skiui_ic_event_photo = 2131231709;
        public static final int skiui_ic_event_video = 2131231710;
        public static final int skiui_ic_like_button = 2131231711;
        public static final int skiui_ic_refresh = 2131231712;
        public static final int skiui_ic_share_white_24dp = 2131231713;
        public static final int skiui_onboarding_0 = 2131231714;
        public static final int skiui_onboarding_1 = 2131231715;
        public static final int skiui_onboarding_2 = 2131231716;
        public static final int skiui_onboarding_3 = 2131231717;
        public static final int skiui_oval_primary = 2131231718;
        public static final int skiui_oval_primary_40 = 2131231719;
        public static final int skiui_oval_white_stroke_1dp_primary = 2131231720;
        public static final int skiui_rectangle_rounded_12dp_light_text = 2131231721;
        public static final int skiui_triangle_white = 2131231722;

        private drawable() {
        }
    }

    public static final class font {
        public static final int inter = 2131296258;
        public static final int inter_bold = 2131296259;
        public static final int inter_medium = 2131296260;
        public static final int inter_semi_bold = 2131296261;

        private font() {
        }
    }

    public static final class id {
        public static final int appBar = 2131361927;
        public static final int appBarLayout = 2131361928;
        public static final int barChart = 2131361956;
        public static final int brFirstRowEnd = 2131361992;
        public static final int brSecondRowEnd = 2131361993;
        public static final int bronze = 2131361994;
        public static final int btn1 = 2131362000;
        public static final int btn2 = 2131362001;
        public static final int btnAction = 2131362002;
        public static final int btnAddLift = 2131362007;
        public static final int btnCancel = 2131362012;
        public static final int btnClose = 2131362017;
        public static final int btnFindMyselfInScorebaord = 2131362025;
        public static final int btnGetPoint = 2131362026;
        public static final int btnNegative = 2131362030;
        public static final int btnShare = 2131362041;
        public static final int btnSubmit = 2131362046;
        public static final int buttonParticipate = 2131362073;
        public static final int buttonShare = 2131362076;
        public static final int cardViewProgressBar = 2131362116;
        public static final int chip = 2131362149;
        public static final int chip_group = 2131362150;
        public static final int clContainer = 2131362157;
        public static final int clDownhillDistance = 2131362159;
        public static final int clLiftDistance = 2131362160;
        public static final int clLiftRides = 2131362161;
        public static final int clSkiingDays = 2131362164;
        public static final int clVerticalMeters = 2131362167;
        public static final int collapsedContainer = 2131362177;
        public static final int constraintLayout = 2131362300;
        public static final int constraint_layout = 2131362310;
        public static final int constraint_layout_heights = 2131362312;
        public static final int constraint_layout_top = 2131362314;
        public static final int country = 2131362349;
        public static final int cpbAdventureProgress = 2131362357;
        public static final int cpbDayOMeterProgress = 2131362358;
        public static final int cvDailySurveyHolder = 2131362404;
        public static final int cvRateHolder = 2131362416;
        public static final int cvSurvey = 2131362421;
        public static final int cvSurveyHolder = 2131362422;
        public static final int cvTodayRateHolder = 2131362423;
        public static final int cvVideoContainer = 2131362425;
        public static final int date = 2131362430;
        public static final int detailTextView = 2131362465;
        public static final int diMedia = 2131362468;
        public static final int difference = 2131362470;
        public static final int domSurvey = 2131362483;
        public static final int eiavEmptySkidays = 2131362548;
        public static final int emptyTextView = 2131362555;
        public static final int etRegistrationKey = 2131362573;
        public static final int fcvBadges = 2131362592;
        public static final int fifthSeparator = 2131362600;
        public static final int filterAge = 2131362605;
        public static final int filterCountry = 2131362606;
        public static final int filterDate = 2131362607;
        public static final int filterGender = 2131362608;
        public static final int filterSkiResort = 2131362609;
        public static final int filtersClear = 2131362613;
        public static final int firstSeparator = 2131362614;
        public static final int flDescriptionContainer = 2131362627;
        public static final int flHeaderContainer = 2131362629;
        public static final int flListContainer = 2131362631;
        public static final int flPhotoContainer = 2131362633;
        public static final int flVideoContainer = 2131362636;
        public static final int footerTextView = 2131362648;
        public static final int fourthSeparator = 2131362689;
        public static final int frameLayout = 2131362742;
        public static final int frameLayoutButtonsSpacer = 2131362743;
        public static final int frameLayoutCompetitionDetail = 2131362744;
        public static final int frame_layout_triangle = 2131362748;
        public static final int glBottom = 2131362773;
        public static final int glEnd = 2131362774;
        public static final int glStart = 2131362776;
        public static final int glTop = 2131362777;
        public static final int gold = 2131362783;
        public static final int graphStub = 2131362790;
        public static final int graphView = 2131362791;
        public static final int groupValue = 2131362796;
        public static final int guideline50PercentHorizontal = 2131362804;
        public static final int guidelineCenterVertical = 2131362805;
        public static final int guidelineHorizontal50 = 2131362807;
        public static final int guideline_1 = 2131362809;
        public static final int guideline_2 = 2131362810;
        public static final int guideline_3 = 2131362811;
        public static final int guideline_4 = 2131362812;
        public static final int guideline_5 = 2131362813;
        public static final int guideline_end_1 = 2131362815;
        public static final int guideline_end_2 = 2131362816;
        public static final int guideline_end_3 = 2131362817;
        public static final int guideline_end_4 = 2131362818;
        public static final int guideline_end_5 = 2131362819;
        public static final int header = 2131362827;
        public static final int horizontalFilterScrollView = 2131362838;
        public static final int iStat0 = 2131362843;
        public static final int iStat1 = 2131362844;
        public static final int iStat2 = 2131362845;
        public static final int imageButtonThumbsDown = 2131362862;
        public static final int imageButtonThumbsUp = 2131362863;
        public static final int imageView = 2131362865;
        public static final int imageViewIcon = 2131362870;
        public static final int imageViewStep1 = 2131362876;
        public static final int imageViewStep2 = 2131362877;
        public static final int imageViewStep3 = 2131362878;
        public static final int imageViewUserIcon = 2131362879;
        public static final int includeBottomItem = 2131362908;
        public static final int includeMiddleItem = 2131362910;
        public static final int includeTopItem = 2131362911;
        public static final int item_share = 2131363008;
        public static final int ivArrowRight = 2131363058;
        public static final int ivDownhillDistanceIcon = 2131363067;
        public static final int ivFirstChristmasTree = 2131363069;
        public static final int ivFourthChristmasTree = 2131363070;
        public static final int ivIcon = 2131363072;
        public static final int ivImage = 2131363073;
        public static final int ivLiftDistanceIcon = 2131363076;
        public static final int ivLiftRidesIcon = 2131363077;
        public static final int ivPlay = 2131363081;
        public static final int ivPreview = 2131363082;
        public static final int ivRankType = 2131363083;
        public static final int ivResort = 2131363085;
        public static final int ivResortLogo = 2131363086;
        public static final int ivSecondChristmasTree = 2131363089;
        public static final int ivSelected = 2131363090;
        public static final int ivSkiingDayIcon = 2131363092;
        public static final int ivThirdChristmasTree = 2131363095;
        public static final int ivVerticalMetersIcon = 2131363097;
        public static final int ivWallet = 2131363098;
        public static final int jpbDayOMeterProgress = 2131363109;
        public static final int kranzImageView = 2131363117;
        public static final int lavIcon = 2131363123;
        public static final int lineChart = 2131363152;
        public static final int line_chart = 2131363153;
        public static final int linearLayout = 2131363155;
        public static final int linearLayout2 = 2131363156;
        public static final int linearLayout3 = 2131363157;
        public static final int linearLayoutBadges = 2131363158;
        public static final int linearLayoutParticipate = 2131363160;
        public static final int linearLayoutRegistrationKey = 2131363161;
        public static final int linearLayoutSignOut = 2131363162;
        public static final int linear_layout_times = 2131363166;
        public static final int llContent = 2131363177;
        public static final int llDescriptionBackground = 2131363178;
        public static final int llFilterContainer = 2131363179;
        public static final int llSubmitCancelContainer = 2131363190;
        public static final int meters = 2131363276;
        public static final int name = 2131363326;
        public static final int navigation_photobook = 2131363352;
        public static final int navigation_scoreboard = 2131363354;
        public static final int photoView = 2131363456;
        public static final int photobook = 2131363457;
        public static final int profileImageContainer = 2131363480;
        public static final int profileImageView = 2131363481;
        public static final int profileTextView = 2131363483;
        public static final int progressBar = 2131363485;
        public static final int rank = 2131363498;
        public static final int rankBackground = 2131363499;
        public static final int rankContainer = 2131363500;
        public static final int rankTextView = 2131363501;
        public static final int recycler = 2131363505;
        public static final int recyclerView = 2131363506;
        public static final int recyclerViewCompetitionRankings = 2131363507;
        public static final int recyclerViewSkidays = 2131363508;
        public static final int relativeLayoutInline = 2131363520;
        public static final int rvContent = 2131363544;
        public static final int rvItems = 2131363549;
        public static final int rvManualLifts = 2131363551;
        public static final int rvRankings = 2131363554;
        public static final int rvScores = 2131363556;
        public static final int scoreboard = 2131363577;
        public static final int scrollView = 2131363582;
        public static final int secondSeparator = 2131363597;
        public static final int sflLoading = 2131363625;
        public static final int silver = 2131363657;
        public static final int sivBackground = 2131363660;
        public static final int sivDownhillDist = 2131363661;
        public static final int sivLiftRides = 2131363662;
        public static final int sivRank = 2131363663;
        public static final int sivSkiingDays = 2131363664;
        public static final int sivVerticalMeters = 2131363665;
        public static final int skiDayStatistic = 2131363666;
        public static final int skiing_day_graph_view = 2131363671;
        public static final int srlLoading = 2131363711;
        public static final int srlRefresh = 2131363712;
        public static final int ssvDailySurvey = 2131363713;
        public static final int ssvMediaSurvey = 2131363715;
        public static final int ssvSurvey = 2131363716;
        public static final int subheader = 2131363749;
        public static final int subtitleTextView = 2131363752;
        public static final int svContainer = 2131363761;
        public static final int swipeRefreshLayout = 2131363762;
        public static final int swipeToRefresh = 2131363763;
        public static final int text = 2131363805;
        public static final int textView = 2131363827;
        public static final int textView2 = 2131363828;
        public static final int textViewBadgeCount = 2131363833;
        public static final int textViewDescription = 2131363836;
        public static final int textViewDetails = 2131363837;
        public static final int textViewError = 2131363842;
        public static final int textViewMaxHeight = 2131363847;
        public static final int textViewMinHeight = 2131363848;
        public static final int textViewSeason = 2131363855;
        public static final int textViewSubTitle = 2131363864;
        public static final int textViewTitle = 2131363867;
        public static final int text_view_day_end = 2131363889;
        public static final int text_view_day_middle = 2131363890;
        public static final int text_view_day_start = 2131363891;
        public static final int text_view_height_1 = 2131363903;
        public static final int text_view_height_2 = 2131363904;
        public static final int text_view_height_3 = 2131363905;
        public static final int text_view_height_4 = 2131363906;
        public static final int text_view_height_5 = 2131363907;
        public static final int thirdSeparator = 2131363932;
        public static final int title = 2131364014;
        public static final int titleTextView = 2131364016;
        public static final int toolbar = 2131364022;
        public static final int toolbarTitle = 2131364023;
        public static final int top100 = 2131364025;
        public static final int tvAppeal = 2131364086;
        public static final int tvClickable = 2131364095;
        public static final int tvDate = 2131364101;
        public static final int tvDateRange = 2131364102;
        public static final int tvDay = 2131364103;
        public static final int tvDayEnd = 2131364104;
        public static final int tvDayMiddle = 2131364105;
        public static final int tvDayStart = 2131364106;
        public static final int tvDescription = 2131364108;
        public static final int tvDetails = 2131364112;
        public static final int tvDifference = 2131364113;
        public static final int tvDownHill = 2131364115;
        public static final int tvDownHillHint = 2131364116;
        public static final int tvDownhillDist = 2131364117;
        public static final int tvDownhillDistLabel = 2131364118;
        public static final int tvDownhillDistValue = 2131364119;
        public static final int tvDownhillDistance = 2131364120;
        public static final int tvDownhillDistanceDescription = 2131364121;
        public static final int tvError = 2131364122;
        public static final int tvJourneyPeriod = 2131364132;
        public static final int tvJourneyTitle = 2131364133;
        public static final int tvLiftDistance = 2131364138;
        public static final int tvLiftDistanceDescription = 2131364139;
        public static final int tvLiftRides = 2131364140;
        public static final int tvLiftRidesAndDistance = 2131364141;
        public static final int tvLiftRidesAndDistanceHint = 2131364142;
        public static final int tvLiftRidesDescription = 2131364143;
        public static final int tvLiftRidesLabel = 2131364144;
        public static final int tvLiftRidesValue = 2131364145;
        public static final int tvMeters = 2131364150;
        public static final int tvMonth = 2131364153;
        public static final int tvName = 2131364158;
        public static final int tvNewLabel = 2131364159;
        public static final int tvPeriod = 2131364166;
        public static final int tvPlace = 2131364168;
        public static final int tvPrimaryValue = 2131364171;
        public static final int tvProgress = 2131364172;
        public static final int tvRank = 2131364173;
        public static final int tvRanking = 2131364174;
        public static final int tvResortName = 2131364176;
        public static final int tvSeason = 2131364177;
        public static final int tvSeasonInNumbers = 2131364178;
        public static final int tvSeasonTitle = 2131364179;
        public static final int tvSecondaryValue = 2131364180;
        public static final int tvShareLink = 2131364182;
        public static final int tvShareVideo = 2131364183;
        public static final int tvShowMore = 2131364185;
        public static final int tvSkidayTitle = 2131364190;
        public static final int tvSkiingDayLabel = 2131364191;
        public static final int tvSkiingDays = 2131364192;
        public static final int tvSkiingDaysHint = 2131364193;
        public static final int tvSkiingDaysLabel = 2131364194;
        public static final int tvSkiingDaysValue = 2131364195;
        public static final int tvSubTitle = 2131364204;
        public static final int tvSubtitle = 2131364205;
        public static final int tvText = 2131364206;
        public static final int tvTime = 2131364208;
        public static final int tvTitle = 2131364209;
        public static final int tvTop100 = 2131364210;
        public static final int tvUserName = 2131364212;
        public static final int tvValue = 2131364215;
        public static final int tvValueLabel = 2131364216;
        public static final int tvVertMeters = 2131364217;
        public static final int tvVertMetersAvg = 2131364218;
        public static final int tvVertMetersAvgHint = 2131364219;
        public static final int tvVertMetersHint = 2131364220;
        public static final int tvVerticalMeters = 2131364221;
        public static final int tvVerticalMetersDescription = 2131364222;
        public static final int tvVerticalMetersLabel = 2131364223;
        public static final int tvVerticalMetersValue = 2131364224;
        public static final int userIcon = 2131364266;
        public static final int vDivider1 = 2131364270;
        public static final int vDivider2 = 2131364271;
        public static final int vIndicator = 2131364272;
        public static final int vSeparator = 2131364274;
        public static final int vSeparatorBottom = 2131364275;
        public static final int vSeparatorCenter = 2131364276;
        public static final int vSeparatorTop = 2131364277;
        public static final int videoView = 2131364299;
        public static final int view2 = 2131364301;
        public static final int view3 = 2131364302;
        public static final int viewPager = 2131364309;
        public static final int viewTriangle = 2131364311;
        public static final int view_triangle = 2131364333;
        public static final int vpMedia = 2131364341;
        public static final int vwBackground = 2131364343;
        public static final int vwDateBackground = 2131364344;
        public static final int vwDownhillDist = 2131364345;
        public static final int vwDownhillDistSeparator = 2131364346;
        public static final int vwLiftRides = 2131364347;
        public static final int vwSkiingDays = 2131364348;
        public static final int vwVerticalMeters = 2131364349;
        public static final int vwVerticalMetersSeparator = 2131364350;
        public static final int webView = 2131364365;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_badge_detail = 2131558432;
        public static final int activity_badges = 2131558433;
        public static final int activity_competition_detail = 2131558437;
        public static final int activity_competition_rankings = 2131558438;
        public static final int activity_competition_terms = 2131558439;
        public static final int activity_media = 2131558459;
        public static final int activity_skiday = 2131558468;
        public static final int dialog_fragment_description = 2131558551;
        public static final int dialog_fragment_manual_lifts = 2131558552;
        public static final int dialog_fragment_selection = 2131558554;
        public static final int dialog_selection_centered_header = 2131558559;
        public static final int dialog_selection_start_headers = 2131558560;
        public static final int fragment_all_competitions = 2131558599;
        public static final int fragment_badges = 2131558600;
        public static final int fragment_competition = 2131558605;
        public static final int fragment_competition_detail = 2131558606;
        public static final int fragment_media = 2131558646;
        public static final int fragment_media_carousel = 2131558647;
        public static final int fragment_onboarding = 2131558659;
        public static final int fragment_onboarding_content = 2131558660;
        public static final int fragment_photo = 2131558664;
        public static final int fragment_remotion_photobook = 2131558675;
        public static final int fragment_scoreboard = 2131558680;
        public static final int fragment_share_photobook = 2131558685;
        public static final int fragment_skiday = 2131558688;
        public static final int fragment_skidays = 2131558689;
        public static final int fragment_today = 2131558710;
        public static final int fragment_top100 = 2131558711;
        public static final int fragment_video = 2131558716;
        public static final int include_statistics_info = 2131558735;
        public static final int item_chip = 2131558751;
        public static final int item_stat = 2131558842;
        public static final int list_item_add_manual_lift = 2131558872;
        public static final int list_item_attached_detached = 2131558876;
        public static final int list_item_bottom_padding_marker = 2131558880;
        public static final int list_item_chip_group = 2131558885;
        public static final int list_item_clickable_text = 2131558886;
        public static final int list_item_competition = 2131558887;
        public static final int list_item_country = 2131558891;
        public static final int list_item_cross_seling_list = 2131558892;
        public static final int list_item_cross_selling = 2131558893;
        public static final int list_item_day_o_meter = 2131558894;
        public static final int list_item_event = 2131558902;
        public static final int list_item_gamification_competition = 2131558906;
        public static final int list_item_h2 = 2131558907;
        public static final int list_item_journey = 2131558908;
        public static final int list_item_lift = 2131558911;
        public static final int list_item_manual_lift = 2131558913;
        public static final int list_item_manual_lift_divider = 2131558914;
        public static final int list_item_motto = 2131558916;
        public static final int list_item_neutral_button = 2131558918;
        public static final int list_item_photobook_memory = 2131558921;
        public static final int list_item_ranking_title = 2131558923;
        public static final int list_item_rating = 2131558924;
        public static final int list_item_score = 2131558925;
        public static final int list_item_search = 2131558926;
        public static final int list_item_season_in_numbers = 2131558927;
        public static final int list_item_season_top_all = 2131558928;
        public static final int list_item_season_top_resort = 2131558929;
        public static final int list_item_simple_text_select = 2131558930;
        public static final int list_item_single_skiday_header = 2131558932;
        public static final int list_item_ski_day_media = 2131558933;
        public static final int list_item_ski_resort = 2131558934;
        public static final int list_item_skiday = 2131558935;
        public static final int list_item_skiday_ranking = 2131558936;
        public static final int list_item_skiday_top = 2131558937;
        public static final int list_item_stats = 2131558939;
        public static final int list_item_styled_text = 2131558940;
        public static final int list_item_survey = 2131558941;
        public static final int list_item_two_horizontal_buttons = 2131558943;
        public static final int list_item_upcoming_competitions = 2131558945;
        public static final int list_item_user_manual_lift = 2131558946;
        public static final int list_item_video_rank = 2131558947;
        public static final int view_graph = 2131559086;
        public static final int view_line_graph = 2131559093;
        public static final int view_skiing_day_graph = 2131559110;
        public static final int view_skiing_day_preview = 2131559111;
        public static final int viewholder_badge = 2131559144;
        public static final int viewholder_competition = 2131559145;
        public static final int viewholder_competition_header = 2131559146;
        public static final int viewholder_earned_badge = 2131559150;
        public static final int viewholder_earned_badges_header = 2131559151;
        public static final int viewholder_inline_ranking = 2131559156;
        public static final int viewholder_ranking_filter = 2131559159;
        public static final int viewholder_ranking_item = 2131559160;
        public static final int viewholder_section_footer = 2131559168;
        public static final int viewholder_section_header = 2131559169;
        public static final int viewholder_section_title = 2131559170;
        public static final int widget_daily_statistic = 2131559189;
        public static final int widget_day_o_meter = 2131559190;
        public static final int widget_empty_info_action = 2131559191;
        public static final int widget_skiing_days_statistic = 2131559192;
        public static final int widget_belbero_toolbar = 2131559193;

        private layout() {
        }
    }

    public static final class menu {
        public static final int skiui_menu_share = 2131689487;

        private menu() {
        }
    }

    public static final class navigation {
        public static final int navigation_photobook = 2131820558;
        public static final int navigation_scoreboard = 2131820560;

        private navigation() {
        }
    }

    public static final class raw {
        public static final int animation_add_friend = 2131951617;
        public static final int animation_add_skipass = 2131951618;
        public static final int animation_day_o_meter_rate_1_49 = 2131951619;
        public static final int animation_day_o_meter_rate_50_74 = 2131951620;
        public static final int animation_day_o_meter_rate_75_89 = 2131951621;
        public static final int animation_day_o_meter_rate_90_100 = 2131951622;

        private raw() {
        }
    }

    public static final class string {
        public static final int Add_new_Ticket_Holder = 2132017212;
        public static final int Are_you_sure = 2132017265;
        public static final int Gamification_location_permission_rationale = 2132017560;
        public static final int Manage_Ticket_Holders = 2132017700;
        public static final int MyJourneyTitle = 2132017763;
        public static final int Welcome_to_region = 2132018380;
        public static final int Wishlist = 2132018384;
        public static final int belbero_NFCReaderUsageDescription = 2132019078;
        public static final int belbero_NSCameraUsageDescription = 2132019079;
        public static final int belbero_NSLocationAlwaysAndWhenInUseUsageDescription = 2132019080;
        public static final int belbero_NSLocationAlwaysUsageDescription = 2132019081;
        public static final int belbero_NSLocationWhenInUseUsageDescription = 2132019082;
        public static final int belbero_NSPhotoLibraryUsageDescription = 2132019083;
        public static final int supportEmail = 2132019097;

        private string() {
        }
    }

    public static final class style {
        public static final int AdventureDotsIndicatorStyle = 2132082762;
        public static final int AppTheme_Toolbar = 2132082818;
        public static final int ButtonFilterMaterial3Theme = 2132083289;
        public static final int ButtonNegativeMaterial3Theme = 2132083290;
        public static final int ButtonPaleMaterial3Theme = 2132083291;
        public static final int ButtonPositiveMaterial3Theme = 2132083292;
        public static final int ButtonTextMaterial3Theme = 2132083293;
        public static final int DotsIndicatorStyle = 2132083319;
        public static final int GamificationExpandLevelButton = 2132083323;
        public static final int IconButtonDarkMaterial3Theme = 2132083325;
        public static final int IconButtonLightMaterial3Theme = 2132083326;
        public static final int MapWithButtonViewNavigationButton = 2132083328;
        public static final int ModalBottomSheet = 2132083349;
        public static final int ModalBottomSheetDialog = 2132083350;
        public static final int SkiUI_AppTheme = 2132083493;
        public static final int SkiUI_AppTheme_AlertDialog = 2132083494;
        public static final int SkiUI_AppTheme_EmptySkidays_Content_Image = 2132083495;
        public static final int SkiUI_AppTheme_EmptySkidays_Content_Text = 2132083496;
        public static final int SkiUI_AppTheme_EmptySkidays_Content_Text_Description = 2132083497;
        public static final int SkiUI_AppTheme_EmptySkidays_Content_Text_Title = 2132083498;
        public static final int SkiUI_AppTheme_EmptySkidays_Steps = 2132083499;
        public static final int SkiUI_Button = 2132083500;
        public static final int SkiUI_ClearButton = 2132083501;
        public static final int SkiUI_ClearButton_Dark = 2132083502;
        public static final int SkiUI_ClearButtonSmall = 2132083503;
        public static final int SkiUI_EditTextStyle = 2132083504;
        public static final int SkiUI_FamilyMemberTextView = 2132083505;
        public static final int SkiUI_PillTextView = 2132083506;
        public static final int SkiUI_RoundedButtonPrimaryColor = 2132083507;
        public static final int SkiUI_Separator = 2132083508;
        public static final int SkiUI_Theme_Base = 2132083510;
        public static final int SkiUI_Theme_ProgressBar_Light = 2132083511;
        public static final int SkiUI_Theme_Skidays_SeasonSummary = 2132083512;
        public static final int BelberoBottomSheetShapeAppearance = 2132083513;
        public static final int BelberoButtonShapeAppearance = 2132083514;
        public static final int BelberoButtonTextAppearance = 2132083515;
        public static final int BelberoCardShapeAppearance = 2132083516;
        public static final int BelberoCardShapeAppearance8 = 2132083517;
        public static final int BelberoDayOMeterSurveyCard = 2132083518;
        public static final int BelberoFilterButton = 2132083520;
        public static final int BelberoFilterButtonShapeAppearance = 2132083521;
        public static final int BelberoIconButtonDark = 2132083522;
        public static final int BelberoIconButtonLight = 2132083523;
        public static final int BelberoImageShapeAppearance = 2132083524;
        public static final int BelberoImageShapeAppearanceCorner2 = 2132083525;
        public static final int BelberoImageShapeAppearanceCorner8 = 2132083526;
        public static final int BelberoListCard = 2132083527;
        public static final int BelberoListCardGrey = 2132083528;
        public static final int BelberoListCardViolet = 2132083529;
        public static final int BelberoListItemButton = 2132083530;
        public static final int BelberoListItemTextLarge = 2132083531;
        public static final int BelberoListItemTextMedium = 2132083532;
        public static final int BelberoListItemTextSmall = 2132083533;
        public static final int BelberoMaterial3Theme = 2132083534;
        public static final int BelberoNeutralButton = 2132083535;
        public static final int BelberoPaleButton = 2132083536;
        public static final int BelberoPositiveButton = 2132083537;
        public static final int BelberoRoundedCard16 = 2132083538;
        public static final int BelberoRoundedCard8 = 2132083539;
        public static final int BelberoSearchView = 2132083540;
        public static final int BelberoShapeableImage = 2132083541;
        public static final int BelberoShapeableImageCorner2 = 2132083542;
        public static final int BelberoShapeableImageCorner8 = 2132083543;
        public static final int BelberoStatisticHint = 2132083544;
        public static final int BelberoStatisticValue = 2132083545;
        public static final int BelberoSurveyCard = 2132083546;
        public static final int BelberoTabLayout = 2132083547;
        public static final int BelberoTabLayoutDotIndicator = 2132083548;
        public static final int BelberoTextButton = 2132083549;
        public static final int BelberoTextButtonDark = 2132083550;
        public static final int BelberoTextViewCaption = 2132083551;
        public static final int BelberoTextViewExtraSmall = 2132083552;
        public static final int BelberoTextViewExtraSmallMedium = 2132083553;
        public static final int BelberoTextViewH1 = 2132083554;
        public static final int BelberoTextViewH2 = 2132083555;
        public static final int BelberoTextViewH3 = 2132083556;
        public static final int BelberoTextViewH4 = 2132083557;
        public static final int BelberoTextViewH5 = 2132083558;
        public static final int BelberoTextViewH6 = 2132083559;
        public static final int BelberoTextViewMenu = 2132083560;
        public static final int BelberoTextViewMenuBold = 2132083561;
        public static final int BelberoTextViewRegular = 2132083562;
        public static final int BelberoTextViewRegularLong = 2132083563;
        public static final int BelberoTextViewRegularSemiBold = 2132083564;
        public static final int BelberoTextViewSmall = 2132083565;
        public static final int BelberoTextViewSmallSemiBold = 2132083566;
        public static final int BelberoToolbar = 2132083567;
        public static final int TabMaterial3Theme = 2132083573;
        public static final int TextButtonDarkMaterial3Theme = 2132083700;
        public static final int Toolbar3Theme = 2132083928;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] ChartScrollingViewBehavior = new int[]{2130969187};
        public static final int ChartScrollingViewBehavior_following_view_id = 0;
        public static final int[] EmptyInfoActionView = new int[]{2130969785, 2130969786, 2130969787, 2130969788,
                2130969789, 2130969790, 2130969791};
        public static final int EmptyInfoActionView_belbero_actionButtonTextRes = 0;
        public static final int EmptyInfoActionView_belbero_actionButtonVisibility = 1;
        public static final int EmptyInfoActionView_belbero_description = 2;
        public static final int EmptyInfoActionView_belbero_descriptionRes = 3;
        public static final int EmptyInfoActionView_belbero_rawRes = 4;
        public static final int EmptyInfoActionView_belbero_title = 5;
        public static final int EmptyInfoActionView_belbero_titleRes = 6;
        public static final int[] SnowfallView = new int[]{2130969796, 2130969797, 2130969798, 2130969799};
        public static final int SnowfallView_snowflakeColor = 0;
        public static final int SnowfallView_snowflakeCount = 1;
        public static final int SnowfallView_snowflakeMaxAlpha = 2;
        public static final int SnowfallView_snowflakeMinAlpha = 3;

        private styleable() {
        }
    }

}
