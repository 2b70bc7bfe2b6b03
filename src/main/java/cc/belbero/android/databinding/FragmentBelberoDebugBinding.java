/*
 * Turns an inflated or existing fragment_belbero_debug view tree into a binding. inflate loads the
 * layout and passes it to bind, which finds each switch by id beneath the root. If a switch is
 * absent, bind throws a NullPointerException naming the first id it could not find. The resulting
 * object only holds references and reads or changes no switch state.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cc.belbero.android.R;

/**
 * Holds typed references to fragment_belbero_debug: a ScrollView root holding six SwitchCompat
 * toggles, all of them required.
 */
public final class FragmentBelberoDebugBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SwitchCompat switchDataCompletion;

  @NonNull
  public final SwitchCompat switchLoginTerms;

  @NonNull
  public final SwitchCompat switchRatingUi;

  @NonNull
  public final SwitchCompat switchSwissPass;

  @NonNull
  public final SwitchCompat switchTodayView;

  @NonNull
  public final SwitchCompat switchTokenLogin;

  private FragmentBelberoDebugBinding(@NonNull ScrollView rootView,
      @NonNull SwitchCompat switchDataCompletion, @NonNull SwitchCompat switchLoginTerms,
      @NonNull SwitchCompat switchRatingUi, @NonNull SwitchCompat switchSwissPass,
      @NonNull SwitchCompat switchTodayView, @NonNull SwitchCompat switchTokenLogin) {
    this.rootView = rootView;
    this.switchDataCompletion = switchDataCompletion;
    this.switchLoginTerms = switchLoginTerms;
    this.switchRatingUi = switchRatingUi;
    this.switchSwissPass = switchSwissPass;
    this.switchTodayView = switchTodayView;
    this.switchTokenLogin = switchTokenLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBelberoDebugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBelberoDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params without attaching the
    // view; attachment happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_belbero_debug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBelberoDebugBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup so that after a break it still holds the id that failed,
    // and the error message is built from it.
    int id;
    // Lookups run in field order and the block leaves at the first miss, so only one id is
    // reported. For example, with switchLoginTerms absent, id is R.id.switchLoginTerms and
    // switchRatingUi onward are never searched.
    missingId: {
      id = R.id.switchDataCompletion;
      SwitchCompat switchDataCompletion = ViewBindings.findChildViewById(rootView, id);
      if (switchDataCompletion == null) {
        break missingId;
      }

      id = R.id.switchLoginTerms;
      SwitchCompat switchLoginTerms = ViewBindings.findChildViewById(rootView, id);
      if (switchLoginTerms == null) {
        break missingId;
      }

      id = R.id.switchRatingUi;
      SwitchCompat switchRatingUi = ViewBindings.findChildViewById(rootView, id);
      if (switchRatingUi == null) {
        break missingId;
      }

      id = R.id.switchSwissPass;
      SwitchCompat switchSwissPass = ViewBindings.findChildViewById(rootView, id);
      if (switchSwissPass == null) {
        break missingId;
      }

      id = R.id.switchTodayView;
      SwitchCompat switchTodayView = ViewBindings.findChildViewById(rootView, id);
      if (switchTodayView == null) {
        break missingId;
      }

      id = R.id.switchTokenLogin;
      SwitchCompat switchTokenLogin = ViewBindings.findChildViewById(rootView, id);
      if (switchTokenLogin == null) {
        break missingId;
      }

      // Reached only when all six switches were found; the cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentBelberoDebugBinding((ScrollView) rootView, switchDataCompletion,
          switchLoginTerms, switchRatingUi, switchSwissPass, switchTodayView, switchTokenLogin);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
