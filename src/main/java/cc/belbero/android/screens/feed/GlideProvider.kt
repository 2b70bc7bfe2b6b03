/*
 * Holds a fragment weakly and passes its Glide request manager to the callback only while the
 * fragment is still reachable; otherwise the callback never runs.
 */
package cc.belbero.android.screens.feed

import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

import java.lang.ref.WeakReference

class GlideProvider(fragment: Fragment) {
    var weakFragment = WeakReference(fragment)

    fun glide(completion: (RequestManager) -> Unit) {
        val fragment = this.weakFragment.get() ?: return
        Glide.with(fragment)?.let(completion)
    }
}
