/*
 * Runs a debug screen where five switches read and write force flags in the current AppSettings,
 * and a button logs in with a typed token. onViewCreated attaches one shared listener to all five
 * switches and wires the button, then updateUI copies the stored flags onto the switches; onResume
 * repeats that copy. A token login fetches the user on an AsyncTask, replaces the session through
 * Environment, and reports failures in a dialog posted back to the main thread.
 */
package cc.belbero.android.screens.more

import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.api.user.GetLoggedInUserRequest
import cc.belbero.api.user.LoginResponse
import cc.belbero.skilinekit.persistence.AppSettings

class DebugFragment : Fragment() {

    // Writes the toggled switch's state to the matching debug setting
    private val onCheckListener = CompoundButton.OnCheckedChangeListener { b, isChecked ->
        val switch = b as? SwitchCompat

        // Each branch compares the toggled button with a switch looked up in the current view.
        // Since View keeps the default equals, a match means the very same instance, and any other
        // button falls through to the empty else.
        when (switch) {
            view?.findViewById<View>(R.id.switchSwissPass) -> {
                settings.forceSwissPassTerms = isChecked
            }

            view?.findViewById<View>(R.id.switchRatingUi) -> {
                settings.forceRatingUI = isChecked
            }

            view?.findViewById<View>(R.id.switchDataCompletion) -> {
                settings.forceDataCompletion = isChecked
            }

            view?.findViewById<View>(R.id.switchLoginTerms) -> {
                settings.forceLoginTerms = isChecked
            }

            view?.findViewById<View>(R.id.switchTodayView) -> {
                settings.forceTodayView = isChecked
            }

            else -> {}
        }
    }

    /**
     * Read afresh from the current Environment on every access, so the fragment never holds its
     * own settings object.
     */
    val settings: AppSettings
        get() = Environment.getCurrent().appSettings

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_debug, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<SwitchCompat>(R.id.switchSwissPass)
            .setOnCheckedChangeListener(onCheckListener)
        requireView().findViewById<SwitchCompat>(R.id.switchRatingUi)
            .setOnCheckedChangeListener(onCheckListener)
        requireView().findViewById<SwitchCompat>(R.id.switchDataCompletion)
            .setOnCheckedChangeListener(onCheckListener)
        requireView().findViewById<SwitchCompat>(R.id.switchLoginTerms)
            .setOnCheckedChangeListener(onCheckListener)
        requireView().findViewById<SwitchCompat>(R.id.switchTodayView)
            .setOnCheckedChangeListener(onCheckListener)

        // Listeners are attached before updateUI runs, so syncing a switch whose state differs
        // fires the listener, which only writes the same stored value back.
        setupUI()
        updateUI()
    }

    override fun onResume() {
        super.onResume()

        // Re-syncs the switches each time the fragment resumes, so flags changed elsewhere while
        // the screen was hidden show up.
        updateUI()
    }

    private fun setupUI() {
        requireView().findViewById<Button>(R.id.buttonLoginWithToken).setOnClickListener {
            presentLoginWithTokenAlert()
        }
    }

    private fun updateUI() {
        requireView().findViewById<SwitchCompat>(R.id.switchSwissPass).isChecked =
            settings.forceSwissPassTerms
        requireView().findViewById<SwitchCompat>(R.id.switchRatingUi).isChecked =
            settings.forceRatingUI
        requireView().findViewById<SwitchCompat>(R.id.switchDataCompletion).isChecked =
            settings.forceDataCompletion
        requireView().findViewById<SwitchCompat>(R.id.switchLoginTerms).isChecked =
            settings.forceLoginTerms
        requireView().findViewById<SwitchCompat>(R.id.switchTodayView).isChecked =
            settings.forceTodayView
    }

    private fun presentLoginWithTokenAlert() {
        // Returns without showing anything when the fragment is not attached to a context.
        val context = getContext() ?: return

        val input = EditText(context)
        input.inputType = InputType.TYPE_CLASS_TEXT

        AlertDialog.Builder(context)
            .setTitle("Login with Token")
            .setMessage("Enter token:")
            .setView(input)
            .setPositiveButton("Login") { _, _ ->
                loginWithToken(input.text.toString())
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    private fun loginWithToken(token: String) {
        // Created on the calling main thread, so the error dialog posted through it is shown on
        // the UI thread rather than on the AsyncTask worker.
        val handler = Handler()

        AsyncTask.execute {
            try {
                val getLoggedInUserRequest = GetLoggedInUserRequest()
                getLoggedInUserRequest.authToken = token

                // The token both builds the web service and sits on the request. Any failure here,
                // or a null user, throws before logout, which leaves the current session
                // untouched.
                val response = Environment.getCurrent()
                    .webservices
                    .createUserWebService(token)
                    .getLoggedInUser(getLoggedInUserRequest)
                val user = response.user ?: throw Exception("User is null")

                val loginResponse = LoginResponse()
                loginResponse.user = user
                loginResponse.authToken = token

                // The current session is logged out first, then the new login response is
                // persisted with its own terms flag. Success shows no confirmation.
                Environment.getCurrent().logout()
                Environment.getCurrent()
                    .userRepository
                    .persist(loginResponse, loginResponse.isIsConfirmTermsNecessary)
            } catch (e: Exception) {
                handler.post {
                    // The error dialog is skipped if the fragment has lost its context by the time
                    // the posted block runs.
                    context?.let { context ->
                        AlertDialog.Builder(context)
                            .setTitle("Error")
                            .setMessage(e.toString())
                            .setPositiveButton("Ok", null)
                            .show()
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Plain factory that sets no arguments bundle.
         */
        @JvmStatic
        fun newInstance(): DebugFragment {
            return DebugFragment()
        }

    }
}
