/*
 * ValueAnimator that records in a public flag whether cancel() was called.
 */
package ch.datatrans.payment;

import android.animation.ValueAnimator;

public final class CancellableAnimator extends ValueAnimator {
    public static final int DEFAULT_VALUE;
    public boolean cancelled;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final void cancel() {
        // The flag is set before super.cancel() so that listeners running during the cancel, such
        // as onAnimationEnd, already see true.
        this.cancelled = true;
        super.cancel();
    }
}
