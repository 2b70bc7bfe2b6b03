/*
 * Shows HTML in a WebView, taken either from a raw resource id or from a literal HTML string
 * passed through the fragment arguments. newInstance fills the arguments, and onCreate reads them
 * back into title, resource and content. onViewCreated configures the WebView before onStart loads
 * the page, and this load runs again each time the fragment starts. Link taps are intercepted: a
 * mailto link to the support address, or the email menu item that only Help content shows, starts
 * a help email. That email looks up the main user off the main thread and attaches a log file
 * copied under that user's id.
 */
package com.meltero.ada.destinationscreens.html

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar
import com.meltero.ada.destinationfoundationkit.util.EnvironmentInfo
import com.meltero.ada.destinationscreens.DestinationScreensEnvironment
import com.meltero.ada.destinationscreens.R
import com.meltero.ada.destinationscreens.databinding.FragmentHtmlBinding
import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.text.Charsets
import kotlin.jvm.JvmStatic

/**
 * Argument keys written by newInstance and read back in onCreate, so the names must stay identical
 * on both sides.
 */
private const val ARG_CONTENT = "content"
private const val ARG_RESOURCE = "paramResource"
private const val ARG_TITLE_RESOURCE = "paramTitle"
private const val ARG_EMAIL = "paramEmail"

class HtmlFragment : Fragment() {

    /**
     * Stays empty when no title resource was supplied, for example for fragments built from a raw
     * string.
     */
    var title: String = ""
    private var content: String? = null
    /**
     * Raw HTML resource id, or null when the argument was absent or not positive.
     */
    private var resource: Int? = null

    private var binding: FragmentHtmlBinding? = null

    /**
     * Every navigation with a non-null request is consumed here by returning true, so the WebView
     * itself never follows a link.
     */
    private val webViewClient: WebViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            if (request != null) {
                val url = request.url.toString()

                // Substring match, so a mailto link that contains the support address, even with a
                // query after it, opens the help email instead of a mail app.
                if (context != null && url.contains("mailto:" + context!!.getString(cc.belbero.skilineuikit.R.string.supportEmail))) {
                    sendHelpEmailWithUserId()
                } else { // For other links, try to open them
                    // Any other URL is handed to the system; if no app can open it, the exception
                    // is only logged.
                    try {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.data = request.url
                        startActivity(intent)
                    } catch (e: Exception) {
                        Timber.w("Failed to open link form html content.")
                    }
                }
                return true
            }
            return super.shouldOverrideUrlLoading(view, request as WebResourceRequest?)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Bundle.getInt returns 0 for a missing key, so takeIf maps 0 to null and the title
            // falls back to an empty string.
            title = it.getInt(ARG_TITLE_RESOURCE).takeIf { res -> res > 0 }
                ?.let { resId -> this@HtmlFragment.requireContext().getString(resId) } ?: ""

            // The same 0 default yields null here, which makes onStart use content instead.
            resource = it.getInt(ARG_RESOURCE).takeIf { res -> res > 0 }

            content = it.getString(ARG_CONTENT)

            // The options menu, and with it the email item, appears only when the email flag was
            // set.
            setHasOptionsMenu(it.getBoolean(ARG_EMAIL, false))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentHtmlBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Configuring the client and encoding here ensures they are in place before onStart loads
        // any data.
        setupWebView()
    }

    override fun onStart() {
        super.onStart()

        // Local copies of the mutable properties let Kotlin smart-cast them to non-null.
        val resource = resource
        val content = content
        // A resource id takes priority over an HTML string when both are present.
        if (resource != null) {
            try {
                val inputStream = resources.openRawResource(resource)
                val bytes = ByteArray(inputStream.available())
                inputStream.read(bytes)
                inputStream.close()
                // With a Spanish default locale the raw bytes are decoded as ISO-8859-1, otherwise
                // as UTF-8; the decoded String is then passed on as UTF-8.
                val charset = if ("es" == Locale.getDefault().language) Charsets.ISO_8859_1 else Charsets.UTF_8
                val html = String(bytes, charset)
                // The android_res/raw base URL makes relative references inside the page resolve
                // against the app's raw resources.
                binding?.webView?.loadDataWithBaseURL("file:///android_res/raw/", html, "text/html", Charsets.UTF_8.name(), null)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        } else if (content != null) {
            binding?.webView?.loadDataWithBaseURL("file:///android_res/raw/", content, "text/html", Charsets.UTF_8.name(), null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_help, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_email) {
            sendHelpEmailWithUserId()
        }
        // Returns true for every item, so all selections are treated as handled here.
        return true
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        binding?.webView?.let {
            it.settings.javaScriptEnabled = true
            it.settings.defaultTextEncodingName = StandardCharsets.UTF_8.name()
            it.webViewClient = webViewClient
        }
    }

    private fun sendHelpEmailWithUserId() {
        // Main.immediate resumes on the main thread, and the repository call moves to IO;
        // lifecycleScope cancels the job if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            val mainUser = withContext(Dispatchers.IO) {
                DestinationScreensEnvironment.current.belberoUserRepository.mainUserEntitySync()
            }

            // A null user id means the unrenamed log file is attached.
            sendHelpEmail(mainUser?.id)
        }
    }

    private fun sendHelpEmail(userId: String?) {
        // If the fragment is no longer attached, no email is sent.
        val context = context ?: return

        val sharedIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        sharedIntent.type = "text/plain"
        // Lets the receiving mail app read the content URI of the attached log.
        sharedIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val email = context.getString(cc.belbero.skilineuikit.R.string.supportEmail)

        sharedIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        sharedIntent.putExtra(Intent.EXTRA_SUBJECT, "Belbero Android App")

        val messageData = "Version: " + EnvironmentInfo.versionInfo(DestinationScreensEnvironment.current.versionName) + "\n" +
                "Operating System: " + Build.VERSION.RELEASE + "\n" +
                "Device: " + Build.MANUFACTURER + " " + Build.BRAND + " " + Build.MODEL

        sharedIntent.putExtra(Intent.EXTRA_TEXT, messageData)

        var attachmentLogFile = DestinationScreensEnvironment.current.filePaths.logFile

        // The log is copied into the cache directory under a name containing the user id,
        // overwriting any earlier copy; the copy is attached only if the source exists and the
        // copy was written.
        if (userId != null) {
            val userJoinedLogFile = File(DestinationScreensEnvironment.current.filePaths.cacheDirectory, "belbero.${userId}.log")
            val isLogFileExists = attachmentLogFile.exists() && attachmentLogFile.copyTo(userJoinedLogFile, true).exists()

            if (isLogFileExists) {
                attachmentLogFile = userJoinedLogFile
            }
        }

        val uris: ArrayList<Uri> = arrayListOf(DestinationScreensEnvironment.current.filePaths.uriForFile(context, attachmentLogFile))

        sharedIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)

        try {
            startActivity(Intent.createChooser(sharedIntent, "Email"))
        } catch (exception: Exception) {
            // A failure to launch the chooser is reported as a snackbar, provided the view still
            // exists.
            view?.showSnackbar(exception.errorMessageResource())
        }
    }

    companion object {

        /**
         * The resource and title ids come from the HtmlContent value; only HtmlContent.Help
         * enables the email menu.
         */
        @JvmStatic
        fun newInstance(content: HtmlContent): HtmlFragment {
            val fragment = HtmlFragment()
            val args = Bundle()

            args.putInt(ARG_RESOURCE, content.resource)
            args.putInt(ARG_TITLE_RESOURCE, content.title)
            args.putBoolean(ARG_EMAIL, content == HtmlContent.Help)

            fragment.arguments = args

            return fragment
        }

        @JvmStatic
        fun newInstance(content: String): HtmlFragment {
            val fragment = HtmlFragment()
            val args = Bundle()

            args.putString(ARG_CONTENT, content)
            args.putBoolean(ARG_EMAIL, false)

            fragment.arguments = args

            return fragment
        }
    }
}
