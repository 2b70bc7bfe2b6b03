/*
 * Shows the localized front-end title of a BestTime in the title view and hides the view when that
 * text is missing or empty. Twelve AppCompatTextViews with ids from jan to dec are looked up and
 * passed to the base class, but nothing here writes to them. setBestTime stores the value, sets a
 * dirty bit and requests a rebind. executeBindings reads frontendTitle, localizes it with the
 * locale storage of the current DestinationContentEnvironment, and sets the text and visibility of
 * title.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

public class ViewBestTimeBindingImpl extends ViewBestTimeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids take slots 1 to 12 in alphabetical order of their names, and title takes 13. The
        // constructor passes these slots to the base in the same order, so the two lists must stay
        // aligned.
        sViewsWithIds.put(R.id.apr, 1);
        sViewsWithIds.put(R.id.aug, 2);
        sViewsWithIds.put(R.id.dec, 3);
        sViewsWithIds.put(R.id.feb, 4);
        sViewsWithIds.put(R.id.jan, 5);
        sViewsWithIds.put(R.id.jul, 6);
        sViewsWithIds.put(R.id.jun, 7);
        sViewsWithIds.put(R.id.mar, 8);
        sViewsWithIds.put(R.id.may, 9);
        sViewsWithIds.put(R.id.nov, 10);
        sViewsWithIds.put(R.id.oct, 11);
        sViewsWithIds.put(R.id.sep, 12);
        sViewsWithIds.put(R.id.title, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewBestTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the root plus the thirteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewBestTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and 0x1 marks a new BestTime. The mask 0x3 reacts to
                // either.
                mDirtyFlags = 0x2L;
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
        // bestTime is the only variable accepted; other ids return false.
        if (BR.bestTime == variableId) {
            setBestTime((com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBestTime(@Nullable com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime BestTime) {
        // The field is set before the dirty bit, so the scheduled pass sees the new value. Null is
        // allowed and hides the title.
        this.mBestTime = BestTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bestTime);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setBestTime call during the
            // pass sets a new bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationcontentkit.entitywithcontentful.BestTime bestTime = mBestTime;
        com.meltero.ada.destinationcontentkit.entity.localized.LocalizedString bestTimeFrontendTitle = null;
        java.lang.String bestTimeFrontendTitleLocalized = null;
        // Starts true, so a null BestTime, a null frontendTitle or a null localized string all
        // count as empty and hide the title.
        boolean bestTimeFrontendTitleLocalizedIsEmpty = true;
        // 0 equals View.VISIBLE, but this default is always replaced inside the dirty branch
        // before it is used.
        int bestTimeFrontendTitleLocalizedIsEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (bestTime != null) {
                    // read bestTime.frontendTitle
                    bestTimeFrontendTitle = bestTime.getFrontendTitle();
                }
                // Each step checks for null before the next read, so a missing link in the chain
                // leaves the later locals at their defaults.
                if (bestTimeFrontendTitle != null) {
                    // read bestTime.frontendTitle.localized
                    bestTimeFrontendTitleLocalized = com.meltero.ada.destinationcontentkit.entity.localized.LocalizedKt.getLocalized(bestTimeFrontendTitle, com.meltero.ada.destinationcontentkit.environment.DestinationContentEnvironment.Companion.getCurrent().getLocaleStorage());
                }
                if (bestTimeFrontendTitleLocalized != null) {
                    // Only a non-null string is tested. For example, "" gives true and "Summer"
                    // gives false.
                    bestTimeFrontendTitleLocalizedIsEmpty = bestTimeFrontendTitleLocalized.isEmpty();
                }
                // read bestTime.frontendTitle.localized.isNullOrEmpty() ? View.GONE : View.VISIBLE
                bestTimeFrontendTitleLocalizedIsEmptyViewGONEViewVISIBLE = ((bestTimeFrontendTitleLocalizedIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, bestTimeFrontendTitleLocalized);
            // Following that example, "" makes the title GONE, and "Summer" makes it VISIBLE and
            // shows the text.
            this.title.setVisibility(bestTimeFrontendTitleLocalizedIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
