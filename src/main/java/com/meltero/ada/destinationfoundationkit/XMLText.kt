package com.meltero.ada.destinationfoundationkit

import android.content.res.Resources
import android.widget.TextView

/**
 * Sets the text to the TextView.
 *
 * @param textView The `TextView` which text should be set to.
 * @param resources The `Resources` instance.
 */
fun XMLText.setToTextView(textView: TextView, resources: Resources) {
    // The text is resolved against the given resources before it is assigned.
    textView.text = this.text(resources)
}
