package cc.belbero.android.travellers

import cc.belbero.skilinekit.repository.UserRepository as BelberoUserRepository
import com.meltero.ada.destinationuser.repository.UserRepository

/**
 * Merges users from the James repository with those in the Belbero repository.
 */
interface MergeUserRepositoriesUseCase {

    suspend operator fun invoke(
        jamesUserRepository: UserRepository,
        belberoUserRepository: BelberoUserRepository
    )

}
