package cc.belbero.android.components.popup.family

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import cc.belbero.android.components.popup.family.deletemember.DeleteFamilyMemberDialog
import cc.belbero.android.components.popup.family.wrappers.FamilyMemberAddMemberWrapper
import cc.belbero.android.components.popup.family.wrappers.FamilyMemberEmptyWrapper
import cc.belbero.android.components.popup.family.wrappers.FamilyMemberWrapper

import com.meltero.ada.destinationbaseui.listViewFramework.JamesListAdapter
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemAdapterDelegateImpl
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemHolderWrapper
import com.meltero.ada.destinationbaseui.listViewFramework.ListItemViewHolder

/**
 * View holders for the list of family members.
 */
class FamilyMemberHolders(
    private var provider: DependencyProvider?,
    lifecycleOwner: LifecycleOwner

) : DefaultLifecycleObserver {

    init {
        // The property is nullable only so onDestroy can clear it. A null provider at construction
        // is rejected.
        if (provider == null) {
            throw IllegalArgumentException("DependencyProvider must be given!")
        }

        // Registering here means onDestroy drops the provider reference along with the owner.
        lifecycleOwner.lifecycle.addObserver(this)
        setupDeleteFamilyMemberCallback(lifecycleOwner)
    }

    /**
     * One wrapper per FamilyMemberPopupItem subtype: Empty, AddMember and Member.
     */
    companion object {
        private fun createFamilyWrappers(): List<ListItemHolderWrapper<out FamilyMemberPopupItem, out ViewBinding>> = listOf(
            FamilyMemberEmptyWrapper(),
            FamilyMemberAddMemberWrapper(),
            FamilyMemberWrapper()
        )

        /**
         * Every call returns a new adapter with its own delegate.
         */
        fun createFamilyAdapter(): JamesListAdapter<FamilyMemberPopupItem, ListItemViewHolder<FamilyMemberPopupItem, ViewBinding>> {
            val familyItemAdapterDelegate = ListItemAdapterDelegateImpl<FamilyMemberPopupItem, ListItemViewHolder<FamilyMemberPopupItem, ViewBinding>>(createFamilyWrappers())
            return JamesListAdapter(
                FamilyMemberPopupItemDiffCallback(),
                familyItemAdapterDelegate
            )
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // After this, swipes do nothing and canDeleteFamilyMember returns false.
        provider = null
        super.onDestroy(owner)
    }

    /**
     * Shows the [DeleteFamilyMemberDialog] for the member of the swiped [FamilyMemberWrapper.FamilyMemberHolder].
     */
    fun onDeleteSwipe(viewHolder: FamilyMemberWrapper.FamilyMemberHolder) {
        // Needs both a fragment manager and an adapter, otherwise the swipe is ignored. The swiped
        // position must hold a Member, or the cast throws.
        provider?.provideFragmentManager()?.let { fragmentManager ->
            provider?.dependencyAdapter?.let { adapter ->
                val familyMember =
                    adapter.currentList[viewHolder.absoluteAdapterPosition] as FamilyMemberPopupItem.Member

                DeleteFamilyMemberDialog.show(fragmentManager, familyMember.id)
            }
        }
    }

    /**
     * Listens for the "DELETE_REQUEST_KEY" result of the [DeleteFamilyMemberDialog] and refreshes the matching member.
     * This listener will be added once the [LifecycleOwner]'s [Lifecycle] is in the [Lifecycle.State.CREATED] state and will only be active while the [Lifecycle] is at least in [Lifecycle.State.STARTED].
     */
    private fun setupDeleteFamilyMemberCallback(lifecycleOwner: LifecycleOwner) {
        // Provider and adapter are read once, when the coroutine runs. If either is null then, no
        // listener is registered and it is not retried.
        lifecycleOwner.lifecycleScope.launchWhenCreated {
            provider?.provideFragmentManager()?.let { fm ->
                provider?.dependencyAdapter?.let { adapter ->
                    fm.setFragmentResultListener(
                        "DELETE_REQUEST_KEY",
                        lifecycleOwner
                    ) { _, bundle ->
                        val userId = DeleteFamilyMemberDialog.getUserId(bundle) ?: return@setFragmentResultListener
                        // Results without a user id, or for an id no longer in the list, are
                        // dropped.
                        val memberItem = adapter.currentList.firstOrNull {
                            it is FamilyMemberPopupItem.Member && it.id == userId
                        } ?: return@setFragmentResultListener

                        // Rebind the matching member
                        val index = adapter.currentList.indexOf(memberItem)
                        // Rebinds only the matching row, at its current position.
                        adapter.notifyItemChanged(index)
                    }
                }
            }
        }
    }

    /**
     * The dependencies of the [FamilyMemberHolders] and its containing view holders.
     */
    interface DependencyProvider {
        /**
         * May be null, in which case swipes and the delete check do nothing.
         */
        val dependencyAdapter: JamesListAdapter<FamilyMemberPopupItem, ListItemViewHolder<FamilyMemberPopupItem, ViewBinding>>?
        fun provideFragmentManager(): FragmentManager?
    }

    /**
     * Checks whether or not the family member at the given position should be able to be deleted.
     */
    val canDeleteFamilyMember: (Int) -> Boolean = { position ->
        val item = provider?.dependencyAdapter?.currentList?.get(position)
        when (item) {
            is FamilyMemberPopupItem.Member -> !item.locked
            else -> false
        }
    }
}
