/*
 * Shows the ticket list from TicketListViewModel in a RecyclerView and lets the user delete
 * tickets, either by swiping a ticket row or through a menu delete action that is visible only
 * while some tickets are selected. The view model drives the screen through LiveData observers
 * registered in onViewCreated: a sync pill, the row list, delete confirmation events, error events
 * and selection changes. A confirmation event carrying a ticket and its position opens a dialog;
 * cancelling it rebinds that row. The binding exists only between onCreateView and onDestroyView,
 * so observer and list setup must run after it is set.
 */
package cc.belbero.android.screens.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cc.belbero.android.R
import cc.belbero.android.app.Environment
import cc.belbero.android.databinding.FragmentTicketListBinding
import cc.belbero.android.screens.main.SyncIndicationState
import cc.belbero.skilineuikit.extensions.errorMessageResource
import cc.belbero.skilineuikit.extensions.showSnackbar
import cc.belbero.skilineuikit.extensions.track
import com.meltero.ada.destinationbaseui.util.SwipeToDeleteCallback

import com.meltero.ada.destinationtracking.logging.Screen

class TicketListFragment : Fragment(), MenuProvider {

    companion object {

        @JvmStatic
        fun newInstance() = TicketListFragment()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; registerObservers and setupRecyclerView
     * return early while it is null.
     */
    private var binding: FragmentTicketListBinding? = null
    private val viewModel by viewModels<TicketListViewModel> {
        TicketListViewModel.Factory(Environment.current)
    }

    /**
     * Lives as long as the fragment, not the view; the items observer edits adapter.items
     * directly.
     */
    private val adapter: TicketListAdapter by lazy { TicketListAdapter(viewModel) }

    /** Positions of rows that are not tickets; they can't be swiped. */
    private val itemsToIgnore = mutableListOf<Int>()

    /**
     * Lazy because requireContext needs an attached fragment; first read in setupRecyclerView. The
     * predicate reads itemsToIgnore each time it is called, so it follows the latest list.
     */
    private val swipeHandler by lazy {
        object : SwipeToDeleteCallback(requireContext(), { it !in itemsToIgnore }) {
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                swipeToDelete(viewHolder)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding: FragmentTicketListBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_ticket_list,
                container,
                false,
            )
        binding.viewModel = viewModel
        // Lets LiveData used in the layout update with, and stop at, the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        registerObservers()
        setupRecyclerView()
        // Tied to the view lifecycle, so the provider is removed when the view is destroyed.
        requireActivity().addMenuProvider(this, viewLifecycleOwner, Lifecycle.State.CREATED)
    }

    override fun onStart() {
        super.onStart()
        activity?.let { Screen.ManageSkiPasses.track(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view; detaching it releases the old RecyclerView before the
        // binding is dropped.
        binding?.recyclerView?.adapter = null
        binding = null
    }

    private fun registerObservers() {
        val binding = binding ?: return

        // The text is set only for Shown, but visibility follows state.shown for every state.
        viewModel.syncIndicationState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is SyncIndicationState.Shown -> {
                    binding.included.tvPillTextView.setText(state.text)
                }
                else -> {
                }
            }
            binding.included.tvPillTextView.visibility = if (state.shown) View.VISIBLE else View.GONE
        }
        viewModel.items.observe(viewLifecycleOwner) { items ->
            if (items == null) return@observe

            // The diff must be computed against the old adapter contents before they are replaced;
            // for example, old [A, B] and new [A, C, B] yield one insert at 1.
            val diffUtilCallback = TicketListItemDiffUtil(adapter.items, items)
            val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)
            adapter.items.clear()
            adapter.items.addAll(items)
            diffUtilResult.dispatchUpdatesTo(adapter)

            // Update swipe handler, so items that are not tickets can't be swiped
            val ignoreIndexes: MutableList<Int> =
                items.mapIndexedNotNull { index, item ->
                    index.takeIf { item !is TicketListViewModel.TicketListItem.Ticket }
                }.toMutableList()
            // For a non-ticket row at 0 and 3 and tickets at 1 and 2, this list becomes [0, 3].
            itemsToIgnore.clear()
            itemsToIgnore.addAll(ignoreIndexes)
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner) {
            // Acts only on content not yet handled; cancelling rebinds the row at content.position
            // so a swiped row is drawn again.
            it?.getContentIfNotHandled()?.also { content ->
                showDeleteDialog(
                    content.ticket.viewModel.ticketId.toString(),
                    com.meltero.ada.destinationresources.R.string.Do_you_really_want_to_delete_this_skipass,
                    { adapter.notifyItemChanged(content.position) },
                    { viewModel.deleteSingleTicket(content.ticket) },
                )
            }
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.also { content ->
                val id = content.first
                val error = content.second

                // The event id is compared as a Long; indexOfFirst yields -1 when no ticket
                // matches, which the range check skips.
                val position =
                    adapter.items
                        .indexOfFirst { it is TicketListViewModel.TicketListItem.Ticket && it.viewModel.ticketId == id.toLong() }

                if (position >= 0 && position < adapter.itemCount) {
                    binding.recyclerView.adapter?.notifyItemChanged(position)
                }
                // The snackbar is shown even when no matching row was found.
                view?.showSnackbar(error.errorMessageResource())
            }
        }
        viewModel.selectedTickets.observe(viewLifecycleOwner) {
            // Rebuilds the menu so onCreateMenu recomputes the delete item's visibility.
            activity?.invalidateOptionsMenu()
        }
        // Observed with an empty body, so this LiveData stays active while the view lives.
        viewModel.loadingTickets.observe(viewLifecycleOwner) { }
    }

    private fun setupRecyclerView() {
        val binding = binding ?: return
        val recyclerView = binding.recyclerView ?: return
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context)

        context?.apply {
            // The touch helper is attached only while a context is available.
            ItemTouchHelper(swipeHandler).attachToRecyclerView(recyclerView)
        }
    }

    override fun onCreateMenu(
        menu: Menu,
        menuInflater: MenuInflater,
    ) {
        menuInflater.inflate(R.menu.menu_ticket_list, menu)
        // A null selection counts as empty, hiding the delete item.
        val isSelected =
            viewModel.selectedTickets.value
                ?.isNotEmpty() == true
        menu.findItem(R.id.item_delete)?.isVisible = isSelected
    }

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
        when (menuItem.itemId) {
            R.id.item_delete -> {
                // The batch delete has no title and no cancel action.
                showDeleteDialog(
                    null,
                    com.meltero.ada.destinationresources.R.string.Do_you_really_want_to_delete_this_skipass,
                    null,
                    {
                        viewModel.deleteSelectedItems()
                    },
                )
                true
            }

            else -> {
                false
            }
        }

    private fun swipeToDelete(viewHolder: RecyclerView.ViewHolder) {
        // The adapter position is passed to the view model, which matches adapter.items because
        // the observer copies each list into it.
        val position = viewHolder.absoluteAdapterPosition
        viewModel.deleteItemAt(position)
    }

    private fun showDeleteDialog(
        title: String?,
        messageRes: Int,
        cancelCallback: (() -> Unit)?,
        deleteCallback: (() -> Unit)?,
    ) {
        // The Delete label sits on the negative button and Cancel on the positive one; dismissing
        // by back or outside touch also runs cancelCallback.
        AlertDialog.Builder(ContextThemeWrapper(context, R.style.AppTheme_AlertDialog))
            .setTitle(title)
            .setMessage(messageRes)
            .setOnCancelListener { cancelCallback?.invoke() }
            .setNegativeButton(R.string.Delete) { dialogInterface, _ ->
                deleteCallback?.invoke()
                dialogInterface.dismiss()
            }
            .setPositiveButton(R.string.Cancel) { dialogInterface, _ ->
                cancelCallback?.invoke()
                dialogInterface.dismiss()
            }
            .show()
    }
}
