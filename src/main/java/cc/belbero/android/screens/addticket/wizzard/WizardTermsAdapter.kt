/*
 * Feeds the terms step's rows to a RecyclerView: header rows become section headers, and switch
 * rows become switch cells whose toggles and detail taps go to the callback. The view type is the
 * row class's index in viewTypes, so getItemViewType and onCreateViewHolder must use the same
 * list. items is assigned by the owner, and the adapter never calls notify itself.
 */
package cc.belbero.android.screens.addticket.wizzard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderSwitchBinding
import cc.belbero.android.screens.more.SwitchViewHolder
import cc.belbero.skilineuikit.databinding.ViewholderSectionHeaderBinding
import cc.belbero.skilineuikit.screens.rankings.SectionHeaderViewHolder

class WizardTermsAdapter(private val callback: WizardTermsAdapterCallback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // INPUT
    var items: List<WizardTermsFragment.Row> = emptyList()

    // Cell types
    private val viewTypes = listOf(
        WizardTermsFragment.Row.Header::class,
        WizardTermsFragment.Row.Switch::class
    )

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // A position outside items gives -1, for which onCreateViewHolder finds no class and
        // throws.
        val item = items.getOrNull(position) ?: return -1

        return viewTypes.indexOf(item::class)
    }

    /**
     * Example: a Switch row has type 1, which maps back to Row.Switch::class and builds a
     * SwitchViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when(viewTypes.getOrNull(viewType)) {
        WizardTermsFragment.Row.Header::class -> SectionHeaderViewHolder(
            DataBindingUtil.inflate<ViewholderSectionHeaderBinding>(LayoutInflater.from(parent.context), cc.belbero.skilineuikit.R.layout.viewholder_section_header,
                parent, false).apply { this.titleTextView.isAllCaps = true }
        )
        WizardTermsFragment.Row.Switch::class -> SwitchViewHolder(
            DataBindingUtil.inflate<ViewholderSwitchBinding>(LayoutInflater.from(parent.context), R.layout.viewholder_switch, parent, false),
            { position, isChecked ->
                val row = items[position] as WizardTermsFragment.Row.Switch
                callback.onSwitchContract(row.viewModel.contractId, isChecked)
            },
            { title, content ->
                callback.seeDetails(title, content)
            }
        )
        else -> throw Exception("Unknown viewType")
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        val item = items.getOrNull(index)

        when (holder) {
            is SectionHeaderViewHolder -> holder.configure((item as? WizardTermsFragment.Row.Header)?.text)
            is SwitchViewHolder -> (item as? WizardTermsFragment.Row.Switch)?.viewModel?.let {
                holder.configure(it)
            }
        }
    }
}
