/*
 * Gives typed access to the views of the registration completion user-details layout and holds the
 * RegisterViewModel that the layout binds to. Callers get an instance from one of the static
 * inflate or bind methods. Each of these passes the layout resource to the data-binding library
 * and uses the default binding component when none is given. The library then builds a concrete
 * subclass that fills every view field through the constructor. The view model lives in the shared
 * mViewModel field: the subclass writes it in its setViewModel implementation and getViewModel
 * reads it back.
 */
package cc.belbero.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cc.belbero.android.R;
import cc.belbero.android.screens.register.RegisterViewModel;
import cc.belbero.android.uielements.RoundedTextInputLayout;

/**
 * Abstract so that the concrete binding can implement setViewModel with its own change tracking;
 * every view field is final and is set once, in the constructor.
 */
public abstract class FragmentRegisterCompletionUserDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonCreateAccount;

  @NonNull
  public final Button buttonFemale;

  @NonNull
  public final Button buttonMale;

  @NonNull
  public final ScrollView constraintLayoutSkiPassNumber;

  @NonNull
  public final EditText editTextBirthDay;

  @NonNull
  public final EditText editTextBirthMonth;

  @NonNull
  public final EditText editTextBirthYear;

  @NonNull
  public final EditText editTextCountry;

  @NonNull
  public final EditText editTextPostal;

  @NonNull
  public final ConstraintLayout layoutCountry;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedTextInputLayout textInputLayoutBirthDay;

  @NonNull
  public final RoundedTextInputLayout textInputLayoutBirthMonth;

  @NonNull
  public final RoundedTextInputLayout textInputLayoutBirthYear;

  @NonNull
  public final RoundedTextInputLayout textInputLayoutCountry;

  @NonNull
  public final RoundedTextInputLayout textInputLayoutPostal;

  @NonNull
  public final TextView textViewLearnMore;

  /**
   * Marked bindable so that a property-change notification can be raised for it; it stays null,
   * and getViewModel returns null, until setViewModel is called.
   */
  @Bindable
  protected RegisterViewModel mViewModel;

  protected FragmentRegisterCompletionUserDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonCreateAccount, Button buttonFemale, Button buttonMale,
      ScrollView constraintLayoutSkiPassNumber, EditText editTextBirthDay,
      EditText editTextBirthMonth, EditText editTextBirthYear, EditText editTextCountry,
      EditText editTextPostal, ConstraintLayout layoutCountry, RecyclerView recyclerView,
      RoundedTextInputLayout textInputLayoutBirthDay,
      RoundedTextInputLayout textInputLayoutBirthMonth,
      RoundedTextInputLayout textInputLayoutBirthYear,
      RoundedTextInputLayout textInputLayoutCountry, RoundedTextInputLayout textInputLayoutPostal,
      TextView textViewLearnMore) {
    // The local field count goes straight to the base class, which sizes its table of observed
    // values from it; the view arguments are stored as given and are expected to be non-null, as
    // the field annotations declare.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCreateAccount = buttonCreateAccount;
    this.buttonFemale = buttonFemale;
    this.buttonMale = buttonMale;
    this.constraintLayoutSkiPassNumber = constraintLayoutSkiPassNumber;
    this.editTextBirthDay = editTextBirthDay;
    this.editTextBirthMonth = editTextBirthMonth;
    this.editTextBirthYear = editTextBirthYear;
    this.editTextCountry = editTextCountry;
    this.editTextPostal = editTextPostal;
    this.layoutCountry = layoutCountry;
    this.recyclerView = recyclerView;
    this.textInputLayoutBirthDay = textInputLayoutBirthDay;
    this.textInputLayoutBirthMonth = textInputLayoutBirthMonth;
    this.textInputLayoutBirthYear = textInputLayoutBirthYear;
    this.textInputLayoutCountry = textInputLayoutCountry;
    this.textInputLayoutPostal = textInputLayoutPostal;
    this.textViewLearnMore = textViewLearnMore;
  }

  /**
   * The concrete binding both stores the model and schedules the views to be rebound; passing null
   * clears the model.
   */
  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterCompletionUserDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; when attachToRoot is true the new view is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCompletionUserDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload ends here, so the layout resource named in this call decides which
    // views the fields reference.
    return ViewDataBinding.<FragmentRegisterCompletionUserDetailsBinding>inflateInternal(inflater, R.layout.fragment_register_completion_user_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterCompletionUserDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is not attached and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterCompletionUserDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterCompletionUserDetailsBinding>inflateInternal(inflater, R.layout.fragment_register_completion_user_details, null, false, component);
  }

  public static FragmentRegisterCompletionUserDetailsBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout, such as a fragment's root view; the
    // default component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterCompletionUserDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must be the root of this same
    // layout resource.
    return (FragmentRegisterCompletionUserDetailsBinding)bind(component, view, R.layout.fragment_register_completion_user_details);
  }
}
