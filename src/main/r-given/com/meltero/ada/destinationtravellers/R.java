package com.meltero.ada.destinationtravellers;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int addEditTravellerFragment = 0x7f0a0066;

    public static final int addKeyCardFragment = 0x7f0a0069;

    public static final int addSwissPassFragment = 0x7f0a006a;

    public static final int add_keycard_nested_scroll_view = 0x7f0a006b;

    public static final int app_bar_layout = 0x7f0a0089;

    public static final int btnEdit = 0x7f0a00e7;

    public static final int edit_traveller = 0x7f0a02f2;

    public static final int etNumber = 0x7f0a030c;

    public static final int etZipCode = 0x7f0a0311;

    public static final int ivIcon = 0x7f0a0500;

    public static final int ivImage = 0x7f0a0501;

    public static final int keycardVariantsFragment = 0x7f0a052a;

    public static final int lButtonAddKeyCard = 0x7f0a052e;

    public static final int lButtonAddSwissPass = 0x7f0a052f;

    public static final int llContainer = 0x7f0a0568;

    public static final int navHostFragment = 0x7f0a05ff;

    public static final int navigation_edd_edit_travellers = 0x7f0a060d;

    public static final int nested_scroll_view = 0x7f0a0626;

    public static final int pager = 0x7f0a065a;

    public static final int richTextWithActionFragment = 0x7f0a06c6;

    public static final int rvTickets = 0x7f0a06e6;

    public static final int srlData = 0x7f0a077e;

    public static final int switch_terms = 0x7f0a07bf;

    public static final int tabLayout = 0x7f0a07c2;

    public static final int text_view_disclaimer = 0x7f0a0837;

    public static final int tilNumber = 0x7f0a08a5;

    public static final int tilZipCode = 0x7f0a08a8;

    public static final int toolbar = 0x7f0a08b6;

    public static final int travellers_button_select = 0x7f0a08ec;

    public static final int travellers_form_layout = 0x7f0a08ed;

    public static final int travellers_swipe_to_refresh_layout = 0x7f0a08ee;

    public static final int tvDescription = 0x7f0a090c;

    public static final int tvLabel = 0x7f0a0926;

    public static final int tvTitle = 0x7f0a0971;

    public static final int vpIcons = 0x7f0a09f4;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_add_edit_travellers = 0x7f0d001d;

    public static final int activity_extended_traveller = 0x7f0d002c;

    public static final int activity_travellers = 0x7f0d004f;

    public static final int dialog_fragment_ticket_type_nfc = 0x7f0d009b;

    public static final int fragment_add_keycard = 0x7f0d00bf;

    public static final int fragment_add_swisspass = 0x7f0d00c0;

    public static final int fragment_extended_traveller = 0x7f0d00e1;

    public static final int fragment_keycard_variants = 0x7f0d00ed;

    public static final int list_item_label = 0x7f0d01fd;

    public static final int list_item_person_data = 0x7f0d0207;

    public static final int list_item_person_data_edit = 0x7f0d0208;

    public static final int list_item_ticket_info_image = 0x7f0d021e;

    private layout() {
    }
  }

  public static final class menu {
    public static final int menu_traveller = 0x7f0f000e;

    private menu() {
    }
  }

  public static final class navigation {
    public static final int navigation_edd_edit_travellers = 0x7f110005;

    private navigation() {
    }
  }
}
