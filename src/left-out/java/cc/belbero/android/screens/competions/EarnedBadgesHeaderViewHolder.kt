/*
 * A plain holder for the earned-badges header row, with nothing to configure.
 */
package cc.belbero.android.screens.competions

import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.databinding.ViewholderEarnedBadgesHeaderBinding

class EarnedBadgesHeaderViewHolder(
    binding: ViewholderEarnedBadgesHeaderBinding
) : RecyclerView.ViewHolder(binding.root)
