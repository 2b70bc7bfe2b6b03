/*
 * Runs the camera preview and decodes one barcode at a time, sending the text to the
 * activity-scoped BarcodeScannerViewModel. Once the view exists, it observes the view model's
 * state and asks for camera permission if it is missing. Each state emission sets the torch. While
 * state reports camera permission, that emission also arms a single decode limited to Code 128 and
 * QR codes. A decoded barcode pauses the scanner and reaches the activity through the view model.
 * Lifecycle callbacks resume and pause the scanner view, and the binding is cleared with the view,
 * so any later call through binding does nothing.
 */
package com.meltero.ada.destinationscreens.scanner

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.meltero.ada.destinationfoundationkit.util.SinglePermissionDelegate
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.FragmentScannerBinding
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory

class BarcodeScannerFragment :
    Fragment(), SinglePermissionDelegate.PermissionDelegateDependencyProvider {

    private var binding: FragmentScannerBinding? = null
    private val viewModel by activityViewModels<BarcodeScannerViewModel> {
        BarcodeScannerViewModel.Factory(DestinationScreensEnvironment.current)
    }

    /**
     * No callback is passed, so this class acts on permission only through
     * state.hasCameraPermissions in updateUI. The delegate reaches this fragment through the
     * fragment property below.
     */
    private val cameraPermissionDelegate = SinglePermissionDelegate(
        permission = Manifest.permission.CAMERA,
        permissionManager = DestinationScreensEnvironment.current.permissionManager,
        dependencyProvider = this,
        permissionCallback = null
    )

    private val callback: BarcodeCallback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // Pausing stops the preview at once while the activity turns the result into its
            // return intent and finishes.
            binding?.consumeScannerView?.pause()

            viewModel.onBarcodeResult(result.text)
        }

        // Intentionally empty: candidate points are not drawn or used.
        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_scanner,
            container,
            false
        )

        // Using the view's lifecycle rather than the fragment's stops binding updates when the
        // view is destroyed but the fragment is kept.
        binding?.lifecycleOwner = viewLifecycleOwner
        binding?.viewModel = viewModel
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObserving()
        checkCameraPermission()
    }

    override fun onResume() {
        super.onResume()
        binding?.consumeScannerView?.resume()
    }

    override fun onPause() {
        super.onPause()
        binding?.consumeScannerView?.pause()
    }

    /**
     * After binding is null, the scanner calls in onPause, updateUI and the callback are skipped
     * by the safe calls.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Required by the dependency provider interface so the delegate can work through this
     * fragment.
     */
    override val fragment: Fragment
        get() = this

    private fun setupObserving() {
        viewModel.state.observe(viewLifecycleOwner) {
            updateUI(it)
        }
    }

    /**
     * Runs on every state emission, so while permission holds, any change, such as toggling the
     * flash, replaces the decoder factory and arms decodeSingle again.
     */
    private fun updateUI(state: BarcodeScannerViewModel.State) {
        if (state.isFlashOn) {
            binding?.consumeScannerView?.setTorchOn()
        } else {
            binding?.consumeScannerView?.setTorchOff()
        }

        if (state.hasCameraPermissions) {
            val formats: List<BarcodeFormat> =
                listOf(BarcodeFormat.CODE_128, BarcodeFormat.QR_CODE)

            binding?.consumeScannerView?.barcodeView?.decoderFactory =
                DefaultDecoderFactory(formats)

            binding?.consumeScannerView?.decodeSingle(callback)

        } else {
            // Without permission the scanner is kept paused, and no decode is armed until a later
            // state grants it.
            binding?.consumeScannerView?.pause()
        }
    }

    /**
     * When permission is already granted nothing is requested here.
     */
    private fun checkCameraPermission() {
        if (!cameraPermissionDelegate.isPermissionGranted) {
            cameraPermissionDelegate.requestPermission()
        }
    }
}
