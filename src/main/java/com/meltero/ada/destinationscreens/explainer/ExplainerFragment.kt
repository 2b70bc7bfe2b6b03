/*
 * Shows an explainer screen for one id in one of two layouts chosen by a boolean argument. The
 * companion's instance packs both values into the arguments bundle, and the lazy properties read
 * them back. The view model is built from the id and the shared environment. onCreateView inflates
 * only the chosen layout's binding, and each state the view model emits goes to the matching setup
 * method, which shows header media and rebuilds the rich-text views through the renderer. Link
 * clicks and form submissions from that content come back through the renderer callbacks.
 */
package com.meltero.ada.destinationscreens.explainer

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.util.setImageUrl
import com.meltero.ada.destinationfoundationkit.ImagePreset
import com.meltero.ada.destinationrouting.DeepLink
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.databinding.FragmentExplainerBinding
import com.meltero.ada.destinationscreens.databinding.FragmentExplainerContentBinding
import com.meltero.ada.destinationwidgetsui.content.ContentViewItemRenderer
import com.meltero.ada.destinationwidgetsui.widget.formbuilder.FormBuilderSuccessActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ExplainerFragment : Fragment(), ContentViewItemRenderer.Callback {

    private val environment = DestinationScreensEnvironment.current

    /**
     * Only one binding is set per view, chosen by isStyleContent. Both are cleared in
     * onDestroyView, so the setup methods return early when there is no view.
     */
    private var bindingStandard: FragmentExplainerBinding? = null
    private var bindingContent: FragmentExplainerContentBinding? = null

    private val isStyleContent by lazy {
        requireArguments().getBoolean(ARG_IS_STYLE_CONTENT)
    }

    private val explainerId by lazy {
        // A missing id throws on first read, which happens when the view model is first created in
        // onViewCreated.
        requireArguments().getString(ARG_EXPLAINER_ID) ?: throw IllegalArgumentException("No explainerId provided")
    }

    /**
     * The initializer runs only when no stored view model exists for this fragment. Later accesses
     * reuse that instance.
     */
    private val viewModel: ExplainerViewModel by viewModels {
        viewModelFactory {
            initializer {
                ExplainerViewModel(explainerId, environment.contentRepositories, environment.configuration)
            }
        }
    }

    /**
     * The renderer reports clicks and form results back to this fragment through its Callback
     * methods.
     */
    private val renderer by lazy { ContentViewItemRenderer(this) }

    private val textLightColor by lazy {
        ContextCompat.getColor(requireContext(), com.meltero.ada.destinationresources.R.color.textLight)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This branch must agree with renderUi, because each setup method reads only its own
        // binding.
        return if (isStyleContent) {
            bindingContent = FragmentExplainerContentBinding.inflate(inflater, container, false)
            bindingContent!!.root
        } else {
            bindingStandard = FragmentExplainerBinding.inflate(inflater, container, false)
            bindingStandard!!.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Using viewLifecycleOwner stops updates after onDestroyView, when both bindings are null.
        viewModel.state.observe(viewLifecycleOwner) { renderUi(it) }
    }

    override fun onDestroyView() {
        bindingStandard = null
        bindingContent = null
        super.onDestroyView()
    }

    override fun onClick(deepLink: DeepLink) {
        environment.router.navigate(requireContext(), deepLink.route)
    }

    override fun onSubmitForm(error: Throwable?) {
        if (error != null) {
            // The snackbar text falls back from message to localizedMessage to toString.
            showErrorSnackBar(error.message ?: error.localizedMessage ?: error.toString())
        } else {
            // If the fragment has no activity, it returns without opening the success screen.
            with(activity ?: return) {
                startActivity(FormBuilderSuccessActivity.create(this))
            }
        }
    }

    private fun renderUi(state: ExplainerViewModel.State) {
        if (isStyleContent) {
            setupContentStyleUi(state)
        } else {
            setupStandardStyleUi(state)
        }
    }

    private fun setupContentStyleUi(state: ExplainerViewModel.State) {
        val dataBinding = bindingContent ?: return

        // An animation URL takes precedence. The hero image is shown only when animationUrl is
        // null.
        state.animationUrl?.let {
            dataBinding.lavAnimation.visibility = View.VISIBLE
            dataBinding.lavAnimation.setAnimationFromUrl(it)
            dataBinding.lavAnimation.playAnimation()
        } ?: run {
            state.heroAssetImageUrl?.let {
                dataBinding.cvHeroAsset.visibility = View.VISIBLE
                dataBinding.ivHeroAsset.setImageUrl(it, com.meltero.ada.destinationresources.R.drawable.image_placeholder, ImagePreset.contentPng)
            }
        }

        // Main.immediate runs at once when already on the main thread. Clearing the container
        // first means each new state replaces the earlier views instead of adding to them.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            dataBinding.llRichTextContainer.removeAllViews()
            renderer.createAndProcessViews(this@ExplainerFragment, state.content, false) { views ->
                views.forEach { view ->
                    dataBinding.llRichTextContainer.addView(view)
                }
            }
        }
    }

    private fun setupStandardStyleUi(state: ExplainerViewModel.State) {
        val dataBinding = bindingStandard ?: return

        state.animationUrl?.let {
            dataBinding.lavAnimation.visibility = View.VISIBLE
            dataBinding.lavAnimation.setAnimationFromUrl(it)
            dataBinding.lavAnimation.playAnimation()
        } ?: run {
            state.heroAssetImageUrl?.let {
                dataBinding.cvHeroAsset.visibility = View.VISIBLE
                dataBinding.ivHeroAsset.setImageUrl(it, com.meltero.ada.destinationresources.R.drawable.image_placeholder, ImagePreset.contentPng)
            }
        }

        // Without any header media the content starts closer to the top
        if (state.animationUrl == null && state.heroAssetImageUrl == null) {
            // The guideline moves to 10% of the parent's size, which places the content nearer the
            // top.
            dataBinding.glContentTop.setGuidelinePercent(0.1f)
        }

        // The same clear-then-add order as the content style, but this layout also restyles text.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            dataBinding.llRichTextContainer.removeAllViews()
            renderer.createAndProcessViews(this@ExplainerFragment, state.content, false) { views ->
                views.forEach { view ->
                    if (view is TextView) {
                        // Only TextView results are centred and given the light text colour. Other
                        // views are added unchanged.
                        view.gravity = Gravity.CENTER_HORIZONTAL
                        view.setTextColor(textLightColor)
                    }
                    dataBinding.llRichTextContainer.addView(view)
                }
            }
        }
    }

    companion object {
        private const val ARG_EXPLAINER_ID = "explainerId"
        private const val ARG_IS_STYLE_CONTENT = "isStyleContent"

        /**
         * Passing true for isStyleModuleContent selects the content layout, and false selects the
         * standard layout.
         */
        fun instance(explainerId: String, isStyleModuleContent: Boolean): ExplainerFragment {
            return ExplainerFragment().apply {
                arguments = bundleOf(
                    ARG_EXPLAINER_ID to explainerId,
                    ARG_IS_STYLE_CONTENT to isStyleModuleContent,
                )
            }
        }
    }
}
