/*
 * Lets the user enter a SwissPass number and postcode, toggle a terms switch and submit the entry
 * through AddSwissPassViewModel. The fragment reads its Parameters from the arguments and seeds
 * the view model with the prefilled number and postcode. It forwards text, focus, switch and
 * button input to the view model. It redraws the number field, field errors, end icons and add
 * button from the view model's state. It reacts to one-off events by confirming a replacement,
 * handing the add to the activity-scoped shared view model and going back, or by showing a
 * snackbar, and it shows the view model's media items in a pager.
 */
package com.meltero.ada.destinationtravellers.swisspass

import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.listViewFramework.AllFieldsDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesItemDiffCallback
import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.widget.CirclePagerIndicatorDecoration
import com.meltero.ada.destinationshopkit.util.label
import com.meltero.ada.destinationtravellers.DestinationTravellersEnvironment
import com.meltero.ada.destinationtravellers.R
import com.meltero.ada.destinationtravellers.SharedTicketActionsViewModel
import com.meltero.ada.destinationtravellers.databinding.FragmentAddSwisspassBinding
import com.meltero.ada.destinationtravellers.keycard.TicketAcquisitionInfoMediaHolderWrapper
import com.meltero.ada.destinationtravellers.models.TicketMediaUiModel
import com.meltero.ada.destinationwidgetsui.util.setHtml
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.meltero.ada.destinationresources.R as ResourcesR
import java.util.regex.Pattern

/**
 * Expects arguments built with createBundle, because reading any parameter without them throws.
 */
class AddSwissPassFragment : Fragment() {

    companion object {
        const val ARG_PARAMETERS = "parameters"

        /**
         * Stores the parameters under ARG_PARAMETERS, the same key that the parameters property
         * reads back.
         */
        fun createBundle(parameters: Parameters) = bundleOf(ARG_PARAMETERS to parameters)
    }

    /**
     * The factory reads ticketAcquisitionInfoId, and that read pulls the fragment arguments. So
     * the view model must not be used before the arguments are set. Here it is first used in
     * onCreateView.
     */
    private val viewModel: AddSwissPassViewModel by viewModels {
        AddSwissPassViewModel.Factory(
            ticketAcquisitionInfoId = ticketAcquisitionInfoId,
            env = DestinationTravellersEnvironment.current
        )
    }
    /**
     * Scoped to the activity, so the shared view model outlives this fragment when the fragment
     * goes back after an add.
     */
    private val sharedViewModel: SharedTicketActionsViewModel by activityViewModels()
    /**
     * Holds a value only between onCreateView and onDestroyView. Every use goes through ?., so
     * calls outside that window do nothing.
     */
    private var binding: FragmentAddSwisspassBinding? = null
    private val parameters by lazy {
        val bundle = requireArguments()
        // Android 13 and later use the typed lookup. Older versions read an untyped Parcelable and
        // cast it, which gives null for a wrong type.
        val parcelable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(ARG_PARAMETERS, Parameters::class.java)
        } else {
            bundle.getParcelable<Parcelable>(ARG_PARAMETERS) as? Parameters
        }
        // Missing or mistyped arguments fail here on first access instead of surfacing later as a
        // null.
        parcelable ?: throw IllegalArgumentException("Parcelable parameters should not be null")
    }
    private val travellerId by lazy {
        parameters.travellerId
    }
    private val ticketAcquisitionInfoId by lazy {
        parameters.ticketAcquisitionInfoId
    }
    /**
     * Forwards the whole current text after each edit. A null Editable is passed on as null.
     */
    private val editTextSwissPassWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            viewModel.onSwissPassChanged(s?.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
    }
    /**
     * Only gaining focus is reported, and losing focus does nothing.
     */
    private val editTextSwissPassOnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            // The view model decides whether the completion runs. When it does, the field is
            // seeded with "S" through the same path as typed input.
            viewModel.onSwissPassFocus(
                completion = {
                    viewModel.onSwissPassChanged("S")
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentAddSwisspassBinding>(
            inflater,
            R.layout.fragment_add_swisspass,
            container,
            false
        )
        // Layout expressions bind to the view model. The view lifecycle owner stops their LiveData
        // updates once the view is destroyed.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument is true exactly when no traveller id was passed.
        viewModel.onTravellerChange(travellerId, travellerId == null)
        setupUI()
        setupObservers()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun setupUI() {
        binding?.toolbar?.run {
            setNavigationIcon(ResourcesR.drawable.ic_arrow_back)
            setNavigationOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        // The disclaimer is formatted with the URL string. The first markdown link in the result
        // becomes an anchor before the text is rendered as HTML.
        val disclaimerHtml = getString(
            ResourcesR.string.I_accept_the__SwissPass_Disclaimer_____,
            getString(ResourcesR.string.SwissPass_Disclaimer_URL)
        ).markdownLinkToHtmlLink()
        binding?.textViewDisclaimer?.let { it.setHtml(disclaimerHtml) }
        binding?.lButtonAddSwissPass?.setOnClickListener {
            viewModel.onClickAdd()
        }

        // Seeds the view model with the prefilled number before the watcher and focus listener are
        // attached. The field text itself comes back through the state observer.
        viewModel.onSwissPassChanged(parameters.ticketNumber)
        binding?.etNumber?.addTextChangedListener(editTextSwissPassWatcher)
        binding?.etNumber?.onFocusChangeListener = editTextSwissPassOnFocusChangeListener

        viewModel.onPostCodeChanged(parameters.zipCode, 0, 0, 0)
    }

    private fun setupObservers() {
        binding?.switchTerms?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onCheckChanged(isChecked)
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            binding?.run {
                // Listeners are detached so that setting the text does not report a user change
                etNumber.removeTextChangedListener(editTextSwissPassWatcher)
                etNumber.onFocusChangeListener = null
                etNumber.setText(state.swissPass)
                // With focus, the cursor moves after the last character, so typing continues at
                // the end. For example, "S123" puts it at 4, and a null number puts it at 0.
                if (etNumber.hasFocus()) {
                    etNumber.setSelection(state.swissPass?.length ?: 0)
                }
                etNumber.addTextChangedListener(editTextSwissPassWatcher)
                etNumber.onFocusChangeListener = editTextSwissPassOnFocusChangeListener

                lButtonAddSwissPass.isLoading = state.isLoading
                lButtonAddSwissPass.isEnabled = state.addButtonEnabled

                // End icons appear only for input the state marks as valid.
                tilNumber.endIconMode = if (state.swissPassValid) END_ICON_CUSTOM else END_ICON_NONE
                tilZipCode.endIconMode = if (state.postCodeValid) END_ICON_CUSTOM else END_ICON_NONE

                // Malformed input shows a message, and any other state clears the error.
                tilNumber.error = if (state.swissPassMalformed)
                    getString(ResourcesR.string.Keycard_number_is_invalid)
                else
                    null

                tilZipCode.error = if (state.postCodeMalformed)
                    getString(ResourcesR.string.enter_valid_zip_code)
                else
                    null
            }
        }
        // Each event acts only on content that getContentIfNotHandled yields, and a null event
        // does nothing.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { viewEvent ->
                when (viewEvent) {
                    is AddSwissPassViewModel.Event.ShouldAddEvent -> MaterialAlertDialogBuilder(
                        requireContext()
                    )
                        .setTitle(context?.getString(ResourcesR.string.mediaAlreadyExists, viewEvent.mediaType.label(resources)))
                        .setPositiveButton(ResourcesR.string.confirmReplace) { _, _ ->
                            sharedViewModel.addSwissPass(viewEvent.addEvent)
                            // Runs only after the replace button is confirmed. The wrapped add
                            // event has just been handed to the shared view model, so the screen
                            // is left. Cancel only closes the dialog and the user stays here.
                            activity?.onBackPressedDispatcher?.onBackPressed()
                        }
                        .setNegativeButton(ResourcesR.string.Cancel) { _, _ -> }
                        .show()
                    is AddSwissPassViewModel.Event.AddEvent -> {
                        // A plain AddEvent is added without asking, and the screen closes at once.
                        sharedViewModel.addSwissPass(viewEvent)
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                    is AddSwissPassViewModel.Event.ErrorEvent -> when (viewEvent.exception) {
                        // Both malformed-input errors map to fixed messages, while Other shows its
                        // wrapped exception.
                        AddSwissPassViewModel.Error.MalformedSwisspassId -> {
                            val message = getString(ResourcesR.string.The_provided_SwissPass_ID_is_not_valid)
                            showErrorSnackBar(message, binding?.llContainer)
                        }
                        AddSwissPassViewModel.Error.MalformedSwisspassPostCode -> {
                            val message = getString(ResourcesR.string.enter_valid_zip_code)
                            showErrorSnackBar(message, binding?.llContainer)
                        }
                        is AddSwissPassViewModel.Error.Other -> showErrorSnackBar(
                            viewEvent.exception.exception,
                            binding?.llContainer
                        )
                    }
                }
            }
        }
        // The diff callback is registered for TicketMediaUiModel items only. The single holder
        // wrapper renders every page.
        val adapter = JamesListAdapter(
            diffCallback = JamesItemDiffCallback(
                mapOf(TicketMediaUiModel::class to AllFieldsDiffCallback())
            ),
            listItemDelegate = ListItemAdapterDelegateImpl(listOf(TicketAcquisitionInfoMediaHolderWrapper())),
        )
        binding?.vpIcons?.apply {
            this.adapter = adapter
            addItemDecoration(CirclePagerIndicatorDecoration(context))
        }
        // The pager is hidden for a null or empty list. submitList still runs in that case, so the
        // adapter always mirrors the latest list.
        viewModel.mediaItems.observe(viewLifecycleOwner) { mediaItems ->
            binding?.vpIcons?.isVisible = mediaItems.isNullOrEmpty() == false
            adapter.submitList(mediaItems)
        }
    }

    /**
     * All four fields may be null, and each is written and read as a nullable string.
     */
    data class Parameters(
        val travellerId: String?,
        val ticketAcquisitionInfoId: String?,
        val ticketNumber: String?,
        val zipCode: String?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in createFromParcel. Swapping two lines would
         * put values into the wrong fields with no error.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(travellerId)
            parcel.writeString(ticketAcquisitionInfoId)
            parcel.writeString(ticketNumber)
            parcel.writeString(zipCode)
        }

        /**
         * Android rebuilds the object through a static field named CREATOR, which this named
         * companion provides.
         */
        companion object CREATOR : Parcelable.Creator<Parameters> {
            override fun createFromParcel(parcel: Parcel): Parameters {
                val travellerId = parcel.readString()
                val ticketAcquisitionInfoId = parcel.readString()
                val ticketNumber = parcel.readString()
                val zipCode = parcel.readString()
                return Parameters(
                    travellerId = travellerId,
                    ticketAcquisitionInfoId = ticketAcquisitionInfoId,
                    ticketNumber = ticketNumber,
                    zipCode = zipCode
                )
            }

            /**
             * Sizes arrays of Parameters for the platform, and every entry starts as null.
             */
            override fun newArray(size: Int): Array<Parameters?> {
                return arrayOfNulls(size)
            }
        }
    }
}

// Turns the first markdown link "[label](url)" into an HTML anchor.
private fun String.markdownLinkToHtmlLink(): String {
    // The label and the URL are searched for separately: the first bracket pair anywhere and the
    // first parenthesis pair anywhere. Each is taken with its delimiters as group(0), and the lazy
    // match stops at the first closing delimiter.
    val pattern = Pattern.compile("\\[(.*?)]")
    val matcher = pattern.matcher(this)
    val label = if (matcher.find()) matcher.group(0) else null
    val matcherUrl = Pattern.compile("\\((.*?)\\)").matcher(this)
    val url = if (matcherUrl.find()) matcherUrl.group(0) else null
    val text = if (label != null && url != null) {
        val labelFinal = label.replace("[", "").replace("]", "")
        val urlFinal = url.replace("(", "").replace(")", "")
        // The URL with its parentheses is removed first, then the label is swapped for the anchor,
        // and each replace changes every occurrence. For example, "Read [terms](u)." gives label
        // "[terms]" and url "(u)". Removing "(u)" leaves "Read [terms].", which becomes "Read <a
        // href="u">terms</a>.".
        replace(url, "")
            .replace(label, "<a href=\"$urlFinal\">$labelFinal</a>")
    } else {
        // Without both a bracket pair and a parenthesis pair, the string is returned unchanged.
        this
    }
    return text
}
