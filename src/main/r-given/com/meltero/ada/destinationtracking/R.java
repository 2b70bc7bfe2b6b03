package com.meltero.ada.destinationtracking;

public final class R {
  private R() {
  }
}
