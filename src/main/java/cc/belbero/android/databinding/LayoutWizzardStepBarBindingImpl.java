/*
 * Keeps the step bar's buttons and progress bar in step with the view model's State, and routes
 * button clicks back to the view model. Each change source sets a bit in mDirtyFlags and requests
 * a rebind: 0x1 nextEnabled, 0x2 state, 0x4 isLoadingStepBar, 0x8 backEnabled, 0x10 a new view
 * model, 0x20 a full refresh. executeBindings then reads only the values under those bits,
 * re-registers the LiveData it watches, and writes the affected views. The four LiveData slots fed
 * to onFieldChange are the same slot numbers passed to updateLiveDataRegistration.
 */
package cc.belbero.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import cc.belbero.android.R;
import cc.belbero.android.generated.callback.OnClickListener;
import cc.belbero.android.screens.addticket.AddTicketViewModel;

@SuppressWarnings("unchecked")
public class LayoutWizzardStepBarBindingImpl extends LayoutWizzardStepBarBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views 4 and 5 are located by id rather than by index, which fills those positions of the
    // bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.glHorizontalCenter, 4);
    sViewsWithIds.put(R.id.viewTopShadow, 5);
  }
  /**
   * Built once in the constructor and attached on the first full bind, so clicks always go through
   * _internalCallbackOnClick with a fixed source id.
   */
  @NonNull
  private final android.view.View.OnClickListener mCallback43;
  @NonNull
  private final android.view.View.OnClickListener mCallback42;

  /**
   * Starts at all ones so hasPendingBindings is true even before the constructor's invalidateAll
   * sets the real value.
   */
  private long mDirtyFlags = -1L;
  public LayoutWizzardStepBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 sizes the bindings array for indices 0 through 5 used by the constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutWizzardStepBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 matches the four LiveData slots, 0 to 3, handled in onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.Button) bindings[1]
        , (android.widget.Button) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ProgressBar) bindings[3]
        , (android.view.View) bindings[5]
        );
    // Clears the tags that located these views, so they no longer carry those values.
    this.buttonBack.setTag(null);
    this.buttonNext.setTag(null);
    this.constraintLayoutNextButton.setTag(null);
    this.progressBarStepBar.setTag(null);
    setRootTag(root);
    // listeners
    mCallback43 = new OnClickListener(this, 2);
    mCallback42 = new OnClickListener(this, 1);
    // Forces the first executeBindings to run every branch, including attaching the click
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assignment rather than OR: 0x20 alone passes every mask checked in executeBindings, so any
      // other pending bits add nothing.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 52 is accepted; any other id returns false and leaves the binding
    // untouched.
    if (52 == variableId) {
      setViewModel((cc.belbero.android.screens.addticket.AddTicketViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable cc.belbero.android.screens.addticket.AddTicketViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x10 is in every mask below, so a new view model rereads all state and moves every
      // LiveData registration over to it.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(52);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The slot number chooses the dirty bit: slot 0 sets 0x1, 1 sets 0x2, 2 sets 0x4, 3 sets 0x8.
    // Returning true is what asks the base class to rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelStateNextEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelState((androidx.lifecycle.LiveData<cc.belbero.android.screens.addticket.AddTicketViewModel.State>) object, fieldId);
      case 2 :
        return onChangeViewModelStateIsLoadingStepBar((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelStateBackEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelStateNextEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStateNextEnabled, int fieldId) {
    // Only field id 0, a change of the whole value, marks the binding dirty. Other ids return
    // false and cause no rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelState(androidx.lifecycle.LiveData<cc.belbero.android.screens.addticket.AddTicketViewModel.State> ViewModelState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStateIsLoadingStepBar(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStateIsLoadingStepBar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelStateBackEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelStateBackEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    LiveData<AddTicketViewModel.State> viewModelState = null;
    AddTicketViewModel.State viewModelStateGet = null;
    MutableLiveData<java.lang.Boolean> viewModelStateNextEnabled = null;
    java.lang.Boolean viewModelStateNextEnabledGet = null;
    boolean viewModelStateNextEnabledGet1 = false;
    AddTicketViewModel.StepBarButtonText viewModelStateStepBarButtonText = null;
    AddTicketViewModel.BackButtonText viewModelStateBackButtonText = null;
    boolean viewModelStateStepBarButtonTextEnumAddskipass = false;
    boolean viewModelStateBackButtonTextEnumBack = false;
    java.lang.String buttonNextText = null;
    java.lang.String buttonBackText = null;
    MutableLiveData<java.lang.Boolean> viewModelStateIsLoadingStepBar = null;
    java.lang.Boolean viewModelStateIsLoadingStepBarGet = null;
    boolean viewModelStateIsLoadingStepBarGet1 = false;
    int viewModelStateIsLoadingStepBarViewGONEViewVISIBLE = 0;
    int viewModelStateIsLoadingStepBarViewVISIBLEViewGONE = 0;
    MutableLiveData<java.lang.Boolean> viewModelStateBackEnabled = null;
    java.lang.Boolean viewModelStateBackEnabledGet = null;
    boolean viewModelStateBackEnabledGet1 = false;
    AddTicketViewModel viewModel = mViewModel;

    // 0x3f covers all six bits, so this block runs whenever anything is dirty.
    if ((dirtyFlags & 0x3fL) != 0) {
      // read viewModel.state
      if (viewModel != null) {
        viewModelState = viewModel.getState();
      }
      // Called even when viewModelState is null, so slot 1 stops observing the previous model's
      // state.
      updateLiveDataRegistration(1, viewModelState);

      if (viewModelState != null) {
        // read viewModel.state.getValue()
        viewModelStateGet = viewModelState.getValue();
      }

      // 0x33 holds nextEnabled, state, view model and full-refresh bits; a change of backEnabled
      // alone (0x8) skips this read.
      if ((dirtyFlags & 0x33L) != 0) {
        // read viewModel.state.nextEnabled
        if (viewModelStateGet != null) {
          viewModelStateNextEnabled = viewModelStateGet.getNextEnabled();
        }
        updateLiveDataRegistration(0, viewModelStateNextEnabled);

        if (viewModelStateNextEnabled != null) {
          viewModelStateNextEnabledGet = viewModelStateNextEnabled.getValue();
        }
        // safeUnbox turns null into false. With no view model or an unset LiveData, the next
        // button ends up disabled.
        viewModelStateNextEnabledGet1 = ViewDataBinding.safeUnbox(viewModelStateNextEnabledGet);
      }
      if ((dirtyFlags & 0x32L) != 0) {
        // read viewModel.state.stepBarButtonText and viewModel.state.backButtonText
        if (viewModelStateGet != null) {
          viewModelStateStepBarButtonText = viewModelStateGet.getStepBarButtonText();
          viewModelStateBackButtonText = viewModelStateGet.getBackButtonText();
        }
        // Null enums count as not equal. With no state, next shows the text from resource
        // 2132017390 and back shows Skip.
        viewModelStateStepBarButtonTextEnumAddskipass = viewModelStateStepBarButtonText == AddTicketViewModel.StepBarButtonText.ADDSKIPASS;
        viewModelStateBackButtonTextEnumBack = viewModelStateBackButtonText == AddTicketViewModel.BackButtonText.BACK;
        dirtyFlags |= viewModelStateStepBarButtonTextEnumAddskipass ? 0x800L : 0x400L;
        dirtyFlags |= viewModelStateBackButtonTextEnumBack ? 0x80L : 0x40L;

        buttonNextText = buttonNext.getResources().getString(viewModelStateStepBarButtonTextEnumAddskipass
            ? com.meltero.ada.destinationresources.R.string.Add_Skipass : 2132017390);
        buttonBackText = buttonBack.getResources().getString(viewModelStateBackButtonTextEnumBack
            ? com.meltero.ada.destinationresources.R.string.Back
            : com.meltero.ada.destinationresources.R.string.Skip);
      }
      if ((dirtyFlags & 0x36L) != 0) {
        // read viewModel.state.isLoadingStepBar
        if (viewModelStateGet != null) {
          viewModelStateIsLoadingStepBar = viewModelStateGet.isLoadingStepBar();
        }
        // A null LiveData here clears slot 2, as with the other registrations.
        updateLiveDataRegistration(2, viewModelStateIsLoadingStepBar);

        if (viewModelStateIsLoadingStepBar != null) {
          viewModelStateIsLoadingStepBarGet = viewModelStateIsLoadingStepBar.getValue();
        }
        viewModelStateIsLoadingStepBarGet1 = ViewDataBinding.safeUnbox(viewModelStateIsLoadingStepBarGet);
        // If isLoadingStepBar holds true, next becomes GONE and the progress bar VISIBLE; null or
        // false gives the reverse.
        dirtyFlags |= viewModelStateIsLoadingStepBarGet1 ? 0x2200L : 0x1100L;

        // while loading, the next button is hidden and the progress bar is shown
        viewModelStateIsLoadingStepBarViewGONEViewVISIBLE = viewModelStateIsLoadingStepBarGet1 ? View.GONE : View.VISIBLE;
        viewModelStateIsLoadingStepBarViewVISIBLEViewGONE = viewModelStateIsLoadingStepBarGet1 ? View.VISIBLE : View.GONE;
      }
      if ((dirtyFlags & 0x3aL) != 0) {
        // read viewModel.state.backEnabled
        if (viewModelStateGet != null) {
          viewModelStateBackEnabled = viewModelStateGet.getBackEnabled();
        }
        updateLiveDataRegistration(3, viewModelStateBackEnabled);

        if (viewModelStateBackEnabled != null) {
          viewModelStateBackEnabledGet = viewModelStateBackEnabled.getValue();
        }
        viewModelStateBackEnabledGet1 = ViewDataBinding.safeUnbox(viewModelStateBackEnabledGet);
      }
    }

    // The view writes mirror the read masks above, so a view is only touched when the value it
    // shows was recomputed.
    if ((dirtyFlags & 0x3aL) != 0) {
      this.buttonBack.setEnabled(viewModelStateBackEnabledGet1);
    }
    // Only the full-refresh bit sets the listeners, so they are attached once after construction,
    // or after an explicit invalidateAll.
    if ((dirtyFlags & 0x20L) != 0) {
      this.buttonBack.setOnClickListener(mCallback42);
      this.buttonNext.setOnClickListener(mCallback43);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      // The back and next texts are written together because both come from the same 0x32 read.
      TextViewBindingAdapter.setText(this.buttonBack, buttonBackText);
      TextViewBindingAdapter.setText(this.buttonNext, buttonNextText);
    }
    if ((dirtyFlags & 0x33L) != 0) {
      this.buttonNext.setEnabled(viewModelStateNextEnabledGet1);
    }
    // Both visibilities change together from one boolean, so exactly one of next and the progress
    // bar is visible after each write.
    if ((dirtyFlags & 0x36L) != 0) {
      this.buttonNext.setVisibility(viewModelStateIsLoadingStepBarViewGONEViewVISIBLE);
      this.progressBarStepBar.setVisibility(viewModelStateIsLoadingStepBarViewVISIBLEViewGONE);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // The view model is read at click time, so a click while it is null does nothing and one after
    // setViewModel reaches the current model.
    switch(sourceId) {
      case 2: {
        cc.belbero.android.screens.addticket.AddTicketViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onNextClick();
        }
        break;
      }
      case 1: {
        cc.belbero.android.screens.addticket.AddTicketViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
          viewModel.onBackClick();
        }
        break;
      }
    }
  }
}
