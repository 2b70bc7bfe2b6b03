/*
 * Hosts a WebView that shows a shop page picked by the shared view model's category, after putting
 * an auth cookie in place for that page. The state observer set up in onStart passes each new URL
 * to loadAuthCookie, then saveCookie, which replaces the WebView cookies, loads the URL and flags
 * history to be cleared when that page finishes. The WebView clients send checkout URLs to the
 * native checkout route, hold file-chooser and web camera requests until camera permission is
 * settled, and pass PDF downloads to DownloadManager. Pending work is kept in fields and fragment
 * arguments until the activity-result launchers declared near the end resolve it.
 */
package com.meltero.ada.destinationwidgetsui.screens.webshop

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.PermissionRequest
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.meltero.ada.destinationbaseui.dialog.DestinationDialogs
import com.meltero.ada.destinationbaseui.extensions.showErrorSnackBar
import com.meltero.ada.destinationbaseui.util.CameraCaptureUtil
import com.meltero.ada.destinationfoundationkit.Result
import com.meltero.ada.destinationfoundationkit.errors.ErrorWithResource
import com.meltero.ada.destinationresources.R
import com.meltero.ada.destinationrouting.route.DestinationRoute
import com.meltero.ada.destinationwidgetsui.databinding.FragmentWebShopBinding
import com.meltero.ada.destinationwidgetsui.environment.DestinationWidgetUiEnvironment
import okhttp3.Cookie
import timber.log.Timber
import java.net.MalformedURLException
import java.net.URI
import java.net.URL

internal class WebShopFragment : Fragment() {
    companion object {
        /**
         * Filter for the gallery picker in the file chooser, so only images are offered.
         */
        private const val INTENT_FILE_TYPE = "image/*"
        private const val MIME_TYPE_PDF = "application/pdf"
        /**
         * Keys in the fragment arguments, where the download listener stores a pending PDF
         * download so downloadFile can read it now or after the storage permission result.
         */
        private const val EXTRA_DOWNLOADING_FILE_URL = "extraDownloadingFileUrl"
        private const val EXTRA_DOWNLOADING_FILE_CONTENT_DESPOSITION = "extraDownloadingFileContentDisposition"
        private const val EXTRA_DOWNLOADING_FILE_MIME_TYPE = "extraDownloadingFileMimetype"
    }

    private var binding: FragmentWebShopBinding? = null
    /**
     * Scoped to the host activity, so the state outlives this fragment's view and is shared with
     * other fragments of that activity.
     */
    private val viewModel: WebShopViewModel by activityViewModels {
        WebShopViewModel.Factory(DestinationWidgetUiEnvironment.current)
    }
    /**
     * Read from the host activity's intent on first use, in the checkout branch; it stays null
     * when there is no activity, the extra is missing or the value is not a URI.
     */
    private val ticketConfigurationURL: URI? by lazy {
        activity?.intent?.let { intent ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("EXTRA_TICKET_CONF_URL", URI::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("EXTRA_TICKET_CONF_URL") as? URI
            }
        }
    }
    /**
     * The chooser callback the WebView is waiting on; it must get exactly one onReceiveValue,
     * after which it is cleared.
     */
    private var imagePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * A web camera request held here until cameraPermissionRequest reports the runtime permission
     * result.
     */
    private var currentWebPermissionRequest: PermissionRequest? = null
    /**
     * When true, the next onPageFinished clears the back history, so pressing back cannot return
     * to pages loaded before the authenticated one.
     */
    private var needsClearHistory = true
    /**
     * URLs whose cookie load has already started. For example, if the state emits URL A twice, A
     * loads once; switching to B then loads B. Entries are only ever added here.
     */
    private var urlSet = mutableSetOf<URL>()
    /**
     * onStart runs each time the fragment returns to the foreground, so this guard keeps the
     * observer from being registered more than once.
     */
    private var stateObserved = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Data binding follows the view lifecycle, so bound LiveData stops updating once the view
        // is destroyed.
        val binding = FragmentWebShopBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@WebShopFragment.viewModel
        }
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the binding is dropped. Later async callbacks, such as
        // the cookie callback, then find a null binding and skip their view work.
        binding?.webView?.destroy()
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onStart() {
        super.onStart()
        if (stateObserved) return
        stateObserved = true

        // Observed with the fragment as owner rather than viewLifecycleOwner, so one observer
        // lasts the whole fragment lifetime. Emissions with no category, or whose category yields
        // no URL, are ignored.
        viewModel.state.observe(this) {
            val category = it.category ?: return@observe
            category.url(DestinationWidgetUiEnvironment.current.configuration)?.also { url ->
                if (!urlSet.contains(url)) {
                    loadAuthCookie(url)
                    urlSet.add(url)
                }
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupUI() {
        // Nothing is configured unless the fragment is attached and its view and WebView exist.
        val activity = activity?.takeIf { isAdded } ?: return
        val binding = binding ?: return

        val webView = binding.webView ?: return

        // The shop page needs JavaScript and DOM storage. File and content access let it read file
        // and content URIs, such as chooser results.
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.allowFileAccess = true
        webView.settings.allowContentAccess = true

        webView.webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
                // Any chooser callback still pending is answered with null, since the WebView
                // allows only one open chooser at a time.
                imagePathCallback?.onReceiveValue(null)
                imagePathCallback = filePathCallback
                // Returning true promises the WebView an answer; permissionResult later opens the
                // chooser or cancels the callback.
                if (!DestinationWidgetUiEnvironment.current.permissionManager.hasCameraPermission) {
                    // request permission if not available
                    permissionResult.launch(Manifest.permission.CAMERA)
                    return true
                }
                return handleMediaChooser()
            }

            override fun onPermissionRequest(request: PermissionRequest?) {
                // Only an origin whose host matches a configured host gets anything. A
                // video-capture request may wait for camera permission; any other resource set is
                // granted at once. Other hosts, or no configured hosts, are denied.
                DestinationWidgetUiEnvironment.current.configuration.linkSupportedHosts?.forEach { host ->
                    if (host == request?.origin?.host) {
                        request?.origin?.path
                        request?.resources?.forEach { resource ->
                            if (PermissionRequest.RESOURCE_VIDEO_CAPTURE == resource) {
                                if (cameraPermissionGranted()) {
                                    // Grants every requested resource, not just video capture.
                                    request?.grant(request.resources)
                                } else {
                                    currentWebPermissionRequest = request
                                    cameraPermissionRequest.launch(Manifest.permission.CAMERA)
                                }
                                return
                            }
                        }
                        request?.grant(request.resources)
                        return
                    }
                }
                request?.deny()
            }

            override fun onPermissionRequestCanceled(request: PermissionRequest?) {
                // The WebView withdrew the request, so the pending permission result must not act
                // on it.
                currentWebPermissionRequest = null
                super.onPermissionRequestCanceled(request)
            }
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning false lets the WebView load the URL; returning true blocks it. Without
                // a category every load goes ahead.
                val category = viewModel.state.value?.category ?: return false
                val url = request?.url?.toString() ?: return false
                return when {
                    url.equals("about:blank", ignoreCase = true) -> false
                    // Any URL containing "checkout" is blocked. Once the product id for the ticket
                    // configuration arrives, the app opens native checkout, installs a plain
                    // client so later loads are no longer intercepted, and finishes the activity.
                    url.contains("checkout") -> {
                        viewModel.getProductIdForTicketConfig(ticketConfigurationURL).observe(viewLifecycleOwner) { productId ->
                            DestinationWidgetUiEnvironment.current.router.navigate(activity, DestinationRoute.checkout(productId))
                            resetWebViewClient()
                            activity.finish()
                        }
                        true
                    }
                    // For accommodation categories, links the user tapped (hasGesture true, so
                    // false is returned) load in place, while loads without a gesture are blocked.
                    // Every other category blocks all navigation except about:blank.
                    category is WebShopCategory.Accommodation || category is WebShopCategory.AccommodationDetail -> {
                        !request.hasGesture()
                    }
                    else -> true
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // postValue is used so the binding's loading indicator updates from any thread.
                viewModel.loading.postValue(true)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                viewModel.loading.postValue(false)
                // Only the first page finish after setNeedsClearHistory clears the history.
                clearHistoryIfNeeded()
                super.onPageFinished(view, url)
            }
        }

        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            if (MIME_TYPE_PDF == mimetype) {
                if (arguments == null) {
                    // Arguments may be null when the fragment was created without them, and
                    // downloadFile needs them.
                    arguments = Bundle() // create bundle for successive calls
                }
                arguments?.putString(EXTRA_DOWNLOADING_FILE_URL, url)
                arguments?.putString(EXTRA_DOWNLOADING_FILE_CONTENT_DESPOSITION, contentDisposition)
                arguments?.putString(EXTRA_DOWNLOADING_FILE_MIME_TYPE, mimetype)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || writeExternalStoragePermissionGranted()) {
                    downloadFile()
                } else {
                    writeExternalStoragePermissionRequest.launch(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }
        }

        // Handle back press on webview
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            // The callback is tied to the view lifecycle. It steps back through WebView history,
            // which clearHistoryIfNeeded trims, and finishes the activity at the first page.
            override fun handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    requireActivity().finish()
                }
            }
        })
    }

    /**
     * Builds a chooser with gallery GET_CONTENT as the main intent and camera capture as an extra
     * option; the pick arrives in activityResult. If no activity can handle it, the callback is
     * dropped and false tells the WebView no chooser was shown.
     */
    private fun handleMediaChooser(): Boolean {
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT).also {
            it.addCategory(Intent.CATEGORY_OPENABLE)
            it.type = INTENT_FILE_TYPE
        }

        // The capture intent sets no EXTRA_OUTPUT, so the camera returns a bitmap in the "data"
        // extra, which activityResult handles.
        val intentArray: Array<Intent> = arrayOf(takePictureIntent)

        val chooserIntent = Intent(Intent.ACTION_CHOOSER).apply {
            putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        }

        return try {
            activityResult.launch(chooserIntent)
            true
        } catch (e: ActivityNotFoundException) {
            imagePathCallback = null
            Timber.e("Activity not found")
            false
        }
    }

    private fun loadAuthCookie(eventUrl: URL) {
        // The indicator stays on until the page finishes or the error dialog hides it.
        viewModel.loading.postValue(true)
        viewModel.loadAuthCookie { result ->
            if (result is Result.Success) {
                saveCookie(eventUrl, result.value)
            } else if (result is Result.Failure) {
                presentErrorDialog()
            }
        }
    }

    private fun saveCookie(eventUrl: URL, cookie: Cookie) {
        val cookieManager = CookieManager.getInstance()
        // All WebView cookies are removed first. Acceptance and the new cookie are set only inside
        // the removal callback, so the removal cannot erase the new cookie.
        cookieManager.removeAllCookies {
            cookieManager.setAcceptCookie(true)
            binding?.webView?.let { cookieManager.setAcceptThirdPartyCookies(it, true) }
            // OkHttp's Cookie.toString yields a Set-Cookie style string, stored against the event
            // URL.
            cookieManager.setCookie(eventUrl.toString(), cookie.toString()) { success ->
                activity?.let { activity ->
                    if (!activity.isFinishing && isAdded && !isDetached) {
                        activity.runOnUiThread {
                            if (success) {
                                // The flag is set before loadUrl, so this load's onPageFinished
                                // clears the older history.
                                setNeedsClearHistory()
                                binding?.webView?.loadUrl(eventUrl.toString())
                            } else {
                                presentErrorDialog()
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setNeedsClearHistory() {
        needsClearHistory = true
    }

    private fun clearHistoryIfNeeded() {
        if (needsClearHistory) {
            needsClearHistory = false
            binding?.webView?.clearHistory()
        }
    }

    private fun presentErrorDialog() {
        // Skipped when the fragment cannot show a dialog; requireContext would throw once
        // detached.
        if (activity == null || activity?.isFinishing == true || !isAdded || isDetached) {
            return
        }

        viewModel.loading.postValue(false)
        DestinationDialogs.presentInfoDialog(
            requireContext(),
            getString(R.string.Error),
            getString(R.string.An_unknown_error_occurred__please_Contact_the_support)
        )
    }

    @VisibleForTesting
    internal fun resetWebViewClient() {
        // The default client drops checkout interception and loading-state updates.
        binding?.webView?.webViewClient = WebViewClient()
    }

    // Permission

    private fun writeExternalStoragePermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun cameraPermissionGranted(): Boolean {
        return ContextCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires. A grant
     * resumes the stored download; a denial shows a snackbar.
     */
    private var writeExternalStoragePermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                downloadFile()
            } else {
                showErrorSnackBar(ErrorWithResource(R.string.downloadFileNoStorageAccess))
            }
        }

    private var cameraPermissionRequest =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                // Grants all resources of the held web request, then clears it so a later result
                // cannot reuse it.
                currentWebPermissionRequest?.let { request ->
                    request.grant(request.resources)
                }
                currentWebPermissionRequest = null
            } else {
                currentWebPermissionRequest?.deny()
                currentWebPermissionRequest = null
                showErrorSnackBar(ErrorWithResource(R.string.scanCameraNoAccess))
            }
        }

    // Download

    private fun downloadFile() {
        // The download listener creates the arguments before this runs. Only http and https URLs
        // are enqueued; others are dropped silently.
        val url = requireArguments().getString(EXTRA_DOWNLOADING_FILE_URL)
        val contentDisposition = requireArguments().getString(EXTRA_DOWNLOADING_FILE_CONTENT_DESPOSITION)
        val mimetype = requireArguments().getString(EXTRA_DOWNLOADING_FILE_MIME_TYPE)
        url?.takeIf { URLUtil.isNetworkUrl(it) }?.also {
            val request = DownloadManager.Request(Uri.parse(url)).apply {
                setDescription(getString(R.string.downloadFile))
                // The name is guessed from the Content-Disposition, URL and MIME type, and used as
                // both the notification title and the file name in the public Downloads folder.
                val fileName = URLUtil.guessFileName(url, contentDisposition, mimetype)
                setTitle(fileName)
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                try {
                    setDestinationInExternalPublicDir(
                        Environment.DIRECTORY_DOWNLOADS,
                        fileName
                    )
                } catch (malformedUrlException: MalformedURLException) {
                    Timber.e(malformedUrlException)
                }
            }
            // Nothing is enqueued when the fragment is detached or the service is unavailable.
            val downloadManager = context?.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
            downloadManager?.enqueue(request)
        }
    }

    // GetContent

    private val permissionResult =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                handleMediaChooser()
            } else {
                imagePathCallback?.onReceiveValue(null)
                imagePathCallback = null
            }
        }

    /**
     * Results are ignored when no callback is pending. A RESULT_OK result with a "data" extra is a
     * camera bitmap, saved through CameraCaptureUtil to get a URI; otherwise the gallery's
     * dataString is used. A cancel yields null.
     */
    private val activityResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (imagePathCallback == null) return@registerForActivityResult
            val uris: Array<Uri>? = if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                val data = result.data
                when (val bitmap = data?.extras?.get("data")) {
                    null -> {
                        // get file from file chooser
                        result.data?.dataString?.let { arrayOf(it.toUri()) }
                    }
                    else -> {
                        // bitmap returned by the camera
                        val context = context ?: return@registerForActivityResult
                        CameraCaptureUtil.saveImages(context, bitmap as Bitmap)?.let { arrayOf(it) }
                    }
                }
            } else {
                null
            }
            // Answered once, then cleared; null tells the WebView the choice was cancelled.
            imagePathCallback?.onReceiveValue(uris)
            imagePathCallback = null
        }
}
