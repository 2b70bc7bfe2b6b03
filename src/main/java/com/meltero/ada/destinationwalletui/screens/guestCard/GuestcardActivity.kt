/*
 * Shows a traveller's guest cards as a horizontally snapping card list, with traveller avatars,
 * grids of included and discounted offers, and static content pages above and below the offers.
 * onCreate builds the views in code, then observes the view model, and every state it emits
 * refreshes the whole screen through updateUI. When a card scroll settles on a new position, that
 * position goes to the view model, which then emits a new state. Tapping an offer asks the view
 * model for its details, then opens either the included-offer screen or the ticket order screen.
 * The view model is built from either an integer id or a string identifier read from the intent
 * extras.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.extensions.showWarningSnackBar
import com.meltero.ada.destinationbaseui.util.RecyclerViewScaleTouchListener
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationfoundationkit.getValue
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationstaticcontentpage.StaticContentPageFragment
import com.meltero.ada.destinationwalletui.databinding.ActivityGuestcardBinding
import com.meltero.ada.destinationwalletui.environment.DestinationWalletEnvironment
import com.meltero.ada.destinationwalletui.screens.barcode.BarcodeActivity
import com.meltero.ada.destinationwalletui.screens.wallet.WalletGroupAdapter
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItem
import java.lang.ref.WeakReference

/**
 * Receives card and order-item taps from the card list's adapter, which holds this activity only
 * through a WeakReference.
 */
internal class GuestcardActivity : AppCompatActivity(), WalletGroupAdapter.Callback {
    private val environment = DestinationWalletEnvironment.current
    private var binding: ActivityGuestcardBinding? = null
    /**
     * Read from the intent on every access; it is -1 when the intent came from the
     * identifier-based create, which never sets it.
     */
    private val guestCardId: Int
        get() = intent.getIntExtra(EXTRA_GUESTCARD_ID, -1)
    private val screenTitle: String?
        get() = intent.getStringExtra(EXTRA_TITLE)
    /**
     * Null when the intent came from the id-based create.
     */
    private val identifier: String?
        get() = intent.getStringExtra(EXTRA_GUESTCARD_IDENTIFIER)
    /**
     * Both values go to the factory, so one of them is -1 or null depending on which create built
     * the intent.
     */
    private val viewModel by viewModels<GuestcardViewModel> {
        GuestcardViewModel.Factory(env = environment, guestCardId = guestCardId, identifier = identifier)
    }
    /**
     * A pool owned by this screen, attached to the card list in setupUI.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    private val itemTouchListener = RecyclerViewScaleTouchListener()
    /**
     * The last snapped position sent to the view model; -1 means none has been sent yet, so the
     * first settled scroll always reports.
     */
    private var snapPosition: Int = -1
    /**
     * Built in code rather than from the layout; clipToPadding is off, so cards scroll into the
     * 16dp padding instead of being clipped at its edge.
     */
    private val guestcardsRecyclerView by lazy {
        val recyclerView = RecyclerView(this)
        recyclerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        recyclerView.setPadding(16.dpInPx, 16.dpInPx, 16.dpInPx, 16.dpInPx)
        recyclerView.clipToPadding = false
        recyclerView
    }
    val adapter by lazy { WalletGroupAdapter(callback = WeakReference(this)) }
    /**
     * Both grids share one tap handler, which tells the offers apart by item.state, not by which
     * grid was tapped.
     */
    private val includedOffers by lazy {
        GuestcardGridView(this).apply { onItemSelected = ::guestcardServiceSelected }
    }
    private val discountedOffers by lazy {
        GuestcardGridView(this).apply { onItemSelected = ::guestcardServiceSelected }
    }
    /**
     * The container needs this id before setupStaticContent can add a fragment to it and find that
     * fragment again.
     */
    private val topContentViewItemsContainer by lazy {
        FragmentContainerView(this).apply {
            id = R.id.topContentViewItemsContainer
        }
    }
    private val bottomContentViewItemsContainer by lazy {
        FragmentContainerView(this).apply {
            id = R.id.bottomContentViewItemsContainer
        }
    }

    /**
     * The binding field must be set before setupUI and setupObservers run, because both read it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGuestcardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        this.binding = binding
        setupUI()
        setupObservers()
    }

    /**
     * The toolbar's up arrow goes through the back dispatcher, so it acts like the system back
     * button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * The order of the addView calls sets the order of the sections on screen: cards, top content,
     * included offers, discounted offers, bottom content.
     */
    private fun setupUI() {
        binding?.let { binding ->
            binding.linearLayout.apply {
                addView(guestcardsRecyclerView)
                addView(topContentViewItemsContainer)
                addView(includedOffers)
                addView(discountedOffers)
                addView(bottomContentViewItemsContainer)
            }

            // The "NEW_AVATAR_ITEM_ID" entry opens the add-guest-card flow; tapping a traveller
            // who is already selected does nothing.
            binding.viewAvatars.onClickItem { travellerItem ->
                if (travellerItem.id == "NEW_AVATAR_ITEM_ID") {
                    navigateToAddGuestCard()
                } else if (!travellerItem.isSelected) {
                    viewModel.onTravellerSelected(travellerItem.id)
                }
            }

            setSupportActionBar(binding.toolbar)

            supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                title = screenTitle ?: getString(R.string.Guest_Card)
            }
        }

        guestcardsRecyclerView.setRecycledViewPool(viewPool)
        guestcardsRecyclerView.addOnItemTouchListener(itemTouchListener)
        val snapHelper = LinearSnapHelper()
        snapHelper.attachToRecyclerView(guestcardsRecyclerView)
        // attachToRecyclerView makes the snap helper the list's fling listener; clearing it lets
        // flings scroll freely, and snapping only happens through the helper's scroll listener
        // once scrolling stops.
        guestcardsRecyclerView.onFlingListener = null
        // Keeps the horizontal card list out of nested scrolling with any scrolling parent.
        ViewCompat.setNestedScrollingEnabled(guestcardsRecyclerView, false)

        @Suppress("KotlinConstantConditions")
        guestcardsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Only idle states are checked, so positions passed during a drag or fling are never
            // reported.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    notifySnapPositionChangeIfNeeded(recyclerView)
                }
            }

            private fun notifySnapPositionChangeIfNeeded(recyclerView: RecyclerView) {
                val snapPosition = snapHelper.getSnapPosition(recyclerView)
                val isSnapPositionChanged = this@GuestcardActivity.snapPosition != snapPosition
                // Positions below zero are ignored; for example, with the field at -1, settling on
                // card 0 reports 0, and settling on card 0 again reports nothing.
                if (isSnapPositionChanged && snapPosition > -1) {
                    this@GuestcardActivity.snapPosition = snapPosition
                    viewModel.onSnapGuestcard(snapPosition)
                }
            }
        })

        // Stays hidden until a state arrives with at least one card.
        guestcardsRecyclerView.visibility = View.GONE
        guestcardsRecyclerView.adapter = adapter
        // recycleChildrenOnDetach returns the card views to the pool when the list is detached
        // from the window.
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        layoutManager.apply {
            recycleChildrenOnDetach = true
        }
        guestcardsRecyclerView.layoutManager = layoutManager

        // Both grids stay hidden until a state supplies their models.
        includedOffers.visibility = View.GONE
        discountedOffers.visibility = View.GONE
    }

    private fun setupObservers() {
        // Each emission redraws the whole screen from the latest state.
        viewModel.state.observe(this) { state ->
            updateUI(state!!)
        }
    }

    private fun updateUI(state: GuestcardViewModel.State) {
        // Returns early if the binding has not been set yet.
        val binding = binding ?: return

        // Nothing is updated until the guestcards are known
        state.guestcards?.let { items ->
            adapter.items = WalletItem.Group(items).viewModels
            guestcardsRecyclerView.isVisible = items.isNotEmpty()

            // -1 means there is no selected card; otherwise the list jumps to that card without
            // animating.
            val selectedPosition = state.selectedGuestcardPosition
            if (selectedPosition != -1) {
                guestcardsRecyclerView.scrollToPosition(selectedPosition)
            }

            binding.viewAvatars.items = state.avatars
            // Only the first avatar marked as selected is passed to onItemSelect.
            state.avatars.firstOrNull { it.isSelected }?.let { travellerItem ->
                binding.viewAvatars.onItemSelect(travellerItem)
            }

            // The loading overlay is hidden once cards are known, and the failure group shows only
            // when the card list is empty.
            binding.flOverlay.visibility = View.GONE
            binding.groupFailure.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
            // The expiry text only replaces the failure text; a later state that is not expired
            // leaves it in place.
            if (state.isExpired) {
                binding.tvFailureText.text = getString(R.string.Your_guestcard_is_expired)
            }

            // A null model hides its grid.
            includedOffers.viewModel = state.included
            includedOffers.isVisible = state.included != null
            discountedOffers.viewModel = state.discounted
            discountedOffers.isVisible = state.discounted != null
            setupStaticContent(state.topStaticContentPageId, topContentViewItemsContainer)
            setupStaticContent(state.bottomStaticContentPageId, bottomContentViewItemsContainer)
        }
    }

    private fun setupStaticContent(staticContentPageId: String?, container: FragmentContainerView) {
        // A page is added only when an id is present and the container is still empty, so repeated
        // states don't stack fragments; a changed id does not replace a page that is already
        // there.
        if (staticContentPageId != null && container.getFragment<Fragment?>() == null) {
            supportFragmentManager.beginTransaction()
                .add(container.id, StaticContentPageFragment.create(staticContentPageId, true))
                .commit()
        }
    }

    /**
     * Redeemed and Expired offers only show a warning, Included and Discounted offers are fetched,
     * and any other state is ignored; Discounted is checked with "is", Included by equality.
     */
    private fun guestcardServiceSelected(item: GuestcardGridView.ViewModel.Item) {
        if (item.state == GuestcardGridView.ViewModel.Item.State.Redeemed) {
            showWarningSnackBar(getString(R.string.This_offer_was_already_redeemed))
        } else if (item.state == GuestcardGridView.ViewModel.Item.State.Expired) {
            showWarningSnackBar(getString(R.string.Your_guestcard_is_expired))
        } else if (item.state == GuestcardGridView.ViewModel.Item.State.Included || item.state is GuestcardGridView.ViewModel.Item.State.Discounted) {
            // On success the result holds three values: the offer's texts (first), the guest card
            // data (second) and the service resource URL (third).
            viewModel.guestcardServiceSelected(
                permissionId = item.id,
                guestcardId = item.guestCardId
            ).observe(this) { result ->
                if (result is Result.Success) {
                    val itemData = result.value.first

                    if (item.state is GuestcardGridView.ViewModel.Item.State.Included) {
                        // The card comes from the second element of the view model's lookup; if
                        // the lookup yields nothing, no screen opens.
                        viewModel.findGuestcardInfoItemAndGuestcard(item.guestCardId).getValue()?.let { guestcard ->
                            val intent = GuestcardIncludedOfferActivity.create(
                                context = this,
                                guestcard = guestcard.second,
                                title = item.title.text(resources).toString(),
                                descriptionHtml = itemData.descriptionHtml,
                                faqHtml = itemData.faqText
                            )
                            startActivity(intent)
                        }
                    } else {
                        // Discounted offers open the ticket order screen, and nothing starts if
                        // its create returns null.
                        val guestCardData = result.value.second
                        val serviceResourceUrl = result.value.third
                        val intent = GuestcardTicketOrderActivity.create(
                            context = this,
                            tickerUrl = serviceResourceUrl,
                            trackingContentId = null,
                            bannerText = itemData.bannerText,
                            descriptionHtml = itemData.descriptionHtml,
                            guestcardData = guestCardData
                        )
                        intent?.let {
                            startActivity(it)
                        }
                    }
                } else if (result is Result.Failure) {
                    // A failure only shows an error snackbar, and the user stays on this screen.
                    showErrorSnackBar(result.exception)

                }
            }
        }
    }

    override fun onClickGuestcard(guestcard: Guestcard) {
        // The card's code is shown as a QR barcode on its own screen.
        val barcode = Barcode(id = guestcard.code, type = Barcode.ModelType.qr)
        val intent = BarcodeActivity.create(this, barcode)
        startActivity(intent)
    }

    private fun navigateToAddGuestCard() {
        // Navigation goes through the environment's router, with a route built from the
        // environment's user repository.
        val action = DestinationRoute.addGuestCard(environment.userWithBelberoRepository)
        environment.router.navigate(this, action)
    }

    // Order item clicks are ignored on this screen
    override fun onClickOrderItem(orderId: String, orderItem: OrderItem) {
    }

    companion object {
        private const val EXTRA_GUESTCARD_ID = "EXTRA_GUESTCARD_ID"
        private const val EXTRA_GUESTCARD_IDENTIFIER = "EXTRA_GUESTCARD_IDENTIFIER"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        /**
         * Sets the id and an optional title; the identifier extra stays unset, so it reads back as
         * null.
         */
        fun create(context: Context, guestcardId: Int, title: String?): Intent {
            val intent = Intent(context, GuestcardActivity::class.java)
            intent.putExtra(EXTRA_GUESTCARD_ID, guestcardId)
            intent.putExtra(EXTRA_TITLE, title)
            return intent
        }

        /**
         * Sets only the identifier, so guestCardId reads -1 and the toolbar falls back to the
         * default Guest Card title.
         */
        fun create(context: Context, identifier: String): Intent {
            val intent = Intent(context, GuestcardActivity::class.java)
            intent.putExtra(EXTRA_GUESTCARD_IDENTIFIER, identifier)
            return intent
        }
    }
}
