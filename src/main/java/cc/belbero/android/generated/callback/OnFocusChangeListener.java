/*
 * Passes a view's focus changes on to one shared Listener and tags each call with the source id
 * given at construction, so a single listener can tell its views apart.
 */
package cc.belbero.android.generated.callback;

import android.view.View;

/**
 * GENERATED CALLBACK CLASS
 */
public final class OnFocusChangeListener implements View.OnFocusChangeListener {

    // callback interface
    public interface Listener {
        void _internalCallbackOnFocusChange(int sourceId, View view, boolean hasFocus);
    }

    // callback variables
    final Listener mListener;
    final int mSourceId;

    public OnFocusChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The view and focus flag go through unchanged; the stored id is prepended so the listener
        // can tell which view fired.
        mListener._internalCallbackOnFocusChange(mSourceId, view, hasFocus);
    }
}
