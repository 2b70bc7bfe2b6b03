package cc.belbero.android.screens.main.navigation.sheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.app.AppRouter
import cc.belbero.android.databinding.ViewholderSheetNavigationBinding
import cc.belbero.skilineuikit.views.navigation.BottomNavigationClickDependency

import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationcontentkit.getUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.squareup.picasso.Picasso

/**
 * View type for sheet navigation rows, the wrapper's default type.
 */
private const val SHEET_NAVIGATION_LIST_HOLDER_TYPE = 0

/**
 * Builds rows for SheetNavigationMenuItem. Tapping a row hides the bottom sheet and routes only
 * after it is hidden.
 */
class SheetNavigationHolderWrapper(
    private val bottomNavigationDependency: BottomNavigationClickDependency<SheetNavigationMenuItem, RecyclerView.ViewHolder, View>,
    override val type: Int = SHEET_NAVIGATION_LIST_HOLDER_TYPE
): ListItemHolderWrapper<SheetNavigationMenuItem, ViewholderSheetNavigationBinding> {

    // The one callback waiting for the sheet to hide, shared by all rows.
    private var pendingCallback: BottomSheetBehavior.BottomSheetCallback? = null

    override fun isActualType(item: Any): Boolean {
        return item is SheetNavigationMenuItem
    }

    override fun createHolder(parent: ViewGroup): ListItemViewHolder<SheetNavigationMenuItem, ViewholderSheetNavigationBinding> {
        val binding = ViewholderSheetNavigationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding, bottomNavigationDependency)
    }

    private inner class ViewHolder(
        binding: ViewholderSheetNavigationBinding,
        private val bottomNavigationDependency: BottomNavigationClickDependency<SheetNavigationMenuItem, RecyclerView.ViewHolder, View>
    ): ListItemViewHolder<SheetNavigationMenuItem, ViewholderSheetNavigationBinding>(binding) {
        override fun bind(item: SheetNavigationMenuItem) {
            viewBinding.tvTitle.text = item.title
            viewBinding.root.context.run {
                Picasso.get()
                    .load(ImagePreset.icon.getUrl(this, item.iconUrl))
                    .into(viewBinding.ivIcon)
            }

            // Hide the sheet first and navigate once it is fully hidden
            viewBinding.root.setOnClickListener {
                // Without a bottom sheet behaviour, a tap does nothing.
                bottomNavigationDependency.bottomSheetBehavior?.let {
                    // The callback is added on each tap and removes itself when the sheet first
                    // reaches hidden, so later hides do not route again.
                    // A callback from an earlier tap is replaced, so only the latest tap routes.
                    pendingCallback?.let { previous -> it.removeBottomSheetCallback(previous) }
                    it.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            when(newState) {
                                BottomSheetBehavior.STATE_HIDDEN -> {
                                    it.removeBottomSheetCallback(this)
                                    if (pendingCallback === this) pendingCallback = null
                                    // The deep link and route may each be null, and both are
                                    // handed to AppRouter.
                                    AppRouter.handleDeepLinkOrRoute(item.deepLink, item.route, viewBinding.root.context)
                                }
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
                    }.also { callback -> pendingCallback = callback })

                    // Set after the callback is registered, so the change to hidden is seen.
                    it.state = BottomSheetBehavior.STATE_HIDDEN
                }
            }
        }
    }
}
