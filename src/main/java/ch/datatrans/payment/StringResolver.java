/*
 * Produces a string, using a given Android Context to resolve it.
 */
package ch.datatrans.payment;

import android.content.Context;

public interface StringResolver {
    String resolveString(Context context);
}
