/*
 * Deletes one family member by id and reports progress through a LiveData of Resource<Unit>:
 * deleteMember posts Loading, then a coroutine in viewModelScope waits for the repository and
 * posts either Success or a Failure that carries the error. The nested Factory lets
 * ViewModelProvider build this view model with its repository.
 */
package cc.belbero.android.components.popup.family.deletemember

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import cc.belbero.android.components.family.repository.FamilyMembersRepository

import com.meltero.ada.destinationfoundationkit.Resource

import kotlinx.coroutines.launch

class DeleteFamilyMemberDialogViewModel(
    private val familyMembersRepository: FamilyMembersRepository
) : ViewModel() {

    private val _state = MutableLiveData<Resource<Unit>>()
    val state: LiveData<Resource<Unit>>
        get() = _state

    fun deleteMember(id: String) {
        // postValue hands the value to the main thread, and a later post that lands before
        // delivery replaces it, so observers may never see Loading.
        _state.postValue(Resource.Loading(Unit))
        viewModelScope.launch {
            val result = familyMembersRepository.deleteFamilyMember(id)
            result.onSuccess { _state.postValue(Resource.Success(Unit)) }
            result.onFailure { _state.postValue(Resource.Failure(it)) }
        }
    }

    class Factory(private val familyMembersRepository: FamilyMembersRepository) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any class this view model cannot be assigned to is rejected, which is why the
            // unchecked cast below is sound at runtime.
            if (!modelClass.isAssignableFrom(DeleteFamilyMemberDialogViewModel::class.java)) {
                throw IllegalArgumentException("The requested ViewModel can't be initialized with this Factory.")
            }

            @Suppress("UNCHECKED_CAST")
            return DeleteFamilyMemberDialogViewModel(familyMembersRepository) as T
        }
    }
}
