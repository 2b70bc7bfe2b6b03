/*
 * Gives typed access to the views of the fragment_competition_detail layout, among them the
 * participate button, a registration-key input, title texts, a RecyclerView and a WebView. It also
 * holds the CompetitionDetailViewModel that the layout's expressions and click handlers read.
 * Callers obtain instances only through the static inflate and bind factories, which pass the
 * layout id to ViewDataBinding. A concrete subclass assigns every view field in the constructor
 * and implements setViewModel. mViewModel stays null until that setter runs.
 */
package cc.belbero.skilineuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.belbero.skilineuikit.R;
import cc.belbero.skilineuikit.screens.competions.CompetitionDetailViewModel;

/**
 * Abstract so that ViewDataBinding can create the concrete class for this layout, which holds the
 * dirty flags and click routing.
 */
public abstract class FragmentCompetitionDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonParticipate;

  @NonNull
  public final CardView cardViewProgressBar;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText etRegistrationKey;

  @NonNull
  public final FrameLayout frameLayoutButtonsSpacer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutBadges;

  @NonNull
  public final LinearLayout linearLayoutParticipate;

  @NonNull
  public final LinearLayout linearLayoutRegistrationKey;

  @NonNull
  public final LinearLayout linearLayoutSignOut;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutInline;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setViewModel; while it is null, click callbacks do nothing and the
   * bound views show their defaults.
   */
  @Bindable
  protected CompetitionDetailViewModel mViewModel;

  /**
   * Each view argument is stored unchanged in a final field; the subclass decides which bindings
   * slot supplies which view.
   */
  protected FragmentCompetitionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonParticipate, CardView cardViewProgressBar,
      ConstraintLayout constraintLayout, EditText etRegistrationKey,
      FrameLayout frameLayoutButtonsSpacer, ImageView imageView, LinearLayout linearLayoutBadges,
      LinearLayout linearLayoutParticipate, LinearLayout linearLayoutRegistrationKey,
      LinearLayout linearLayoutSignOut, ProgressBar progressBar, RecyclerView recyclerView,
      RelativeLayout relativeLayoutInline, TextView textViewSubTitle, TextView textViewTitle,
      View view2, View view3, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonParticipate = buttonParticipate;
    this.cardViewProgressBar = cardViewProgressBar;
    this.constraintLayout = constraintLayout;
    this.etRegistrationKey = etRegistrationKey;
    this.frameLayoutButtonsSpacer = frameLayoutButtonsSpacer;
    this.imageView = imageView;
    this.linearLayoutBadges = linearLayoutBadges;
    this.linearLayoutParticipate = linearLayoutParticipate;
    this.linearLayoutRegistrationKey = linearLayoutRegistrationKey;
    this.linearLayoutSignOut = linearLayoutSignOut;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.relativeLayoutInline = relativeLayoutInline;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    this.view2 = view2;
    this.view3 = view3;
    this.webView = webView;
  }

  /**
   * The implementation must store the value in mViewModel and request a rebind so that the views
   * reflect the new object.
   */
  public abstract void setViewModel(@Nullable CompetitionDetailViewModel viewModel);

  @Nullable
  public CompetitionDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view stays
    // detached.
    return ViewDataBinding.<FragmentCompetitionDetailBinding>inflateInternal(inflater, R.layout.fragment_competition_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so no parent layout params are applied.
    return ViewDataBinding.<FragmentCompetitionDetailBinding>inflateInternal(inflater, R.layout.fragment_competition_detail, null, false, component);
  }

  public static FragmentCompetitionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCompetitionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_competition_detail layout, because the
    // result is cast to this type.
    return (FragmentCompetitionDetailBinding)bind(component, view, R.layout.fragment_competition_detail);
  }
}
