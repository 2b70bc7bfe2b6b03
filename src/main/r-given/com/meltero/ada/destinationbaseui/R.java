package com.meltero.ada.destinationbaseui;

public final class R {
    private R() {
    }

    public static final class layout {
        public static final int advantages_from_row = 2131558486;
        public static final int dialog_check_box = 2131558548;
        public static final int dialog_notification_rationale = 2131558558;
        public static final int form_row_base = 2131558584;
        public static final int form_row_check_box = 2131558585;
        public static final int form_row_multilinetext = 2131558586;
        public static final int form_row_traveller = 2131558587;
        public static final int form_row_traveller_placeholder = 2131558588;
        public static final int fragment_check_list = 2131558603;
        public static final int fragment_country_picker = 2131558611;
        public static final int fullscreen_bottom_sheet_default_bottom_view = 2131558725;
        public static final int item_form_row_country_country = 2131558781;
        public static final int item_form_row_country_header = 2131558782;
        public static final int item_ticket_image_item = 2131558850;
        public static final int item_traveller_tag = 2131558859;
        public static final int list_item_checklist = 2131558881;
        public static final int view_avatar_item = 2131559050;
        public static final int view_avatars = 2131559051;
        public static final int view_calendar_day = 2131559058;
        public static final int view_form_group_card_view = 2131559079;
        public static final int view_form_group_transparent_container = 2131559080;
        public static final int view_form_layout_not_scrollable = 2131559081;
        public static final int view_form_layout_scrollable = 2131559082;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_share = 2131689482;

        private menu() {
        }
    }

    public static final class id {
        public static final int app_bar_layout = 2131361929;
        public static final int base_row_error_message = 2131361967;
        public static final int base_row_left_icon = 2131361968;
        public static final int base_row_right_icon = 2131361969;
        public static final int base_row_root = 2131361970;
        public static final int base_row_root_content = 2131361971;
        public static final int btnAllowNotifications = 2131362010;
        public static final int btnNeverAskAgain = 2131362031;
        public static final int btnSkipForNow = 2131362044;
        public static final int button_container = 2131362084;
        public static final int calendar_day_text_view = 2131362103;
        public static final int checkbox = 2131362136;
        public static final int chip = 2131362149;
        public static final int chip_group = 2131362150;
        public static final int confirm_button = 2131362297;
        public static final int country_picker_card_view = 2131362350;
        public static final int country_picker_recycler_view = 2131362351;
        public static final int divider = 2131362482;
        public static final int flContainer = 2131362625;
        public static final int flWarningMessage = 2131362637;
        public static final int info_horizontal_barrier = 2131362916;
        public static final int item_form_row_country_header_title = 2131362953;
        public static final int item_form_row_country_item_check = 2131362954;
        public static final int item_form_row_country_item_title = 2131362955;
        public static final int ivImage = 2131363073;
        public static final int linear_layout_items = 2131363165;
        public static final int llGroupContainer = 2131363181;
        public static final int llItemContainer = 2131363182;
        public static final int llRowContainer = 2131363186;
        public static final int loading_button_add = 2131363195;
        public static final int menu_item_share = 2131363272;
        public static final int multi_line_right_icon = 2131363312;
        public static final int multi_line_text_view = 2131363313;
        public static final int multilineToolbarTitle = 2131363316;
        public static final int rbSelected = 2131363503;
        public static final int rvCheckList = 2131363543;
        public static final int slide_indicator = 2131363682;
        public static final int srlRefresh = 2131363712;
        public static final int text_view = 2131363881;
        public static final int ticket_image_item_card_view = 2131363946;
        public static final int ticket_image_item_image_view = 2131363947;
        public static final int toolbar = 2131364022;
        public static final int traveller_row_barrier = 2131364069;
        public static final int traveller_row_check_box = 2131364070;
        public static final int traveller_row_radio_button = 2131364071;
        public static final int traveller_row_right_icon = 2131364072;
        public static final int traveller_row_text_view_description = 2131364073;
        public static final int traveller_row_text_view_user_name = 2131364074;
        public static final int traveller_row_user_icon = 2131364075;
        public static final int tvDescription = 2131364108;
        public static final int tvErrorMessage = 2131364123;
        public static final int tvNotUseAdvantages = 2131364160;
        public static final int tvSectionTitle = 2131364181;
        public static final int tvTitle = 2131364209;
        public static final int user_icon_view = 2131364267;
        public static final int viewFormLayoutButtonLayout = 2131364308;

        private id() {
        }
    }

    public static final class attr {
        public static final int arcLabelText = 2130968646;
        public static final int arcLabelTextColor = 2130968647;
        public static final int arcLabelTextMinSize = 2130968648;
        public static final int arcLabelTextSize = 2130968649;
        public static final int arcMaxWidth = 2130968650;
        public static final int arcProgressTextColor = 2130968652;
        public static final int arcProgressTextMinSize = 2130968653;
        public static final int arcProgressTextSize = 2130968654;
        public static final int curveBackgroundGradientStops = 2130968989;
        public static final int curveEndBackgroundColor = 2130968990;
        public static final int curveEndProgressColor = 2130968991;
        public static final int curveProgressStrokeWidth = 2130968993;
        public static final int curveStartBackgroundColor = 2130968994;
        public static final int curveStartProgressColor = 2130968995;
        public static final int scrollable = 2130969712;

        private attr() {
        }
    }

    public static final class styleable {
        public static final int ArcProgressBar_arcLabelText = 0;
        public static final int ArcProgressBar_arcLabelTextColor = 1;
        public static final int ArcProgressBar_arcLabelTextMinSize = 2;
        public static final int ArcProgressBar_arcLabelTextSize = 3;
        public static final int ArcProgressBar_arcMaxWidth = 4;
        public static final int ArcProgressBar_arcProgressTextColor = 5;
        public static final int ArcProgressBar_arcProgressTextMinSize = 6;
        public static final int ArcProgressBar_arcProgressTextSize = 7;
        public static final int[] ArcProgressBar = new int[]{attr.arcLabelText, attr.arcLabelTextColor, attr.arcLabelTextMinSize, attr.arcLabelTextSize, attr.arcMaxWidth, attr.arcProgressTextColor, attr.arcProgressTextMinSize, attr.arcProgressTextSize};
        public static final int CurveProgressBar_curveBackgroundGradientStops = 0;
        public static final int CurveProgressBar_curveEndBackgroundColor = 1;
        public static final int CurveProgressBar_curveEndProgressColor = 2;
        public static final int CurveProgressBar_curveProgressStrokeWidth = 3;
        public static final int CurveProgressBar_curveStartBackgroundColor = 4;
        public static final int CurveProgressBar_curveStartProgressColor = 5;
        public static final int[] CurveProgressBar = new int[]{attr.curveBackgroundGradientStops, attr.curveEndBackgroundColor, attr.curveEndProgressColor, attr.curveProgressStrokeWidth, attr.curveStartBackgroundColor, attr.curveStartProgressColor};
        public static final int FormLayout_scrollable = 0;
        public static final int[] FormLayout = new int[]{attr.scrollable};

        private styleable() {
        }
    }
}
