/*
 * Lets the user enter a key card number, validates it through AddKeyCardViewModel and passes an
 * accepted card to the activity-scoped SharedTicketActionsViewModel. Edits reach viewModel.update
 * by one of two routes: the configuration's card number watcher, which calls back
 * keyCardNumberReceiver with formatted text, or the fallback NumberTextWatcher. A global layout
 * listener forces validation when the keyboard closes. View model state sets the error, end icon
 * and button, and one-shot events either add the card and navigate back or ask before replacing.
 * Arguments must be built with newInstance or createBundle, because reading parameters throws
 * without them.
 */
package com.meltero.ada.destinationtravellers.keycard

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.listViewFramework.AllFieldsDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.widget.CirclePagerIndicatorDecoration
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.util.label
import com.meltero.ada.destinationtravellers.DestinationTravellersEnvironment
import com.meltero.ada.destinationtravellers.R
import com.meltero.ada.destinationtravellers.SharedTicketActionsViewModel
import com.meltero.ada.destinationtravellers.databinding.FragmentAddKeycardBinding
import com.meltero.ada.destinationtravellers.models.TicketMediaUiModel
import com.meltero.ada.destinationwidgetsui.ticket.KeyCardNumberTextWatcher
import com.meltero.ada.destinationwidgetsui.ticket.models.KeyCardConfiguration
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import kotlinx.parcelize.Parcelize

class AddKeyCardFragment : Fragment() {

    /**
     * Set to null in onDestroyView, so every view access uses safe calls and becomes a no-op once
     * the view is gone.
     */
    private var binding: FragmentAddKeycardBinding? = null

    /**
     * The factory reads parameters from the arguments, so the view model can only be created after
     * arguments are set.
     */
    internal val viewModel: AddKeyCardViewModel by viewModels {
        AddKeyCardViewModel.Factory(
            env = DestinationTravellersEnvironment.current,
            parameters = parameters
        )
    }

    private val sharedViewModel: SharedTicketActionsViewModel by activityViewModels()

    /**
     * Lazy because it is only needed when the configuration supplies no card number watcher.
     */
    private val numberTextWatcher: NumberTextWatcher by lazy { NumberTextWatcher(this) }

    private val keyCardNumberReceiver = object : KeyCardNumberTextWatcher.TextWatcherReceiver {
        override fun changedText(text: String?, cursorPosition: Int) {
            // The watcher is disabled while the formatted text is written back, so setText does
            // not send the text through the watcher again and loop.
            configuration.cardNumberTextWatcher?.disable()
            binding?.etNumber?.setText(text)
            // The cursor is clamped to maxLength, the cap also applied by the LengthFilter, so a
            // cursor of 12 with maxLength 10 becomes 10.
            binding?.etNumber?.setSelection(minOf(cursorPosition, configuration.maxLength))
            viewModel.update(text, configuration.useAutoValidation)
            configuration.cardNumberTextWatcher?.enable()
        }
    }

    // Re-validates the number once the keyboard is hidden and the text has changed.
    private val layoutChangeListener = object: ViewTreeObserver.OnGlobalLayoutListener {
        // Last text validated here. It stays null until the first layout pass, which only records
        // the current text, so nothing is validated on open.
        var text: String? = null

        override fun onGlobalLayout() {
            if (text == null) {
                text = binding?.etNumber?.text?.toString()
            }

            binding?.root?.let {
                val root = it
                // This is null when insets are unavailable, and then the check below fails and
                // nothing is validated.
                val isKeyboardVisible = ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime())
                // Fires only when the keyboard is hidden and the text has changed since the last
                // check. For example, typing "123" and closing the keyboard validates once, and
                // later layouts see the same text and skip.
                if (isKeyboardVisible == false && text != binding?.etNumber?.text?.toString()) {
                    text = binding?.etNumber?.text?.toString()
                    // Passes true to force validation whatever useAutoValidation says.
                    viewModel.update(binding?.etNumber?.text?.toString(), true)
                }
            }
        }
    }

    internal val configuration: KeyCardConfiguration
        get() = parameters.configuration

    /**
     * Re-read from the bundle on every access, and throws if the arguments hold no Parameters.
     */
    private val parameters: Parameters
        get() = requireArguments().let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getParcelable(PARAMETERS_KEY, Parameters::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>(PARAMETERS_KEY) as? Parameters
            }
        } ?: throw IllegalArgumentException("Parcelable parameters should not be null")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = DataBindingUtil.inflate<FragmentAddKeycardBinding>(
            inflater,
            R.layout.fragment_add_keycard,
            container,
            false
        ).apply {
            // Needed so LiveData bound in the layout updates the views.
            lifecycleOwner = this@AddKeyCardFragment
        }
        binding = view
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupUi()
        setupObservers()
    }

    override fun onDestroyView() {
        // Detaches the receiver and the layout listener before the binding is dropped, so neither
        // calls into a fragment that has no view.
        configuration.cardNumberTextWatcher?.removeTextWatcher(keyCardNumberReceiver)
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutChangeListener)
        binding = null
        super.onDestroyView()
    }

    private fun setupUi() {
        binding?.tvDescription?.text = configuration.description.text(resources)
        // The initial number is set before any watcher is attached, so it does not trigger
        // viewModel.update.
        binding?.etNumber?.setText(parameters.ticketNumber)

        // Only one route is attached: the configuration's watcher, which reports through
        // keyCardNumberReceiver, or the fallback NumberTextWatcher.
        configuration.cardNumberTextWatcher?.also {
            it.addTextWatcher(keyCardNumberReceiver)
            binding?.etNumber?.addTextChangedListener(it)
        } ?: run {
            binding?.etNumber?.addTextChangedListener(numberTextWatcher)
        }

        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(layoutChangeListener)

        // The prefix is inserted only on the first focus and only into an empty field. The
        // listener then removes itself, so clearing the field later does not bring the prefix
        // back.
        binding?.etNumber?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding?.etNumber?.text.isNullOrEmpty()) {
                    binding?.etNumber?.setText(configuration.prefix)
                }
                binding?.etNumber?.setOnFocusChangeListener(null)
            }
        }

        // The length filter is appended to any filters set in the layout instead of replacing
        // them.
        binding?.etNumber?.apply {
            filters?.also { filters ->
                setFilters(filters + InputFilter.LengthFilter(configuration.maxLength))
            } ?: run {
                setFilters(arrayOf(InputFilter.LengthFilter(configuration.maxLength)))
            }
        }

        binding?.tilNumber?.hint = configuration.hint
        binding?.lButtonAddKeyCard?.setOnClickListener {
            viewModel.onClickAdd()
        }

        // Overrides the layout's input type only when the configuration provides one.
        configuration.inputType?.also { inputTypeChanged ->
            binding?.etNumber?.inputType = inputTypeChanged
        }

        binding?.toolbar?.apply {
            // Hidden when showToolbar is false; the default is true.
            visibility = if (parameters.showToolbar) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setNavigationIcon(com.meltero.ada.destinationresources.R.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state -> updateUI(state) }

        // getContentIfNotHandled makes each event act once, even when the observer is attached
        // again.
        viewModel.addKeyCardEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.also { addKeyCardEvent ->
                when (addKeyCardEvent) {
                    is AddKeyCardViewModel.Event.OnAddKeycard -> {
                        // The add event goes to the activity-scoped view model, then the screen is
                        // closed.
                        sharedViewModel.addKeyCard(addKeyCardEvent)
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                    is AddKeyCardViewModel.Event.ShouldOverrideKeycard -> {
                        // Asks before replacing existing media of the same type. Confirming calls
                        // addKeycard, and Cancel only dismisses the dialog.
                        MaterialAlertDialogBuilder(requireContext())
                            .setTitle(
                                context?.getString(
                                    com.meltero.ada.destinationresources.R.string.mediaAlreadyExists,
                                    addKeyCardEvent.mediaType.label(resources)
                                )
                            )
                            .setPositiveButton(com.meltero.ada.destinationresources.R.string.confirmReplace) { _, _ ->
                                viewModel.addKeycard()
                            }
                            .setNegativeButton(com.meltero.ada.destinationresources.R.string.Cancel) { _, _ -> }
                            .show()
                    }
                }
            }
        }

        // Each TicketMediaUiModel is drawn by TicketAcquisitionInfoMediaHolderWrapper, and items
        // are diffed by comparing all fields.
        val adapter = JamesListAdapter(
            diffCallback = JamesItemDiffCallback(
                diffCallbacks = mapOf(
                    TicketMediaUiModel::class to AllFieldsDiffCallback()
                )
            ),
            listItemDelegate = ListItemAdapterDelegateImpl(
                holderWrappers = listOf(
                    TicketAcquisitionInfoMediaHolderWrapper()
                )
            )
        )

        binding?.vpIcons?.apply {
            this.adapter = adapter
            addItemDecoration(CirclePagerIndicatorDecoration(context))
        }

        viewModel.mediaItems.observe(viewLifecycleOwner) {
            // The pager is hidden for a null or empty list.
            binding?.vpIcons?.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            adapter.submitList(it)
        }
    }

    private fun updateUI(state: AddKeyCardViewModel.State) {
        // keyCardValid and showWarning act separately: the end icon and button follow validity,
        // while the error text follows the warning flag.
        binding?.tilNumber?.endIconMode =
            if (state.keyCardValid) TextInputLayout.END_ICON_CUSTOM else TextInputLayout.END_ICON_NONE
        binding?.tilNumber?.error =
            if (state.showWarning) configuration.getErrorString(resources) else null
        binding?.lButtonAddKeyCard?.isEnabled = state.keyCardValid
    }

    /**
     * Everything the screen needs, passed as a single Parcelable under PARAMETERS_KEY.
     */
    @Parcelize
    data class Parameters(
        val travellerId: String?,
        val validation: Personalization.Validation?,
        val ticketNumber: String?,
        val ticketAcquisitionInfoId: String?,
        val configuration: KeyCardConfiguration,
        val showToolbar: Boolean = true
    ) : Parcelable

    companion object {
        private const val PARAMETERS_KEY = "parameters"

        fun newInstance(parameters: Parameters) = AddKeyCardFragment().apply {
            arguments = createBundle(parameters)
        }

        fun createBundle(
            parameters: Parameters
        ): Bundle = Bundle().apply {
            putParcelable(PARAMETERS_KEY, parameters)
        }
    }
}
