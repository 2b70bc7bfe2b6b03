/*
 * Shows the items of one offer menu in a bottom sheet. The menu id travels in the fragment
 * arguments set by instance() and is read lazily. onCreateView inflates a data-bound layout and
 * gives it the view model. onViewCreated then fills the list from the view model's view items and
 * observes its navigation events. A tapped row is passed to the view model, and a route it emits
 * is handed to the environment router. The binding lives only between onCreateView and
 * onDestroyView.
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

class OfferMenuDialog : BottomSheetDialogFragment() {

    companion object {

        private const val OFFER_MENU_ID_EXTRA = "OFFER_MENU_ID_EXTRA"

        /**
         * Use this instead of the constructor, because offerMenuId is read only from these
         * arguments.
         */
        fun instance(offerMenuId: String): OfferMenuDialog {
            return OfferMenuDialog().apply {
                arguments = bundleOf(OFFER_MENU_ID_EXTRA to offerMenuId)
            }
        }
    }

    private var binding: FragmentOfferMenuBinding? = null
    /**
     * Resolved on first access in setupRecycler, so a missing or null argument throws
     * IllegalArgumentException there instead of loading an empty menu.
     */
    private val offerMenuId: String by lazy {
        arguments?.getString(OFFER_MENU_ID_EXTRA)
            ?: throw IllegalArgumentException("offerMenuId must be given!")
    }

    private val viewModel by viewModels<OfferMenuViewModel> {
        OfferMenuViewModel.Factory(DestinationScreensEnvironment.current)
    }

    /**
     * The adapter is a fragment field, so the same instance is reattached if the view is
     * recreated; each click only forwards the item to the view model.
     */
    private val adapter by lazy {
        OfferMenuItemAdapter { offerMenuItem -> viewModel.offerMenuItemSelected(offerMenuItem) }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offer_menu, container, false)
        binding?.apply {
            // Without a lifecycle owner, LiveData expressions in the layout would not update.
            lifecycleOwner = this@OfferMenuDialog
            viewModel = this@OfferMenuDialog.viewModel
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecycler()
        setupViewModel()
        binding?.cancelButton?.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        // Drops the view references; the binding?. calls after this point do nothing.
        binding = null
        super.onDestroyView()
    }

    private fun setupRecycler() {
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.addItemDecoration(
            BetweenItemDecorator(
                requireContext(),
                60,
                20
            )
        )

        // Tied to the view lifecycle, so the observer goes away with the view; each emitted list
        // replaces the adapter's items as a whole.
        viewModel.viewItems(offerMenuId).observe(viewLifecycleOwner) { viewItems ->
            adapter.items = viewItems
        }
    }

    private fun setupViewModel() {
        // Navigation happens only when getContentIfNotHandled returns a non-null route.
        viewModel.onNavigate.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { route ->
                DestinationScreensEnvironment.current.router.navigate(requireContext(), route)
            }
        }

        // A non-null content type is reported in an error snackbar rather than navigated to.
        viewModel.onInvalidNavigate.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { contentType ->
                this@OfferMenuDialog.showErrorSnackBar("Route for contentType $contentType not implemented yet!")
            }
        }
    }

}
