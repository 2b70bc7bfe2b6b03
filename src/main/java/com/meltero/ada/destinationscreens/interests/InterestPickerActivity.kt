/*
 * Shows a two-column grid of interest cards supplied by a view model, lets the user pick some, and
 * submits the selection. Callers use show(), which may attach a follow-up Intent as an extra;
 * successIntent reads it back later. onCreate inflates the binding first, then sets up the grid,
 * the observer and the buttons. Skip, back and Continue all end in checkSuccessActionAndClose,
 * which starts the follow-up Intent if there is one and then finishes.
 */
package com.meltero.ada.destinationscreens.interests

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.meltero.ada.destinationfoundationkit.extensions.getClassName
import com.meltero.ada.destinationfoundationkit.extensions.getDpInPx
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.databinding.ActivityInterestPickerBinding
import com.meltero.ada.destinationtracking.tracking.ScreenAnalyticsTracker
import com.meltero.ada.destinationtracking.util.registerScreenAnalyticsTrackerWithStaticData

class InterestPickerActivity : AppCompatActivity() {
    companion object {
        private const val KEY_SUCCESS_ACTION = "successAction"

        /**
         * Starts the picker with no transition animation; with a null successAction no extra is
         * added, so closing the picker opens nothing else.
         */
        fun show(activity: Activity, successAction: Intent?) {
            val intent = Intent(activity, InterestPickerActivity::class.java)
            if (successAction != null) intent.putExtra(KEY_SUCCESS_ACTION, successAction)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
        }
    }

    lateinit var binding: ActivityInterestPickerBinding

    /**
     * Lazy, so the extra is read once on first use. API 33 and later use the typed lookup, while
     * older versions cast, which gives null when the extra is missing or is not an Intent.
     */
    private val successIntent by lazy {
        intent?.let { intentFromActivity ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intentFromActivity.getParcelableExtra(KEY_SUCCESS_ACTION, Intent::class.java)
            } else {
                intentFromActivity.getParcelableExtra<Parcelable>(KEY_SUCCESS_ACTION) as? Intent
            }
        }
    }

    private val viewModel: InterestPickerViewModel by viewModels {
        InterestPickerViewModel.Factory(DestinationScreensEnvironment.current)
    }
    /**
     * Created lazily after the binding is set, because its selection callback enables Continue
     * only while at least one card is selected.
     */
    private val itemInterestCardAdapter: InterestCardAdapter by lazy {
        InterestCardAdapter { isAnySelected ->
            binding.interestPickerButtonContinue.isEnabled = isAnySelected
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before the setup calls, since the adapter and all listeners
        // use it.
        binding = ActivityInterestPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpRecyclerView()
        setUpObserver()
        setUpViews()

        lifecycle.registerScreenAnalyticsTrackerWithStaticData(getClassName(), ScreenAnalyticsTracker.PageEventData())
    }

    override fun onBackPressed() {
        checkSuccessActionAndClose()
    }

    override fun onDestroy() {
        // Clears the RecyclerView's reference to the adapter before the activity is torn down.
        binding.interestPickerRecyclerView.adapter = null
        super.onDestroy()
    }

    private fun setUpRecyclerView() = with(binding.interestPickerRecyclerView) {
        val layoutManager = GridLayoutManager(context, 2)
        // The first item fills the whole row and every later item takes one of the two columns.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) {
                    2
                } else {
                    1
                }
            }
        }
        this.layoutManager = layoutManager
        adapter = itemInterestCardAdapter
    }

    private fun setUpObserver() {
        // Each emission replaces the adapter's entire card list.
        viewModel.interestCards.observe(this) {
            itemInterestCardAdapter.interestCards = it
        }
    }

    private fun setUpViews() {
        binding.interestPickerTextViewSkip.setOnClickListener { checkSuccessActionAndClose() }
        binding.interestPickerButtonContinue.setOnClickListener { _ ->
            viewModel.submitInterests(itemInterestCardAdapter.selection)
            checkSuccessActionAndClose()
        }

        // once laid out, raise the background's bottom margin to half its height plus 70dp
        val targetView = binding.interestPickerViewBackground
        // Waits 100 ms so the view has a measured height. For example, a view 400 px tall, with 70
        // dp equal to 140 px, gets a bottom margin of 340 px.
        targetView.postDelayed({
            (targetView.layoutParams as ConstraintLayout.LayoutParams)
                .let {
                    it.bottomMargin = targetView.height / 2 + getDpInPx(70)
                    targetView.layoutParams = it
                }
        }, 100)
    }

    private fun checkSuccessActionAndClose() {
        if (successIntent != null) startActivity(successIntent)
        finish()
    }
}
