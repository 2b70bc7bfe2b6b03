/*
 * Shows the offers included with one guestcard as a horizontal card list, with optional
 * description and FAQ sections. Callers build the launching intent with `create`, which puts the
 * guestcard, title and both HTML strings into extras that the lazy properties read back.
 * `onCreate` inflates the binding, sets up the toolbar and calls `setupUI`, which inserts a
 * code-built RecyclerView into the layout and shows the HTML sections. It then gives the adapter a
 * single view model built from the guestcard. Tapping the guestcard opens `BarcodeActivity` with a
 * QR code of its code, and order-item taps do nothing.
 */
package com.meltero.ada.destinationwalletui.screens.guestCard

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.meltero.ada.destinationbaseui.util.RecyclerViewScaleTouchListener
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationshopkit.common.model.Barcode
import com.meltero.ada.destinationshopkit.common.model.OrderItem
import com.meltero.ada.destinationshopkit.guestcard.model.Guestcard
import com.meltero.ada.destinationwalletui.databinding.ActivityGuestcardIncludedOfferBinding
import com.meltero.ada.destinationwalletui.screens.barcode.BarcodeActivity
import com.meltero.ada.destinationwalletui.screens.wallet.WalletGroupAdapter
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItem
import com.meltero.ada.destinationwalletui.screens.wallet.WalletItemUiModel
import com.meltero.ada.destinationwidgetsui.util.setHtml
import java.lang.ref.WeakReference

/**
 * This Activity shows all included offers or included offer associated with [Guestcard]
 */
class GuestcardIncludedOfferActivity : AppCompatActivity(), WalletGroupAdapter.Callback {

    /**
     * Assigned in `onCreate`, and every later access goes through `?.`.
     */
    private var binding: ActivityGuestcardIncludedOfferBinding? = null
    /**
     * Read lazily from the intent on first use. On API 33 and above the typed overload is used,
     * and older versions use a safe cast that yields null for a missing or mismatched extra. A
     * null guestcard leaves the adapter empty.
     */
    private val guestcard: Guestcard? by lazy {
        intent?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableExtra(EXTRA_GUESTCARD, Guestcard::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableExtra(EXTRA_GUESTCARD) as? Guestcard
            }
        }
    }
    private val titleExtra: String? by lazy { intent?.getStringExtra(EXTRA_TITLE) }
    private val descriptionHtml: String? by lazy { intent?.getStringExtra(EXTRA_DESCRIPTION_HTML) }
    private val faqHtml: String? by lazy { intent?.getStringExtra(EXTRA_FAQ_HTML) }

    /**
     * The adapter gets this activity as its callback only through a `WeakReference`.
     */
    private val adapter: WalletGroupAdapter by lazy { WalletGroupAdapter(WeakReference(this)) }
    private val viewPool = RecyclerView.RecycledViewPool()
    private val itemTouchListener = RecyclerViewScaleTouchListener()
    /**
     * Built in code instead of in the layout, with 16dp padding on every side. `clipToPadding =
     * false` lets cards scroll through the padding instead of being cut at its edge.
     */
    private val guestcardsRecyclerView: RecyclerView by lazy {
        RecyclerView(this).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setPadding(16.getDpInPx(), 16.getDpInPx(), 16.getDpInPx(), 16.getDpInPx())
            clipToPadding = false
        }
    }

    companion object {
        const val EXTRA_GUESTCARD = "guestcard"
        const val EXTRA_TITLE = "title"
        const val EXTRA_DESCRIPTION_HTML = "descriptionHtml"
        const val EXTRA_FAQ_HTML = "faqHtml"

        fun create(
            context: Context,
            guestcard: Guestcard,
            title: String?,
            descriptionHtml: String?,
            faqHtml: String?
        ): Intent {
            val intent = Intent(context, GuestcardIncludedOfferActivity::class.java)
            intent.putExtra(EXTRA_GUESTCARD, guestcard)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_DESCRIPTION_HTML, descriptionHtml)
            intent.putExtra(EXTRA_FAQ_HTML, faqHtml)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestcardIncludedOfferBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // `setupUI` must run before the guestcard block, because it attaches the adapter that
        // receives the items.
        setupActionBar(titleExtra)
        setupUI()

        guestcard?.let {
            val viewModel = WalletItemUiModel.create(it, null)
            val item = WalletItem.Group(viewModels = listOf(viewModel))
            adapter.items = item.viewModels
        }
    }

    // region Android
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // `android.R.id.home` is the up arrow enabled in `setupActionBar`, and it is routed to the
        // back dispatcher.
        return if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
    // endregion

    private fun setupActionBar(title: String?) {
        binding?.toolbar?.let { setSupportActionBar(it) }
        supportActionBar?.apply {
            // A missing title extra gives an empty toolbar title.
            this.title = title.orEmpty()
            setDisplayHomeAsUpEnabled(true)
        }
    }

    private fun setupUI() {
        // Index 1 places the list after the first child of `linearLayout`, so that layout needs at
        // least one child or `addView` throws.
        binding?.linearLayout?.addView(guestcardsRecyclerView, 1)
        guestcardsRecyclerView.run {
            setRecycledViewPool(viewPool)
            addOnItemTouchListener(itemTouchListener)

            // LinearSnapHelper attaches both a scroll listener and itself as the fling listener.
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(guestcardsRecyclerView)
            // Clearing the fling listener drops the helper's fling handling. The scroll listener
            // still snaps a card into place once scrolling settles.
            onFlingListener = null
            // Keeps this horizontal list out of the parent's nested scrolling.
            ViewCompat.setNestedScrollingEnabled(guestcardsRecyclerView, false)
            adapter = this@GuestcardIncludedOfferActivity.adapter

            val layoutManager = LinearLayoutManager(this@GuestcardIncludedOfferActivity, RecyclerView.HORIZONTAL, false)
            // When the RecyclerView is detached, its children are recycled into the `viewPool` set
            // above.
            layoutManager.recycleChildrenOnDetach = true
            setLayoutManager(layoutManager)
        }

        // Each section is made visible only when its HTML extra is present, and is otherwise left
        // as the layout declares it.
        descriptionHtml?.let {
            binding?.textViewDescriptionTitle?.visibility = View.VISIBLE
            binding?.cardViewDescriptionText?.visibility = View.VISIBLE
            binding?.textViewDescriptionText?.setHtml(it)
        }

        faqHtml?.let {
            binding?.textViewFaqTitle?.visibility = View.VISIBLE
            binding?.cardViewFaqText?.visibility = View.VISIBLE
            binding?.textViewFaqText?.setHtml(it)
        }
    }

    override fun onClickGuestcard(guestcard: Guestcard) {
        // The barcode id is the guestcard's `code`, always shown as a QR code.
        val barcode = Barcode(id = guestcard.code, type = Barcode.ModelType.qr)
        startActivity(BarcodeActivity.create(this,barcode))
    }

    /**
     * Order items are not shown on this screen, so the callback does nothing.
     */
    override fun onClickOrderItem(orderId: String, orderItem: OrderItem) {}
}
