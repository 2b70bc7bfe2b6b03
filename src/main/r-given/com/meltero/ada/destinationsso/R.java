package com.meltero.ada.destinationsso;

public final class R {
  private R() {}

  public static final class string {
    public static final int facebook_app_id = 2132018753;

    public static final int facebook_client_token = 2132018754;

    public static final int fb_login_protocol_scheme = 2132018759;

    public static final int googleServerAuthId = 2132018809;

    private string() {}
  }
}
