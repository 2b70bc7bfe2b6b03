/*
 * Supplies the list framework with the holder for one skiday row. createHolder gives each holder
 * the fragment manager passed to the wrapper, which the holder needs to show a dialog. bind fills
 * the date, title and stats texts from the model, masking the stats when the graph is disabled. It
 * also sets a click listener that either explains the unavailable service or opens the skiday
 * screen.
 */
package cc.belbero.skilineuikit.screens.skidays.types.skiday

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import cc.belbero.skilineuikit.databinding.ListItemSkidayBinding
import cc.belbero.skilineuikit.screens.skiday.SkidayActivity
import cc.belbero.skilineuikit.screens.skidays.SKIDAY_HOLDER_TYPE
import com.meltero.ada.destinationbaseui.dialog.ConfirmDialog
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationresources.R

class SkidayHolderWrapper(private val fragmentManager: FragmentManager) : ListItemHolderWrapper<SkidayUiModel, ListItemSkidayBinding> {
  override val type: Int = SKIDAY_HOLDER_TYPE
  override fun isActualType(item: Any) = item is SkidayUiModel
  override fun createHolder(parent: ViewGroup): ListItemViewHolder<SkidayUiModel, ListItemSkidayBinding> = ViewHolder(ListItemSkidayBinding.inflate(LayoutInflater.from(parent.context), parent, false), fragmentManager)

  class ViewHolder(binding: ListItemSkidayBinding, private val fragmentManager: FragmentManager) : ListItemViewHolder<SkidayUiModel, ListItemSkidayBinding>(binding) {
    override fun bind(item: SkidayUiModel) {
      val context = viewBinding.root.context
      viewBinding.tvMonth.text = item.monthText
      viewBinding.tvDay.text = item.dayText
      // A null title falls back to the localized Unknown string.
      viewBinding.tvSkidayTitle.text = item.title ?: context.getString(R.string.Unknown)

      val vm = context.getString(R.string.vm)
      val km = context.getString(R.string.km)
      val lift = context.getString(R.string.Lift)
      val lifts = context.getString(R.string.Lifts)

      // With the graph disabled, the stats are replaced by asterisk placeholders whatever the
      // model holds.
      if (item.disabledGraph) {
        viewBinding.tvVerticalMeters.text = "**** $vm"
        viewBinding.tvDownhillDist.text = "** $km"
        viewBinding.tvLiftRides.text = "** $lifts"
      } else {
        viewBinding.tvVerticalMeters.text = "${item.verticalMeters ?: "-"} $vm"
        // downhillDist already carries its unit from the model, so only the fallback adds the km
        // string.
        viewBinding.tvDownhillDist.text = item.downhillDist ?: "- $km"
        // The model sets showLifts only for more than one ride, choosing the plural label.
        val liftText = if (item.showLifts) lifts else lift
        viewBinding.tvLiftRides.text = "${item.liftRides ?: "-"} $liftText"
      }
      // The listener is set on every bind, replacing any listener left from an item this holder
      // showed earlier.
      viewBinding.root.setOnClickListener {
        // Disabled rows show an explanation dialog. Other rows open the skiday screen only when a
        // ticket id exists, so taps on rows without one are ignored.
        if (item.disabledGraph) {
          val message = context.getString(R.string.Sorry_but_the_vertical_meter_service_is_not_available_for_this_ski_resort)
          ConfirmDialog.newInstance("", null, message, context.getString(R.string.Ok)
          ).show(fragmentManager, ConfirmDialog::class.java.name)
        } else item.ticketId?.let { ticketId ->
          context.startActivity(SkidayActivity.intent(
            context,
            ticketId,
            item.skiingDayId
          ))
        }
      }
    }
  }
}
