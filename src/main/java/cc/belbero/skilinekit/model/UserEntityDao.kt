package cc.belbero.skilinekit.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class UserEntityDao : BaseDao<UserEntity> {
    @Query("SELECT * FROM UserEntity WHERE id = :id")
    abstract fun userById(id: String): LiveData<UserEntity?>

    @Query("SELECT * FROM UserEntity WHERE id = :id")
    abstract fun userEntityById(id: String): UserEntity?

    @Query("SELECT * FROM UserEntity WHERE isMainUser=1")
    abstract fun mainUser(): LiveData<UserEntity>

    /**
     * If several rows have isMainUser set, the first row found is returned.
     */
    @Query("SELECT * FROM UserEntity WHERE isMainUser=1")
    abstract fun mainUserEntity(): UserEntity?

    @Query("SELECT * FROM UserEntity")
    abstract fun allEntities(): List<UserEntity>

    @Query("SELECT * FROM UserEntity ORDER BY invite DESC")
    abstract fun all(): LiveData<List<UserEntity>>

    /**
     * Only rows with invite 1 or 4 are removed. The cascading foreign key also deletes their
     * ranking rows.
     */
    @Query("DELETE FROM UserEntity WHERE invite = 1 OR invite = 4")
    abstract fun deleteChildUsers()

    /**
     * The cascading foreign key also deletes this user's ranking rows.
     */
    @Query("DELETE FROM UserEntity WHERE id = :userId")
    abstract fun deleteUser(userId: String)
}
