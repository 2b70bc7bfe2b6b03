/*
 * Process-wide AtomicBoolean that starts false; its atomic compareAndSet lets exactly one caller
 * flip it from false to true.
 */
package ch.datatrans.payment;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InitFlag {
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
}
