package com.meltero.ada.destinationversioncheck;

public final class R {
  private R() {}

  public static final class id {
    public static final int fragment_update = 0x7f0a03b1;

    public static final int navHostFragment = 0x7f0a05ff;

    public static final int navigation_update = 0x7f0a0621;

    public static final int update_description_text = 0x7f0a09a3;

    public static final int update_main_image = 0x7f0a09a4;

    public static final int update_main_text = 0x7f0a09a5;

    public static final int update_now_button = 0x7f0a09a6;

    public static final int update_skip_text = 0x7f0a09a7;

    private id() {}
  }

  public static final class layout {
    public static final int activity_update = 0x7f0d0050;

    public static final int fragment_update = 0x7f0d013a;

    private layout() {}
  }

  public static final class navigation {
    public static final int navigation_update = 0x7f110017;

    private navigation() {}
  }
}
