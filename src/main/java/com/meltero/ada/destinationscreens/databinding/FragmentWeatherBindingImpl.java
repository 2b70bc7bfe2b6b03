/*
 * Binds the weather fragment layout. The constructor maps the root and three id-tagged views into
 * an index array. It hands the three views to the base class, keeps the root, then marks
 * everything dirty and requests a rebind. The view-model and handler setters store the value, set
 * one dirty bit and request a rebind. executeBindings later takes and clears the bits. When the
 * handler bit or the full-invalidate bit is set, it points the back button at the handler's close
 * callback. Every read and write of the dirty bits happens under the instance lock.
 */
package com.meltero.ada.destinationscreens.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meltero.ada.destinationscreens.BR;
import com.meltero.ada.destinationscreens.R;

public class FragmentWeatherBindingImpl extends FragmentWeatherBinding {

    /**
     * Null because the layout has no included sub-layouts to resolve while mapping views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view resource id to its slot in the bindings array; slot 0 is reserved for the
        // root, so these ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weather_image_view_background, 1);
        sViewsWithIds.put(R.id.weather_view_pager, 2);
        sViewsWithIds.put(R.id.weather_fab_back, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills 4 slots: the root plus the three ids
        // registered in the static block. The private constructor then picks the views out by
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding may register; none are used here.
        // Slots 3, 1 and 2 become the back button, background image and pager, matching the ids
        // registered above.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Runs after every field is assigned so the first executeBindings sees all views. It
        // replaces the all-ones initial value of mDirtyFlags with the single full-invalidate bit
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means "everything", above the 0x1 view-model bit and the 0x2 handler
                // bit. Plain assignment rather than OR drops any single bits already pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a change was recorded but not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false. A value of the wrong type for a known id
        // fails with ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.meltero.ada.destinationwidgetsui.screens.weather.WeatherViewModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((com.meltero.ada.destinationscreens.weather.WeatherFragment.Handler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meltero.ada.destinationwidgetsui.screens.weather.WeatherViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 does not fall inside the 0x6 mask tested in executeBindings, so setting only
            // the view model updates no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public void setHandler(@Nullable com.meltero.ada.destinationscreens.weather.WeatherFragment.Handler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so the next executeBindings rewires the back button.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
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
            // Copying and zeroing the flags in one locked step means a setter running during the
            // bind leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meltero.ada.destinationwidgetsui.screens.weather.WeatherViewModel viewModel = mViewModel;
        com.meltero.ada.destinationscreens.weather.WeatherFragment.Handler handler = mHandler;
        android.view.View.OnClickListener handlerOnCloseCLickAndroidViewViewOnClickListener = null;

        // 0x6 is handler bit 0x2 OR full bit 0x4. For example, right after construction the flags
        // are 0x4, and 0x4 & 0x6 = 0x4, so the listener is computed. After only setViewModel the
        // flags are 0x1, and 0x1 & 0x6 = 0, so nothing runs.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null handler the listener stays null, which clears the back button's
                // click listener.
                if (handler != null) {
                    // read handler::onCloseCLick
                    handlerOnCloseCLickAndroidViewViewOnClickListener = (mHandlerOnCloseCLickAndroidViewViewOnClickListener == null) ? (mHandlerOnCloseCLickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnCloseCLickAndroidViewViewOnClickListener;
                    // One OnClickListenerImpl is created lazily and reused across passes. setValue
                    // points it at the current handler and returns it, or returns null when the
                    // handler is null.
                    handlerOnCloseCLickAndroidViewViewOnClickListener = mHandlerOnCloseCLickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.weatherFabBack.setOnClickListener(handlerOnCloseCLickAndroidViewViewOnClickListener);
        }
    }
    // Listener impls
    private OnClickListenerImpl mHandlerOnCloseCLickAndroidViewViewOnClickListener;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Adapter that forwards each click, with the clicked view, to the handler last passed to
     * setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.meltero.ada.destinationscreens.weather.WeatherFragment.Handler value;
        public OnClickListenerImpl setValue(com.meltero.ada.destinationscreens.weather.WeatherFragment.Handler value) {
            this.value = value;
            // Returning null for a null handler lets the caller hand the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseCLick(arg0);
        }
    }
}
