/*
 * Shows a full-screen bottom sheet that loads one content item through DescriptionViewModel and
 * renders it as a stack of views, with an optional action button that reports back through a
 * fragment result. newInstance packs the configuration, content id and request key into the
 * arguments, and lazy properties read them back on first use, so the arguments must be set before
 * the view model or the UI is touched. Ticket-order callbacks are forwarded to a TicketEmbeddable
 * from the environment, which is attached, created, torn down and detached in step with the
 * fragment's lifecycle.
 */
package com.meltero.ada.destinationwidgetsui.screens.richtext.v2

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.databinding.DialogFragmentDescriptionBinding
import com.meltero.ada.destinationbaseui.FullScreenBottomSheetDialog
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationshopkit.tickets.TicketAction
import com.meltero.ada.destinationshopkit.tickets.TicketOrderDelegate
import com.meltero.ada.destinationshopkit.tickets.TicketOrderError
import com.meltero.ada.destinationwidgetsui.TicketEmbeddable
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemRenderer
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity
import java.io.Serializable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DescriptionBottomDialog : FullScreenBottomSheetDialog(1.0), TicketOrderDelegate {

    override fun getTheme() = R.style.ModalBottomSheetDialog

    private var binding: DialogFragmentDescriptionBinding? = null

    /**
     * Read once from the arguments on first access; a missing or wrongly typed value throws
     * IllegalArgumentException with the message below.
     */
    private val contentId: String by lazy {
        requireNotNull(requireArguments().getSerializableCompat<String>(EXTRA_CONTENT_ID)) {
            "Serializable $EXTRA_CONTENT_ID should not be null"
        }
    }

    private val configuration: DescriptionConfiguration by lazy {
        requireNotNull(requireArguments().getParcelableCompat<DescriptionConfiguration>(EXTRA_CONFIGURATION)) {
            "Parcelable $EXTRA_CONFIGURATION should not be null"
        }
    }

    /**
     * newInstance always supplies this key, so the requireNotNull check only fails for arguments
     * built some other way.
     */
    private val requestKey: String by lazy {
        requireNotNull(requireArguments().getSerializableCompat<String>(EXTRA_REQUEST_KEY)) {
            "Serializable $EXTRA_REQUEST_KEY should not be null"
        }
    }

    /**
     * The factory runs only when setupUI first reads viewModel, which in turn forces the contentId
     * and configuration lazies.
     */
    private val viewModel: DescriptionViewModel by viewModels {
        DescriptionViewModel.createFactory(
            contentId = contentId,
            configuration = configuration,
            DestinationWidgetUiEnvironment.current.contentRepositories,
        )
    }

    /**
     * One embeddable per dialog instance, created when onAttach first touches it.
     */
    private val ticketEmbeddable: TicketEmbeddable by lazy {
        DestinationWidgetUiEnvironment.current.ticketEmbeddableFactory.invoke()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ticketEmbeddable.attachFragment(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ticketEmbeddable.createFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = DialogFragmentDescriptionBinding.inflate(inflater, container, false)
        .also { binding = it }
        .root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onDestroyView() {
        // The embeddable tears down its view work before the binding is released and before the
        // superclass destroys the view.
        ticketEmbeddable.onDestroyView()
        // Dropping the binding keeps destroyed views from being held; setupUI returns early
        // whenever it is null.
        binding = null
        super.onDestroyView()
    }

    override fun onDetach() {
        ticketEmbeddable.detachFragment()
        super.onDetach()
    }

    private fun setupUI() {
        val binding = binding ?: return

        binding.tvTitle.setText(configuration.titleRes)

        // The button is set up only when the configuration has a title for it; otherwise it keeps
        // the visibility set in the layout.
        configuration.buttonTitleRes?.let {
            binding.btnAction.setText(it)
            binding.btnAction.visibility = View.VISIBLE
            binding.btnAction.setOnClickListener {
                // Sends an empty bundle under requestKey to the hosting activity's fragment
                // manager, so listeners must register there; the dialog then closes itself.
                activity?.supportFragmentManager?.setFragmentResult(requestKey, bundleOf())
                dismiss()
            }
        }

        val renderer = ContentViewItemRenderer(object : ContentViewItemRenderer.Callback {
            override fun onClick(deepLink: DeepLink) {
                DestinationWidgetUiEnvironment.current.router.navigate(requireContext(), deepLink.route)
            }

            override fun onSubmitForm(error: Throwable?) {
                error?.let {
                    // Picks the first non-null of message and localizedMessage, falling back to
                    // toString.
                    showErrorSnackBar(it.message ?: it.localizedMessage ?: it.toString())
                } ?: kotlin.run {
                    // A null error counts as success, and the success screen opens only while the
                    // dialog is still attached to an activity.
                    activity?.let {
                        it.startActivity(FormBuilderSuccessActivity.create(it))
                    }
                }

            }
        })

        // Tied to the view lifecycle, so a recreated view receives the latest state again and
        // rebuilds its content.
        viewModel.state.observe(viewLifecycleOwner) { result ->
            result.handle(
                success = {
                    lifecycleScope.launch(Dispatchers.Main) {
                        // Clearing first keeps repeated emissions from stacking duplicate views.
                        binding.llContent.removeAllViews()
                        // Null data is rendered as an empty list, which leaves the container
                        // empty.
                        renderer.createAndProcessViews(this@DescriptionBottomDialog, result.data.orEmpty(), false) {
                            it.forEach {
                                binding.llContent.addView(it)
                            }
                        }
                    }
                },
                failure = { error, _ ->
                    showErrorSnackBar(error)
                },
            )
        }
    }

    /**
     * These three overrides pass each ticket-order call straight through to the embeddable.
     */
    override fun didFail(error: TicketOrderError) {
        ticketEmbeddable.didFail(error)
    }

    override fun performAction(action: TicketAction) {
        ticketEmbeddable.performAction(action)
    }

    override fun travellerReceiver(): ActivityResultLauncher<Intent>? = ticketEmbeddable.travellerReceiver()

    companion object {
        private const val EXTRA_CONTENT_ID = "content_id"
        private const val EXTRA_CONFIGURATION = "config_type"
        private const val EXTRA_REQUEST_KEY = "request_key"
        // requestKey defaults when the caller does not supply one.
        fun newInstance(configuration: DescriptionConfiguration, contentIdentifier: String, requestKey: String = "") = DescriptionBottomDialog().apply {
            arguments = bundleOf(
                EXTRA_CONFIGURATION to configuration,
                EXTRA_CONTENT_ID to contentIdentifier,
                EXTRA_REQUEST_KEY to requestKey,
            )
        }
    }
}

// Typed bundle reads that use the class-based API from API 33 on
private inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        // On API 33 and later the lookup checks the class, so a value of another type yields null.
        getSerializable(key, T::class.java)
    } else {
        // On older APIs the safe cast likewise turns a value of another type into null.
        @Suppress("DEPRECATION")
        getSerializable(key) as? T
    }

private inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? =
    if (Build.VERSION.SDK_INT >= 33) {
        // Same split as above: a class-checked read from API 33 on, and a safe cast below it.
        getParcelable(key, T::class.java)
    } else {
        @Suppress("DEPRECATION")
        getParcelable<Parcelable>(key) as? T
    }
