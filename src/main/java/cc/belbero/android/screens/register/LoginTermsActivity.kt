/*
 * Shows the GDPR terms in an HTML fragment under a toolbar titled from the same content, and lets
 * the user accept them. Accepting confirms the terms for the main user on an IO coroutine. On
 * success it clears the settings flag and closes the screen; on failure it shows a snackbar. The
 * layout reaches `isLoading` and the click handler through `binding.activity`.
 */
package cc.belbero.android.screens.register

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.ActivityLoginTermsBinding
import cc.belbero.api.user.ConfirmTermsRequest
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationscreens.html.HtmlContent
import com.meltero.ada.destinationscreens.html.HtmlFragment
import com.meltero.ada.destinationtracking.logging.Screen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoginTermsActivity : AppCompatActivity() {

    lateinit var binding: ActivityLoginTermsBinding

    var isLoading: MutableLiveData<Boolean> = MutableLiveData()

    private val userWebService = Environment.current.webservices.createUserWebService(null)
    private val userRepository = Environment.current.userRepository
    private val appSettings = Environment.current.appSettings

    private val gdprContent = HtmlContent.GDPR

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the lifecycle owner is what lets layout expressions on LiveData such as
        // `isLoading` refresh the views when the value changes.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_terms)
        binding.lifecycleOwner = this
        binding.activity = this

        setupActionBar(gdprContent.title)

        supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayoutHtml, HtmlFragment.newInstance(gdprContent))
                .commit()
    }

    /**
     * Runs on every start, so each return to the screen logs the screen view, resets the loading
     * flag and clears the debug force flag.
     */
    override fun onStart() {
        super.onStart()
        Screen.StaticContent(gdprContent.toString().decapitalize()).track(this)
        this.isLoading.value = false
        Environment.current.debugSettings.forceLoginTerms = false
    }

    private fun setupActionBar(titleRes: Int) {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = getString(titleRes)
    }

    fun didClickAcceptTerms() {
        acceptTerms()
    }

    /**
     * Loading state is set with `postValue`, because this body runs on an IO thread. UI work is
     * pushed to `Dispatchers.Main` through child launches.
     */
    private fun acceptTerms(): Job = GlobalScope.launch(Dispatchers.IO) {
        isLoading.postValue(true)
        try {
            // A missing main user throws here, and so does a response that is not ok at the `else`
            // branch. Both end in the catch, so either case shows the error snackbar.
            val userId = userRepository.mainUserEntitySync()?.id ?: throw Exception()
            val request = ConfirmTermsRequest()
            request.userId = userId
            if (userWebService.confirmTerms(request).isOk) {
                appSettings.needsToConfirmTerms = false
                launch(Dispatchers.Main) {
                    finish()
                }
            } else {
                throw Exception()
            }
        } catch (e: Exception) {
            launch(Dispatchers.Main) {
                binding.constraintLayout.showSnackbar(e.errorMessageResource())
            }
        }
        // The catch swallows every `Exception`, so this line runs after success or failure. It can
        // run before the queued `finish` or snackbar child coroutines.
        isLoading.postValue(false)
    }

}
