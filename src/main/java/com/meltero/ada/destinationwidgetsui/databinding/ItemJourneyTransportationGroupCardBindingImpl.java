/*
 * Binds a group card that shows up to four transportation cards plus a separate full-size card for
 * a lone item, all five being included copies of one card layout. setUiModel stores the group
 * model and sets a dirty bit. executeBindings then reads the model's transportations list, derives
 * each card's visibility from the list size, hands items 0 to 3 to the matching cards, and finally
 * runs each card's own pending bindings. The setters, invalidateAll, hasPendingBindings and the
 * child-change handlers all share mDirtyFlags under synchronized(this), and executeBindings
 * consumes those flags.
 */
package com.meltero.ada.destinationwidgetsui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationwidgetsui.BR;
import com.meltero.ada.destinationwidgetsui.R;

/**
 * Concrete binding for the group card; the guideline fields, the five card fields and mUiModel it
 * fills are inherited from the abstract parent.
 */
@SuppressWarnings("unchecked")
public class ItemJourneyTransportationGroupCardBindingImpl extends ItemJourneyTransportationGroupCardBinding  {

    /**
     * Describes the five includes nested in the view at slot 1; each of slots 2 to 6 receives its
     * own copy of item_journey_transportation_card.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all: 0 is the card root, 1 the inner constraint layout, 2 to 6 the
        // included cards, and 7 and 8 the guidelines.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_journey_transportation_card", "item_journey_transportation_card", "item_journey_transportation_card", "item_journey_transportation_card", "item_journey_transportation_card"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.item_journey_transportation_card,
                R.layout.item_journey_transportation_card,
                R.layout.item_journey_transportation_card,
                R.layout.item_journey_transportation_card,
                R.layout.item_journey_transportation_card});
        // The guidelines carry no bindings and are located by id, landing in slot 7 (vertical) and
        // slot 8 (horizontal).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vertical_guideline, 7);
        sViewsWithIds.put(R.id.horizontal_guideline, 8);
    }
    /**
     * Root card from slot 0; in this class it is used only to reset its tag in the constructor.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Maps the inflated hierarchy into the nine-slot array, then passes that array to the private
     * constructor, which casts each slot to its view or binding type.
     */
    public ItemJourneyTransportationGroupCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemJourneyTransportationGroupCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 gives one observable slot per included card, matching the five
        // ids 0 to 4 that onFieldChange handles.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding) bindings[6]
            , (com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding) bindings[2]
            , (com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding) bindings[3]
            , (com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding) bindings[4]
            , (com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Resets the tags of the two bound containers to null once mapBindings has located them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included card to this binding as its containing binding; executeBindings
        // later runs the cards' own bindings at its end.
        setContainedBinding(this.transportationSingleFullscreenView);
        setContainedBinding(this.transportationView1);
        setContainedBinding(this.transportationView2);
        setContainedBinding(this.transportationView3);
        setContainedBinding(this.transportationView4);
        // Stores this binding on the root view, so a later lookup on that view returns this
        // instance.
        setRootTag(root);
        // Forces a full first bind. This also replaces the all-ones starting value of mDirtyFlags
        // with the single invalidate bit.
        invalidateAll();
    }

    /**
     * Sets only bit 6 (0x40), which the 0x60 mask in executeBindings treats the same as a new
     * model, so every visibility and every item is recomputed. Each included card is invalidated
     * as well before the rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        transportationView1.invalidateAll();
        transportationView2.invalidateAll();
        transportationView3.invalidateAll();
        transportationView4.invalidateAll();
        transportationSingleFullscreenView.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding has any dirty bit, or when any of the five cards reports
     * pending work. The lock covers only the read of this binding's own flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (transportationView1.hasPendingBindings()) {
            return true;
        }
        if (transportationView2.hasPendingBindings()) {
            return true;
        }
        if (transportationView3.hasPendingBindings()) {
            return true;
        }
        if (transportationView4.hasPendingBindings()) {
            return true;
        }
        if (transportationSingleFullscreenView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only BR.uiModel; any other id changes nothing and returns false. A value of the
     * wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.uiModel == variableId) {
            setUiModel((com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationGroupCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before setting bit 5 (0x20), so the next executeBindings sees the new
     * reference when it reads mUiModel. Null is allowed; it yields size 0 and hides every card.
     */
    @Override
    public void setUiModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationGroupCardUiModel UiModel) {
        this.mUiModel = UiModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.uiModel);
        super.requestRebind();
    }

    /**
     * Passes the same owner to this binding and to each of the five cards.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        transportationView1.setLifecycleOwner(lifecycleOwner);
        transportationView2.setLifecycleOwner(lifecycleOwner);
        transportationView3.setLifecycleOwner(lifecycleOwner);
        transportationView4.setLifecycleOwner(lifecycleOwner);
        transportationSingleFullscreenView.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field ids 0 to 4 to the handler for one card, in the order view1,
     * view3, fullscreen, view2, view4, which follows bits 0 to 4 of the flag mapping. Any other id
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTransportationView1((com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding) object, fieldId);
            case 1 :
                return onChangeTransportationView3((com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding) object, fieldId);
            case 2 :
                return onChangeTransportationSingleFullscreenView((com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding) object, fieldId);
            case 3 :
                return onChangeTransportationView2((com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding) object, fieldId);
            case 4 :
                return onChangeTransportationView4((com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the card's bit and returns true; a change to a
     * single property returns false. The four handlers below follow the same pattern for bits 1 to
     * 4. No branch of executeBindings tests bits 0 to 4, so these bits lead only to the closing
     * executeBindingsOn calls and to hasPendingBindings returning true.
     */
    private boolean onChangeTransportationView1(com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding TransportationView1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransportationView3(com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding TransportationView3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransportationSingleFullscreenView(com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding TransportationSingleFullscreenView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransportationView2(com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding TransportationView2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTransportationView4(com.meltero.ada.destinationwidgetsui.databinding.ItemJourneyTransportationCardBinding TransportationView4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and clears them under the lock, so a change that arrives during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationGroupCardUiModel uiModel = mUiModel;
        boolean uiModelTransportationsList0SizeIntNum1 = false;
        java.util.List<com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationCardUiModel> uiModelTransportations = null;
        int uiModelTransportationsList0SizeInt = 0;
        int uiModelTransportationsList0SizeInt11VISIBLEGONE = 0;
        boolean uiModelTransportationsList0Size = false;
        int uiModelTransportationsList0SizeInt4VISIBLEGONE = 0;
        boolean uiModelTransportationsList0SizeInt4 = false;
        boolean uiModelTransportationsList0SizeInt1 = false;
        int uiModelTransportationsList0SizeInt2VISIBLEGONE = 0;
        int uiModelTransportationsList0SizeInt1VISIBLEGONE = 0;
        boolean uiModelTransportationsList0SizeInt2 = false;
        int uiModelTransportationsList0SizeInt3VISIBLEGONE = 0;
        boolean uiModelTransportationsList0SizeInt3 = false;
        com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationCardUiModel uiModel_uiModelTransportations_1_item = null;
        com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationCardUiModel uiModel_uiModelTransportations_3_item = null;
        com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationCardUiModel uiModel_uiModelTransportations_2_item = null;
        com.meltero.ada.destinationwidgetsui.screens.journey.ContentCardUiModel.TransportationCardUiModel uiModel_uiModelTransportations_0_item = null;

        // Both bit 5 (model set) and bit 6 (invalidate) lead into this block. A null model or a
        // null list leaves the size at 0, which makes every size test below false.
        if ((dirtyFlags & 0x60L) != 0) {
            if (uiModel != null) {
                // read uiModel.getTransportations()
                uiModelTransportations = uiModel.getTransportations();
            }
            if (uiModelTransportations != null) {
                // read uiModel.transportations.size()
                uiModelTransportationsList0SizeInt = uiModelTransportations.size();
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // Item 0 is read only when the list has at least one entry; otherwise the
                // fullscreen card and view 1 both receive null.
                if (uiModelTransportations != null && uiModelTransportationsList0SizeInt > 0) {
                    // read uiModel.transportations.get(0)
                    uiModel_uiModelTransportations_0_item = uiModelTransportations.get(0);
                }
                // read uiModel.transportations.size() == 1
                uiModelTransportationsList0Size = (uiModelTransportationsList0SizeInt) == (1);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // read uiModel.transportations.size() >= 4
                uiModelTransportationsList0SizeInt4 = (uiModelTransportationsList0SizeInt) >= (4);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // read uiModel.transportations.size() >= 2
                uiModelTransportationsList0SizeInt2 = (uiModelTransportationsList0SizeInt) >= (2);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // read uiModel.transportations.size() > 1
                uiModelTransportationsList0SizeInt1 = (uiModelTransportationsList0SizeInt) > (1);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // read uiModel.transportations.size() >= 1
                uiModelTransportationsList0SizeInt3 = (uiModelTransportationsList0SizeInt) >= (1);
            }
            if ((dirtyFlags & 0x60L) != 0) {
                // read uiModel.transportations.size() >= 3
                uiModelTransportationsList0SizeIntNum1 = (uiModelTransportationsList0SizeInt) >= (3);
            }
            // Each size test also sets one of two bits in the local copy. For example, size >= 2
            // adds 0x100100, which contains 0x100000, the bit that later allows get(1). Likewise
            // size >= 3 adds 0x1000400 (containing 0x400), and size >= 4 adds 0x410000 (containing
            // 0x10000).
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= uiModelTransportationsList0Size ? 0x40000L : 0x20000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= uiModelTransportationsList0SizeInt4 ? 0x410000L : 0x208000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= uiModelTransportationsList0SizeInt2 ? 0x100100L : 0x80080L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= uiModelTransportationsList0SizeInt1 ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= uiModelTransportationsList0SizeInt3 ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x60L) != 0) {
                dirtyFlags |= uiModelTransportationsList0SizeIntNum1 ? 0x1000400L : 0x800200L;
            }
            // read uiModel.transportations.size() == 1 ? View.VISIBLE : View.GONE
            uiModelTransportationsList0SizeInt11VISIBLEGONE = ((uiModelTransportationsList0Size) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read uiModel.transportations.size() >= 4 ? View.VISIBLE : View.GONE
            uiModelTransportationsList0SizeInt4VISIBLEGONE = ((uiModelTransportationsList0SizeInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read uiModel.transportations.size() >= 2 ? View.VISIBLE : View.GONE
            uiModelTransportationsList0SizeInt2VISIBLEGONE = ((uiModelTransportationsList0SizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read uiModel.transportations.size() >= 1 ? View.VISIBLE : View.GONE
            uiModelTransportationsList0SizeInt1VISIBLEGONE = ((uiModelTransportationsList0SizeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read uiModel.transportations.size() >= 3 ? View.VISIBLE : View.GONE
            uiModelTransportationsList0SizeInt3VISIBLEGONE = ((uiModelTransportationsList0SizeIntNum1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Index 1 is read only after size >= 2 has set bit 0x100000, index 2 only after size >= 3
        // has set 0x400, and index 3 only after size >= 4 has set 0x10000, so each get stays
        // within the list. For a list of three, get(1) and get(2) run, get(3) is skipped, and view
        // 4 receives null.
        if (((dirtyFlags & 0x100000L) != 0) && (uiModelTransportations != null)) {
            // read uiModel.transportations.get(1)
            uiModel_uiModelTransportations_1_item = uiModelTransportations.get(1);
        }
        if (((dirtyFlags & 0x400L) != 0) && (uiModelTransportations != null)) {
            // read uiModel.transportations.get(2)
            uiModel_uiModelTransportations_2_item = uiModelTransportations.get(2);
        }
        if (((dirtyFlags & 0x10000L) != 0) && (uiModelTransportations != null)) {
            // read uiModel.transportations.get(3)
            uiModel_uiModelTransportations_3_item = uiModelTransportations.get(3);
        }

        if ((dirtyFlags & 0x60L) != 0) {
            // Visibility by size: fullscreen only at exactly 1, view 1 at more than 1, view 2 at 2
            // or more, view 3 at 3 or more, view 4 at 4 or more. With one item only the fullscreen
            // card shows item 0.
            this.transportationSingleFullscreenView.getRoot().setVisibility(uiModelTransportationsList0SizeInt11VISIBLEGONE);
            // The fullscreen card receives item 0 whenever the list is non-empty, including when
            // it is hidden because there are two or more items.
            this.transportationSingleFullscreenView.setUiModel(uiModel_uiModelTransportations_0_item);
            this.transportationView1.getRoot().setVisibility((uiModelTransportationsList0SizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // transportationView1 gets the first item only when there is more than one
            this.transportationView1.setUiModel(uiModelTransportationsList0SizeInt1 ? uiModel_uiModelTransportations_0_item : null);
            // For a list of two: the fullscreen card is GONE, views 1 and 2 are VISIBLE with items
            // 0 and 1, and views 3 and 4 are GONE with null models.
            this.transportationView2.getRoot().setVisibility(uiModelTransportationsList0SizeInt2VISIBLEGONE);
            this.transportationView2.setUiModel(uiModel_uiModelTransportations_1_item);
            this.transportationView3.getRoot().setVisibility(uiModelTransportationsList0SizeInt3VISIBLEGONE);
            this.transportationView3.setUiModel(uiModel_uiModelTransportations_2_item);
            this.transportationView4.getRoot().setVisibility(uiModelTransportationsList0SizeInt4VISIBLEGONE);
            // A list longer than four still shows only items 0 to 3; entries after index 3 are
            // never read.
            this.transportationView4.setUiModel(uiModel_uiModelTransportations_3_item);
        }
        // The cards' bindings run after their models were set above, so each card draws the item
        // it was just given in the same pass. These calls run even when neither bit of 0x60 was
        // set.
        executeBindingsOn(transportationView1);
        executeBindingsOn(transportationView2);
        executeBindingsOn(transportationView3);
        executeBindingsOn(transportationView4);
        executeBindingsOn(transportationSingleFullscreenView);
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll overwrites it with 0x40 before any
     * binding. Bits 7 and up appear only in the local copy inside executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transportationView1
        flag 1 (0x2L): transportationView3
        flag 2 (0x4L): transportationSingleFullscreenView
        flag 3 (0x8L): transportationView2
        flag 4 (0x10L): transportationView4
        flag 5 (0x20L): uiModel
        flag 6 (0x40L): null
        flag 10 (0x400L): uiModel.transportations.get(2)
        flag 16 (0x10000L): uiModel.transportations.get(3)
        flag 20 (0x100000L): uiModel.transportations.get(1)
    flag mapping end*/
}
