/*
 * Binds survey values to the survey card's views. Each setter stores its value, ORs a bit into
 * mDirtyFlags under the lock, and requests a rebind. executeBindings then takes and clears those
 * bits, and updates only the views whose bits were set. invalidateAll, called once by the
 * constructor, sets the shared 0x10 bit so that the first pass refreshes every bound view. The
 * answer-mode flag picks which input area shows: the free-text field with its divider, or the
 * choice list.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ViewSurveyBindingImpl extends ViewSurveyBinding  {

    /**
     * No layouts are included, and the card view's id is mapped to slot 6 of the seven-slot array
     * that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.survey_card_layout, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewSurveyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns seven views: slot 0 is the root layout, slots 1
        // to 5 are the bound views, and slot 6 is the card found by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 declares no observed local fields, matching onFieldChange always returning false. Each
        // cast must match the view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find these views, leaving each view's tag free.
        this.rootLayout.setTag(null);
        this.surveyEditText.setTag(null);
        this.surveyQuestion.setTag(null);
        this.surveyRv.setTag(null);
        this.surveySubTitleDivider.setTag(null);
        this.surveyTitle.setTag(null);
        // Records this binding on the root view, so a later lookup on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags with 0x10. That bit passes all three masks in
        // executeBindings (0x11, 0x12 and 0x18), so the next pass refreshes the title, question
        // and visibilities.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings clears the flags, and again after
        // any setter marks a bit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the id to the typed setter. An unknown id changes nothing and returns
        // false, and a value of the wrong type throws ClassCastException.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.isOpenAnswer == variableId) {
            // The Boolean is unboxed into a boolean parameter, so a null value throws
            // NullPointerException here.
            setIsOpenAnswer((java.lang.Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.question == variableId) {
            setQuestion((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 alone only updates the title: 0x1 & 0x11 is nonzero, while 0x1 & 0x12 and
            // 0x1 & 0x18 are zero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setIsOpenAnswer(boolean IsOpenAnswer) {
        this.mIsOpenAnswer = IsOpenAnswer;
        synchronized(this) {
            // Bit 0x2 only reaches the visibility block, through mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isOpenAnswer);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        // Stores the value without marking a bit or requesting a rebind, and executeBindings never
        // reads it.
        this.mDescription = Description;
    }
    @Override
    public void setQuestion(@Nullable java.lang.String Question) {
        this.mQuestion = Question;
        synchronized(this) {
            // Bit 0x8 only reaches the question text, through mask 0x18.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.question);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass
        // therefore marks a fresh bit and causes another pass, instead of being cleared unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, and each value is applied only if its
        // bit was among those taken.
        java.lang.String title = mTitle;
        boolean isOpenAnswer = mIsOpenAnswer;
        java.lang.String question = mQuestion;

        // open answers show the text field and divider, otherwise the choice list is shown
        int openAnswerVisibility = 0;
        int choiceListVisibility = 0;
        if ((dirtyFlags & 0x12L) != 0) {
            if((dirtyFlags & 0x12L) != 0) {
                if(isOpenAnswer) {
                        // These bits go into the local copy only, and none of the masks below
                        // tests them.
                        dirtyFlags |= 0x140L;
                }
                else {
                        dirtyFlags |= 0xa0L;
                }
            }
                    // Example: isOpenAnswer true gives choiceListVisibility 8 (View.GONE) and
                    // openAnswerVisibility 0 (View.VISIBLE); false gives the reverse.
                    if (isOpenAnswer) {
                        choiceListVisibility = 8;
                    }
                    if (!isOpenAnswer) {
                        openAnswerVisibility = 8;
                    }
        }


        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.surveyQuestion, question);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.surveyEditText.setVisibility(openAnswerVisibility);
            this.surveyRv.setVisibility(choiceListVisibility);
            // The divider always shares the text field's visibility.
            this.surveySubTitleDivider.setVisibility(openAnswerVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.surveyTitle, title);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x10
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): isOpenAnswer
        flag 2 (0x4L): description
        flag 3 (0x8L): question
        flag 4 (0x10L): null
    flag mapping end*/
}
