/*
 * Hosts the barcode scanner screen and returns the scanned text to whoever started it. It binds
 * its layout to a BarcodeScannerViewModel and tells that view model whether the device has a
 * camera flash. On first creation it adds BarcodeScannerFragment, which uses the same
 * activity-scoped view model instance. When the fragment reports a barcode, the event reaches this
 * activity, which sets a RESULT_OK intent carrying the text under EXTRA_BARCODE and finishes.
 * Callers build the launch intent with create.
 */
package com.meltero.ada.destinationscreens.scanner

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.ActivityBarcodeScannerBinding

class BarcodeScannerActivity : AppCompatActivity() {

    /**
     * The factory gets the current DestinationScreensEnvironment, and the fragment builds the same
     * factory so both resolve one shared instance.
     */
    private val viewModel by viewModels<BarcodeScannerViewModel> {
        BarcodeScannerViewModel.Factory(DestinationScreensEnvironment.current)
    }

    var binding: ActivityBarcodeScannerBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode_scanner)

        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this

        // A null packageManager counts as no flash.
        val hasFlash = packageManager?.hasSystemFeature(
            PackageManager.FEATURE_CAMERA_FLASH
        ) ?: false
        viewModel.updateHasFlash(hasFlash)

        setupActionBar()
        // A recreated activity already has the fragment restored by the fragment manager, so
        // adding it again here would stack a second scanner.
        if (savedInstanceState == null) {
            embedFragment()
        }
        setupObservers()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow finishes without calling setResult, so the caller receives the default
            // canceled result.
            android.R.id.home -> finish()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun setupActionBar() {
        setSupportActionBar(binding?.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun embedFragment() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(
            com.meltero.ada.destinationresources.R.id.layout_container,
            BarcodeScannerFragment()
        )
        transaction.commit()
    }

    private fun setupObservers() {
        viewModel.event.observe(this) {
            // A null value or null content returns early, so only an unhandled event can set a
            // result and finish.
            when (val event = it?.getContentIfNotHandled() ?: return@observe) {
                is BarcodeScannerViewModel.Event.OnBarcodeResult -> {
                    val intent = Intent()
                    intent.putExtra(BarcodeScannerActivity.EXTRA_BARCODE, event.text)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
    }

    companion object {
        const val EXTRA_BARCODE = "barcode"
        fun create(context: Context): Intent {
            return Intent(context, BarcodeScannerActivity::class.java)
        }
    }
}
