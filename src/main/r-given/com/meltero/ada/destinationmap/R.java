package com.meltero.ada.destinationmap;

public final class R {

    private R() {
    }

    public static final class id {

        public static final int amount_info_text = 0x7f0a007a;

        public static final int amount_separator = 0x7f0a007b;

        public static final int app_bar_layout = 0x7f0a0089;

        public static final int area_search_button = 0x7f0a008e;

        public static final int bottom_sheet = 0x7f0a00c1;

        public static final int btnChangeLayer = 0x7f0a00dd;

        public static final int btnFindLocation = 0x7f0a00e8;

        public static final int content_loading_progress_bar = 0x7f0a0222;

        public static final int content_recycler_view = 0x7f0a0223;

        public static final int default_background = 0x7f0a0292;

        public static final int default_icon = 0x7f0a0293;

        public static final int default_text = 0x7f0a0294;

        public static final int empty_view = 0x7f0a02fc;

        public static final int error_view = 0x7f0a0308;

        public static final int fab_back = 0x7f0a031a;

        public static final int filter_menu_fragment_container = 0x7f0a0334;

        public static final int fragment_all_events = 0x7f0a0385;

        public static final int fragment_business_hours = 0x7f0a0388;

        public static final int fragment_content = 0x7f0a038d;

        public static final int fragment_embedded_container = 0x7f0a0394;

        public static final int fragment_filter_content = 0x7f0a0396;

        public static final int fragment_map = 0x7f0a039b;

        public static final int fragment_map_hidden = 0x7f0a039c;

        public static final int fragment_product = 0x7f0a03a3;

        public static final int fragment_rich_content = 0x7f0a03a4;

        public static final int fragment_service_provider = 0x7f0a03a5;

        public static final int fragment_tour = 0x7f0a03b0;

        public static final int from_map_to_business_hours = 0x7f0a03be;

        public static final int from_map_to_rich_text = 0x7f0a03bf;

        public static final int header_view = 0x7f0a040d;

        public static final int icon = 0x7f0a0422;

        public static final int icon_background = 0x7f0a0423;

        public static final int llLayerAndLocation = 0x7f0a056f;

        public static final int map_view_container = 0x7f0a05a8;

        public static final int menu_recycler_view = 0x7f0a05ca;

        public static final int navHostFragment = 0x7f0a05ff;

        public static final int navigation_map = 0x7f0a0615;

        public static final int navigation_map_bottom_sheet = 0x7f0a0616;

        public static final int play_services_missing_warning = 0x7f0a0686;

        public static final int public_transportation_container = 0x7f0a06a3;

        public static final int public_transportation_layout = 0x7f0a06a4;

        public static final int satellite_background = 0x7f0a06ef;

        public static final int satellite_icon = 0x7f0a06f0;

        public static final int satellite_text = 0x7f0a06f1;

        public static final int search_view = 0x7f0a070b;

        public static final int separator = 0x7f0a0723;

        public static final int skip = 0x7f0a075e;

        public static final int slide_indicator = 0x7f0a0762;

        public static final int terrain_background = 0x7f0a07d8;

        public static final int terrain_icon = 0x7f0a07d9;

        public static final int terrain_text = 0x7f0a07da;

        public static final int title = 0x7f0a08ae;

        public static final int toolbar = 0x7f0a08b6;

        private id() {
        }
    }

    public static final class layout {

        public static final int activity_map = 0x7f0d003a;

        public static final int fragment_map = 0x7f0d00f2;

        public static final int fragment_map_content = 0x7f0d00f3;

        public static final int fragment_map_filter_content = 0x7f0d00f4;

        public static final int fragment_map_hidden = 0x7f0d00f5;

        public static final int item_map_menu = 0x7f0d0199;

        public static final int popup_map_layer_selection = 0x7f0d026e;

        public static final int view_layer_location_map_control = 0x7f0d02b4;

        private layout() {
        }

    }

    public static final class menu {

        public static final int menu_skip = 0x7f0f000b;

        private menu() {
        }

    }

    public static final class navigation {

        public static final int navigation_map = 0x7f11000b;

        public static final int navigation_map_bottom_sheet = 0x7f11000c;

        private navigation() {
        }
    }
}
