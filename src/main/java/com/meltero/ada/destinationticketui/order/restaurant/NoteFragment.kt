/*
 * Shows a bottom sheet where the user edits a note tied to an id and returns the text to the
 * parent fragment. newInstance stores the id and note in arguments. onViewCreated seeds the
 * NoteViewModel with that note, and the add button sends the view model's current text with the id
 * to the parent, then dismisses. The binding exists only between onCreateView and onDestroyView,
 * and the view model is scoped to this fragment.
 */
package com.meltero.ada.destinationticketui.order.restaurant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.meltero.ada.destinationbaseui.FullScreenBottomSheetDialog
import com.meltero.ada.destinationticketui.R
import com.meltero.ada.destinationticketui.ViewModelFactory
import com.meltero.ada.destinationticketui.databinding.FragmentNoteBinding
import com.meltero.ada.destinationticketui.environment.DestinationTicketUiEnvironment

/**
 * Fragment showing a bottom-sheet and allowing the user to add a note.
 */
class NoteFragment : FullScreenBottomSheetDialog(0.75) {

    /**
     * A callback interface used by a parent fragment.
     */
    interface AddNoteCallback {
        fun onClickAdd(id: String, text: String)
    }

    private var binding: FragmentNoteBinding? = null

    /**
     * Created lazily on first access in onCreateView and scoped to this fragment. The binding
     * reads it from the layout.
     */
    private val viewModel: NoteViewModel by lazy {
        ViewModelProvider(
            this,
            ViewModelFactory(DestinationTicketUiEnvironment.current)
        ).get(NoteViewModel::class.java)
    }

    /**
     * Read from arguments on every access, and null when the fragment was not created with
     * newInstance.
     */
    private val id: String?
        get() = arguments?.getString(ARG_ID)

    private val note: String?
        get() = arguments?.getString(ARG_NOTE)

    /**
     * When the parent fragment does not implement AddNoteCallback, the note is silently dropped.
     */
    private val addNoteCallback: AddNoteCallback?
        get() = parentFragment as? AddNoteCallback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil
            .inflate<FragmentNoteBinding>(
                inflater, R.layout.fragment_note, container, false
            )?.also {
                this.binding = it
                it.viewModel = viewModel
                it.lifecycleOwner = viewLifecycleOwner
            }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The offset arguments are ignored by onTextChanged, so this just sets noteText to the
        // stored note.
        viewModel.onTextChanged(note, 0, 0, 0) // trick to set initial value
        binding?.buttonAddNote?.setOnClickListener { callOnAddNote() }
    }

    override fun onDestroyView() {
        // Cleared so the fragment does not keep the destroyed view hierarchy alive.
        binding = null
        super.onDestroyView()
    }

    private fun callOnAddNote() {
        // LiveData delivers its current value while the owner is started, so the callback receives
        // the text before dismiss runs. A missing id is sent as an empty string.
        viewModel.noteText.observe(viewLifecycleOwner) {
            addNoteCallback?.onClickAdd(
                id = id ?: "",
                text = it
            )
        }
        dismiss()
    }

    companion object {

        private const val ARG_ID = "id"
        private const val ARG_NOTE = "note"

        /**
         * This is the only path that fills ARG_ID and ARG_NOTE.
         */
        fun newInstance(
            id: String,
            note: String
        ) = NoteFragment().also {
            it.arguments = Bundle().apply {
                putString(ARG_ID, id)
                putString(ARG_NOTE, note)
            }
        }
    }
}
