package com.meltero.ada.destinationcheckout;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int action_coupon = 2131361867;
        public static final int action_edit_billing_address = 2131361869;
        public static final int action_fragment_checkout_summary_to_belberoCheckoutFragment = 2131361873;
        public static final int action_payment_information = 2131361885;
        public static final int app_bar_layout = 2131361929;
        public static final int btnAddToBelbero = 2131362008;
        public static final int btnApplyCoupon = 2131362011;
        public static final int btnChoose = 2131362015;
        public static final int btnConfirm = 2131362018;
        public static final int btnDoNotAddToBelbero = 2131362022;
        public static final int btnPayNow = 2131362034;
        public static final int button_edit = 2131362086;
        public static final int checkbox_selected = 2131362137;
        public static final int checkout_item_done = 2131362139;
        public static final int checkout_item_no_ticket_image_view = 2131362140;
        public static final int checkout_item_payment_info = 2131362141;
        public static final int checkout_item_payment_progress_bar = 2131362142;
        public static final int checkout_item_ticket_header = 2131362143;
        public static final int checkout_item_ticket_hint = 2131362144;
        public static final int checkout_item_ticket_info = 2131362145;
        public static final int checkout_recycler_view = 2131362146;
        public static final int checkout_swipe_refresh_layout = 2131362147;
        public static final int clBottomButtonContainer = 2131362155;
        public static final int clContentLayout = 2131362158;
        public static final int cvCouponCode = 2131362403;
        public static final int etCouponCode = 2131362570;
        public static final int flCheckoutContainer = 2131362624;
        public static final int flCouponContainer = 2131362626;
        public static final int fragment_checkout_summary = 2131362697;
        public static final int fragment_coupon = 2131362704;
        public static final int image_view_payment = 2131362893;
        public static final int image_view_visible = 2131362896;
        public static final int inclCheckoutError = 2131362903;
        public static final int inclCheckoutPaymentInProgress = 2131362904;
        public static final int inclCheckoutPaymentSuccess = 2131362905;
        public static final int inclCheckoutPaymentTicketNotAvailable = 2131362906;
        public static final int inclCoupon = 2131362907;
        public static final int item_checkout_failure_button = 2131362935;
        public static final int item_checkout_failure_text_view_title = 2131362936;
        public static final int item_container = 2131362941;
        public static final int item_journey_card_text_view_title = 2131362966;
        public static final int item_separator = 2131363006;
        public static final int layout_container_wallet_group = 2131363134;
        public static final int layout_discount = 2131363135;
        public static final int layout_product = 2131363142;
        public static final int ltAppBar = 2131363232;
        public static final int menu_item_delete = 2131363271;
        public static final int navHostFragment = 2131363327;
        public static final int navigation_checkout = 2131363339;
        public static final int pbConfirm = 2131363440;
        public static final int radio_button = 2131363497;
        public static final int recycler_view = 2131363509;
        public static final int rvContent = 2131363544;
        public static final int rvCoupons = 2131363546;
        public static final int rvOrderItems = 2131363553;
        public static final int belberoCheckoutFragment = 2131363672;
        public static final int srlRefresh = 2131363712;
        public static final int switch_accepted = 2131363774;
        public static final int text_view_error = 2131363899;
        public static final int text_view_html = 2131363908;
        public static final int text_view_price = 2131363914;
        public static final int text_view_subtitle = 2131363922;
        public static final int text_view_title = 2131363923;
        public static final int toolbar = 2131364022;
        public static final int tvNothingFound = 2131364161;
        public static final int tvSubTitle = 2131364204;
        public static final int tvTitle = 2131364209;
        public static final int view_margin_if_nested_product = 2131364321;
        public static final int view_margin_if_selectable = 2131364322;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_checkout = 2131558436;
        public static final int dialog_fragment_choose_coupon = 2131558550;
        public static final int fragment_checkout_summary = 2131558604;
        public static final int fragment_coupon = 2131558612;
        public static final int fragment_belbero_checkout = 2131558690;
        public static final int include_checkout_error = 2131558731;
        public static final int include_checkout_payment_in_progress = 2131558732;
        public static final int include_checkout_payment_success = 2131558733;
        public static final int include_checkout_payment_ticket_not_available = 2131558734;
        public static final int item_checkout_summary_address = 2131558740;
        public static final int item_checkout_summary_coupon = 2131558741;
        public static final int item_checkout_summary_discount = 2131558742;
        public static final int item_checkout_summary_header = 2131558743;
        public static final int item_checkout_summary_payment_option = 2131558744;
        public static final int item_checkout_summary_product = 2131558745;
        public static final int item_checkout_summary_product_summary = 2131558746;
        public static final int item_checkout_summary_separator = 2131558747;
        public static final int item_checkout_summary_terms_or_privacy = 2131558748;
        public static final int item_checkout_summary_title_and_price = 2131558749;
        public static final int item_coupon_picker = 2131558769;
        public static final int list_item_checkout_contracts_title = 2131558883;
        public static final int list_item_checkout_header = 2131558884;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_checkout = 2131689476;

        private menu() {
        }
    }

    public static final class navigation {
        public static final int navigation_checkout = 2131820547;

        private navigation() {
        }
    }
}
