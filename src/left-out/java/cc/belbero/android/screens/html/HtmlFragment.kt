/*
 * Renders one raw HTML resource in a WebView. On the Help page it also offers a support email with
 * the app log attached. newInstance packs the resource id, the title id and an email flag into
 * arguments, and onCreate unpacks them. onViewCreated configures the WebView, and onStart reloads
 * the page each time the fragment starts. Both the menu item and mailto links to the support
 * address lead to sendHelpEmailWithUserId, which looks up the user before sendHelpEmail builds the
 * share intent.
 */
package cc.belbero.android.screens.html

import android.content.Intent
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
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
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar
import com.meltero.ada.destinationfoundationkit.util.EnvironmentInfo
import java.io.File
import java.io.InputStream
import java.nio.charset.StandardCharsets
import java.util.Locale
import timber.log.Timber

class HtmlFragment : Fragment() {

  /**
   * Stays null when there are no arguments, and then onStart loads nothing.
   */
  private var resource: Int? = null
  var title: String = ""

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      val titleRes = it.getInt(ARG_TITLE_RESOURCE)
      title = requireContext().getString(titleRes)
      resource = it.getInt(ARG_RESOURCE)
      // Only Help sets this flag, so only that page shows the email menu.
      setHasOptionsMenu(it.getBoolean(ARG_EMAIL))
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_html, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    setupWebView()
  }

  override fun onStart() {
    super.onStart()
    resource?.let {
      try {
        val inputStream: InputStream = resources.openRawResource(it)
        val buffer = ByteArray(inputStream.available())
        inputStream.read(buffer)
        inputStream.close()
        // Under a Spanish default locale the bytes are decoded as ISO-8859-1, otherwise as UTF-8.
        // The resulting String is then handed to the WebView labelled as UTF-8.
        val charset = if (Locale.getDefault().language == "es") Charsets.ISO_8859_1 else Charsets.UTF_8
        val text = String(buffer, charset)
        // This base URL lets relative links in the page resolve against the app's raw resources.
        requireView().findViewById<LollipopFixedWebView>(R.id.webView)
          .loadDataWithBaseURL("file:///android_res/raw/", text, "text/html", Charsets.UTF_8.name(), null)
      } catch (e: Exception) {
        // Read or load failures are only logged, which leaves the WebView blank.
        Timber.e(e)
      }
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
    // Returns true for every item, so the selection never reaches other handlers.
    return true
  }

  private val webViewClient = object : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
      if (request != null) {
        val url = request.url.toString()
        // This is a substring match on "mailto:" plus the support address, so a link that adds a
        // query after the address still opens the email flow.
        if (context?.let { url.contains("mailto:${it.getString(R.string.belbero_USER_SUPPORT_EMAIL)}") } == true) {
          sendHelpEmailWithUserId()
        } else {
          try {
            // Every other link is handed to whatever app handles ACTION_VIEW. If no app can, the
            // failure is only logged.
            startActivity(Intent(Intent.ACTION_VIEW).apply { data = request.url })
          } catch (e: Exception) {
            Timber.w("Failed to open link form html content.")
          }
        }
        // Returning true keeps the WebView itself from navigating to the link.
        return true
      }
      return super.shouldOverrideUrlLoading(view, request)
    }
  }

  private fun setupWebView() {
    requireView().findViewById<LollipopFixedWebView>(R.id.webView).settings.javaScriptEnabled = true
    requireView().findViewById<LollipopFixedWebView>(R.id.webView).settings.defaultTextEncodingName = StandardCharsets.UTF_8.name()
    requireView().findViewById<LollipopFixedWebView>(R.id.webView).webViewClient = webViewClient
  }

  private fun sendHelpEmailWithUserId() {
    val handler = Handler()
    // The user lookup is synchronous, so it runs on a background thread, and sendHelpEmail is
    // called from that thread.
    AsyncTask.execute {
      val mainUser = Environment.current.userRepository.mainUserEntitySync()
      sendHelpEmail(mainUser?.id)
    }
  }

  private fun sendHelpEmail(userId: String?) {
    // If the fragment has been detached there is no context, and no email is prepared.
    val context = context ?: return

    val myIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
      type = "text/plain"
      // The read-permission flag lets the chosen mail app open the attached log URI.
      flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
      putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.belbero_USER_SUPPORT_EMAIL)))
      putExtra(Intent.EXTRA_SUBJECT, "Belbero Android App")
      val version = "Version: ${EnvironmentInfo.versionInfo("5.0.8")}"
      val osVersion = "Operating System: ${android.os.Build.VERSION.RELEASE}"
      val device = "Device: ${android.os.Build.MANUFACTURER} ${Build.BRAND} ${Build.MODEL}"
      // The body has three lines: app version, OS release and device maker, brand and model.
      putExtra(Intent.EXTRA_TEXT, "$version\n$osVersion\n$device")
    }

    var logFile = Environment.current.filePaths.logFile
    // With a user id, the log is copied over any earlier belbero.<id>.log in the cache folder. If
    // there is no id, no log, or the copy fails, the shared log file is attached instead.
    userId?.let {
      // For example, user id "42" gives belbero.42.log in the cache directory.
      val userLogFile = File(Environment.current.filePaths.cacheDirectory, "belbero.$userId.log")
      if (logFile.exists()) {
        if (logFile.copyTo(userLogFile, true).exists()) {
          logFile = userLogFile
        }
      }
    }
    // The single attachment is whichever file was chosen above, wrapped in the URI that filePaths
    // builds for it.
    myIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(Environment.current.filePaths.uriForFile(context, logFile)))
    try {
      startActivity(Intent.createChooser(myIntent, "Email"))
    } catch (e: Exception) {
      // If starting the chooser throws, the error is shown as a snackbar on the fragment's view,
      // if there is one.
      view?.showSnackbar(e.errorMessageResource(), 0)
    }
  }

  companion object {

    @JvmStatic
    fun newInstance(content: HtmlContent): HtmlFragment {

      return HtmlFragment().apply {
        arguments = Bundle().apply {
          putInt(ARG_RESOURCE, content.resource)
          putInt(ARG_TITLE_RESOURCE, content.title)
          putBoolean(ARG_EMAIL, content == HtmlContent.Help)
        }
      }
    }
  }
}

/**
 * These keys link newInstance, which writes the arguments, to onCreate, which reads them back.
 */
private const val ARG_TITLE_RESOURCE = "paramTitle"
private const val ARG_RESOURCE = "paramResource"
private const val ARG_EMAIL = "paramEmail"
