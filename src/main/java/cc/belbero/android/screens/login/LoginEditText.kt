/*
 * A login text field that subclasses Material's TextInputEditText unchanged.
 */
package cc.belbero.android.screens.login

import android.content.Context
import com.google.android.material.textfield.TextInputEditText

class LoginEditText(context: Context) : TextInputEditText(context)
