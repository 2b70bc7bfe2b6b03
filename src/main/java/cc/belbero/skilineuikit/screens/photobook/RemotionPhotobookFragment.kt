/*
 * Shows a photobook video page in a WebView and lets the user share it as a link or as a prepared
 * video. The view model is built from the navigation argument, and its state LiveData drives the
 * screen: loading shows the refresh spinner, success loads the returned URL and failure shows a
 * snackbar. Sharing goes through a bottom sheet that reports its choice as a fragment result keyed
 * by REQUEST_SHARE_DIALOG. A link choice is sent at once, while a video choice asks the view model
 * to prepare it and is sent when sendVideoEvent fires. The binding exists only between
 * onCreateView and onDestroyView.
 */
package cc.belbero.skilineuikit.screens.photobook

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import cc.belbero.skilineuikit.R
import cc.belbero.skilineuikit.BelberoUIKitEnvironment
import cc.belbero.skilineuikit.databinding.FragmentRemotionPhotobookBinding
import cc.belbero.skilineuikit.screens.skiday.ShareMenuProvider

import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationfoundationkit.handle
import com.meltero.ada.destinationrouting.screen.ContainerActivity

class RemotionPhotobookFragment: Fragment(R.layout.fragment_remotion_photobook) {

    private val args: RemotionPhotobookFragmentArgs by navArgs()

    /**
     * Created lazily on first access, so args is read only after the fragment's arguments bundle
     * is in place.
     */
    private val viewModel: RemotionPhotobookViewModel by viewModels {
        RemotionPhotobookViewModel.factory(
            photobookId = args.photobookId,
            env = BelberoUIKitEnvironment.current
        )
    }

    private var binding: FragmentRemotionPhotobookBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the activity's fragment manager because showShareBottomMenu shows the
        // sheet on that same manager with the same key. Passing this as the lifecycle owner ties
        // delivery to the fragment's lifecycle.
        activity?.supportFragmentManager?.setFragmentResultListener(
            REQUEST_SHARE_DIALOG,
            this,
        ) { _, bundle ->
            when (bundle.getString("SHARE_RESULT")) {
                "SELECTED_VIDEO" -> {
                    viewModel.prepareVideoToShare()
                }
                "SELECTED_LINK" -> {
                    // Shares the URL held in the current state. If no data has arrived yet,
                    // nothing is sent, and any other result string is ignored.
                    viewModel.state.value?.data?.let { videoLink ->
                        sendLink(videoLink)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The Fragment(layoutId) constructor makes super inflate the layout, which is then bound.
        // If super returns null, binding stays null and the setup methods do nothing.
        binding = super.onCreateView(inflater, container, savedInstanceState)?.let {
            FragmentRemotionPhotobookBinding.bind(it)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUi()
        setupObservers()
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep views alive after they are destroyed. Every use
        // goes through binding?.also, so late callbacks become no-ops.
        binding = null
        super.onDestroyView()
    }

    private fun setupUi() {
        binding?.also { binding ->
            binding.toolbar.also { toolbar ->
                toolbar.title = ""
                toolbar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
                toolbar.setNavigationOnClickListener {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                // The lambda opens the share sheet and returns true to mark the menu click as
                // handled.
                ShareMenuProvider {
                    showShareBottomMenu()
                    true
                }.apply {
                    isShareEnabled = true
                }.also { shareMenu ->
                    toolbar.addMenuProvider(shareMenu)
                }
            }
            binding.webView.also { webView ->
                webView.visibility = View.GONE
                webView.settings.domStorageEnabled = true
                webView.settings.javaScriptEnabled = true
                webView.webChromeClient = WebChromeClient()
                webView.webViewClient = object : WebViewClient() {

                    // Reset at each page start and set only by a main-frame error, so
                    // onPageFinished knows whether the page just loaded failed.
                    var loadErrorHappened = false

                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        loadErrorHappened = false
                        super.onPageStarted(view, url, favicon)
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        if (!loadErrorHappened) {
                            binding.webView.visibility = View.VISIBLE
                        }
                        // The spinner stops whether or not the load failed.
                        binding.srlLoading.isRefreshing = false
                        super.onPageFinished(view, url)
                    }

                    override fun onReceivedError(
                        view: WebView?,
                        request: WebResourceRequest?,
                        error: WebResourceError?
                    ) {
                        // Only main-frame failures hide the page and show a snackbar. Errors for
                        // subresources such as images or scripts go to default handling. A missing
                        // description yields an empty message.
                        if (request?.isForMainFrame == true) {
                            loadErrorHappened = true
                            showErrorSnackBar(error?.description?.toString() ?: "")
                        } else {
                            super.onReceivedError(view, request, error)
                        }
                    }
                }
            }
            // Pull-to-refresh is disabled, so the layout serves only as a spinner driven through
            // isRefreshing.
            binding.srlLoading.also { loadingLayout ->
                loadingLayout.isEnabled = false
            }
        }
    }

    private fun setupObservers() {
        binding?.also { binding ->
            viewModel.state.observe(viewLifecycleOwner) { resource ->
                resource.handle(
                    success = { _ ->
                        if (binding.webView.url != resource.data) {
                            // Loads only when the URL differs from the page shown, so a repeated
                            // success with the same URL just stops the spinner. A freshly created
                            // WebView has a null url, so the first success always loads. Null data
                            // loads an empty string.
                            binding.webView.loadUrl(resource.data ?: "")
                        } else {
                            binding.srlLoading.isRefreshing = false
                        }
                    },
                    loading = {
                        binding.srlLoading.isRefreshing = true
                    },
                    failure = { error, _ ->
                        binding.srlLoading.isRefreshing = false
                        showErrorSnackBar(error)
                    }
                )
            }

            // A null content is skipped. Otherwise the prepared video link is shared with the same
            // text intent as the link option.
            viewModel.sendVideoEvent.observe(viewLifecycleOwner) { event ->
                val content = event.getContentIfNotHandled()
                content?.let { video -> sendLink(video) }
            }
        }
    }

    private fun showShareBottomMenu() {
        // Uses the activity's manager so the sheet's result reaches the listener registered in
        // onCreate.
        activity?.supportFragmentManager?.also { fragmentManager ->
            SharePhotobookBottomSheet.newInstance(REQUEST_SHARE_DIALOG)
                .show(fragmentManager, SHARE_DIALOG_TAG)
        }
    }

    private fun sendLink(link: String) {
        // Shares the link as plain text through the system chooser for ACTION_SEND.
        Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }.also { intent  ->
            startActivity(intent)
        }
    }

    companion object {

        private const val REQUEST_SHARE_DIALOG = "REQUEST_SHARE_DIALOG"
        private const val SHARE_DIALOG_TAG = "SHARE_BOTTOM_SHEET_TAG"

        /**
         * Opens ContainerActivity on the photobook graph at the photobook destination. The bundle
         * carries photobookId, which navArgs reads back in the fragment.
         */
        fun intent(context: Context, photobookId: String): Intent {

            return ContainerActivity.createIntent(
                context = context,
                navigationGraphId = R.navigation.navigation_photobook,
                startDestinationId = R.id.photobook,
                bundle = RemotionPhotobookFragmentArgs(photobookId).toBundle()
            )
        }
    }
}
