/*
 * Turns a view click into a call on one shared listener, passing the source id fixed at
 * construction together with the clicked view, so a single listener can tell many clickable views
 * apart.
 */
package com.meltero.ada.destinationscreens.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(this.mSourceId , callbackArg_0);
    }
}
