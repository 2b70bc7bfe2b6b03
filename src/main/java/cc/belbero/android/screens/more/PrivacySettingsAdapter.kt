/*
 * Feeds a RecyclerView from a list of sealed row items. Each item's class becomes a view type,
 * which picks the layout and holder, and the constructor callbacks go to the holders that report
 * user actions. updateLoading sends a Boolean payload to every row. The payload bind path turns
 * that payload into an enabled-state update for the three interactive holders, and every other row
 * gets a full bind.
 */
package cc.belbero.android.screens.more

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.R
import cc.belbero.skilineuikit.screens.rankings.SectionFooterViewHolder
import cc.belbero.skilineuikit.screens.rankings.SectionHeaderViewHolder

class PrivacySettingsAdapter constructor(
    private val onPrivacyChanged: (Int, Boolean) -> Unit,
    private val onSwitchChanged: (Int, Boolean) -> Unit,
    private val onRevokeContract: (Int) -> Unit,
    private val onSeeDetails: (String?, String?) -> Unit
) : ListAdapter<PrivacySettingsAdapter.ViewHolder, RecyclerView.ViewHolder>(
    PrivacySettingsAdapter.PrivacyItemDiffCallback()
) {

    /**
     * An item's index in this list is its view type, and both getItemViewType and
     * onCreateViewHolder read this list, so the two stay in step.
     */
    private val viewTypes = listOf(
        ViewHolder.Header::class,
        ViewHolder.PrivacySwitch::class,
        ViewHolder.Contract::class,
        ViewHolder.Switch::class,
        ViewHolder.Footer::class
    )

    /**
     * Every current position gets the flag as its payload, so rows update in place. For example,
     * true reaches holder.configure(true), which disables the row.
     */
    fun updateLoading(isLoading: Boolean) {
        for (position in currentList.indices) {
            notifyItemChanged(position, isLoading)
        }
    }

    /**
     * A Contract item gives 2. A position past the end gives -1, and onCreateViewHolder then
     * throws.
     */
    override fun getItemViewType(position: Int) =
        currentList.getOrNull(position)?.let { viewTypes.indexOf(it::class) } ?: -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewTypes.getOrNull(viewType)) {
            ViewHolder.Header::class -> SectionHeaderViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.viewholder_section_header, parent, false)
            )
            ViewHolder.PrivacySwitch::class -> PrivacySwitchViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.viewholder_privacy_switch, parent, false),
                onPrivacyChanged
            )
            ViewHolder.Contract::class -> ContractViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.viewholder_contract, parent, false),
                onRevokeContract,
                onSeeDetails
            )
            ViewHolder.Switch::class -> SwitchViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.viewholder_switch, parent, false),
                onSwitchChanged,
                onSeeDetails
            )
            ViewHolder.Footer::class -> SectionFooterViewHolder(
                DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.viewholder_section_footer, parent, false)
            )
            else -> throw Exception("Unknown viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is read, and only a Boolean counts. The item objects returned by
        // getChangePayload give null here.
        val isLoading = payloads.firstOrNull() as? Boolean

        when (holder) {
            is PrivacySwitchViewHolder -> if (isLoading != null) {
                holder.configure(isLoading)
                return
            }
            is ContractViewHolder -> if (isLoading != null) {
                holder.configure(isLoading)
                return
            }
            is SwitchViewHolder -> if (isLoading != null) {
                holder.configure(isLoading)
                return
            }
        }
        // This is reached for headers, footers, Switch rows and non-Boolean payloads. The base
        // RecyclerView implementation calls the two-argument onBindViewHolder, which does a full
        // bind.
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, index: Int) {
        // getOrNull keeps a stale index from throwing. With a null item, the view-model holders
        // keep their old content, while a header shows null texts.
        val item = currentList.getOrNull(index)

        when (holder) {
            is SectionHeaderViewHolder -> {
                // Sizes are set on every bind, so the shared header layout is shown at 16sp and
                // 14sp here.
                holder.binding.titleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                holder.binding.subtitleTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

                val header = item as? ViewHolder.Header
                holder.configure(header?.text, header?.detailText)
            }
            is SectionFooterViewHolder -> holder.configure(null)
            is PrivacySwitchViewHolder ->
                (item as? ViewHolder.PrivacySwitch)?.viewModel?.let { holder.configure(it) }
            is ContractViewHolder ->
                (item as? ViewHolder.Contract)?.viewModel?.let { holder.configure(it) }
            is SwitchViewHolder ->
                (item as? ViewHolder.Switch)?.viewModel?.let { holder.configure(it) }
            else -> {}
        }
    }

    class PrivacyItemDiffCallback : DiffUtil.ItemCallback<ViewHolder>() {
        /**
         * Headers match on text, privacy switches on name, and contracts and switches on
         * contractId. Footer always matches another Footer, and items of different types never
         * match.
         */
        override fun areItemsTheSame(oldItem: ViewHolder, newItem: ViewHolder) =
            when (oldItem) {
                is ViewHolder.Header -> newItem is ViewHolder.Header && oldItem.text == newItem.text
                is ViewHolder.PrivacySwitch -> newItem is ViewHolder.PrivacySwitch && oldItem.viewModel.name == newItem.viewModel.name
                is ViewHolder.Contract ->
                    newItem is ViewHolder.Contract && oldItem.viewModel.contractId == newItem.viewModel.contractId
                is ViewHolder.Switch ->
                    newItem is ViewHolder.Switch && oldItem.viewModel.contractId == newItem.viewModel.contractId
                ViewHolder.Footer -> newItem is ViewHolder.Footer
            }

        override fun areContentsTheSame(oldItem: ViewHolder, newItem: ViewHolder) = oldItem == newItem

        /**
         * The new item is not a Boolean, so these changes still fall through to a full bind.
         * Switch changes get the default payload.
         */
        override fun getChangePayload(oldItem: ViewHolder, newItem: ViewHolder): Any? =
            when (oldItem) {
                is ViewHolder.PrivacySwitch -> newItem
                is ViewHolder.Contract -> newItem
                else -> super.getChangePayload(oldItem, newItem)
            }
    }

    /**
     * Row items, not RecyclerView holders. Each one carries the data its row type needs.
     */
    sealed class ViewHolder {
        class Header(val text: String?, val detailText: String? = null) : ViewHolder()
        class PrivacySwitch(val viewModel: PrivacySwitchViewModel) : ViewHolder()
        class Contract(val viewModel: ContractHolderUiModel) : ViewHolder()
        class Switch(val viewModel: SwitchViewModel) : ViewHolder()
        object Footer : ViewHolder()
    }
}
