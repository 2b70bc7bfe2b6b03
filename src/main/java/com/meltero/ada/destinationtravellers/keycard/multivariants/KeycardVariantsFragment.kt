/*
 * Shows one add-key-card page per ticket variant inside a tabbed pager. The variant list is read
 * lazily from the arguments written by createBundle. Each variant without a key card configuration
 * is dropped, and the rest become AddKeyCardFragment parameters that the page adapter turns into
 * pages. onViewCreated wires the back arrow, the adapter and the tab mediator. onDestroyView
 * detaches the mediator and drops the binding, so no view is held after destruction.
 */
package com.meltero.ada.destinationtravellers.keycard.multivariants

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationtravellers.databinding.FragmentKeycardVariantsBinding
import com.meltero.ada.destinationtravellers.keycard.AddKeyCardFragment
import com.meltero.ada.destinationwidgetsui.ticket.models.TicketItem
import com.meltero.ada.destinationwidgetsui.ticket.models.localValidation
import com.google.android.material.tabs.TabLayoutMediator

internal class KeycardVariantsFragment : Fragment() {

    /**
     * Read lazily, so arguments must be set before first access; the value is null when no
     * traveller id was stored.
     */
    private val travellerId: String? by lazy { requireArguments().getString(ARG_TRAVELLER_ID) }

    val variants: List<AddKeyCardFragment.Parameters> by lazy {
        requireArguments().let {
            // API 33 added the typed getParcelableArrayList overload, and older versions use the
            // deprecated untyped one. A null from either branch throws, so ARG_VARIANTS must be
            // present.
            val variantUiModelArrayList = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> { // API 33
                    it.getParcelableArrayList(
                        ARG_VARIANTS,
                        TicketItem.SelectionTicketUiModel.VariantUiModel::class.java
                    )
                }

                else -> {
                    @Suppress("DEPRECATION")
                    it.getParcelableArrayList<TicketItem.SelectionTicketUiModel.VariantUiModel>(ARG_VARIANTS)
                }
            } ?: throw IllegalArgumentException("Parcelable ${ARG_VARIANTS} should not be null")

            // mapNotNull drops variants whose keyCardConfiguration is null, so two variants with
            // only one configured give a single page.
            variantUiModelArrayList.mapNotNull { variant ->
                variant
                    .keyCardConfiguration
                    ?.let {
                        // Validation prefers the localValidation extension and falls back to the
                        // media type's own validation. The ticket number is always null here, and
                        // the last positional argument is false.
                        AddKeyCardFragment.Parameters(
                            travellerId = travellerId,
                            validation = variant.mediaTypeValue.localValidation ?: variant.mediaTypeValue.validation,
                            ticketNumber = null,
                            ticketAcquisitionInfoId = variant.mediaTypeValue.acquisitionInformation?.ticketAcquisitionInformationId,
                            configuration = it,
                            false,
                        )
                    }
            }
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: FragmentKeycardVariantsBinding? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentKeycardVariantsBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back goes through the activity's back dispatcher, so any registered back callbacks still
        // run.
        binding?.toolbar?.apply {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        binding?.apply {
            // childFragmentManager and the view lifecycle tie the page fragments to this
            // fragment's view rather than to the activity.
            val pageAdapter = KeycardVariantPageAdapter(
                fragmentManager = childFragmentManager,
                lifecycle = viewLifecycleOwner.lifecycle,
                variants = variants
            )
            pager.adapter = pageAdapter
            // Each tab's text comes from the adapter title for its position, and attach fills the
            // tabs from the pager.
            tabLayoutMediator = TabLayoutMediator(
                tabLayout,
                pager
            ) { tab, position ->
                tab.text = pageAdapter.getTitle(
                    position = position,
                    resources = resources,
                )
            }.also {
                it.attach()
            }
            // Swiping is disabled, so switching pages is left to the tabs.
            pager.isUserInputEnabled = false
            // Keeps up to two pages on each side of the current one alive instead of recreating
            // them.
            pager.offscreenPageLimit = 2
        }
    }

    override fun onDestroyView() {
        // Detaching before the binding is cleared stops the mediator from updating tabs of a
        // destroyed view.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        binding = null
        super.onDestroyView()
    }

    companion object {

        private const val ARG_TRAVELLER_ID = "ARG_TRAVELLER_ID"
        private const val ARG_VARIANTS = "ARG_VARIANTS"

        /**
         * Create an [KeycardVariantsFragment] example:
         * ```kotlin
         * val fragment = KeycardVariantsFragment()
         *     .apply {
         *         arguments = createBundle(travellerId, variants)
         *     }
         * ```
         *
         * @param travellerId traveller id
         * @param variants list of models
         */
        fun createBundle(
            travellerId: String?,
            variants: List<TicketItem.SelectionTicketUiModel.VariantUiModel>,
        ): Bundle = Bundle().apply {
            putString(ARG_TRAVELLER_ID, travellerId)
            // Copied into an ArrayList because putParcelableArrayList takes that type.
            putParcelableArrayList(ARG_VARIANTS, ArrayList(variants))
        }
    }
}
