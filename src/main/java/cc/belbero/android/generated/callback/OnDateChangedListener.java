/*
 * Adapts a DatePicker date-change event into a call on a Listener. Each call is tagged with the
 * integer source id fixed at construction, so one Listener can serve several pickers.
 */
package cc.belbero.android.generated.callback;

import android.widget.DatePicker;

public final class OnDateChangedListener implements DatePicker.OnDateChangedListener {
    final Listener mListener;
    /**
     * Passed back unchanged on every callback so the Listener can tell sources apart.
     */
    final int mSourceId;

    public OnDateChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        mListener._internalCallbackOnDateChanged(mSourceId, view, year, monthOfYear, dayOfMonth);
    }

    public interface Listener {
        void _internalCallbackOnDateChanged(int sourceId , DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }
}
