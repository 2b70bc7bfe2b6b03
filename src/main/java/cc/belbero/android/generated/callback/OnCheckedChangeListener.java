/*
 * Adapts CompoundButton's check listener to a Listener. Each event carries the source id fixed at
 * construction, so one receiver can tell several sources apart.
 */
package cc.belbero.android.generated.callback;

import android.widget.CompoundButton;

/**
 * GENERATED CALLBACK CLASS
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    // callback interface
    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }

    // callback variables
    final Listener mListener;
    /**
     * Fixed at construction; identifies which bound view this listener serves.
     */
    final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards the button and its new state unchanged; a null mListener would throw here.
        mListener._internalCallbackOnCheckedChanged(mSourceId, buttonView, isChecked);
    }
}
