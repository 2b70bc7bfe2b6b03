/*
 * A full-screen bottom sheet where the user enters a card number for one of four card
 * configurations, can assign a traveller, and hands the result to the parent fragment. Parameters
 * travel in the arguments bundle, set by newInstance, and also feed the view model factory. Typed
 * text reaches viewModel.update in one of two ways: through the configuration's shared card-number
 * watcher, which reports back via keyCardNumberReceiver, or through the plain numberTextWatcher.
 * View model state drives the check icon and the Add button. View model events either forward the
 * card to Callback and dismiss, or ask to confirm replacing an existing medium.
 */
package com.meltero.ada.destinationticketui.keycard

import android.app.Activity
import android.content.res.Resources
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.FullScreenBottomSheetDialogFragment
import com.meltero.ada.destinationbaseui.databinding.FullscreenBottomSheetDefaultBottomViewBinding
import com.meltero.ada.destinationbaseui.util.SimpleTextWatcher
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationshopkit.common.model.MediaType
import com.meltero.ada.destinationshopkit.model.Personalization
import com.meltero.ada.destinationshopkit.ticketmedia.Medium
import com.meltero.ada.destinationticketui.databinding.FragmentAddKeycardBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.ticket.label
import com.meltero.ada.destinationtravellers.TravellersActivity
import com.meltero.ada.destinationtravellers.TravellersActivityConfiguration
import com.meltero.ada.destinationtravellers.models.ResultTraveller
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.parcelize.Parcelize

/**
 * The fragment reads all its inputs from Parameters, so it must be created through newInstance.
 */
class AddKeyCardDialog : FullScreenBottomSheetDialogFragment(0.8) {

    /**
     * The factory receives the parsed Parameters, so the view model can only be created once
     * arguments are set; otherwise the parameters getter throws.
     */
    internal val viewModel: AddKeyCardViewModel by viewModels {
        AddKeyCardViewModel.Factory(
            DestinationTicketUiEnvironment.current,
            parameters
        )
    }

    /**
     * Each access goes back through the parameters getter and so through requireArguments; it is
     * not cached in a field.
     */
    internal val configuration: Configuration get() = parameters.configuration

    internal val nfcReadout: Boolean get() = parameters.nfcReadout

    /**
     * Uses the typed getParcelable on API 33 and newer and the deprecated untyped one below that.
     * A missing entry raises IllegalArgumentException, and missing arguments make requireArguments
     * throw.
     */
    private val parameters: Parameters
        get() {
            val args = requireArguments()
            val params = if (SDK_INT >= TIRAMISU) {
                args.getParcelable(
                    PARAMETERS_KEY,
                    Parameters::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                args.getParcelable<Parameters>(PARAMETERS_KEY)
            }
            return params
                ?: throw IllegalArgumentException("Parcelable should not be null")
        }

    /**
     * Null when the parent fragment does not implement Callback; the add event is then dropped,
     * yet the dialog still dismisses.
     */
    private val callback: Callback?
        get() = parentFragment as? Callback

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var binding: FragmentAddKeycardBinding? = null

    /**
     * Built lazily on first access and null if no context is attached then. updateUI toggles the
     * Add button on this binding.
     */
    override val stickyBottomViewBinding: FullscreenBottomSheetDefaultBottomViewBinding? by lazy {
        context?.let {
            FullscreenBottomSheetDefaultBottomViewBinding.inflate(LayoutInflater.from(it))
                .apply {
                    loadingButtonAdd.setText(R.string.Add_KeyCard)
                    loadingButtonAdd.setOnClickListener { viewModel.onClickAdd() }
                }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Cancelled results are ignored. Only the first selected
     * traveller is used, and an empty or missing list leaves the traveller unchanged.
     */
    private val travellerReceiver =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val travellerId = result.data?.run {
                if (SDK_INT >= TIRAMISU) {
                    getParcelableArrayListExtra("EXTRA_SELECTED_TRAVELLERS", ResultTraveller::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    getParcelableArrayListExtra<ResultTraveller>("EXTRA_SELECTED_TRAVELLERS")
                }
            }?.firstOrNull()?.travellerId

            travellerId?.let { viewModel.updateTraveller(it) }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Data binding wires the layout to the view model; the lifecycle owner is the fragment
        // itself, not viewLifecycleOwner.
        binding =
            DataBindingUtil.inflate<FragmentAddKeycardBinding>(
                inflater,
                com.meltero.ada.destinationticketui.R.layout.fragment_add_keycard,
                container,
                false
            )
                .apply {
                    viewModel = this@AddKeyCardDialog.viewModel
                    lifecycleOwner = this@AddKeyCardDialog
                }
        return binding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // setupUi must run first: it attaches the text watchers and filters before observers start
        // reacting to state.
        setupUi()
        setupObservers()
    }

    override fun onDestroyView() {
        // Enum constants are single instances, so the watcher is shared by every dialog using that
        // configuration. The receiver must be detached here or the watcher would keep calling into
        // a destroyed view.
        configuration.cardNumberTextWatcher?.removeTextWatcher(keyCardNumberReceiver)
        // Removed before the binding is cleared, because the listener's own lookups go through
        // binding.
        binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutChangeListener)
        binding = null
        super.onDestroyView()
    }

    private fun setupUi() {
        val mediaType = configuration.mediaType
        // Title
        binding?.textViewTitle?.setText(
            when (mediaType) {
                // The JSR card and Ticketcorner get their own titles; every other media type falls
                // back to the generic key card title.
                MediaType.Value.JSR_CARD -> getString(R.string.jsrcard)
                MediaType.Value.TICKET_CORNER -> getString(R.string.Ticketcorner)
                else -> getString(R.string.Keycard)
            }
        )
        // Image
        val imageDrawable = when (mediaType) {
            MediaType.Value.JSR_CARD -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_acquisition_jsr,
                null
            )

            MediaType.Value.TICKET_CORNER -> ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_acquisition_ticketcorner,
                null
            )

            else -> ResourcesCompat.getDrawable(
                resources, R.drawable.ic_acquisition_other_detail, null
            )
        }
        // The image is only replaced when the drawable resolved.
        imageDrawable?.let { binding?.imageViewCard?.setImageDrawable(it) }

        // Caption
        binding?.textViewImageCaption?.setText(binding?.textViewTitle?.text)

        // Number group
        binding?.editTextKeycard?.isEnabled = !nfcReadout
        // With a configured watcher, this dialog's receiver is registered on it and the watcher is
        // attached to the field. Without one, numberTextWatcher forwards the raw text to the view
        // model.
        configuration.cardNumberTextWatcher?.let {
            it.addTextWatcher(keyCardNumberReceiver)
            binding?.editTextKeycard?.addTextChangedListener(it)
        } ?: run { binding?.editTextKeycard?.addTextChangedListener(numberTextWatcher) }

        // Lets layoutChangeListener re-validate when the keyboard closes.
        binding?.root?.viewTreeObserver?.addOnGlobalLayoutListener(layoutChangeListener)
        // Validation error hint
        binding?.tvErrorHint?.setText(configuration.getErrorString(resources))

        // NFC
        if (binding?.editTextKeycard?.isEnabled == false) {
            // For an NFC readout the field is disabled, so the read number is shown immediately;
            // setting it also fires the attached watcher.
            binding?.editTextKeycard?.setText(parameters.keycardNumber)
        } else {
            // For manual entry the preset number is inserted on first focus only. The listener
            // then removes itself so later focus changes do not overwrite the user's edits.
            binding?.editTextKeycard?.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    binding?.editTextKeycard?.setText(parameters.keycardNumber)
                    binding?.editTextKeycard?.onFocusChangeListener = null
                }
            }
        }

        // Length filter
        binding?.editTextKeycard?.filters?.let { filters ->
            binding?.editTextKeycard?.filters =
                filters + arrayOf<InputFilter>(
                    InputFilter.LengthFilter(
                        configuration.maxLength
                    )
                )
        } ?: run {
            // Appends a length limit to any existing filters instead of replacing them; for
            // KEY_CARD the field then accepts at most 29 characters.
            binding?.editTextKeycard?.filters =
                arrayOf(InputFilter.LengthFilter(configuration.maxLength))
        }

        // The XML input type is kept unless the configuration sets one; only KEY_CARD does, with
        // TYPE_CLASS_DATETIME.
        configuration.inputType?.let {
            binding?.editTextKeycard?.inputType = it
        }
    }

    private fun setupObservers() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            updateUI(state)
        }

        // A null content falls through to the no-op branch.
        viewModel.addKeyCardEvent.observe(viewLifecycleOwner) { event ->
            when (val event = event?.getContentIfNotHandled()) {
                is AddKeyCardViewModel.Event.OnAddKeycard -> {
                    // Dismisses right after the callback, whether or not a parent received it.
                    callback?.onAddKeyCard(
                        event.keycardNumber,
                        event.keycardType,
                        event.travellerId
                    )
                    dismiss()
                }

                is AddKeyCardViewModel.Event.ShouldOverrideKeycard -> {
                    // The title names the existing media type. Confirming calls
                    // viewModel.addKeycard; cancelling leaves the dialog open for editing.
                    val title = context?.getString(
                        R.string.mediaAlreadyExists, event.mediaType.label(requireContext())
                    )

                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(title)
                        .setPositiveButton(R.string.confirmReplace) { _, _ ->
                            viewModel.addKeycard()
                        }
                        .setNegativeButton(R.string.Cancel) { _, _ ->
                            // No-op
                        }
                        .show()
                }

                else -> {
                    // No-op
                }
            }
        }

        // Passes a title and the current traveller's id to the travellers screen; the choice
        // returns through travellerReceiver.
        binding?.cardViewTraveller?.setOnClickListener {
            val traveller = viewModel.traveller
            val intent = TravellersActivity.create(
                requireActivity(), TravellersActivityConfiguration(
                    getString(R.string.Assign_Traveller),
                    traveller?.id
                )
            )
            travellerReceiver.launch(intent)
        }
    }

    /**
     * Used only for configurations without their own watcher. Validation runs automatically when
     * the number came from NFC or the configuration enables it.
     */
    private val numberTextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                viewModel.update(s?.toString(), configuration.useAutoValidation(nfcReadout))
            }
        }
    }

    /**
     * The shared watcher is disabled while the text is set programmatically, so the watcher does
     * not process its own output. The cursor is clamped to maxLength: a position of 31 with
     * maxLength 29 becomes 29.
     */
    private val keyCardNumberReceiver = object : KeyCardNumberTextWatcher.TextWatcherReceiver {
        override fun changedText(text: String?, cursorPosition: Int) {
            val changeListener = configuration.cardNumberTextWatcher
            changeListener?.disable()
            binding?.editTextKeycard?.setText(text)
            binding?.editTextKeycard?.setSelection(minOf(cursorPosition, configuration.maxLength))
            viewModel.update(text, configuration.useAutoValidation(nfcReadout))
            changeListener?.enable()
        }
    }

    /**
     * On the first layout pass it records the current text. On later passes, when the keyboard is
     * hidden and the text differs from the last recorded value, it records the new text and forces
     * validation with true. Repeated layouts with unchanged text do not call the view model again.
     */
    private val layoutChangeListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        var text: String? = null
        override fun onGlobalLayout() {
            // Re-validate the entered number once the keyboard has been hidden
            if (text == null) {
                text = binding?.editTextKeycard?.text?.toString()
            }
            binding?.root?.let { root ->
                if (ViewCompat.getRootWindowInsets(root)?.isVisible(WindowInsetsCompat.Type.ime()) == false) {
                    if (text != binding?.editTextKeycard?.text?.toString()) {
                        text = binding?.editTextKeycard?.text?.toString()
                        viewModel.update(binding?.editTextKeycard?.text?.toString(), true)
                    }
                }
            }
        }
    }

    /**
     * A valid number shows a check icon tinted with primaryFill at the end of the field; an
     * invalid one clears all compound drawables. The Add button is enabled only while the number
     * is valid.
     */
    private fun updateUI(state: AddKeyCardViewModel.State) {
        if (state.keyCardValid) {
            val validIcon = ResourcesCompat.getDrawable(
                resources,
                R.drawable.ic_check,
                null
            )
            val validColor = ResourcesCompat.getColor(
                resources,
                R.color.primaryFill,
                null
            )
            validIcon?.setTint(validColor)
            binding?.editTextKeycard?.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                validIcon,
                null
            )
        } else {
            binding?.editTextKeycard?.setCompoundDrawables(null, null, null, null)
        }

        stickyBottomViewBinding?.loadingButtonAdd?.isEnabled = state.keyCardValid
    }

    /**
     * The whole object is passed to the view model factory, which receives travellerId and
     * validation with it. keycardNumber is the text prefilled into the field.
     */
    @Parcelize
    data class Parameters(
        val travellerId: String?,
        val validation: Personalization.Validation?,
        val keycardNumber: String? = null,
        val nfcReadout: Boolean,
        val configuration: Configuration
    ) : Parcelable

    /**
     * Each constant fixes the media type, an optional shared watcher, the auto-validation default,
     * the error text, the length limit and an optional input type.
     */
    @Parcelize
    enum class Configuration(
        val mediaType: MediaType.Value,
        val cardNumberTextWatcher: KeyCardNumberTextWatcher?,
        protected val useAutoValidation: Boolean,
        protected val errorResource: Int,
        val maxLength: Int,
        val inputType: Int?
    ) : Parcelable {

        /**
         * Uses a prefix watcher built with "01-" and a 29-character limit; the error text is
         * formatted with KEY_CARD_DIGIT_NUMBER.
         */
        KEY_CARD(
            mediaType = MediaType.Value.KEYCARD,
            cardNumberTextWatcher = RegularKeyCardNumberTextWatcher("01-"),
            useAutoValidation = false,
            errorResource = R.string.Please_enter_a_valid____digit_number_,
            maxLength = 29,
            inputType = InputType.TYPE_CLASS_DATETIME
        ) {
            override fun getErrorString(res: Resources): String =
                res.getString(errorResource, KEY_CARD_DIGIT_NUMBER)
        },
        /**
         * Uses a dash-inserting watcher at JSR_DASH_POSITIONS and a 16-character limit.
         */
        JSR_CARD_WTP_NUMBER(
            mediaType = MediaType.Value.JSR_CARD,
            cardNumberTextWatcher = AutoDashCardNumberTextWatcher(JSR_DASH_POSITIONS),
            useAutoValidation = false,
            errorResource = R.string.Please_enter_a_valid____digit_number_,
            maxLength = 16,
            inputType = null
        ) {
            override fun getErrorString(res: Resources): String =
                res.getString(errorResource, JSR_CARD_DIGIT_NUMBER)
        },
        /**
         * Has no watcher, so text goes through numberTextWatcher, and it always validates
         * automatically.
         */
        JSR_CARD_CHIP_NUMBER(
            mediaType = MediaType.Value.JSR_CARD,
            cardNumberTextWatcher = null,
            useAutoValidation = true,
            errorResource = R.string.Please_enter_a_valid____digit_number_,
            maxLength = 50,
            inputType = null
        ) {
            override fun getErrorString(res: Resources): String =
                res.getString(errorResource, JSR_CARD_DIGIT_NUMBER)
        },
        /**
         * The only configuration whose error string takes no format argument.
         */
        TICKET_CORNER(
            mediaType = MediaType.Value.TICKET_CORNER,
            cardNumberTextWatcher = null,
            useAutoValidation = true,
            errorResource = R.string.Keycard_number_is_invalid,
            maxLength = 50,
            inputType = null
        ) {
            override fun getErrorString(res: Resources): String = res.getString(errorResource)
        };

        /**
         * KEY_CARD gives false for manual entry and true for NFC; TICKET_CORNER and
         * JSR_CARD_CHIP_NUMBER give true either way.
         */
        fun useAutoValidation(isNfc: Boolean) = isNfc || useAutoValidation

        abstract fun getErrorString(res: Resources): String

        /**
         * Format arguments substituted into the shared error string resource.
         */
        companion object {
            private const val KEY_CARD_DIGIT_NUMBER = "21"
            private const val JSR_CARD_DIGIT_NUMBER = "14"
        }
    }

    /**
     * Implemented by the parent fragment, which receives the confirmed number, its model type and
     * the optional traveller id.
     */
    interface Callback {
        fun onAddKeyCard(keycardNumber: String, keycardType: Medium.Keycard.ModelType, travellerId: String?)
    }

    companion object {
        private const val PARAMETERS_KEY = "parameters"

        /**
         * This is the path that stores Parameters under PARAMETERS_KEY, where the parameters
         * getter expects them.
         */
        fun newInstance(parameters: Parameters): AddKeyCardDialog {
            return AddKeyCardDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(PARAMETERS_KEY, parameters)
                }
            }
        }
    }
}
