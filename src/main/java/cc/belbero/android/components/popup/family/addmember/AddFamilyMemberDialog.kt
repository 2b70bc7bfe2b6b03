/*
 * Asks for a person's name and passes it to a view model to add as a family member. On success it
 * posts a fragment result under the request key the caller gave to show. onCreateDialog inflates
 * the binding and builds the alert. onCreateView returns the same root, and onViewCreated then
 * observes the view model state to toggle the input, the progress indicator and error messages.
 * The binding is held from onCreateDialog until onDestroyView clears it.
 */
package cc.belbero.android.components.popup.family.addmember

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.DialogAddFamilyMemberBinding
import com.meltero.ada.destinationfoundationkit.handle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

class AddFamilyMemberDialog : DialogFragment() {

    private var binding: DialogAddFamilyMemberBinding? = null

    companion object {
        private const val TAG = "AddFamilyMemberDialogFragment"
        /**
         * Holds the fragment-result key chosen by the caller of show; the listener for the result
         * must register under this same string.
         */
        private const val ARGS_REQUEST_KEY = "requestKey"

        fun show(
            fragmentManager: FragmentManager,
            requestKey: String
        ) {
            val dialogFragment = AddFamilyMemberDialog()
            dialogFragment.arguments = bundleOf(
                ARGS_REQUEST_KEY to requestKey
            )
            dialogFragment.show(fragmentManager, TAG)
        }
    }

    /**
     * The view model is scoped to this fragment, so the pending add and its state survive
     * configuration changes while the dialog is shown.
     */
    private val viewModel: AddFamilyMemberDialogViewModel by viewModels {
        AddFamilyMemberDialogViewModel.Factory(Environment.current)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBinding = DialogAddFamilyMemberBinding.inflate(layoutInflater).also { binding = it }

        // Both the fragment and the dialog refuse cancellation, so back presses and outside taps
        // do not close it and only the buttons do.
        isCancelable = false
        return MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_AlertDialog)
            .setTitle(com.meltero.ada.destinationresources.R.string.Add_Person)
            .setMessage(com.meltero.ada.destinationresources.R.string.Enter_the_name_of_the_person_you_want_to_add_)
            .setView(dialogBinding.root)
            .setCancelable(false)
            .setNegativeButton(R.string.Cancel, null)
            .setPositiveButton(com.meltero.ada.destinationresources.R.string.Add_Person, null)
            .create().apply {
                // The positive button's listener is replaced after show because the default
                // handler would dismiss the dialog. This way it stays open until the view model
                // reports success.
                setOnShowListener { dialog ->
                    (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                        viewModel.addMember(dialogBinding.firstname.text.toString())
                    }
                }
                setCanceledOnTouchOutside(false)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returning the dialog's inflated root makes the fragment call onViewCreated with it,
        // which is where the state observer gets attached.
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = this.binding ?: return
        val context = context ?: return

        // On success, an empty bundle is posted as the result and the dialog closes. On failure,
        // the name field is re-enabled, the progress indicator is hidden, and a snackbar naming
        // the typed text is shown.
        viewModel.state.observe(this) { event ->
            event.handle(
                success = {
                    setFragmentResult(requireArguments().getString(ARGS_REQUEST_KEY, ""), bundleOf())
                    dismiss()
                },
                loading = {
                    binding.firstname.isEnabled = false
                    binding.progress.visibility = View.VISIBLE
                },
                failure = { _, _ ->
                    binding.firstname.isEnabled = true
                    binding.progress.visibility = View.GONE

                    val message = context.getString(
                        com.meltero.ada.destinationresources.R.string.Adding____failed_with_an_Error,
                        binding.firstname.text
                    )
                    Snackbar.make(
                        context,
                        binding.firstname,
                        message,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            )
        }
    }

    override fun onDestroyView() {
        // The binding is cleared so it is not held after the view is gone; onViewCreated returns
        // early when it is null.
        binding = null
        super.onDestroyView()
    }
}
