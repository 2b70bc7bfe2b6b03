/*
 * Turns the repository's member list and current selection into popup items, and emits one-shot
 * navigation events when an item is clicked. Changes to either the selected title or the list
 * rebuild the items through a mediator. Clicking a member stores the selection on the IO
 * dispatcher and then posts an event. The add item posts its event directly. A lazily created
 * scope runs the coroutines, and onCanceled cancels it.
 */
package cc.belbero.android.components.popup.family.delegate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import cc.belbero.android.components.family.FamilyMember
import cc.belbero.android.components.family.repository.FamilyMembersRepository
import cc.belbero.android.components.popup.family.FamilyMemberPopupItem

import com.meltero.ada.destinationfoundationkit.SingleEvent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class FamilyMembersDelegateImpl(private val familyMembersRepository: FamilyMembersRepository) :
    FamilyMembersDelegate {

    /**
     * A null selection maps to null.
     */
    override val selectedFamilyMember: LiveData<String?> =
        familyMembersRepository.selectedMember.map { it?.title }

    override val familyMemberNavigation: LiveData<SingleEvent<FamilyMemberNavigation>>
        get() = _familyMemberNavigation
    private val _familyMemberNavigation = MutableLiveData<SingleEvent<FamilyMemberNavigation>>()

    /**
     * SupervisorJob stops one failed launch from cancelling its siblings.
     */
    private val coroutineScope by lazy {
        object : CoroutineScope {
            override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate
        }
    }

    override fun onCanceled() {
        // Once cancelled, later selectMember launches in this scope do not run.
        coroutineScope.coroutineContext.cancel()
    }

    // Rebuilt whenever the selection or the member list changes
    override val familyMembers: LiveData<List<FamilyMemberPopupItem>> =
        MediatorLiveData<List<FamilyMemberPopupItem>>().apply {
            addSource(selectedFamilyMember) {
                // Skips the rebuild until the list has loaded at least once.
                val familyMemberList = familyMembersRepository.allMembers.value ?: return@addSource
                postValue(setupPopupItems(familyMemberList))
            }
            addSource(familyMembersRepository.allMembers) { familyMemberList ->
                postValue(setupPopupItems(familyMemberList))
            }
        }

    private fun setupPopupItems(familyMemberList: List<FamilyMember>): List<FamilyMemberPopupItem> {
        // Zero or one member, such as only the main member, shows Empty plus the add item instead
        // of member rows.
        return if (familyMemberList.size <= 1) {
            listOf(
                FamilyMemberPopupItem.Empty,
                FamilyMemberPopupItem.AddMember().apply { onClick = ::addMember }
            )
        } else {
            val items = familyMemberList.map {
                // A row is selected when it equals the repository's current selection.
                FamilyMemberPopupItem.Member(
                    id = it.id,
                    text = it.title,
                    selected = it == familyMembersRepository.selectedMember.value,
                    locked = it.isMain
                ).apply { onClick = ::selectMember }
            }.toMutableList<FamilyMemberPopupItem>()

            // The add item is always the last row.
            items.add(FamilyMemberPopupItem.AddMember().apply { onClick = ::addMember })
            items
        }
    }

    private fun addMember() {
        _familyMemberNavigation.postValue(SingleEvent(FamilyMemberNavigation.AddFamilyMember))
    }

    private fun selectMember(familyMember: FamilyMemberPopupItem.Member) {
        coroutineScope.launch(Dispatchers.IO) {
            familyMembersRepository.setSelected(familyMember.id)
            // Posted only after setSelected returns; postValue is needed because this runs off the
            // main thread.
            _familyMemberNavigation.postValue(SingleEvent(FamilyMemberNavigation.SelectFamilyMember(familyMember)))
        }
    }
}
