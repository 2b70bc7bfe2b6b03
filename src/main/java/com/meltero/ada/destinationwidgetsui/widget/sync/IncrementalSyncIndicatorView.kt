/*
 * Shows a sync indicator that follows the isSyncing value of a SyncStateViewModel. The indicator
 * appears after a 100 ms delay and disappears after a 400 ms delay, so short syncs and short gaps
 * do not cause flicker. Until setupViewModel connects the view model, the state reads as not
 * syncing. Each state change goes through updateUI to show or hide, which record targetVisibility
 * and post a runnable; that runnable applies the change only if the target still matches.
 */
package com.meltero.ada.destinationwidgetsui.widget.sync

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment

class IncrementalSyncIndicatorView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    companion object {
        private const val DELAY_SHOW_MS = 100L
        private const val DELAY_HIDE_MS = 400L
    }

    /**
     * When this is false, show returns at once, so outside edit mode the indicator stays GONE;
     * hide still runs.
     */
    private val hasSyncIndicatorFeature = DestinationWidgetUiEnvironment.current.configuration.features.syncIndicator
    private var viewModel: SyncStateViewModel? = null
    /**
     * The visibility that the pending runnable is meant to apply; show and hide set it before
     * posting.
     */
    private var targetVisibility = GONE

    init {
        LayoutInflater.from(context).inflate(R.layout.view_incremental_sync_indicator, this, true)

        visibility = targetVisibility
        updateUI()
    }

    /**
     * Sync state relevant Callbacks and Interfaces.
     */

    fun setupViewModel(storeOwner: ViewModelStoreOwner, lifeCycleOwner: LifecycleOwner) {
        viewModel = ViewModelProvider(
            storeOwner, SyncStateViewModel.Factory(DestinationWidgetUiEnvironment.current)
        )[SyncStateViewModel::class.java].apply {
            // The observer ignores the emitted value, and updateUI reads it again from the view
            // model.
            isSyncing.observe(lifeCycleOwner) {
                updateUI()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops any pending show or hide runnable so none runs after detach; targetVisibility is
        // kept as it was.
        removeCallbacks()
    }


    /**
     * Easy Show/Hide
     */

    private val showRunnable = Runnable {
        if (targetVisibility != VISIBLE) return@Runnable
        visibility = VISIBLE
    }

    private val hideRunnable = Runnable {
        if (targetVisibility != GONE) return@Runnable
        visibility = GONE
    }

    private fun removeCallbacks() {
        removeCallbacks(showRunnable)
        removeCallbacks(hideRunnable)
    }


    /**
     * Public Methods
     */

    fun showImmediately() {
        val isSyncing = viewModel?.isSyncing?.value ?: false
        if (isSyncing) show() else hide()
    }


    /**
     * Private Methods
     */

    private fun updateUI() {
        if (isInEditMode) {
            visibility = VISIBLE
            return
        }

        val isSyncing = viewModel?.isSyncing?.value ?: false
        if (isSyncing) show() else hide()
    }

    @Synchronized
    private fun show() {
        if (!hasSyncIndicatorFeature) return

        // Cancelling a pending hide first means that a sync restarting within 400 ms of finishing
        // leaves the view visible with no blink.
        removeCallbacks()
        targetVisibility = VISIBLE

        if (visibility == VISIBLE) return
        postDelayed(showRunnable, DELAY_SHOW_MS)
    }

    @Synchronized
    private fun hide() {
        removeCallbacks()
        targetVisibility = GONE

        // For example, if a sync starts and ends within 100 ms, this call removes the queued show
        // and, finding the view GONE, posts nothing, so the indicator never appears.
        if (visibility == GONE) return
        postDelayed(hideRunnable, DELAY_HIDE_MS)
    }

}
