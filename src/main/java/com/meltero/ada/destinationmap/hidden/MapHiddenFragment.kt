/*
 * A routing fragment that works out which map to show, then forwards its view model's navigation
 * events to the matching destinations. The map identifier is read first from the hosting
 * activity's intent extras and then from the fragment arguments. It is handed to the view model
 * factory, so it must be present before the view model is first used. While the view exists,
 * navigation events are turned into NavController calls and location updates are copied into a
 * view model shared across the activity.
 */
package com.meltero.ada.destinationmap.hidden

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.meltero.ada.destinationmap.DestinationMapEnvironment
import com.meltero.ada.destinationmap.MapNavigation
import com.meltero.ada.destinationmap.R
import com.meltero.ada.destinationmap.SharedMapViewModel
import com.meltero.ada.destinationmap.content.MapContentFragmentArgs
import com.meltero.ada.destinationmap.content.filter.MapFilterContentFragment
import com.meltero.ada.destinationmap.content.filter.MapFilterContentFragmentArgs
import com.meltero.ada.destinationmap.databinding.FragmentMapHiddenBinding
import com.meltero.ada.destinationrouting.ContentIdentifier
import com.meltero.ada.destinationscreens.product.ProductFragmentArgs
import com.meltero.ada.destinationscreens.serviceprovider.ServiceProviderFragmentArgs

class MapHiddenFragment : Fragment() {

	private fun getNavController() = findNavController()

	/**
	 * Resolved on first access. If the intent extras hold no MapIdentifier under this key, the
	 * fragment arguments are tried; if neither has one, that access throws. On API 33 and above
	 * the typed getParcelable is used; older versions cast with as?, so a parcelable of another
	 * type gives null and falls through.
	 */
	private val contentIdentifier: ContentIdentifier.MapIdentifier by lazy {
		activity?.intent?.extras?.let {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("MAP_CONTENT_IDENTIFIER_EXTRA", ContentIdentifier.MapIdentifier::class.java) else it.getParcelable<Parcelable>("MAP_CONTENT_IDENTIFIER_EXTRA") as? ContentIdentifier.MapIdentifier
		} ?: arguments?.let {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("MAP_CONTENT_IDENTIFIER_EXTRA", ContentIdentifier.MapIdentifier::class.java) else it.getParcelable<Parcelable>("MAP_CONTENT_IDENTIFIER_EXTRA") as? ContentIdentifier.MapIdentifier
		} ?: throw IllegalStateException("content identifier must be given!")
	}

	private val sharedMapViewModel: SharedMapViewModel by activityViewModels { SharedMapViewModel.Factory() }
	/**
	 * The factory reads contentIdentifier, so creating this view model triggers the identifier
	 * lookup and its possible exception.
	 */
	private val viewModel: MapHiddenViewModel by viewModels {
		MapHiddenViewModel.Factory(
			mapIdentifier = contentIdentifier,
			mapRepository = DestinationMapEnvironment.current.contentRepositories.map,
			mapMenuRepository = DestinationMapEnvironment.current.contentRepositories.mapMenu
		)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		return FragmentMapHiddenBinding.inflate(inflater, container, false).root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Popping up to this fragment inclusively removes it from the back stack, so Back skips it
		// after moving to map or filter content. Product and service provider navigation omit
		// these options and keep it.
		val popUpToCurrent = NavOptions.Builder()
			.setPopUpTo(R.id.fragment_map_hidden, true)
			.build()

		// this is just forwarding the Navigation commands from map ViewModel
		viewModel.navigation.observe(viewLifecycleOwner) { event ->
			when (val action = event.getContentIfNotHandled()) {
				// Any result not matched below, including null, falls to the else branch and does
				// nothing.
				MapNavigation.MapContent -> {
					val args = MapContentFragmentArgs(
						mapId = contentIdentifier,
					)
					getNavController().navigate(R.id.fragment_content, args.toBundle(), popUpToCurrent)
				}

				is MapNavigation.MapFilterContent -> {
					val args = MapFilterContentFragment.getArguments(
						mapId = contentIdentifier.mapId,
						mapMenuItemId = action.mapMenuItemId,
						location = action.locationInput,
						hideBackButton = action.hideBackButton
					)
					// putAll overwrites any keys shared with the getArguments bundle using the
					// generated args' values.
					args.putAll(MapFilterContentFragmentArgs(contentIdentifier).toBundle())
					getNavController().navigate(R.id.fragment_filter_content, args, popUpToCurrent)
				}

				is MapNavigation.Product -> {
					val args = ProductFragmentArgs(action.id)
					getNavController().navigate(R.id.fragment_product, args.toBundle())
				}

				is MapNavigation.ServiceProvider -> {
					val args = ServiceProviderFragmentArgs(action.id)
					getNavController().navigate(R.id.fragment_service_provider, args.toBundle())
				}

				else -> { /* nothing to do */
				}
			}
		}

		// Observed with the view lifecycle, so updates reach the shared view model only while this
		// view exists.
		viewModel.location.observe(viewLifecycleOwner) { location ->
			// forward the location to the activity-wide shared map view model
			sharedMapViewModel.setLocation(location)
		}
	}
}
