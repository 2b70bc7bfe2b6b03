/*
 * Adapts View.OnClickListener to a Listener, tagging each click with the source id given at
 * construction.
 */
package cc.belbero.android.generated.callback;

import android.view.View;

/**
 * GENERATED CALLBACK CLASS
 */
public final class OnClickListener implements android.view.View.OnClickListener {

    // callback interface
    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    // callback variables
    final Listener mListener;
    /**
     * Passed back on every click so the receiver can tell its sources apart.
     */
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // mListener is called without a null check.
        mListener._internalCallbackOnClick(mSourceId, view);
    }
}
