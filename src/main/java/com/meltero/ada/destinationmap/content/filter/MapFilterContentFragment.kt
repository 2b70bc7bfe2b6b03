/*
 * Shows the filter content for one map menu item. Its arguments Bundle, built by getArguments,
 * carries a Parcelable Configuration that is read lazily. The view model is built from that
 * configuration, from contentIdentifier supplied by the base class, and from a filter cache id
 * taken from the activity's intent. Once the view exists, observers push the title into the action
 * bar and place a FilterMenuFragment in a child container whenever a menu event arrives. setupView
 * then hides the back button and title, or pre-fills the search, depending on contentIdentifier
 * and the configuration.
 */
package com.meltero.ada.destinationmap.content.filter

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.meltero.ada.destinationapikit.model.MapContentRequest.LocationInput
import com.meltero.ada.destinationbaseui.activity.ManageableTitleActivity
import com.meltero.ada.destinationmap.DestinationMapEnvironment
import com.meltero.ada.destinationmap.R
import com.meltero.ada.destinationmap.content.BaseMapContentFragment
import com.meltero.ada.destinationmap.databinding.FragmentMapFilterContentBinding
import com.meltero.ada.destinationwidgetsui.widget.filter.menu.FilterMenuFragment
import java.util.UUID

/**
 * Fragment for showing a filter content.
 */
internal class MapFilterContentFragment : BaseMapContentFragment() {

    /**
     * Fields are written and read in the same fixed order, so any change to writeToParcel must be
     * mirrored in createFromParcel.
     */
    private data class Configuration(
        val mapId: String,
        val mapMenuItemId: String,
        val location: LocationInput,
        val hideBackButton: Boolean
    ) : Parcelable {
        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(mapId)
            writeString(mapMenuItemId)
            writeParcelable(location, flags)
            // The Boolean travels as an int, and any non-zero value reads back as true.
            writeInt(if (hideBackButton) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Configuration> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                // requireNotNull makes a parcel with a missing string or location fail here with
                // IllegalArgumentException, rather than produce a partial Configuration.
                Configuration(
                    mapId = requireNotNull(readString()),
                    mapMenuItemId = requireNotNull(readString()),
                    location = requireNotNull(readParcelable<LocationInput>(Configuration::class.java.classLoader)),
                    hideBackButton = readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Configuration>(size)
        }
    }

    /**
     * ViewModelProvider hands back an existing instance for this fragment if one is already
     * stored, so in that case the factory and its arguments are not used again.
     */
    override val viewModel: MapFilterContentViewModel by lazy {
        val factory = MapFilterContentViewModel.Factory(
            configuration.mapId,
            configuration.mapMenuItemId,
            contentIdentifier.actionStyle,
            configuration.location,
            contentIdentifier,
            filterCacheId,
            DestinationMapEnvironment.current,
            resources
        )
        ViewModelProvider(this, factory)[MapFilterContentViewModel::class.java]
    }

    /**
     * This holds a value only between onCreateView and onDestroyView, so the destroyed view is not
     * kept alive while the fragment remains on the back stack.
     */
    private var binding: FragmentMapFilterContentBinding? = null

    /**
     * This throws if the arguments are absent or do not hold a Configuration. On API 33 and above
     * the typed overload of getParcelable is used.
     */
    private val configuration: Configuration by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(CONFIGURATION_EXTRA, Configuration::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(CONFIGURATION_EXTRA) as? Configuration
            }
        } ?: throw IllegalStateException("configuration must be given!")
    }

    /**
     * The id comes from the activity intent's extras. If the activity, its extras or that key is
     * absent, a new random UUID is used, and it is then not shared with any other screen.
     */
    private val filterCacheId: UUID by lazy {
        activity?.intent?.extras
            ?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getSerializable("FILTER_CACHE_ID_EXTRA", UUID::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getSerializable("FILTER_CACHE_ID_EXTRA") as? UUID
                } ?: UUID.randomUUID()
            }
            ?: UUID.randomUUID()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the view lifecycle owner lets LiveData used in the layout update only while this
        // view is alive.
        binding = FragmentMapFilterContentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@MapFilterContentFragment.viewLifecycleOwner
            viewModel = this@MapFilterContentFragment.viewModel
        }
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupObservers()
        setupView()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun setupObservers() {
        viewModel.title.observe(viewLifecycleOwner) {
            // The title reaches the action bar only when the map is hidden and the activity is a
            // ManageableTitleActivity. If the activity is not an AppCompatActivity, the as? cast
            // skips the update.
            if (contentIdentifier.hideMap == true && activity is ManageableTitleActivity) {
                (activity as? AppCompatActivity)?.supportActionBar?.title = it
            }
        }
        viewModel.showFilterMenu.observe(viewLifecycleOwner) { showFilterMenu ->
            val menu = showFilterMenu.getContentIfNotHandled() ?: return@observe
            val filterMenuFragment = FilterMenuFragment.instance(menu, contentIdentifier, filterCacheId)
            // replace keeps at most one fragment in the container, and using childFragmentManager
            // ties that fragment's lifecycle to this one.
            childFragmentManager.beginTransaction()
                .replace(R.id.filter_menu_fragment_container, filterMenuFragment)
                .commit()
        }
    }

    private fun setupView() {
        val binding = binding
        // These views are nullable in the binding. If any of them is missing, every step below is
        // skipped, including the back click listener.
        if (binding?.fabBack == null || binding.title == null || binding.searchView == null) return

        binding.fabBack.setOnClickListener { _ ->
            findNavController().popBackStack()
        }
        if (contentIdentifier.hideMap == true) {
            binding.fabBack.visibility = View.GONE
            binding.title.visibility = View.GONE
        }
        // For example, when menuItem is set and hideMap is false, the back button is hidden but
        // the title stays visible.
        if (contentIdentifier.menuItem != null || configuration.hideBackButton) {
            binding.fabBack.visibility = View.GONE
        }

        if (contentIdentifier.search != null && contentIdentifier.menuItem != null) {
            // Passing false only fills in the query text and does not submit it.
            binding.searchView.setQuery(contentIdentifier.search, false)
        }
    }

    companion object {

        private const val CONFIGURATION_EXTRA = "CONFIGURATION_EXTRA"

        fun getArguments(
            mapId: String,
            mapMenuItemId: String,
            location: LocationInput,
            hideBackButton: Boolean
        ) = Bundle().apply {
            putParcelable(CONFIGURATION_EXTRA, Configuration(mapId, mapMenuItemId, location, hideBackButton))
        }
    }
}
