/*
 * A single process-wide static flag that starts false and stays false until some caller sets it.
 */
package ch.datatrans.payment;

public abstract class DebugFlags {
    public static boolean enabled;
}
