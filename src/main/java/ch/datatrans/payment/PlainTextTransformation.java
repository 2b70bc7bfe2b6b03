/*
 * Password transformation that masks nothing: text comes back unchanged and null becomes an empty
 * string, so a field using it shows its characters in clear.
 */
package ch.datatrans.payment;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public final class PlainTextTransformation extends PasswordTransformationMethod {
    @Override
    public final CharSequence getTransformation(CharSequence source, View view) {
        return source == null ? "" : source;
    }
}
