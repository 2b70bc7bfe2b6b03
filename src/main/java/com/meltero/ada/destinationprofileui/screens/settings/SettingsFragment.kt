/*
 * Shows the settings screen as one vertical list fed by the view model. The fragment inflates its
 * binding and attaches a lazily built adapter. The adapter's row kinds come from the holder
 * wrappers, and its diffing is picked per model class. The fragment then observes two view-model
 * streams: one replaces the list contents, and the other carries one-shot navigation events. The
 * binding exists only between onCreateView and onDestroyView, so every helper reaches it through
 * safe calls.
 */
package com.meltero.ada.destinationprofileui.screens.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder
import com.meltero.ada.destinationbaseui.listViewFramework.ObjectUiModelDiffCallback
import com.meltero.ada.destinationprofileui.databinding.FragmentSettingsBinding
import com.meltero.ada.destinationprofileui.environment.DestinationProfileUiEnvironment
import com.meltero.ada.destinationprofileui.screens.settings.types.appsettings.AppSettingsItemUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.appsettings.AppSettingsHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.appsettings.AppSettingsUiModelDiffCallback
import com.meltero.ada.destinationprofileui.screens.settings.types.createaccount.CreateAccountHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.divider.DividerHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.divider.DividerUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.generalinformation.GeneralInformationHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.generalinformation.MenuItemUiModelDiffCallback
import com.meltero.ada.destinationprofileui.screens.settings.types.header.HeaderHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.header.HeaderUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.header.HeaderUiModelDiffCallback
import com.meltero.ada.destinationprofileui.screens.settings.types.myaccount.MyAccountHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.myaccount.MyAccountUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.myaccount.MyAccountUiModelDiffCallback
import com.meltero.ada.destinationprofileui.screens.settings.types.poweredby.PoweredByHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.poweredby.PoweredByUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.singlebutton.SingleButtonHolderWrapper
import com.meltero.ada.destinationprofileui.screens.settings.types.singlebutton.SingleButtonUiModel
import com.meltero.ada.destinationprofileui.screens.settings.types.singlebutton.SingleButtonUiModelDiffCallback
import com.meltero.ada.destinationwidgetsui.SettingsUiModel
import com.meltero.ada.destinationwidgetsui.content.viewModel.MenuItemUiModel

internal class SettingsFragment : Fragment() {

    /**
     * This is nullable because the view can be destroyed while the fragment lives on. It is set in
     * onCreateView and cleared in onDestroyView.
     */
    private var binding: FragmentSettingsBinding? = null

    /**
     * The factory is given the current environment and this fragment's resources. Because
     * viewModels scopes the instance to the fragment, it survives recreation of the view.
     */
    private val settingsViewModel: SettingsViewModel by viewModels {
        SettingsViewModel.Factory(DestinationProfileUiEnvironment.current, resources)
    }

    /**
     * Every row type the list can show needs a wrapper here. The list is passed unchanged to
     * ListItemAdapterDelegateImpl.
     */
    private val wrappers: List<ListItemHolderWrapper<out SettingsUiModel, out ViewDataBinding>> by lazy {
        mutableListOf(
            MyAccountHolderWrapper(),
            CreateAccountHolderWrapper(),
            DividerHolderWrapper(),
            HeaderHolderWrapper(),
            AppSettingsHolderWrapper(),
            GeneralInformationHolderWrapper(),
            PoweredByHolderWrapper(),
            SingleButtonHolderWrapper()
        )
    }

    private val adapter: JamesListAdapter<Any, ListItemViewHolder<Any, ViewBinding>> by lazy {
        // Maps each model class to the callback that decides item and content equality when lists
        // are diffed. PoweredByUiModel and DividerUiModel share ObjectUiModelDiffCallback.
        val uiModelCallbacks = mapOf(
            MyAccountUiModel::class to MyAccountUiModelDiffCallback(),
            HeaderUiModel::class to HeaderUiModelDiffCallback(),
            AppSettingsItemUiModel::class to AppSettingsUiModelDiffCallback(),
            MenuItemUiModel::class to MenuItemUiModelDiffCallback(),
            SingleButtonUiModel::class to SingleButtonUiModelDiffCallback(),
            PoweredByUiModel::class to ObjectUiModelDiffCallback(),
            DividerUiModel::class to ObjectUiModelDiffCallback()
        )

        JamesListAdapter(
            JamesItemDiffCallback(uiModelCallbacks),
            ListItemAdapterDelegateImpl(wrappers)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // The binding was assigned on the line above, so requireNotNull only unwraps it here.
        return requireNotNull(binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the observers are registered. LiveData hands its current
        // value to a new observer once the view lifecycle has started.
        setupRecyclerView()
        setupSettingsContent()
        setupSettingsOption()
    }

    override fun onDestroyView() {
        // The adapter is a fragment field and outlives the view. Clearing it here makes the
        // RecyclerView release it before the binding is dropped.
        binding?.settingsRecyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    private fun setupRecyclerView() {
        binding?.settingsRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@SettingsFragment.adapter
            // Setting this to null turns off item animations when a submitted list changes rows.
            itemAnimator = null
        }
    }

    private fun setupSettingsContent() {
        // Each emission is a complete list. submitList diffs it against the previous list with the
        // per-class callbacks, so only changed rows are rebound.
        settingsViewModel.settingsContent.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    private fun setupSettingsOption() {
        settingsViewModel.settingsOption.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled() ?: return@observe) {
                SettingsViewModel.SettingOption.OPEN_DEBUG_SCREEN -> {
                    // Navigation goes through the environment's navigator, which receives this
                    // fragment's NavController.
                    DestinationProfileUiEnvironment.current.profileNavigator.navigateToDebugFragment(findNavController())
                }
            }
        }
    }
}
