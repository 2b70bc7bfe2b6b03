/*
 * Shows a rich-text document, passed as a JSON string in the fragment arguments, optionally under
 * a toolbar whose navigation icon goes back. It also acts as a ticket-order delegate by handing
 * each delegate call and lifecycle step to a TicketEmbeddable. The view model turns the document
 * into content items, which are observed with the view lifecycle, and each emission clears the
 * layout and renders every item again through ContentViewItemRenderer. The binding exists only
 * between onCreateView and onDestroyView, so every later use goes through a null-safe call.
 */
package com.meltero.ada.destinationwidgetsui.screens.richtext

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationshopkit.tickets.TicketAction
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationwidgetsui.R
import com.meltero.ada.destinationwidgetsui.TicketEmbeddable
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemRenderer
import com.meltero.ada.destinationwidgetsui.databinding.FragmentRichTextDialogBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.meltero.ada.destinationresources.R as IR

class RichTextFragment : Fragment(), TicketOrderDelegate {

    companion object {
        private const val EXTRA_DOCUMENT = "EXTRA_DOCUMENT"
        private const val EXTRA_SHOW_TOOLBAR = "EXTRA_SHOW_TOOLBAR"
        private const val EXTRA_TOOLBAR_TITLE = "EXTRA_TOOLBAR_TITLE"

        /**
         * Builds the bundle that the lazy document, showToolbar and toolbarTitle properties read
         * back; by default there is no toolbar and the title is empty.
         */
        @Deprecated("Passing around whole json documents is a bad approach. Prefer DescriptionBottomDialog and adjust it to your needs.")
        fun getArguments(
            richTextDocumentJson: String,
            showToolbar: Boolean = false,
            toolbarTitle: String = ""
        ) =
            bundleOf(
                EXTRA_DOCUMENT to richTextDocumentJson,
                EXTRA_SHOW_TOOLBAR to showToolbar,
                EXTRA_TOOLBAR_TITLE to toolbarTitle
            )
    }

    private val viewModel by viewModels<RichTextViewModel>()
    var binding: FragmentRichTextDialogBinding? = null

    /**
     * Read once, on first access in setupRichContent; a missing document throws
     * IllegalArgumentException while the view is being set up.
     */
    private val document: String by lazy {
        arguments?.getString(EXTRA_DOCUMENT)
            ?: throw java.lang.IllegalArgumentException("document must be given!")
    }

    /**
     * requireArguments throws when the fragment has no arguments at all; a bundle without this key
     * just yields false.
     */
    private val showToolbar: Boolean by lazy {
        requireArguments().getBoolean(EXTRA_SHOW_TOOLBAR, false)
    }

    private val toolbarTitle: String by lazy {
        requireArguments().getString(EXTRA_TOOLBAR_TITLE, "")
    }

    /**
     * Created by the environment factory on first use, which is onAttach, so the same instance
     * then serves every later lifecycle and delegate call.
     */
    private val ticketEmbeddable: TicketEmbeddable by lazy { DestinationWidgetUiEnvironment.current.ticketEmbeddableFactory() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ticketEmbeddable.attachFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ticketEmbeddable.createFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = DataBindingUtil.inflate<FragmentRichTextDialogBinding>(
            inflater,
            R.layout.fragment_rich_text_dialog,
            container,
            false
        ).apply {
            // Kept so onViewCreated and the content observer can reach the views; onDestroyView
            // sets it back to null.
            binding = this
            // Lets LiveData expressions in the layout update with this fragment's lifecycle.
            lifecycleOwner = this@RichTextFragment
        }
        return view.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The toolbar property is nullable, so this block is skipped for a layout
            // configuration that has no toolbar.
            toolbar?.apply {
                visibility = if (showToolbar) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                title = toolbarTitle
                setNavigationIcon(IR.drawable.ic_arrow_back)
                setNavigationOnClickListener {
                    // Goes through the activity's back dispatcher, so any registered back
                    // callbacks run just as for the system back key.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        setupRichContent()
    }

    override fun onDestroyView() {
        // The embeddable is told before the binding is dropped, while the views still exist.
        ticketEmbeddable.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        ticketEmbeddable.detachFragment()
        super.onDetach()
    }

    /**
     * Each TicketOrderDelegate method is forwarded unchanged to the embeddable.
     */
    override fun didFail(error: TicketOrderError) = ticketEmbeddable.didFail(error)
    override fun performAction(action: TicketAction) = ticketEmbeddable.performAction(action)
    override fun travellerReceiver() = ticketEmbeddable.travellerReceiver()

    private fun setupRichContent() {
        val renderer = ContentViewItemRenderer(object : ContentViewItemRenderer.Callback {
            override fun onClick(deepLink: DeepLink) =
                DestinationWidgetUiEnvironment.current.router.navigate(requireContext(), deepLink.route)

            override fun onSubmitForm(error: Throwable?) {
                // A null error means the form was submitted, so the success activity opens, but
                // only while an activity is attached; the snackbar text falls back from message to
                // localizedMessage to toString.
                if (error != null) {
                    showErrorSnackBar(error.message ?: error.localizedMessage ?: error.toString())
                } else {
                    activity?.apply {
                        startActivity(FormBuilderSuccessActivity.create(this))
                    }
                }
            }
        })

        // Re-render the whole content whenever the item list changes
        viewModel.contentItems(document).observe(viewLifecycleOwner) {
            lifecycleScope.launch(Dispatchers.Main) {
                // Clearing first keeps a second emission from stacking a duplicate copy of the
                // content under the first.
                binding?.linearLayout?.removeAllViews()
                // The callback gets the created views and appends them in order; the null-safe
                // binding makes it do nothing once the view has been destroyed.
                renderer.createAndProcessViews(this@RichTextFragment, it, false) {
                    for (view in it) {
                        binding?.linearLayout?.addView(view)
                    }
                }
            }
        }
    }
}
