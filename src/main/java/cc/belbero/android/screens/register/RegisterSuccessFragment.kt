/*
 * Shows the last registration page, whose message text follows the registration state of the
 * activity-scoped RegisterViewModel. The binding is created in onCreateView, and observers are
 * attached in onActivityCreated; both are tied to the view lifecycle. When the shared viewStep
 * reaches step 2, the soft keyboard is hidden.
 */
package cc.belbero.android.screens.register

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import cc.belbero.android.app.Environment
import cc.belbero.android.R
import cc.belbero.android.databinding.FragmentRegisterSuccessBinding
import cc.belbero.android.screens.ViewModelFactory

class RegisterSuccessFragment : Fragment() {
    /**
     * Nullable because no activity may be attached on first access. In that case the lazy value
     * stays null for the fragment's lifetime.
     */
    private val viewModel: RegisterViewModel? by lazy {
        val factory = ViewModelFactory(Environment.current)
        activity?.let { ViewModelProviders.of(it, factory).get(RegisterViewModel::class.java) }
    }

    /**
     * Set in onCreateView; updateUI uses safe calls, so a null binding only skips the text update.
     */
    private var binding: FragmentRegisterSuccessBinding? = null

    companion object {
        @JvmStatic
        fun newInstance() = RegisterSuccessFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register_success, container, false)
        binding!!.viewModel = viewModel
        // Giving the binding the view lifecycle lets LiveData-backed layout expressions update
        // while the view exists.
        binding!!.lifecycleOwner = viewLifecycleOwner

        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use viewLifecycleOwner, which is available only after onCreateView, so they
        // are registered here.
        registerObservers()
    }

    private fun registerObservers() {
        viewModel?.state?.observe(viewLifecycleOwner, {
            it?.let {
                updateUI(it)
            }
        })

        viewModel?.viewStep?.observe(viewLifecycleOwner, {
            // On step 2 the keyboard is dismissed using the root view's window token. A null step
            // or any other step leaves the keyboard as it is.
            if (it?.step == 2) {
                val inputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view?.rootView?.windowToken, 0)
            }
        })
    }

    private fun updateUI(state: RegisterViewModel.State) {
        binding?.textViewCreateMessage?.text =
            when (state.registrationText.get()) {
                RegisterViewModel.RegistrationText.Loading -> context?.getString(com.meltero.ada.destinationresources.R.string.Please_stand_by_while_create_your_account)
                RegisterViewModel.RegistrationText.Success -> context?.getString(com.meltero.ada.destinationresources.R.string.Your_account_has_been_successfully_created__Please_check_your_email_for_the_instructions_on_how_to_confirm_your_account)
                RegisterViewModel.RegistrationText.DuplicateEmail -> context?.getString(com.meltero.ada.destinationresources.R.string.API_ERROR_CODE_303)
                RegisterViewModel.RegistrationText.DuplicateUsername -> context?.getString(com.meltero.ada.destinationresources.R.string.DuplicateUsernameException)
                RegisterViewModel.RegistrationText.EmailBlocked -> context?.getString(com.meltero.ada.destinationresources.R.string.EmailBlockedException)
                RegisterViewModel.RegistrationText.EmailRejected -> context?.getString(com.meltero.ada.destinationresources.R.string.EmailRejectedException)
                RegisterViewModel.RegistrationText.PasswordRejected -> context?.getString(com.meltero.ada.destinationresources.R.string.PasswordRejectedException)
                else -> "unexpected error"
            }
    }
}
