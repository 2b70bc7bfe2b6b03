/*
 * Shows a profile screen whose photo and Save menu item follow ProfileViewModel's state, and
 * passes country-selection navigation to a listener. The view model is built lazily and bound to
 * the data-binding layout. Once the view exists, observers for state, country navigation and
 * errors are registered against the view lifecycle, and the fragment adds itself as the activity's
 * menu provider. Each state update invalidates the menu so that onPrepareMenu reads saveEnabled
 * again. Choosing Save calls saveUser.
 */
package cc.belbero.android.screens.more

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentProfileBinding
import cc.belbero.android.screens.ViewModelFactory
import cc.belbero.skilinekit.repository.Country
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar
import com.bumptech.glide.Glide

/**
 * The listener is set through newInstance, or taken from the parent fragment or host when it
 * implements ProfileFragmentInteraction; otherwise the country callbacks do nothing.
 */
class ProfileFragment : Fragment(), MenuProvider {

    /**
     * The fragment only asks for the country selection to be opened or closed; the implementer
     * decides how it is shown.
     */
    interface ProfileFragmentInteraction {
        fun showCountrySelection()
        fun removeCountrySelection()
    }

    private var listener: ProfileFragmentInteraction? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener passed through newInstance is kept; otherwise the parent fragment is checked
        // before the host context.
        if (listener == null) {
            listener = parentFragment as? ProfileFragmentInteraction ?: context as? ProfileFragmentInteraction
        }
    }

    /**
     * Assigned in onCreateView; updateUI returns early while it is still null.
     */
    private var binding : FragmentProfileBinding? = null

    /**
     * Built on first access, with a factory from Environment.current, and scoped by the provider
     * to this fragment.
     */
    private val viewModel by lazy {
        val factory = ViewModelFactory(Environment.current)
        ViewModelProviders.of(this, factory)[ProfileViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentProfileBinding.inflate(inflater, container, false).apply {
            viewModel = this@ProfileFragment.viewModel
            this.lifecycleOwner = this@ProfileFragment
        }

        // binding was assigned just above, so the !! cannot fail here.
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        registerObservers()

        // The provider is tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.CREATED)
    }

    private fun registerObservers() {
        // Using viewLifecycleOwner drops these observers with the view, so a recreated view does
        // not add a second set.
        viewModel.state.observe(this.viewLifecycleOwner) { state ->
            state?.let {
                updateUI(state)
            }
        }

        viewModel.countryNavigationEvent.observe(this.viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                listener?.showCountrySelection()
            }
        }

        viewModel.errorEvent.observe(this.viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                // If the fragment has no view when the event arrives, the lambda returns and no
                // snackbar is shown.
                val view = this.view ?: return@let
                val message = it.errorMessageResource()
                view.showSnackbar(message, 0)
            }
        }
    }

    /**
     * The view model receives the country first; only then is the listener asked to close the
     * selection.
     */
    fun onCountrySelected(country: Country) {
        viewModel.onSelectCountry(country)
        listener?.removeCountrySelection()
    }

    private fun updateUI(state: ProfileViewModel.State) {
        val binding = this.binding ?: return
        // Invalidating makes the menu prepare again, so onPrepareMenu picks up the new
        // saveEnabled.
        this.activity?.invalidateOptionsMenu()

        this.context?.let {
            Glide.with(it).load(state.photoUrl).into(binding.imageView)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: ProfileFragmentInteraction) = ProfileFragment().apply {
            this.listener = listener
        }
    }

    /**
     * Save is disabled until state has a value: a null state.value gives false.
     */
    override fun onPrepareMenu(menu: Menu) {
        menu.findItem(R.id.item_save)?.let {
            it.isEnabled = viewModel.state.value?.saveEnabled ?: false
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_save, menu)
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.item_save -> {
                viewModel.saveUser()
                true
            }
            else -> {
                // Returning false lets other menu handlers process ids this fragment does not own.
                false
            }
        }
    }
}
