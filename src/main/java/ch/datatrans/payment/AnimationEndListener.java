/*
 * Animator listener that runs an optional callback when its paired CancellableAnimator ends, and
 * skips it if that animator was cancelled; start, repeat and cancel notices are ignored.
 */
package ch.datatrans.payment;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animator.AnimatorListener {
    public final CancellableAnimator animator;
    public final Function0 onEnd;

    public AnimationEndListener(CancellableAnimator animator, Function0 onEnd) {
        this.animator = animator;
        this.onEnd = onEnd;
    }

    /**
     * Nothing happens here, because CancellableAnimator.cancel() sets the cancelled flag itself.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // only run the callback when the animation finished without being cancelled
        if (!this.animator.cancelled) {
            // Android's ValueAnimator also calls onAnimationEnd after a cancel, so the flag read
            // from the paired animator is what tells a finished run from a cancelled one; if onEnd
            // is null, nothing runs.
            Function0 onEnd = this.onEnd;
            if (onEnd != null) {
                onEnd.invoke();
            }
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
