/*
 * Small View helpers for switching between gone and visible, showing a snackbar with an optional
 * action, and reading string labels from the view's resources.
 */
package cc.belbero.skilineuikit.extensions

import android.view.View
import androidx.annotation.StringRes
import com.meltero.ada.destinationresources.R
import com.google.android.material.snackbar.Snackbar

fun View.isGone(gone: Boolean) {
	visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.showSnackbar(
	@StringRes message: Int,
	length: Int = Snackbar.LENGTH_SHORT,
	@StringRes actionText: Int? = null,
	actionClickListener: ((v: View) -> Unit)? = null,
) {
	Snackbar.make(this, message, length).apply {
		// An action is set only when actionText is given, and a listener is wrapped only when one
		// is passed.
		actionText?.let {
			setAction(it, actionClickListener?.let { listener -> View.OnClickListener { v -> listener(v) } })
		}
	}.show()
}

val View.km get() = getString(R.string.km)
val View.m get() = getString(R.string.m)
fun View.getString(@StringRes resId: Int) = resources.getString(resId)
