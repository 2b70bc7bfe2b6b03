package com.meltero.ada.destinationsurvey;

public final class R {
  private R() {}

  public static final class attr {
    public static final int useAnimation = 0x7f0305dc;

    private attr() {}
  }

  public static final class id {
    public static final int wvSurveyContainer = 0x7f0a0a2f;

    private id() {}
  }

  public static final class layout {
    public static final int widget_survey = 0x7f0d031a;

    private layout() {}
  }

  public static final class styleable {
    public static final int[] SurveyScreverView = new int[]{
      0x7f0305dc
    };
    public static final int SurveyScreverView_useAnimation = 0;

    private styleable() {}
  }
}
