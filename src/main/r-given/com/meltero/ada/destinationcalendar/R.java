package com.meltero.ada.destinationcalendar;

public final class R {
  private R() {
  }

  public static final class id {
    public static final int calendar_image_view_back = 2131362105;

    public static final int calendar_picker_button_done = 2131362106;

    public static final int calendar_picker_view = 2131362107;

    public static final int calendar_text_view_today = 2131362108;

    public static final int calendar_text_year = 2131362109;

    public static final int date_picker_load_date = 2131362434;

    public static final int date_picker_log_selectable = 2131362435;

    public static final int date_picker_multiple = 2131362436;

    public static final int date_picker_range = 2131362437;

    public static final int date_picker_single = 2131362438;

    public static final int date_picker_view_only = 2131362439;

    public static final int progress_bar = 2131363488;

    private id() {
    }
  }

  public static final class layout {
    public static final int fragment_date_picker = 2131558614;

    public static final int fragment_date_picker_debug = 2131558615;

    private layout() {
    }
  }
}
