/*
 * Asks the user to confirm deleting one family member, runs the deletion through a view model and
 * reports back to the caller as a fragment result. show() puts the user id in the arguments. The
 * Delete button hands that id to the view model. The fragment observes the view model's state to
 * show progress, dismiss on success or show a snackbar on failure. Every dismissal, including
 * Cancel, posts the id under DELETE_REQUEST_KEY, and getUserId reads it back.
 */
package cc.belbero.android.components.popup.family.deletemember

import android.app.Dialog
import android.content.DialogInterface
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
import com.meltero.ada.destinationfoundationkit.handle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.DialogDeleteFamilyMemberBinding

/**
 * Instances should come from show(), which always supplies the user id argument; the no-argument
 * constructor is public so that the framework can re-create the fragment.
 */
class DeleteFamilyMemberDialog : DialogFragment() {

    companion object {

        /**
         * Callers listen under this key; the result holds only the user id, and it is sent on
         * Cancel as well as after a delete.
         */
        const val DELETE_REQUEST_KEY = "DELETE_REQUEST_KEY"

        private const val TAG = "DeleteFamilyMemberDialogFragment"

        private const val USER_ID_EXTRA = "USER_ID_EXTRA"

        fun show(fragmentManager: FragmentManager, userId: String) {
            DeleteFamilyMemberDialog()
                .apply {
                    arguments = bundleOf(
                        USER_ID_EXTRA to userId
                    )
                }
                .show(fragmentManager, TAG)
        }

        /**
         * Gives null when the bundle has no id under this dialog's key.
         */
        fun getUserId(bundle: Bundle): String? =
            bundle.getString(USER_ID_EXTRA)
    }

    private var binding: DialogDeleteFamilyMemberBinding? = null

    private val viewModel: DeleteFamilyMemberDialogViewModel by viewModels {
        DeleteFamilyMemberDialogViewModel
            .Factory(Environment.current.familyMembersRepository)
    }

    /**
     * Lazy, so it is first read on a Delete click or a dismissal; it throws if the arguments lack
     * the id.
     */
    private val userId: String by lazy {
        requireArguments().getString(USER_ID_EXTRA)
            ?: throw IllegalStateException("UserId must be given!")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is created here because the builder needs its view; onCreateView later
        // returns the same root, so onViewCreated runs with it.
        binding = DialogDeleteFamilyMemberBinding.inflate(layoutInflater)
        val dialog = MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialog)
            .setTitle(com.meltero.ada.destinationresources.R.string.Delete_User)
            .setMessage(com.meltero.ada.destinationresources.R.string.Do_you_really_want_to_delete_this_person_)
            .setView(binding!!.root)
            .setNegativeButton(R.string.Cancel, null)
            .setPositiveButton(R.string.Delete, null)
            .setCancelable(false)
            .create()
        // The positive button's listener is replaced once shown, so a click does not close the dialog by itself.
        dialog.setOnShowListener { di ->
            (di as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                viewModel.deleteMember(userId)
            }
        }
        dialog.setCanceledOnTouchOutside(false)
        // With both flags off, neither an outside touch nor Back closes the dialog, so it closes
        // only via Cancel or a successful delete.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding or context is missing, state is never observed, and a delete would not
        // update this dialog.
        val binding = binding ?: return
        val context = context ?: return

        viewModel.state.observe(viewLifecycleOwner) {
            it.handle(
                success = {
                    dismiss()
                },
                loading = {
                    binding.progressBar.visibility = View.VISIBLE
                },
                failure = { _, _ ->
                    binding.progressBar.visibility = View.GONE
                    Snackbar.make(
                        context,
                        binding.progressBar,
                        context.getString(R.string.Something_went_wrong_Please_try_again_later),
                        Snackbar.LENGTH_LONG
                    ).show()
                }
            )
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The result is posted before super.onDismiss.
        setFragmentResult(
            DELETE_REQUEST_KEY,
            bundleOf(
                USER_ID_EXTRA to userId
            )
        )
        super.onDismiss(dialog)
    }
}
