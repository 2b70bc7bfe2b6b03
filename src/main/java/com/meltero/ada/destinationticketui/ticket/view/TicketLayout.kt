/*
 * Shows a ticket order screen: a horizontal pager of ticket pages, add and delete icons, a buy
 * button that also shows the price, contingent text with a warning snackbar, a product link and an
 * image carousel. The host sets the pager adapter with updateAdapter before the first updateState
 * call that is not an initial load, because updateState casts that adapter to a non-null
 * TicketViewPagerAdapter. updateState copies the view model state into the adapter and views. It
 * also refreshes the add and delete flags, the per-page contingent map, the first invalid ticket
 * and the buy action. Page swipes refresh only the delete icon and the contingent views for the
 * new page. Clicks go to the optional listener.
 */
package com.meltero.ada.destinationticketui.ticket.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.meltero.ada.destinationbaseui.adapter.ImageAdapter
import com.meltero.ada.destinationbaseui.extensions.showSnackBar
import com.meltero.ada.destinationbaseui.widget.CirclePagerIndicatorDecoration
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.util.ScreenUtils
import com.meltero.ada.destinationfoundationkit.util.currency.CurrencyFormatterImpl
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.databinding.ViewTicketLayoutBinding
import com.meltero.ada.destinationticketui.navigation.TicketNavigator
import com.meltero.ada.destinationticketui.order.BaseOrderViewModel
import com.meltero.ada.destinationticketui.order.ProductDetails
import com.meltero.ada.destinationticketui.order.TicketItem
import com.meltero.ada.destinationticketui.order.Warning
import com.meltero.ada.destinationwidgetsui.util.addIcon
import com.meltero.ada.destinationwidgetsui.widget.TicketPriceButton
import com.google.android.material.snackbar.Snackbar
import kotlin.math.max
import kotlin.math.min
import com.meltero.ada.destinationresources.R as ResR

/**
 * embedded gives the pager a minimum height instead of collapsing the scroll view, and keeps the
 * button price fully shown. addonView keeps the add and delete icons hidden and can select the
 * add-on buy text.
 */
class TicketLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val embedded: Boolean = false,
    val addonView: Boolean = false,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    interface TicketLayoutActionListener {
        fun onBuyButtonClick()
        fun onUpdateButtonClick()
        fun onSignUpClick()
        fun onDeleteClick(page: Int)
        fun onAddClick()
        fun onWarningActionClicked(warning: Warning)
        fun onValidateTicketInputProperty()
        fun onImageClicked(images: List<String>, index: Int)

        companion object {
            const val REQUEST_KEY_ADD_TICKET_ACTION = "REQUEST_KEY_ADD_TICKET_ACTION"
            const val REQUEST_KEY_SIGN_UP_ACTION = "REQUEST_KEY_SIGN_UP_ACTION"
        }
    }

    /**
     * Lazy, so the environment's currency and navigator are read on first use and not while the
     * view is being built.
     */
    private val currencyFormatter by lazy { CurrencyFormatterImpl(DestinationTicketUiEnvironment.current.currency.currencyCode) }
    private val navigator: TicketNavigator by lazy { DestinationTicketUiEnvironment.current.navigator }

    private val binding: ViewTicketLayoutBinding

    var listener: TicketLayoutActionListener? = null

    private var warningSnackbar: Snackbar? = null

    /**
     * Keyed by position in state.ticketItems. A value is null for non-ticket items and for tickets
     * that have neither a message nor a warning.
     */
    private var contingentInfos: Map<Int, ContingentResource?> = emptyMap()
    private var canAddTickets: Boolean = false
    private var canDeleteTickets: Boolean = false

    private val currentPage: Int get() = viewPager.currentItem

    /**
     * The page transformer shifts each page by position times -offsetPx. With a 10dp margin,
     * offsetPx is 20dp, so the page at position 1 moves 20dp toward the current one, or the other
     * way in RTL. With clipping off, neighbouring pages peek in.
     */
    private val viewPager by lazy {
        findViewById<ViewPager2>(R.id.ticket_layout_view_pager).apply {
            id = View.generateViewId()
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            val pageMarginPx = getDpInPx(10)
            val offsetPx = pageMarginPx * 2
            clipToPadding = false
            clipChildren = false
            offscreenPageLimit = 3
            setPageTransformer { page, position ->
                val offset = position * -offsetPx
                page.translationX =
                    if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) -offset else offset
            }
        }
    }

    /**
     * Visibility is set once, using canAddTickets at first access. The click handler checks
     * canAddTickets again at click time, so a stale visible icon still does nothing while adding
     * is disabled.
     */
    private val addIcon by lazy {
        findViewById<ImageView>(R.id.ticket_layout_image_view_add).apply {
            if (addonView || !canAddTickets) {
                visibility = GONE
            }
            setOnClickListener {
                if (canAddTickets) {
                    listener?.onAddClick()
                }
            }
        }
    }

    private val deleteIcon by lazy {
        findViewById<ImageView>(R.id.ticket_layout_image_view_delete).apply {
            if (addonView || !canDeleteTickets) {
                visibility = GONE
            }
            // Passes the page shown at click time, not the page shown when the icon was created.
            setOnClickListener {
                listener?.onDeleteClick(currentPage)
            }
        }
    }

    private val buyButton by lazy {
        findViewById<TicketPriceButton>(R.id.ticket_layout_button_buy).apply {
            // If updateState recorded an invalid ticket, the click scrolls to it and asks the
            // listener to validate inputs. It shows the ticket's message in a danger snackbar only
            // when a message exists. Only when no ticket is invalid does it run the current buy or
            // update action.
            setOnClickListener {
                val firstInvalidTicketForBuyClick = firstInvalidTicket
                if (firstInvalidTicketForBuyClick != null) {
                    scrollToTicket(firstInvalidTicketForBuyClick.first)
                    actionValidateTicketInputProperties()
                    if (firstInvalidTicketForBuyClick.second != null) {
                        showSnackBar(
                            message = firstInvalidTicketForBuyClick.second!!,
                            backgroundColor = ResR.color.dangerFill,
                            textColor = ResR.color.dangerTint
                        )
                    }
                } else {
                    actionButtonEvent()
                }
            }
        }
    }

    /**
     * On each page selection, refreshes only the delete icon and the contingent views for the new
     * index. The buy button and the add icon are left as they are.
     */
    private val pageChangeListener by lazy {
        TicketPageChangeListener { index ->
            updateDeleteButton(index)
            updateContingentContainer(index)
        }
    }

    /**
     * Holds the index of the first invalid ticket and its optional message, or null when every
     * ticket is valid. It is reset on each full updateState.
     */
    private var firstInvalidTicket: Pair<Int, String?>? = null
    /**
     * Replaced on each full updateState: an update action while editing a ticket, a buy action
     * otherwise.
     */
    private var actionButtonEvent: () -> Unit = { listener?.onBuyButtonClick() }
    private var actionValidateTicketInputProperties: () -> Unit = {
        listener?.onValidateTicketInputProperty()
    }

    /**
     * Only Url images are passed to the listener. The clicked index is passed unchanged, so it
     * matches the filtered list only while every image is a Url.
     */
    private val imageAdapter by lazy {
        ImageAdapter(
            cardBackgroundColor = context.getColor(android.R.color.white),
            scaleType = ImageView.ScaleType.CENTER_CROP,
            onImageClicked = { images, index ->
                listener?.onImageClicked(
                    images.mapNotNull { (it as? ImageAdapter.Image.Url)?.url },
                    index
                )
            }
        )
    }

    /**
     * The binding must be inflated first, because the lazy views call findViewById on its
     * children. With no adapter yet, updateDeleteButton sees 0 items, and page 0 < -1 fails, so
     * the delete icon starts hidden.
     */
    init {
        binding = ViewTicketLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
        if (embedded) setEmbedded() else setNotEmbedded()
        setUpListener()
        updateDeleteButton(currentPage)
        binding.ticketLayoutImageViewPager.apply {
            adapter = imageAdapter
            addItemDecoration(
                CirclePagerIndicatorDecoration(
                    context = context,
                    indicatorHeight = getDpInPx(6)
                )
            )
        }
    }

    fun updateAdapter(adapter: TicketViewPagerAdapter?) {
        viewPager.adapter = adapter
    }

    /**
     * While isInitialLoading is true, only the content, button, add icon and spinner visibility
     * change, and the method returns early. All ticket data and flags keep their previous values.
     */
    fun updateState(
        state: BaseOrderViewModel.State,
        isInitialLoading: Boolean,
        isSimpleProductOrderViewModel: Boolean = false
    ) {
        binding.ticketLayoutContent.isInvisible = isInitialLoading
        buyButton.isInvisible = isInitialLoading
        addIcon.isInvisible = isInitialLoading
        binding.ticketLayoutLoading.isGone = !isInitialLoading

        if (isInitialLoading) return

        val adapter = viewPager.adapter as TicketViewPagerAdapter
        // The count must be compared before updateTickets replaces the adapter's items.
        val ticketCountIsAltered = adapter.ticketItems.size != state.ticketItems.size
        adapter.updateTickets(state.ticketItems)

        // Both flags are stored before updateDeleteButton and the add icon read them. A loading
        // state disables both adding and deleting.
        canDeleteTickets = state.canDeleteTicket && !state.hideDeleteTicketButton && !state.isLoading
        canAddTickets = !state.isLoading && !state.hideAddTicketButton
        addIcon.isGone = addonView || state.hideAddTicketButton || state.isLoading

        buyButton.isLoading = state.isLoading

        updateDeleteButton(currentPage)
        updateContingentInfo(state)
        updateBuyButton(state)

        // The list is rebuilt from the new state, so a fixed ticket clears the stored invalid
        // entry.
        firstInvalidTicket = state.indicesOfInvalidTickets(resources).firstOrNull()

        binding.ticketLayoutTextViewTitle.text = state.correctPluralTicketTypeLabel(context)

        // Only a change in item count moves the pager. It then moves to the last real ticket after
        // a short delay.
        if (ticketCountIsAltered) {
            postDelayed({
                scrollToTicket(getNormalTicketPosition(state.ticketItems))
            }, 100) // delay so adapter takes the new item
        }
        updateProductDetailInformation(state.productDetails, isSimpleProductOrderViewModel)
        updateImageViewPager(state.isToShowProductImages, state.productImages)

        actionButtonEvent = if (state.isTicketEdit) {
            { listener?.onUpdateButtonClick() }
        } else {
            { listener?.onBuyButtonClick() }
        }
    }

    /**
     * Gives the index of the last Ticket item. For [Ticket, Ticket, other] that is 1. With no
     * Ticket, indexOfLast returns -1 and max turns it into 0.
     */
    private fun getNormalTicketPosition(ticketItems: List<TicketItem>): Int = max(
        0,
        ticketItems.indexOfLast {
            it is TicketItem.Ticket
        })

    /**
     * A position at or beyond the adapter's item count is ignored, and so is any position while no
     * adapter is set.
     */
    fun scrollToTicket(position: Int) {
        if (position < (viewPager.adapter?.itemCount ?: 0)) {
            viewPager.currentItem = position
        }
    }

    private fun updateProductDetailInformation(
        productDetails: ProductDetails?,
        isSimpleProductOrderViewModel: Boolean
    ) {

        // When details are null, the click listener is also cleared, so a hidden link keeps no
        // handler for an earlier product.
        binding.ticketLayoutProductLinkView.isVisible = productDetails != null

        if (productDetails != null) {
            binding.ticketLayoutProductLinkView.setOnClickListener {
                navigator.showProduct(context, productDetails.productId)
            }
            binding.ticketLayoutProductLinkTextView.apply {
                setText(
                    if (isSimpleProductOrderViewModel) ResR.string.productDetails else
                        ResR.string.Ticket_Information
                )
            }
        } else {
            binding.ticketLayoutProductLinkView.setOnClickListener(null)
        }

        // The product thumbnail appears only outside embedded mode and only when the details carry
        // an image.
        if (productDetails?.image != null && !embedded) {
            binding.ticketLayoutProductLinkImageView.apply {
                isVisible = true
                addIcon(
                    iconUrl = productDetails.image,
                    defaultImage = null,
                    preset = ImagePreset.content
                )
            }
        } else {
            binding.ticketLayoutProductLinkImageView.isVisible = false
        }
    }

    private fun updateImageViewPager(
        isToShowImages: Boolean,
        images: List<String>
    ) {
        // The carousel stays hidden for an empty list even when images are requested. The data is
        // still replaced with that empty list.
        binding.ticketLayoutImageViewPager.isVisible = isToShowImages &&
                images.isNotEmpty()
        if (isToShowImages) {
            imageAdapter.setData(images.map { ImageAdapter.Image.Url(it) })
        }
    }

    @VisibleForTesting
    internal fun updateDeleteButton(page: Int) {
        // Delete is shown on every page except the last. With 3 items, pages 0 and 1 show it and
        // page 2 does not.
        val shouldDelete = canDeleteTickets && page < (viewPager.adapter?.itemCount ?: 0) - 1
        deleteIcon.isVisible = shouldDelete
        deleteIcon.isClickable = shouldDelete
        if (binding.ticketLayoutContent.isInvisible) return // don't change field values if we're still loading
        // Reached only when content is visible. It re-applies the add icon rule from the flags set
        // in updateState.
        addIcon.isGone = addonView || !canAddTickets
    }

    private fun updateBuyButton(state: BaseOrderViewModel.State) {
        updateContingentContainer(currentPage)

        // The button stays hidden while a warning snackbar is tracked, so the two do not show at
        // the same time.
        buyButton.isInvisible = state.hideBuyButton || warningSnackbar != null
        buyButton.isEnabled = state.buyButtonEnabled
        // The price is formatted only when the current order has tickets and a total of zero or
        // more. It uses the first ticket's currency. Otherwise the price is null.
        val formattedTotalPrice = state.currentOrder?.tickets
            ?.let {
                if (it.isNotEmpty() && state.total >= 0) {
                    currencyFormatter.format(state.total, it.firstOrNull()?.currency)
                } else null
            }
        // The price inside the button is allowed only when the scroll view can scroll either way.
        // Without scrolling, the separate total price row is fully on screen.
        buyButton.enablePrice = (
            !embedded
                    && (binding.ticketLayoutScrollview.canScrollVertically(1)
                    || binding.ticketLayoutScrollview.canScrollVertically(-1))
                    && state.canBePutIntoCart
                    && !state.isTicketEdit
                    && !state.isFreeReservation
        )
        binding.ticketLayoutTotalPrice.isInvisible = state.hideTotalPrice
        binding.ticketLayoutTextViewTotalTitle.isInvisible = !(state.canBePutIntoCart && !state.isFreeReservation)
        binding.ticketLayoutTextViewTotalPrice.isInvisible = !(state.canBePutIntoCart && !state.isFreeReservation)

        // For one cartable ticket, the text comes from singleLineBuyButtonRes. For three tickets,
        // the multi-ticket string is filled with "(3x)". A state that cannot go into the cart
        // always uses the plain buy text.
        val singleLineBuyText =
            if (state.canBePutIntoCart) {
                if (state.ticketCount == 1) {
                    context.getString(this.singleLineBuyButtonRes(state, addonView))
                } else {
                    context.getString(
                        ResR.string.Buy____Now,
                        "(${state.ticketCount}x)"
                    )
                }
            } else context.getString(ResR.string.Buy_Now)

        binding.ticketLayoutTextViewTotalPrice.text = formattedTotalPrice
        buyButton.updateText(singleLineBuyText, formattedTotalPrice)
    }

    @StringRes
    private fun singleLineBuyButtonRes(state: BaseOrderViewModel.State, addonView: Boolean) = when {
        state.isTicketEdit -> ResR.string.Change_Booking
        addonView -> ResR.string.Add_Priority_Boarding
        state.isFreeReservation -> ResR.string.Request_Reservation
        else -> ResR.string.Buy_Now
    }

    private fun updateContingentInfo(state: BaseOrderViewModel.State) {
        contingentInfos = state.ticketItems.mapIndexed { index, ticketItem ->
            if (ticketItem !is TicketItem.Ticket) return@mapIndexed index to null
            val warningMessage = state.availableTicketContingent(ticketItem.id, context)
            // An exceeded-contingent warning is used first. The general contingent warning is
            // checked only when no exceeded warning exists and the state is not loading.
            val warning =
                state.exceededTicketContingent(ticketItem.id, context)
                    ?: if (!state.isLoading) state.contingentWarning(
                        ticketItem.id,
                        context
                    ) else null
            index to if (warningMessage != null || warning != null) {
                ContingentResource(warningMessage, warning)
            } else {
                null
            }
        }.toMap()
    }

    @VisibleForTesting
    internal fun updateContingentContainer(index: Int) {
        if (index >= contingentInfos.size - 1) return // index outside bounds or last item is the add button

        // With 3 entries, only indices 0 and 1 get past the guard above. Index 2 returns at once
        // and leaves the text and snackbar as they were.
        val contingentData = contingentInfos[index]
        // The text is written only when a message exists. When it is missing, the view is hidden
        // and keeps its old text.
        contingentData?.message?.let { contingentInfo ->
            binding.ticketLayoutContingentInfo.text = contingentInfo
        }
        binding.ticketLayoutContingentInfo.isVisible = contingentData?.message != null

        // An existing snackbar is handed to the creator, which can reuse it. Its action callback
        // clears the stored reference, so updateBuyButton can show the button again.
        contingentData?.warning?.let { warning ->
            val newWarningSnackbar = WarningSnackbarCreator.createOrUpdate(
                snackbar = warningSnackbar,
                view = this,
                warning = warning
            ) { clickedWarning ->
                listener?.onWarningActionClicked(clickedWarning)
                warningSnackbar = null
            }
            warningSnackbar = newWarningSnackbar
            // Returning here skips the dismissal below, so a warning that is still current stays
            // on screen.
            if (newWarningSnackbar != null) {
                newWarningSnackbar.show()
                return
            }
        }
        // if we reach this point, no warning snackbar is shown and any previous one should be dismissed
        warningSnackbar?.dismiss()
        warningSnackbar = null
    }

    private fun setUpListener() {
        viewPager.registerOnPageChangeCallback(pageChangeListener)
        // In embedded mode, the price is always fully visible. Otherwise its visibility follows
        // each scroll of the scroll view.
        buyButton.enablePrice = !embedded
        if (!embedded) {
            binding.ticketLayoutScrollview.setOnScrollChangeListener { _: View?, _: Int, _: Int, _: Int, _: Int ->
                buyButton.priceVisibility = visibleTotalPricePercentage()
            }
        } else {
            buyButton.priceVisibility = 1.0f
        }
    }

    /**
     * Gives the share of the total price row that lies above the bottom of the scroll view's
     * visible area. With bottom 900, y 860 and height 80, the result is 40/80 = 0.5. Any result
     * above 1 is capped at 1. A row still below the visible area gives 0.
     */
    private fun visibleTotalPricePercentage(): Float {
        val scrollBounds = Rect()
        binding.ticketLayoutScrollview.getDrawingRect(scrollBounds)
        val productBackgroundY = binding.ticketLayoutTotalPrice.y

        return if (scrollBounds.bottom > productBackgroundY) {
            min(
                (scrollBounds.bottom - productBackgroundY) / binding.ticketLayoutTotalPrice.height,
                1.0f
            )
        } else {
            0f
        }
    }

    /**
     * Setting the height to 0 lets the ConstraintLayout constraints decide the scroll view's
     * height.
     */
    private fun setNotEmbedded() {
        (findViewById<ScrollView>(R.id.ticket_layout_scrollview)
            .apply { layoutParams = layoutParams.apply { height = 0 } })
    }

    /**
     * With a screen height of 2000px, the pager gets a minimum height of 1000px.
     */
    private fun setEmbedded() {
        (findViewById<View>(R.id.ticket_layout_view_pager).apply {
            minimumHeight = (ScreenUtils.getScreenHeight(context) * 0.5f).toInt()
        })
    }

    /**
     * Holds a ticket's contingent text and its optional snackbar warning. Either part can be null,
     * but updateContingentInfo never stores an entry where both are null.
     */
    data class ContingentResource(
        val message: String?,
        val warning: Warning?
    )
}
