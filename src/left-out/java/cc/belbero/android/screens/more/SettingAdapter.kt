/*
 * Fills the settings list of a "more" screen, where each MoreViewModel item is drawn as a user
 * header, a section title, a setting row or a footer. View types come from
 * viewModel.getTypeForPosition, but bound data comes from the adapter's own items list, so the two
 * must describe the same order. onCreateViewHolder maps each type number to a data-binding layout
 * and holder, and wires click callbacks to the view model. onBindViewHolder dispatches on the
 * holder class and casts the item at that position to the matching SettingItems subtype; a
 * mismatch binds null.
 */
package cc.belbero.android.screens.more

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cc.belbero.android.R
import cc.belbero.android.databinding.ViewholderSettingBinding
import cc.belbero.android.databinding.ViewholderSettingFooterBinding
import cc.belbero.android.databinding.ViewholderSettingUserBinding
import cc.belbero.skilineuikit.databinding.ViewholderSectionTitleBinding
import cc.belbero.skilineuikit.screens.more.SectionTitleViewHolder

class SettingAdapter(
    val viewModel: MoreViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read once when the adapter is built, and empty if the LiveData has no value yet; later
     * changes to viewModel.items reach the adapter only if this property is reassigned.
     */
    var items: List<MoreViewModel.SettingItems> = viewModel.items.value.orEmpty()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return viewModel.getTypeForPosition(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Type 0 is the user header, whose clicks go to onClickItem like ordinary rows.
            0 -> {
                DataBindingUtil.inflate<ViewholderSettingUserBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_setting_user,
                    parent,
                    false
                ).run {
                    UserViewHolder(this, viewModel::onClickItem)
                }
            }

            1 -> {
                // Section title layout from the UI kit module
                DataBindingUtil.inflate<ViewholderSectionTitleBinding>(
                    LayoutInflater.from(parent.context),
                    2131559170,
                    parent,
                    false
                ).run {
                    SectionTitleViewHolder(this)
                }
            }

            2 -> {
                DataBindingUtil.inflate<ViewholderSettingBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_setting,
                    parent,
                    false
                ).run {
                    SettingViewHolder(this, viewModel::onClickItem)
                }
            }

            // The footer's click goes to onClickDebugMenu instead of onClickItem.
            3 -> {
                DataBindingUtil.inflate<ViewholderSettingFooterBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_setting_footer,
                    parent,
                    false
                ).run {
                    SettingFooterViewHolder(this, viewModel::onClickDebugMenu)
                }
            }

            else -> {
                // Any unexpected type number still renders as a plain setting row, the same as
                // type 2.
                DataBindingUtil.inflate<ViewholderSettingBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_setting,
                    parent,
                    false
                ).run {
                    SettingViewHolder(this, viewModel::onClickItem)
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SettingViewHolder -> {
                // Looks one item ahead: a row is flagged when the next item is not a Setting,
                // including past the end where getOrNull gives null. For [Setting, Setting,
                // Footer], position 0 gets false and position 1 gets true.
                val nextItem = items.getOrNull(position + 1)

                holder.configure((items.getOrNull(position) as? MoreViewModel.SettingItems.Setting), nextItem !is MoreViewModel.SettingItems.Setting)
            }

            is SectionTitleViewHolder -> {
                // A position out of range or holding another item type gives null, and the else
                // branch then sets the title text to null.
                val title = (items.getOrNull(position) as? MoreViewModel.SettingItems.SubTitle)

                holder.configure { binding: ViewholderSectionTitleBinding ->
                    binding.textView.text = when (title?.subTitle) {
                        // PRIVACY takes its string from a separate resources module, while
                        // INFORMATION uses a numeric string resource id.
                        MoreViewModel.SubTitleType.PRIVACY -> binding.root.context.getString(com.meltero.ada.destinationresources.R.string.Privacy)
                        MoreViewModel.SubTitleType.INFORMATION -> binding.root.context.getString(2132017629)
                        else -> { null }
                    }
                }
            }

            is SettingFooterViewHolder -> {
                // The holder receives null when the item at this position is not a Footer.
                holder.configure(items.getOrNull(position) as? MoreViewModel.SettingItems.Footer)
            }

            is UserViewHolder -> {
                holder.configure(items.getOrNull(position) as? MoreViewModel.SettingItems.User)
            }
        }
    }
}
