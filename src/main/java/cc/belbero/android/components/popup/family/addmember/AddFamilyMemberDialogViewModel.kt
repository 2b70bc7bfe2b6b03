/*
 * Runs the add-family-member dialog's request: it checks the entered name, asks the family members
 * repository to create the member in a view model coroutine, selects the new member, and reports
 * progress through a LiveData of Resource. The nested Factory builds it from the Environment's
 * user and family members repositories.
 */
package cc.belbero.android.components.popup.family.addmember

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import cc.belbero.android.app.Environment
import cc.belbero.android.components.family.repository.FamilyMembersRepository
import cc.belbero.skilinekit.repository.UserRepository

import com.meltero.ada.destinationfoundationkit.Resource

import kotlinx.coroutines.launch

class AddFamilyMemberDialogViewModel(
    private val userRepository: UserRepository,
    private val familyMembersRepository: FamilyMembersRepository
) : ViewModel() {

    private val _state = MutableLiveData<Resource<Unit>>()
    val state: LiveData<Resource<Unit>>
        get() = _state

    fun addMember(name: String) {
        // Blank names and names equal to the main user's first name are ignored, and no state is
        // posted; while the main user value is null, any non-blank name passes.
        if (name.isNotBlank() && name != userRepository.mainUser.value?.firstName) {
            _state.postValue(Resource.Loading(Unit))
            viewModelScope.launch {
                familyMembersRepository.createFamilyMember(name).apply {
                    // On success the new member's id is selected before Success is posted.
                    onSuccess { member ->
                        familyMembersRepository.setSelected(member.id)
                        _state.postValue(Resource.Success(Unit))
                    }
                    // A failed creation posts its exception as Failure.
                    exceptionOrNull()?.let { _state.postValue(Resource.Failure(it)) }
                }
            }
        }
    }

    class Factory(private val environment: Environment) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // A requested supertype also passes this check; any other class reaches the exception
            // below.
            if (modelClass.isAssignableFrom(AddFamilyMemberDialogViewModel::class.java)) {
                return AddFamilyMemberDialogViewModel(
                    environment.userRepository,
                    environment.familyMembersRepository
                ) as T
            }

            throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
        }
    }
}
