/*
 * Declares the view fields and the inflate and bind entry points for the note layout, and leaves
 * the binding logic to a subclass that implements setViewModel. The subclass supplies the
 * already-located views and the number of observed fields to the constructor. inflate and bind go
 * through ViewDataBinding and DataBindingUtil, which pick the binding class registered for
 * R.layout.fragment_note.
 */
package com.meltero.ada.destinationticketui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meltero.ada.destinationticketui.R;
import com.meltero.ada.destinationticketui.order.restaurant.NoteViewModel;

public abstract class FragmentNoteBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonAddNote;

    @NonNull
    public final CoordinatorLayout coordinatorLayout;

    @NonNull
    public final EditText editTextNote;

    @NonNull
    public final CardView noteCardViewNote;

    @NonNull
    public final TextView noteTextViewTitle;

    @NonNull
    public final View noteViewSeparator1;

    @Bindable
    protected NoteViewModel mViewModel;

    /**
     * _localFieldCount sizes the base class's table of observed fields, such as LiveData values.
     */
    protected FragmentNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Button buttonAddNote, CoordinatorLayout coordinatorLayout, EditText editTextNote,
                                  CardView noteCardViewNote, TextView noteTextViewTitle, View noteViewSeparator1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddNote = buttonAddNote;
        this.coordinatorLayout = coordinatorLayout;
        this.editTextNote = editTextNote;
        this.noteCardViewNote = noteCardViewNote;
        this.noteTextViewTitle = noteTextViewTitle;
        this.noteViewSeparator1 = noteViewSeparator1;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind, since writing the field
     * alone refreshes no view.
     */
    public abstract void setViewModel(@Nullable NoteViewModel viewModel);

    @Nullable
    public NoteViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, which stays null unless one has been installed
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Unlike the manual view bindings, attachToRoot goes straight to the inflater.
        return ViewDataBinding.<FragmentNoteBinding>inflateInternal(inflater, R.layout.fragment_note, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNoteBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
        // No parent is passed: the root is not attached and no parent supplies layout params for
        // it.
        return ViewDataBinding.<FragmentNoteBinding>inflateInternal(inflater, R.layout.fragment_note, null, false, component);
    }

    public static FragmentNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNoteBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root inflated from fragment_note, so that its layout id selects
        // this binding type for the cast.
        return (FragmentNoteBinding)bind(component, view, R.layout.fragment_note);
    }
}
