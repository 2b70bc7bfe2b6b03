/*
 * Supplies the account-details step of registration by inflating its layout and binding a
 * `RegisterViewModel` to it. The view model is scoped to the host activity, so other fragments
 * using the same activity and factory get the same instance.
 */
package cc.belbero.android.screens.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentRegisterAccountDetailsBinding
import cc.belbero.android.screens.ViewModelFactory

class RegisterAccountDetailsFragment : Fragment() {
    /**
     * Resolved lazily, on first read in `onCreateView`. It is null if the fragment has no activity
     * at that moment.
     */
    private val viewModel: RegisterViewModel? by lazy {
        val factory = ViewModelFactory(Environment.current)
        activity?.let {
            ViewModelProviders.of(it, factory).get(RegisterViewModel::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated with `attachToRoot` false, because the fragment manager adds the returned view
        // to the container.
        val binding = DataBindingUtil.inflate<FragmentRegisterAccountDetailsBinding>(inflater, R.layout.fragment_register_account_details, container, false)

        binding.viewModel = viewModel

        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): RegisterAccountDetailsFragment {
            return RegisterAccountDetailsFragment()
        }
    }
}
