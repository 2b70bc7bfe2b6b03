package com.meltero.ada.destinationcontentkit;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_placeholder_imageview_big = 2131231410;

    private drawable() {}
  }

  public static final class string {
    public static final int app_name = 2132018504;

    public static final int embedded_asset_image_description = 2132018733;

    public static final int embedded_asset_text_description = 2132018734;

    public static final int image_gallery_item = 2132018819;

    public static final int quote_sign_description = 2132019041;

    private string() {}
  }
}
