package cc.belbero.skilineuikit

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import cc.belbero.android.AppTest
import cc.belbero.android.Device

/**
 * Scrolls the shown lists of [activity] until a row shows [text] (lists lay out only the rows on the screen); a
 * ViewPager2's own list of pages is left as it is.
 */
fun AppTest.scrollTo(activity: Activity, text: String) = waitFor("a row showing '$text'") {
    shows(activity, text) || windows(activity).flatMap { views(it) }.filterIsInstance<RecyclerView>().filter { it.isShown && it.parent !is ViewPager2 }.any { list ->
        (0 until (list.adapter?.itemCount ?: 0)).any { position -> list.scrollToPosition(position); Device.tick(); shows(activity, text) }
    }
}

/** The list row that shows [text]. */
fun AppTest.row(activity: Activity, text: String): View {
    var view: View = checkNotNull(findText(activity, text)) { "no '$text'" }
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

/** The shown view with the id [name] in [root]. */
fun AppTest.byId(root: View, name: String): View = views(root).first {
    it.isShown && it.id != View.NO_ID && runCatching { root.resources.getResourceEntryName(it.id) }.getOrNull() == name
}

/** Taps the shown view with [text] (or its nearest clickable parent) in the window [root], such as a dialog's. */
fun AppTest.clickIn(root: View, text: String) {
    var view: View? = views(root).firstOrNull { it is android.widget.TextView && it.isShown && it.text?.toString() == text }
    while (view != null && !view.isClickable) view = view.parent as? View
    checkNotNull(view) { "nothing clickable at '$text'" }.performClick()
    Device.tick()
}

/** Taps the row of [activity]'s lists that shows [text] (scrolled to); returns the screen it opens. */
fun AppTest.openRow(activity: Activity, text: String): Activity {
    scrollTo(activity, text)
    click(activity, text)
    return follow(activity)
}
