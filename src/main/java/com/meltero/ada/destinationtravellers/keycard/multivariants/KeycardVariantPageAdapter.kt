/*
 * Backs the variants pager with one AddKeyCardFragment per parameter set. It gives the tab title
 * for a position from that variant's configuration label, resolved against the supplied resources.
 */
package com.meltero.ada.destinationtravellers.keycard.multivariants

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.meltero.ada.destinationtravellers.keycard.AddKeyCardFragment

internal class KeycardVariantPageAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    private val variants: List<AddKeyCardFragment.Parameters>,
) : FragmentStateAdapter(
    fragmentManager,
    lifecycle,
) {
    override fun getItemCount(): Int = variants.size

    /**
     * Positions index variants directly, so each position must lie within the list's bounds.
     */
    override fun createFragment(position: Int): Fragment = AddKeyCardFragment.newInstance(
        parameters = variants[position],
    )

    fun getTitle(position: Int, resources: Resources): String = variants[position].configuration.label.text(resources).toString()
}
