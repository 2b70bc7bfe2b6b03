/*
 * Gathers the eighteen child views of the widget_day_o_meter layout into one object with non-null
 * public fields. These are a button, a circle and an arc progress bar, three card holders, a
 * guideline, four images, a Lottie animation, a survey view and five text views. inflate()
 * attaches the layout's views to the given parent and binds against that parent, so the parent
 * becomes the root. bind() checks the IDs one by one in statement order and returns only when all
 * eighteen are present. At the first absent ID it throws with that ID's resource name, so it never
 * returns a partial binding.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.skilineuikit.R;

import com.airbnb.lottie.LottieAnimationView;
import com.meltero.ada.destinationbaseui.widget.ArcProgressBar;
import com.meltero.ada.destinationbaseui.widget.CircleProgressBar;
import com.meltero.ada.destinationsurvey.widget.SurveyScreverView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class WidgetDayOMeterBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot(); after inflate() it is the parent that was passed
   * in, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnGetPoint;

  @NonNull
  public final CircleProgressBar cpbDayOMeterProgress;

  @NonNull
  public final MaterialCardView cvRateHolder;

  @NonNull
  public final MaterialCardView cvSurveyHolder;

  @NonNull
  public final MaterialCardView cvTodayRateHolder;

  /**
   * A ConstraintLayout guideline is bound like any other view, and its absence makes bind() fail
   * just as a missing visible view would.
   */
  @NonNull
  public final Guideline glBottom;

  @NonNull
  public final ImageView ivFirstChristmasTree;

  @NonNull
  public final ImageView ivFourthChristmasTree;

  @NonNull
  public final ImageView ivSecondChristmasTree;

  @NonNull
  public final ImageView ivThirdChristmasTree;

  /**
   * Both this arc bar and cpbDayOMeterProgress must be present in the layout for bind() to
   * succeed.
   */
  @NonNull
  public final ArcProgressBar jpbDayOMeterProgress;

  @NonNull
  public final LottieAnimationView lavIcon;

  @NonNull
  public final SurveyScreverView ssvSurvey;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNewLabel;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind(), which has already checked every argument for
   * null; the constructor does no checks of its own.
   */
  private WidgetDayOMeterBinding(@NonNull View rootView, @NonNull MaterialButton btnGetPoint,
      @NonNull CircleProgressBar cpbDayOMeterProgress, @NonNull MaterialCardView cvRateHolder,
      @NonNull MaterialCardView cvSurveyHolder, @NonNull MaterialCardView cvTodayRateHolder,
      @NonNull Guideline glBottom, @NonNull ImageView ivFirstChristmasTree,
      @NonNull ImageView ivFourthChristmasTree, @NonNull ImageView ivSecondChristmasTree,
      @NonNull ImageView ivThirdChristmasTree, @NonNull ArcProgressBar jpbDayOMeterProgress,
      @NonNull LottieAnimationView lavIcon, @NonNull SurveyScreverView ssvSurvey,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvNewLabel,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetPoint = btnGetPoint;
    this.cpbDayOMeterProgress = cpbDayOMeterProgress;
    this.cvRateHolder = cvRateHolder;
    this.cvSurveyHolder = cvSurveyHolder;
    this.cvTodayRateHolder = cvTodayRateHolder;
    this.glBottom = glBottom;
    this.ivFirstChristmasTree = ivFirstChristmasTree;
    this.ivFourthChristmasTree = ivFourthChristmasTree;
    this.ivSecondChristmasTree = ivSecondChristmasTree;
    this.ivThirdChristmasTree = ivThirdChristmasTree;
    this.jpbDayOMeterProgress = jpbDayOMeterProgress;
    this.lavIcon = lavIcon;
    this.ssvSurvey = ssvSurvey;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvNewLabel = tvNewLabel;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDayOMeterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit because @NonNull is not enforced at runtime; it throws with the argument's name
    // before any view is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate call attaches the views to parent and returns parent, so
    // its result is not needed.
    inflater.inflate(R.layout.widget_day_o_meter, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetDayOMeterBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks past the return and lands at the throw below; for example, if only
    // ivThirdChristmasTree is absent, the nine lookups before it succeed, id is left at
    // R.id.ivThirdChristmasTree, and the message ends in the form package:id/ivThirdChristmasTree.
    missingId: {
      id = R.id.btnGetPoint;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // finds nothing if rootView is not a ViewGroup; in that case this first lookup already
      // fails.
      MaterialButton btnGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPoint == null) {
        break missingId;
      }

      id = R.id.cpbDayOMeterProgress;
      CircleProgressBar cpbDayOMeterProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpbDayOMeterProgress == null) {
        break missingId;
      }

      id = R.id.cvRateHolder;
      MaterialCardView cvRateHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvRateHolder == null) {
        break missingId;
      }

      id = R.id.cvSurveyHolder;
      MaterialCardView cvSurveyHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvSurveyHolder == null) {
        break missingId;
      }

      id = R.id.cvTodayRateHolder;
      MaterialCardView cvTodayRateHolder = ViewBindings.findChildViewById(rootView, id);
      if (cvTodayRateHolder == null) {
        break missingId;
      }

      id = R.id.glBottom;
      Guideline glBottom = ViewBindings.findChildViewById(rootView, id);
      if (glBottom == null) {
        break missingId;
      }

      id = R.id.ivFirstChristmasTree;
      ImageView ivFirstChristmasTree = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstChristmasTree == null) {
        break missingId;
      }

      id = R.id.ivFourthChristmasTree;
      ImageView ivFourthChristmasTree = ViewBindings.findChildViewById(rootView, id);
      if (ivFourthChristmasTree == null) {
        break missingId;
      }

      id = R.id.ivSecondChristmasTree;
      ImageView ivSecondChristmasTree = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondChristmasTree == null) {
        break missingId;
      }

      id = R.id.ivThirdChristmasTree;
      ImageView ivThirdChristmasTree = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdChristmasTree == null) {
        break missingId;
      }

      id = R.id.jpbDayOMeterProgress;
      ArcProgressBar jpbDayOMeterProgress = ViewBindings.findChildViewById(rootView, id);
      if (jpbDayOMeterProgress == null) {
        break missingId;
      }

      id = R.id.lavIcon;
      LottieAnimationView lavIcon = ViewBindings.findChildViewById(rootView, id);
      if (lavIcon == null) {
        break missingId;
      }

      id = R.id.ssvSurvey;
      SurveyScreverView ssvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (ssvSurvey == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNewLabel;
      TextView tvNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLabel == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetDayOMeterBinding(rootView, btnGetPoint, cpbDayOMeterProgress, cvRateHolder,
          cvSurveyHolder, cvTodayRateHolder, glBottom, ivFirstChristmasTree, ivFourthChristmasTree,
          ivSecondChristmasTree, ivThirdChristmasTree, jpbDayOMeterProgress, lavIcon, ssvSurvey,
          tvDate, tvDescription, tvNewLabel, tvProgress, tvTitle);
    }
    // Reached only through a break, so id names the first view, in the order above, that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
