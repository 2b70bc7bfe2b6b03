/*
 * Shows wallet entries (ski passes, tickets, coupons, image tickets and guest cards) in a
 * RecyclerView, with one data-binding layout per entry kind. Assigning `items` diffs the new list
 * against the old one and sends only the changes to the adapter. The view type is the layout
 * resource id itself, so creation inflates it directly and sets up autosizing on the expired
 * banner once per holder. Binding fills each layout from its model, sends row taps to the weakly
 * held callback and sends ski-pass activation taps to `onMobileFlowActivated`. Recycling clears
 * barcodes and hides banners before the holder is reused.
 */
package com.meltero.ada.destinationwalletui.screens.wallet

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.BindingViewHolder
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.filter.WalletFilterDetails
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationwalletui.databinding.ItemWalletCouponBinding
import com.meltero.ada.destinationwalletui.databinding.ItemWalletSkipassBinding
import com.meltero.ada.destinationwalletui.databinding.ItemWalletTicketBinding
import com.meltero.ada.destinationwalletui.databinding.ItemWalletTicketWithImageBinding
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Lower autosize bound in sp for the expired-banner text. With the upper bound of 20 and a step of
 * 2, the text picks one of 6, 8, …, 20 sp to fit its box.
 */
private const val MIN_TEXT_SIZE_BANNER = 6

private const val MAX_TEXT_SIZE_BANNER = 20

private const val AUTO_TEXT_SIZE_GRANULARITY_BANNER = 2

/**
 * The callback is held through a WeakReference, so the adapter does not keep it alive. When
 * `isHeightLimited` is true, the ski-pass activation button is never shown.
 */
class WalletGroupAdapter(
    val callback: WeakReference<Callback>?,
    private val isHeightLimited: Boolean = false
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Receives row taps. Guest-card models go to `onClickGuestcard`, and order-item models go to
     * `onClickOrderItem` together with their order id.
     */
    interface Callback {
        fun onClickGuestcard(guestcard: Guestcard)
        fun onClickOrderItem(orderId: String, orderItem: OrderItem)
    }

    /**
     * Called with the order item id and the external ticket URL when the ski-pass
     * activate/deactivate button is tapped. While it is null, those taps do nothing.
     */
    var onMobileFlowActivated: ((orderItemId: String, url: String) -> Unit)? = null

    var items: List<WalletItemUiModel> = emptyList()
        set(value) {
            // The diff has to run against `field` before it is replaced. Updates are dispatched
            // only after the assignment, so that the adapter reads the new list when it is
            // notified. The diff is computed on the calling thread.
            val diffCallback = WalletItemViewModelDiffCallback(field, value)
            val diffResult = DiffUtil.calculateDiff(diffCallback)
            field = value
            diffResult.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = items.size

    /**
     * Returning the layout id lets onCreateViewHolder inflate it with no separate mapping.
     * TicketWithImage and Guestcard share one layout, so the bind code has to check the model type
     * again to tell them apart.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is WalletItemUiModel.SkiPass -> com.meltero.ada.destinationwalletui.R.layout.item_wallet_skipass
            is WalletItemUiModel.Ticket -> com.meltero.ada.destinationwalletui.R.layout.item_wallet_ticket
            is WalletItemUiModel.Coupon -> com.meltero.ada.destinationwalletui.R.layout.item_wallet_coupon
            is WalletItemUiModel.TicketWithImage,
            is WalletItemUiModel.Guestcard -> com.meltero.ada.destinationwalletui.R.layout.item_wallet_ticket_with_image
        }
    }

    /**
     * Any layout that has an expired banner gets autosizing here, once when the holder is created,
     * not again on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)

        binding.root.setupDynamicFontExpiredBanner()
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The listener is replaced on every bind, so a reused holder never keeps the previous
        // row's handler.
        holder.itemView.setOnClickListener {
            // The item is looked up when the click happens, using the holder's current adapter
            // position. If the callback is null or already collected, the click does nothing.
            val clickedPosition = holder.adapterPosition
            // The position is NO_POSITION when the holder has been removed or its position is
            // pending a layout update. Such taps are dropped instead of indexing the list.
            if (clickedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            when (val model = items[clickedPosition].model) {
                is WalletItemModel.GuestCard -> callback?.get()?.onClickGuestcard(model.guestcard)
                is WalletItemModel.OrderItem -> callback?.get()?.onClickOrderItem(model.orderId, model.orderItem)
            }
        }
        holder.bind {
            when (val viewBinding = this) {
                is ItemWalletSkipassBinding -> {
                    // This cast relies on getItemViewType pairing SkiPass with this layout. It
                    // uses the `position` passed at bind time.
                    val item = items[position] as WalletItemUiModel.SkiPass
                    viewBinding.viewExpiredBanner.expiredBannerContainer.setBackgroundColor(item.bannerColor(viewBinding.root.context))
                    viewBinding.viewExpiredBanner.expiredBannerTextview.text = item.bannerViewText(viewBinding.root.context)
                    viewBinding.barcodeView.barcode = item.barcode

                    with(viewBinding.tvMobileFlowSkipassActive) {
                        // The label starts hidden on every bind because holders are reused. It
                        // becomes visible only below, for a mobile-flow pass that is already
                        // activated.
                        visibility = View.GONE
                        // The button appears only for mobile-flow passes in the ACTIVE or UPCOMING
                        // state while height is not limited. For example, a mobile-flow ACTIVE
                        // pass that is not yet activated shows the button with the Activate text
                        // and keeps the label hidden.
                        if (item.isMobileFlow && (item.state == WalletFilterDetails.State.ACTIVE || item.state == WalletFilterDetails.State.UPCOMING) && !isHeightLimited) {
                            viewBinding.btnActivateSkipass.visibility = View.VISIBLE
                            val context = viewBinding.root.context
                            val isMobileFlowActivated = item.isMobileFlowActivated
                            visibility = if (isMobileFlowActivated) View.VISIBLE else View.GONE
                            viewBinding.btnActivateSkipass.text = if (isMobileFlowActivated) context.getString(R.string.Deactivate_Skipass) else context.getString(R.string.Activate_Skipass)
                            viewBinding.btnActivateSkipass.setOnClickListener {
                                // The URL is read from the bound item when the tap happens. If the
                                // permission or its URL is missing, the tap is ignored.
                                val url = item.orderItem.permission?.externalTicketUrl?.url
                                if (url != null) onMobileFlowActivated?.invoke(item.orderItem.orderItemId, url)
                            }
                        } else {
                            viewBinding.btnActivateSkipass.visibility = View.GONE
                        }
                    }
                    viewBinding.item = item
                }
                is ItemWalletTicketBinding -> {
                    val item = items[position] as WalletItemUiModel.Ticket
                    viewBinding.item = item
                    viewBinding.viewExpiredBanner.expiredBannerContainer.setBackgroundColor(item.bannerColor(viewBinding.root.context))
                    viewBinding.viewExpiredBanner.expiredBannerTextview.text = item.bannerViewText(viewBinding.root.context)
                    // The banner text is upper-cased in the device's default locale. When there is
                    // no top info banner, the chain yields null and the text is cleared.
                    viewBinding.textViewKeycardRequired.text = item.info.topInfoBanner?.text(viewBinding.root.context.resources)?.toString()?.uppercase(Locale.getDefault())
                }
                is ItemWalletCouponBinding -> {
                    val item = items[position] as WalletItemUiModel.Coupon
                    viewBinding.viewExpiredBanner.expiredBannerContainer.setBackgroundColor(item.bannerColor(viewBinding.root.context))
                    viewBinding.viewExpiredBanner.expiredBannerTextview.text = item.bannerViewText(viewBinding.root.context)
                    viewBinding.textViewKeycardRequired.text = item.info.topInfoBanner?.text(viewBinding.root.context.resources)?.toString()?.uppercase(Locale.getDefault())
                    viewBinding.item = item
                }
                is ItemWalletTicketWithImageBinding -> {
                    // Only TicketWithImage and Guestcard are inflated with this layout. Any other
                    // model falls through to the empty branch and leaves the view unchanged.
                    when (val item = items[position]) {
                        is WalletItemUiModel.TicketWithImage -> with(viewBinding) {
                            barcodeView.barcode = item.barcode
                            // The image is loaded fresh from the item's drawable resource id, so
                            // the tinting below acts on this drawable only.
                            barcodeView.image = ContextCompat.getDrawable(holder.itemView.context, item.info.imageId)
                            showExpiredBanner = item.showExpiredBanner()
                            viewExpiredBanner.expiredBannerContainer.setBackgroundColor(item.bannerColor(viewBinding.root.context))
                            viewExpiredBanner.expiredBannerTextview.text = item.bannerViewText(viewBinding.root.context)
                            textViewKeycardRequired.text = item.info.topInfoBanner?.text(viewBinding.root.context.resources)?.toString()?.uppercase(Locale.getDefault())
                            showInfoIcon = true
                            info = item.info
                            content = item.content
                            titleLabelColor = root.context.getColor(R.color.primaryDarkTint)
                            topBackgroundTint = root.context.getColor(R.color.primaryDarkFill)
                            bottomBackgroundTint = root.context.getColor(R.color.bottomSnippetFill)
                            bottomTint = root.context.getColor(R.color.textDark)
                            // Tinted items colour the barcode image and the info icon. Otherwise
                            // both tints are cleared, so a recycled view does not keep the tint
                            // from an earlier item.
                            if (item.info.tintIcon) {
                                barcodeView.image?.setTint(holder.itemView.context.getColor(R.color.accentFill))
                                imageViewInfo.imageTintList = ColorStateList.valueOf(imageViewInfo.context.getColor(R.color.textDark))
                            } else {
                                barcodeView.image?.setTintList(null)
                                imageViewInfo.imageTintList = null
                            }
                        }
                        is WalletItemUiModel.Guestcard -> with(viewBinding) {
                            barcodeView.barcode = item.barcode
                            barcodeView.image = null
                            showExpiredBanner = item.showExpiredBanner()
                            viewExpiredBanner.expiredBannerContainer.setBackgroundColor(item.bannerColor(viewBinding.root.context))
                            viewExpiredBanner.expiredBannerTextview.text = item.bannerViewText(viewBinding.root.context)
                            showInfoIcon = false
                            info = item.info
                            content = item.content
                            titleLabelColor = root.context.getColor(R.color.primaryLightTint)
                            topBackgroundTint = root.context.getColor(R.color.primaryLightFill)
                            bottomBackgroundTint = root.context.getColor(R.color.primaryDarkFill)
                            bottomTint = root.context.getColor(R.color.primaryDarkTint)
                        }
                        else -> {}
                    }

                }
            }
        }
    }

    /**
     * Clearing the barcode and hiding the banners keeps a reused holder from briefly showing the
     * previous item. `unbind` and `executePendingBindings` then run on the binding before the base
     * class handles the recycle.
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        holder.binding.apply {
            when (this) {
                is ItemWalletSkipassBinding -> {
                    barcodeView.barcode = null
                    layoutExpiredBanner.visibility = View.GONE
                }
                is ItemWalletTicketWithImageBinding -> {
                    barcodeView.barcode = null
                    layoutExpiredBanner.visibility = View.GONE
                    topInfoBannerContainer.visibility = View.GONE
                }
            }
            unbind()
            executePendingBindings()
        }
        super.onViewRecycled(holder)
    }

    private fun View.setupDynamicFontExpiredBanner() {
        // Each lookup returns quietly when a layout has no such view, so layouts without an
        // expired banner are left untouched. Sizes are given in sp, using the bounds and step
        // defined at the top of the file.
        val bannerLayout = this.findViewById<LinearLayout>(com.meltero.ada.destinationwalletui.R.id.view_expired_banner) ?: return
        val textView = bannerLayout.findViewById<TextView>(com.meltero.ada.destinationwalletui.R.id.expired_banner_textview) ?: return
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            textView, MIN_TEXT_SIZE_BANNER, MAX_TEXT_SIZE_BANNER, AUTO_TEXT_SIZE_GRANULARITY_BANNER, TypedValue.COMPLEX_UNIT_SP
        )
    }
}
