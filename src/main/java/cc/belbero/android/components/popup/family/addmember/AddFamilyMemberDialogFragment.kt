package cc.belbero.android.components.popup.family.addmember

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.DialogAddFamilyMemberBinding
import cc.belbero.skilineuikit.R
import com.meltero.ada.destinationfoundationkit.handle
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

/**
 * Instances are created through show(), which attaches them under a fixed tag.
 */
class AddFamilyMemberDialogFragment : DialogFragment() {

    companion object {
        private const val TAG = "AddFamilyMemberDialogFragment"

        /**
         * Creates a new instance each time and shows it under TAG, so the FragmentManager can find
         * it by that tag.
         */
        fun show(fragmentManager: FragmentManager) {
            AddFamilyMemberDialogFragment().show(fragmentManager, TAG)
        }
    }

    /**
     * Set in onCreateDialog and cleared in onDestroyView, so it is null whenever the fragment has
     * no dialog view.
     */
    private var binding: DialogAddFamilyMemberBinding? = null
    /**
     * Scoped to this fragment; the factory builds the view model from Environment.current.
     */
    private val viewModel: AddFamilyMemberDialogViewModel by viewModels {
        AddFamilyMemberDialogViewModel.Factory(Environment.current)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogAddFamilyMemberBinding.inflate(layoutInflater)
        this.binding = binding

        // Both buttons get null listeners here; Cancel keeps the default dismiss-on-click
        // behaviour, while the positive button's click is taken over once the dialog is shown.
        val dialog = MaterialAlertDialogBuilder(requireContext(), cc.belbero.android.R.style.AppTheme_AlertDialog)
            .setTitle(R.string.belbero_Add_Person)
            .setMessage(R.string.belbero_Enter_the_name_of_the_person_you_want_to_add_)
            .setView(binding.root)
            .setCancelable(false)
            .setNegativeButton(R.string.belbero_Cancel, null)
            .setPositiveButton(R.string.belbero_Add_Person, null)
            .create()

        // Replace the positive button's click handling so the dialog stays open until the member is added
        dialog.setOnShowListener { dialogInterface ->
            (dialogInterface as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener {
                    // Sends the field text exactly as typed, including an empty string; the dialog
                    // only closes when the state observer sees success.
                    viewModel.addMember(binding.firstname.text.toString())
                }
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    /**
     * DialogFragment creates the dialog before it calls onCreateView, so binding already holds the
     * view given to the builder, and returning it lets onViewCreated run.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = binding?.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returns without observing if the view was cleared or the fragment is detached from its
        // context.
        val binding = binding ?: return
        val context = context ?: return

        // Loading disables the name field and shows the progress view; failure restores both and
        // shows a Snackbar naming the text currently in the field, so the user can retry.
        viewModel.state.observe(this) { state ->
            state.handle(
                success = { dismiss() },
                loading = {
                    binding.firstname.isEnabled = false
                    binding.progress.visibility = View.VISIBLE
                },
                failure = { _, _ ->
                    binding.firstname.isEnabled = true
                    binding.progress.visibility = View.GONE
                    Snackbar.make(
                        context,
                        binding.firstname,
                        context.getString(
                            R.string.belbero_Adding____failed_with_an_Error,
                            binding.firstname.text
                        ),
                        Snackbar.LENGTH_LONG
                    )
                        .show()
                }
            )
        }
    }

    override fun onDestroyView() {
        // Dropping the reference keeps the fragment from holding views after its view is
        // destroyed.
        binding = null
        super.onDestroyView()
    }
}
