package com.meltero.ada.destinationconfiguration;

public final class R {
  private R() {}

  public static final class raw {
    public static final int configurations = 2131951624;

    private raw() {}
  }
}
