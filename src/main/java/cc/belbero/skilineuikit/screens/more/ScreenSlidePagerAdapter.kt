/*
 * Hands out each listed fragment the first time its position is requested, and a fresh copy on
 * later requests.
 */
package cc.belbero.skilineuikit.screens.more

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages through the given fragments in order.
 */
class ScreenSlidePagerAdapter(
    fragment: Fragment,
    private val fragments: List<Fragment>
) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = fragments.size

    private val handedOut = mutableSetOf<Int>()

    override fun createFragment(position: Int): Fragment {
        val template = fragments[position]
        if (handedOut.add(position)) return template
        // The class needs a no-arg constructor; the arguments Bundle is copied, and null arguments
        // stay null.
        return template.javaClass.getDeclaredConstructor().newInstance().also {
            it.arguments = template.arguments?.let(::Bundle)
        }
    }
}
