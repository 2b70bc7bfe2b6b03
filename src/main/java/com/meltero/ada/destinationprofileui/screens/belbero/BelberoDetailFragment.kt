/*
 * Shows which Belbero account is connected and lets the user remove that connection. When the view
 * is created, it observes the view model's user load. It writes the email on both Loading, which
 * carries the cached user, and Success, and shows a snackbar on Failure. The remove button
 * observes a new disconnect LiveData on each click. One modal progress dialog stays up while that
 * request is loading. When the request ends, the dialog closes and BelberoDisconnectedEvent is
 * emitted on either outcome, and only success navigates back. The binding and the dialog are
 * nullable fields that onDestroy clears.
 */
package com.meltero.ada.destinationprofileui.screens.belbero

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.Resource
import com.meltero.ada.destinationfoundationkit.extensions.dpInPx
import com.meltero.ada.destinationprofileui.R
import com.meltero.ada.destinationprofileui.databinding.FragmentBelberoDetailBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.event.BelberoDisconnectedEvent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.meltero.ada.destinationresources.R as ResourcesR

class BelberoDetailFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; every access uses safe calls, so a use after
     * teardown does nothing.
     */
    private var binding: FragmentBelberoDetailBinding? = null
    /**
     * Non-null only while a progress dialog made by showLoadingDialogIfNotShown is treated as
     * open; closeDialog resets it to null.
     */
    private var loadingAlert: AlertDialog? = null

    /**
     * Created lazily on first use, through a factory that passes in the current environment's
     * Belbero connection and user repository.
     */
    private val viewModel: BelberoDetailViewModel by lazy {
        ViewModelProvider(this, BelberoDetailViewModel.Factory(DestinationProfileUiEnvironment.current))[BelberoDetailViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return DataBindingUtil.inflate<FragmentBelberoDetailBinding>(inflater, R.layout.fragment_belbero_detail, container, false).also {
            binding = it
            // Lets data-binding expressions in the layout observe LiveData with this fragment as
            // lifecycle owner.
            it.lifecycleOwner = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.loadBelberoUser().observe(viewLifecycleOwner) { result ->
            when(result) {
                is Resource.Loading -> updateMail(result.data?.email)
                is Resource.Success -> updateMail(result.data?.email)
                is Resource.Failure -> showErrorSnackBar(result.exception)
            }
        }

        // Each click calls removeBelberoConnection again, which returns a new LiveData with its
        // own observer, so repeated clicks start separate disconnect requests.
        binding?.belberoDetailRemoveConnection?.setOnClickListener {
            viewModel.removeBelberoConnection().observe(viewLifecycleOwner) { result ->
                when(result) {
                    is Resource.Loading -> showLoadingDialogIfNotShown()
                    is Resource.Success -> {
                        closeDialog()
                        DestinationProfileUiEnvironment.current.jamesEventBus.emitEvent(BelberoDisconnectedEvent)
                        // Only a successful disconnect leaves the screen; a failure keeps it open
                        // with the snackbar.
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                    is Resource.Failure -> {
                        closeDialog()
                        // Emitted on failure as well, so listeners hear of the disconnect however
                        // the request ends.
                        DestinationProfileUiEnvironment.current.jamesEventBus.emitEvent(BelberoDisconnectedEvent)
                        showErrorSnackBar(result.exception)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        // Dismisses a dialog that is still open before the fragment goes away, then drops the
        // binding.
        closeDialog()
        binding = null
        super.onDestroy()
    }

    private fun updateMail(mail: String?) {
        // A null email, or a null context after detaching, sets null text instead of the formatted
        // string that takes the email as its argument.
        binding?.belberoDetailEmail?.text = mail?.let { context?.getString(ResourcesR.string.Connected_to___, it) }
    }

    private fun showLoadingDialogIfNotShown() {
        // The null check stops repeated Loading emissions from stacking several dialogs.
        if (loadingAlert == null) {
            loadingAlert = MaterialAlertDialogBuilder(requireContext())
                .setTitle(ResourcesR.string.Please_wait)
                .setView(ProgressBar(requireContext()).apply { setPadding(16.dpInPx, 16.dpInPx, 16.dpInPx, 16.dpInPx) })
                .show()
        }
    }

    private fun closeDialog() {
        // Cancels the dialog only if it is showing, but always resets the field so the next
        // Loading can build a new dialog.
        if (loadingAlert?.isShowing == true) {
            loadingAlert?.cancel()
        }
        loadingAlert = null
    }
}
