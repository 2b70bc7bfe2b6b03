/*
 * Collects a SwissPass ID, a traveller and acceptance of a disclaimer in a full-screen bottom
 * sheet, then hands them to the parent fragment. Values from newInstance seed
 * AddSwissPassViewModel in onViewCreated. After that, the text watcher, focus listener, terms
 * switch, traveller picker result and Add button feed user input into the view model. The view
 * model's state LiveData rewrites the text field and drives the Add button, and its one-shot
 * events either call the parent's Callback and dismiss, ask before replacing existing media, or
 * show an error snackbar. A String extension turns the disclaimer's markdown-style link into an
 * HTML anchor.
 */
package com.meltero.ada.destinationticketui.swisspass

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.meltero.ada.destinationbaseui.FullScreenBottomSheetDialogFragment
import com.meltero.ada.destinationbaseui.databinding.FullscreenBottomSheetDefaultBottomViewBinding
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationticketui.ViewModelFactory
import com.meltero.ada.destinationticketui.databinding.FragmentAddSwisspassBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment
import com.meltero.ada.destinationticketui.ticket.label
import com.meltero.ada.destinationtravellers.TravellersActivity
import com.meltero.ada.destinationtravellers.TravellersActivityConfiguration
import com.meltero.ada.destinationtravellers.models.ResultTraveller
import com.meltero.ada.destinationwidgetsui.util.setHtml
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import java.util.regex.Pattern

/**
 * The parent fragment must implement Callback to receive the result; if it does not, the add is
 * dropped but the sheet still dismisses.
 */
class AddSwissPassFragment : FullScreenBottomSheetDialogFragment(0.8) {
    interface Callback {
        fun onAddSwissPass(number: String?, postCode: String?, travellerId: String?)
    }
    companion object {
        const val ARG_TRAVELLER_ID = "travellerId"
        const val ARG_SWISS_PASS_ID = "swissPassId"
        const val ARG_NFC_READOUT = "nfcReadout"

        /**
         * Values go into the arguments bundle rather than fields so they survive fragment
         * re-creation; they are read back lazily below.
         */
        fun newInstance(travellerId: String?, swissPassId: String?, nfcReadout: Boolean): AddSwissPassFragment {
            val fragment = AddSwissPassFragment()
            fragment.arguments = bundleOf(
                ARG_TRAVELLER_ID to travellerId,
                ARG_SWISS_PASS_ID to swissPassId,
                ARG_NFC_READOUT to nfcReadout
            )
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so the entered state lives as long as the fragment, not just its
     * view.
     */
    internal val viewModel: AddSwissPassViewModel by viewModels {
        ViewModelFactory(DestinationTicketUiEnvironment.current)
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so calls made
     * while no view exists do nothing.
     */
    private var binding : FragmentAddSwisspassBinding? = null

    private val travellerId: String? by lazy { arguments?.getString(ARG_TRAVELLER_ID) }
    private val swissPassId: String? by lazy { arguments?.getString(ARG_SWISS_PASS_ID) }
    /**
     * Inflated on first access and null while no context is attached; the button label is set once
     * here.
     */
    override val stickyBottomViewBinding: FullscreenBottomSheetDefaultBottomViewBinding? by lazy {
        context?.let {
            FullscreenBottomSheetDefaultBottomViewBinding.inflate(LayoutInflater.from(it)).also {
                it.loadingButtonAdd.setText(R.string.Add_SwissPass)
            }
        }
    }

    private val editTextSwissPassWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // Every edit forwards the whole text; the view model holds the value, and the state
        // observer writes it back into the field.
        override fun afterTextChanged(s: Editable?) {
            viewModel.onSwissPassChanged(s?.toString())
        }
    }

    // On focus the view model may prefill the field with the "S" prefix
    private val editTextSwissPassOnFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
        if (hasFocus) {
            // The "S" goes through the same onSwissPassChanged path as typed text.
            viewModel.onSwissPassFocus {
                viewModel.onSwissPassChanged("S")
            }
        }
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is started. Only the first selected traveller is used; a cancelled
     * result, missing data or an empty list leaves the traveller unchanged.
     */
    private val travellerReceiver =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                activityResult.data?.let {
                    val travellers: ArrayList<ResultTraveller>? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelableArrayListExtra(
                                "EXTRA_SELECTED_TRAVELLERS", ResultTraveller::class.java
                            )
                        } else {
                            it.getParcelableArrayListExtra("EXTRA_SELECTED_TRAVELLERS")
                        }

                    travellers?.firstOrNull()?.let { traveller ->
                        viewModel.onTravellerChange(traveller.travellerId)
                    }
                }
            }
        }

    private fun callback(): Callback? {
        // Only the parent fragment is checked, not the host activity.
        return parentFragment as? Callback
    }

    /**
     * Missing arguments or a missing key give false; when true the ID field is disabled in
     * setupUI.
     */
    private val nfcReadout: Boolean
        get() = arguments?.getBoolean(ARG_NFC_READOUT) ?: false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DataBindingUtil.inflate<FragmentAddSwisspassBinding>(
            inflater,
            com.meltero.ada.destinationticketui.R.layout.fragment_add_swisspass,
            container,
            false
        ).also {
            it.viewModel = viewModel
            it.lifecycleOwner = this
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the view model from the arguments; allowReset is true exactly when no traveller id
        // was passed in.
        viewModel.onSwissPassChanged(swissPassId)
        viewModel.onTravellerChange(travellerId, allowReset = travellerId == null)
        setupUI()
        setupObservers()
    }

    override fun onDestroyView() {
        // Drops the view references so the binding does not outlive the destroyed view.
        binding = null
        super.onDestroyView()
    }

    private fun setupUI() {
        binding?.imageView?.setImageResource(R.drawable.ic_acquisition_type_swisspass)
        val disclaimerString =
            getString(R.string.I_accept_the__SwissPass_Disclaimer_____, getString(R.string.SwissPass_Disclaimer_URL))
        // For example "Read [terms](page)" becomes "Read <a href=\"page\">terms</a>".
        val html = disclaimerString.markdownLinkToHtmlLink()
        binding?.textViewDisclaimer?.setHtml(html)

        // The footer has two lines: the hint on where to find the ID, then a formatted example ID.
        binding?.textViewFooter?.text = getString(R.string.You_can_find_the_SwissPass_ID_on_the_back_of_your_card_) +
                "\n" + getString(
            R.string.Example____,
            "S29-366-784-713"
        )

        // The click only notifies the view model; the outcome arrives later through the event
        // observer.
        stickyBottomViewBinding?.loadingButtonAdd?.setOnClickListener {
            viewModel.onClickAdd()
        }

        binding?.cardViewTraveller?.setOnClickListener {
            // The current traveller id is passed along with the title so the picker knows the
            // existing choice.
            val configuration =
                TravellersActivityConfiguration(getString(R.string.Assign_Traveller), viewModel.getTraveller()?.id)
            val intent = TravellersActivity.create(requireActivity(), configuration)
            travellerReceiver.launch(intent)
        }

        binding?.editTextSwissPass?.addTextChangedListener(editTextSwissPassWatcher)
        binding?.editTextSwissPass?.onFocusChangeListener = editTextSwissPassOnFocusChangeListener
        // The field is disabled when the arguments request an NFC readout.
        binding?.editTextSwissPass?.isEnabled = !nfcReadout
    }

    private fun setupObservers() {
        // Switch changes are forwarded as they happen and, like text edits, are reflected back
        // through state.
        binding?.switchTerms?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onCheckChanged(isChecked)
        }

        viewModel.state.observe(viewLifecycleOwner) { state ->
            // Listeners are detached while the text is set so the update is not reported back
            binding?.editTextSwissPass?.removeTextChangedListener(editTextSwissPassWatcher)
            binding?.editTextSwissPass?.onFocusChangeListener = null
            // Without the listener removal above, this setText would trigger afterTextChanged and
            // send the same value back to the view model.
            binding?.editTextSwissPass?.setText(state.swissPass)
            binding?.editTextSwissPass?.let {
                if (it.hasFocus()) {
                    // setText moves the cursor, so a focused field gets it placed at the end, e.g.
                    // "S29" puts it at 3, and null text puts it at 0.
                    it.setSelection(state.swissPass?.length ?: 0)
                }
            }
            binding?.editTextSwissPass?.addTextChangedListener(editTextSwissPassWatcher)
            binding?.editTextSwissPass?.onFocusChangeListener = editTextSwissPassOnFocusChangeListener

            // The loading indicator and the enabled flag both come from the same state object, so
            // they update together.
            stickyBottomViewBinding?.loadingButtonAdd?.setLoading(state.isLoading)
            stickyBottomViewBinding?.loadingButtonAdd?.isEnabled = state.addButtonEnabled
        }

        // Events with null content are ignored by the final branch.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            when (val data = event?.contentIfNotHandled) {
                is AddSwissPassViewModel.Event.AddEvent -> {
                    // Same path as the confirm button of the replace dialog: report to the parent,
                    // then close the sheet.
                    callback()?.onAddSwissPass(data.number, data.postalCode, data.travellerId)
                    dismiss()
                }

                is AddSwissPassViewModel.Event.ShouldAddEvent -> {
                    // The title names the existing media type through label(). Cancel only closes
                    // the dialog and leaves the sheet open for another try.
                    val title =
                        context?.getString(R.string.mediaAlreadyExists, label(data.mediaType, requireContext()))
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(title)
                        .setPositiveButton(R.string.confirmReplace) { _, _ ->
                            callback()?.onAddSwissPass(data.number, data.postalCode, data.travellerId)
                            dismiss()
                        }
                        .setNegativeButton(R.string.Cancel) { _, _ -> }
                        .show()
                }

                is AddSwissPassViewModel.Event.ErrorEvent -> {
                    when (val exception = data.exception) {

                        is AddSwissPassViewModel.Error.Other -> {
                            // Other carries an exception that goes straight to the snackbar
                            // helper.
                            showErrorSnackBar(this, exception.exception, binding?.coordinatorLayout)

                        }

                        // The fixed-ID errors show a string resource in the same coordinator
                        // layout.
                        AddSwissPassViewModel.Error.MalformedSwisspassId -> {
                            showErrorSnackBar(
                                this, getString(R.string.The_provided_SwissPass_ID_is_not_valid),
                                binding?.coordinatorLayout
                            )

                        }

                        AddSwissPassViewModel.Error.MalformedSwisspassPostCode -> {
                            showErrorSnackBar(
                                this, getString(R.string.The_provided_SwissPass_ID_is_not_valid),
                                binding?.coordinatorLayout
                            )

                        }

                        null -> {}
                    }
                }

                null -> {
                    // Do nothing
                }
            }
        }
    }
}

// Turns the first "[text](url)" occurrence into an HTML anchor.
fun String.markdownLinkToHtmlLink() : String {
    // Returned unchanged when either match below is missing.
    var htmlString = this

    // Non-greedy match of the first "[...]"; group(0) keeps the brackets.
    val patternText = Pattern.compile("\\[(.*?)]")
    val mText = patternText.matcher(this)
    val markdownText = if (mText.find()) mText.group(0) else null

    // The first "(...)" is searched independently of where the bracket match was found.
    val patternLink = Pattern.compile("\\((.*?)\\)")
    val mLink = patternLink.matcher(this)
    val markdownLink = if (mLink.find()) mLink.group(0) else null

    // The string is only rewritten when both a bracket match and a parenthesis match exist.
    markdownText?.let { text ->
        markdownLink?.let { link ->
            val textString = text.replace("[", "").replace("]", "")
            // All parentheses are stripped, leaving the bare target for the href attribute.
            val urlString = link.replace("(", "").replace(")", "")
            val htmlLink = "<a href=\"$urlString\">$textString</a>"

            // String.replace replaces every occurrence. For "See [terms](page).", removing
            // "(page)" gives "See [terms].", and the next line turns that into "See <a
            // href=\"page\">terms</a>.".
            htmlString = htmlString.replace(link, "")
            htmlString = htmlString.replace(text, htmlLink)
        }
    }
    return htmlString
}
