/*
 * Shows a bottom sheet listing the items of one offer menu, whose id comes from the fragment
 * arguments set by instance. The view model supplies those items as observable data for the
 * recycler adapter, and item taps go back to it through offerMenuItemSelected. It answers with
 * navigation events, which the fragment either passes to the environment router or turns into an
 * error snackbar.
 */
package com.meltero.ada.destinationscreens.offermenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.util.BetweenItemDecorator
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.FragmentOfferMenuBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OfferMenuFragment : BottomSheetDialogFragment() {

    /**
     * Nullable because it exists only between onCreateView and onDestroyView, so every use goes
     * through safe calls.
     */
    private var binding: FragmentOfferMenuBinding? = null
    /**
     * Read lazily on first use, so a fragment made without instance throws
     * IllegalArgumentException when the recycler is set up.
     */
    private val offerMenuId by lazy { arguments?.getString(OFFER_MENU_ID_EXTRA) ?: throw IllegalArgumentException("offerMenuId must be given!") }
    internal val viewModel by viewModels<OfferMenuViewModel> { OfferMenuViewModel.Factory(DestinationScreensEnvironment.current) }
    private val adapter by lazy { OfferMenuItemAdapter(viewModel::offerMenuItemSelected) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentOfferMenuBinding>(
            inflater,
            R.layout.fragment_offer_menu,
            container,
            false
        ).apply {
            // Without a lifecycle owner, LiveData bound in the layout would not update the views.
            lifecycleOwner = this@OfferMenuFragment
            viewModel = this@OfferMenuFragment.viewModel
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupViewModel()
        binding?.cancelButton?.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy while
        // it stays alive.
        this.binding = null
        super.onDestroyView()
    }

    private fun setupRecycler() {
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.addItemDecoration(BetweenItemDecorator(requireContext(), 60, 20))

        // Observing with the view's lifecycle removes this observer when the view is destroyed,
        // while the view model keeps its data.
        viewModel.viewItems(offerMenuId).observe(viewLifecycleOwner) { result ->
            adapter.items = result
        }
    }

    private fun setupViewModel() {
        viewModel.onNavigate.observe(viewLifecycleOwner) { event ->
            val route = event.getContentIfNotHandled() ?: return@observe
            DestinationScreensEnvironment.current.router.navigate(requireContext(), route)
        }
        viewModel.onInvalidNavigate.observe(viewLifecycleOwner) { event ->
            val contentType = event.getContentIfNotHandled() ?: return@observe
            showErrorSnackBar("Route for contentType $contentType not implemented yet!")
        }
    }

    companion object {
        private const val OFFER_MENU_ID_EXTRA = "OFFER_MENU_ID_EXTRA"

        fun instance(offerMenuId: String) =
            OfferMenuFragment().apply {
                // Keeping the id in arguments lets it survive when the system recreates the
                // fragment.
                arguments = bundleOf(OFFER_MENU_ID_EXTRA to offerMenuId)
            }
    }
}
