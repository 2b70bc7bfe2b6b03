/*
 * Shows a debug screen that switches two test-mode payment settings in a shared DebugSettingStore
 * and has buttons that open checkout, web-shop categories, a ticket link, an embedded ticket-order
 * screen and a station picker. The layout is inflated through data binding in onCreateView, wired
 * up in onViewCreated and released in onDestroyView, so every view access goes through the
 * nullable binding. The two switches depend on each other: the clearing-bypass switch is enabled
 * only while payment is not disabled. A view model, built with the API environment's credentials
 * store, loads an auth cookie, and the result is written into a text view.
 */
package com.meltero.ada.destinationprofileui.screens.debug

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.meltero.ada.destinationapikit.DestinationApiEnvironment
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationpaymentimpl.DebugSettingStore
import com.meltero.ada.destinationprofileui.R
import com.meltero.ada.destinationprofileui.databinding.FragmentShopDebugBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationrouting.Route
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationticketui.transportstation.TransportStationPickerActivity
import com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopActivity
import com.meltero.ada.destinationwidgetsui.screens.webshop.WebShopCategory
import java.net.URI
import com.meltero.ada.destinationfoundationkit.Result

class ShopDebugFragment : Fragment() {

    /**
     * Nullable because the view can be destroyed while the fragment lives on. It is set in
     * onCreateView and cleared in onDestroyView, so later accesses become no-ops through safe
     * calls.
     */
    private var binding: FragmentShopDebugBinding? = null

    /**
     * Created by viewModels on first access, with a factory that passes in the current credentials
     * store.
     */
    private val viewModel: ShopDebugViewModel by viewModels {
        ShopDebugViewModel.Factory(DestinationApiEnvironment.current.credentialsStore)
    }

    /**
     * Resolved lazily from the current environment on first use, not when the fragment is
     * constructed.
     */
    private val debugSettingStore: DebugSettingStore by lazy {
        DestinationProfileUiEnvironment.current.debugSettingsStore
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<FragmentShopDebugBinding>(inflater, R.layout.fragment_shop_debug, container, false)
        // Makes this fragment the lifecycle owner for any lifecycle-aware data in the bound
        // layout.
        binding?.lifecycleOwner = this
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.shopDebugSwitchDisablePayment?.also {
            // The switch starts from the stored value, so it shows the persisted setting.
            it.isChecked = debugSettingStore.getDisableDatatransPaymentInTestMode()
            it.setOnCheckedChangeListener { _, isChecked ->
                debugSettingStore.setDisableDatatransPaymentInTestMode(isChecked)
                // bypass clearing only allowed if we do not disable payment
                binding?.shopDebugSwitchOrderClearing?.isChecked = debugSettingStore.getBypassDatatransClearingInTestMode()
                // After the new value is stored, the clearing switch is re-read from the store and
                // enabled only when payment is not disabled. For example, turning payment-disable
                // on greys out the clearing switch.
                binding?.shopDebugSwitchOrderClearing?.let { view ->
                    view.isEnabled = !debugSettingStore.getDisableDatatransPaymentInTestMode()
                }
            }
        }
        binding?.shopDebugSwitchOrderClearing?.also {
            // Applies the same enable rule as the payment listener, once at setup, so both paths
            // agree.
            it.isEnabled = !debugSettingStore.getDisableDatatransPaymentInTestMode()
            it.isChecked = debugSettingStore.getBypassDatatransClearingInTestMode()
            // A click listener rather than a checked-change listener, so only user taps write to
            // the store. The isChecked update made by the payment listener is not written back.
            it.setOnClickListener {
                debugSettingStore.setBypassDatatransClearingInTestMode(binding?.shopDebugSwitchOrderClearing?.isChecked ?: false)
            }
        }
        binding?.shopDebugButtonCheckout?.also {
            it.setOnClickListener {
                DestinationProfileUiEnvironment.current.router.navigate(requireActivity(), DestinationRoute.checkout())
            }
        }
        binding?.shopDebugButtonWebShopAccommodation?.also {
            it.setOnClickListener {
                // The accommodation configuration may be missing. In that case the tap does
                // nothing.
                val catId = DestinationProfileUiEnvironment.current.configuration().webshop.accommodation?.catId
                catId?.let { catId ->
                    DestinationProfileUiEnvironment.current.router.navigate(requireActivity(), DestinationRoute.webShopAccommodation(catId))
                }
            }
        }
        binding?.shopDebugButtonWebShopSkiPass?.also {
            it.setOnClickListener {
                // Starts the web shop directly by intent instead of going through the router.
                val intent = WebShopActivity.create(requireContext(), WebShopCategory.SkiPass, null)
                requireActivity().startActivity(intent)
            }
        }
        binding?.shopDebugButtonWebShopEquipment?.also {
            it.setOnClickListener {
                val intent = WebShopActivity.create(requireContext(), WebShopCategory.SportEquipmentRental(""), null)
                requireActivity().startActivity(intent)
            }
        }
        binding?.shopDebugButtonWebShopCourse?.also {
            it.setOnClickListener {
                val intent = WebShopActivity.create(requireContext(), WebShopCategory.SnowSportCourse(""), null)
                requireActivity().startActivity(intent)
            }
        }
        binding?.shopDebugButtonWebShopPackagetravel?.also {
            it.setOnClickListener {
                val intent = WebShopActivity.create(requireContext(), WebShopCategory.PackageTravel(""), null)
                requireActivity().startActivity(intent)
            }
        }
        binding?.shopDebugButtonShowLink?.also {
            it.setOnClickListener {
                // An empty field gives null here, so the tap does nothing.
                binding?.shopDebugEdittextLink?.text?.toString()?.takeIf { it.isNotEmpty() }?.let {
                    // The URI constructor throws on malformed input. Any exception while parsing
                    // or building the route shows a snackbar and returns from the click listener
                    // without navigating.
                    val route: Route = try {
                        DestinationRoute.tickets(URI(it), null, null)
                    } catch (e: Exception) {
                        showErrorSnackBar(e)
                        return@setOnClickListener
                    }
                    DestinationProfileUiEnvironment.current.router.navigate(requireActivity(), route)
                }
            }
        }
        binding?.shopDebugButtonTicketOrderEmbedded?.also {
            it.setOnClickListener {
                // Navigates inside this fragment's navigation graph rather than through the
                // router.
                findNavController().navigate(R.id.fragment_ticket_order_embedded_debug)
            }
        }
        binding?.shopDebugStationPicker?.also {
            it.setOnClickListener {
                val intent = TransportStationPickerActivity.create(
                    requireContext(), "Pick Station Debug", null, "fromStation", null, null, false, false
                )
                startActivity(intent)
            }
        }

        // The callback writes either the cookie value or the failure's exception into
        // textViewCookie. Because of the safe calls, a result that arrives when binding is null is
        // simply dropped.
        viewModel.loadAuthCookie { result ->
            when (result) {
                is Result.Success -> binding?.textViewCookie?.text = "Cookie: ${result.value}"
                is Result.Failure -> binding?.textViewCookie?.text = "Cookie: Failure ${result.exception}"
            }
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no reference to the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }
}
