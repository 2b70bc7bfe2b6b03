/*
 * Shows a confirmation dialog for deleting one family member and reports back to the calling
 * screen. The companion's show() puts the user id into the arguments. Pressing Yes passes that id
 * to the view model's deleteMember. The view model's observed state then shows a progress bar,
 * shows an error snackbar or dismisses the dialog. Every dismissal, including pressing No, posts a
 * fragment result under DELETE_REQUEST_KEY carrying that id, which getUserId reads back.
 */
package cc.belbero.android.components.popup.family.deletemember

import android.content.Context
import android.content.DialogInterface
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
import androidx.lifecycle.Observer
import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.DialogDeleteFamilyMemberBinding
import cc.belbero.skilineuikit.R as UiKitR
import com.meltero.ada.destinationfoundationkit.handle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

/**
 * Create instances through show(), which always sets the user id argument; the public constructor
 * is kept for the fragment manager to recreate the dialog.
 */
class DeleteFamilyMemberDialogFragment : DialogFragment(){
    /**
     * Built through a factory so the view model gets the family members repository from the
     * current environment; it is scoped to this fragment.
     */
    private val viewModel : DeleteFamilyMemberDialogViewModel by viewModels {
        DeleteFamilyMemberDialogViewModel.Factory(Environment.current.familyMembersRepository)
    }

    /**
     * Read on first use and throws if the fragment was created without show(), since then no
     * argument holds the id.
     */
    private val userId: String by lazy {
        requireArguments().getString(USER_ID_EXTRA)
            ?: throw IllegalStateException("UserId must be given!")
    }

    /**
     * Holds the layout inflated in onCreateDialog, which onCreateView and onViewCreated read; it
     * stays null until the dialog is built.
     */
    private var binding: DialogDeleteFamilyMemberBinding? = null

    companion object{
        private const val TAG = "DeleteFamilyMemberDialogFragment"

        private const val USER_ID_EXTRA = "USER_ID_EXTRA"

        const val DELETE_REQUEST_KEY = "DELETE_REQUEST_KEY"

        fun show(fragmentManager: FragmentManager, userId: String) =
            DeleteFamilyMemberDialogFragment().apply {
                arguments = bundleOf(Pair(USER_ID_EXTRA, userId))
            }.show(fragmentManager, TAG)

        /**
         * Lets a result listener read the id from the bundle posted in onDismiss; returns null if
         * the key is absent.
         */
        fun getUserId(bundle: Bundle): String? = bundle.getString(USER_ID_EXTRA)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = DialogDeleteFamilyMemberBinding.inflate(layoutInflater).let { binding ->
        this.binding = binding
        MaterialAlertDialogBuilder(requireContext(), R.style.AppTheme_AlertDialog)
            .setTitle(UiKitR.string.belbero_Delete_User)
            .setMessage(UiKitR.string.belbero_Do_you_really_want_to_delete_this_person_)
            .setView(binding.root)
            .setNegativeButton(UiKitR.string.belbero_No, null)
            .setPositiveButton(UiKitR.string.belbero_Yes, null)
            .setCancelable(false)
            .create()
            .apply {
                // Replace the positive button's click handling so the dialog stays open while deleting
                setOnShowListener { dialogInterface ->
                    (dialogInterface as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                        viewModel.deleteMember(userId)
                    }
                }
                // With setCancelable(false) above, neither the back button nor a tap outside
                // closes the dialog.
                setCanceledOnTouchOutside(false)
            }
    }

    /**
     * Returning the binding's root makes the fragment call onViewCreated, which needs the view
     * lifecycle to observe the state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        binding?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // Without a context no observer is registered, so the dialog would not react to the
            // delete result.
            val requestContext = context ?: return
            viewModel.state.observe(viewLifecycleOwner, Observer  {
                it.handle(success = {
                    dismiss()
                }, loading = {
                    progressBar.visibility = View.VISIBLE
                }, failure = {_, _ ->
                    progressBar.visibility = View.GONE
                    Snackbar.make(requestContext, progressBar, requestContext.getString(UiKitR.string.belbero_unexpected_error), Snackbar.LENGTH_LONG).show()
                })
            })
        }
    }

    /**
     * Runs on every dismissal, including No, so listeners get the id whether or not a delete
     * happened and must tell these cases apart themselves.
     */
    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(DELETE_REQUEST_KEY, bundleOf(
            Pair(USER_ID_EXTRA, userId)
        ))
        super.onDismiss(dialog)
    }
}
