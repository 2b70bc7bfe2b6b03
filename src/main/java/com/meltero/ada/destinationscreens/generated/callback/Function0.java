/*
 * Adapts a Kotlin no-argument function to a shared listener: each instance keeps the fixed source
 * id it was built with, and invoke passes that id on and returns the listener's Unit result.
 */
package com.meltero.ada.destinationscreens.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId);
    }
    final Listener mListener;
    final int mSourceId;
    public Function0(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public kotlin.Unit invoke() {
        kotlin.Unit _result = this.mListener._internalCallbackInvoke(this.mSourceId);
        return _result;
    }
}
