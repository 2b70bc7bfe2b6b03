package com.meltero.ada.destinationstaticcontentpage;

public final class R {
  private R() {}

  public static final class id {
    public static final int app_bar_layout = 2131361929;

    public static final int cover_image_gallery = 2131362355;

    public static final int fragment_static_content_page = 2131362732;

    public static final int linear_layout = 2131363163;

    public static final int navigation_static_content_page = 2131363358;

    public static final int scroll_view = 2131363583;

    public static final int toolbar = 2131364022;

    private id() {}
  }

  public static final class layout {
    public static final int activity_static_content_page = 2131558469;

    public static final int fragment_static_content_page = 2131558694;

    private layout() {}
  }

  public static final class navigation {
    public static final int navigation_static_content_page = 2131820564;

    private navigation() {}
  }
}
