/*
 * A view holder for the earned-badges header, with no binding logic of its own.
 */
package cc.belbero.skilineuikit.screens.competions

import androidx.recyclerview.widget.RecyclerView

import cc.belbero.skilineuikit.databinding.ViewholderEarnedBadgesHeaderBinding

internal class EarnedBadgesHeaderViewHolder(binding: ViewholderEarnedBadgesHeaderBinding) : RecyclerView.ViewHolder(binding.root)
