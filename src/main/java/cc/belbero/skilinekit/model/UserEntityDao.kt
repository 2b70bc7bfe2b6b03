package cc.belbero.skilinekit.model

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

@Dao
abstract class UserEntityDao : BaseDao<UserEntity> {
    @Query("SELECT * FROM users WHERE id = :id")
    abstract fun userById(id: String): LiveData<UserEntity?>

    @Query("SELECT * FROM users WHERE id = :id")
    abstract fun userEntityById(id: String): UserEntity?

    @Query("SELECT * FROM users WHERE is_child_user!=1")
    abstract fun mainUser(): LiveData<UserEntity>

    /**
     * If several rows are not child users, the first row found is returned.
     */
    @Query("SELECT * FROM users WHERE is_child_user!=1")
    abstract fun mainUserEntity(): UserEntity?

    @Query("SELECT * FROM users")
    abstract fun allEntities(): List<UserEntity>

    @Query("SELECT * FROM users")
    abstract fun all(): LiveData<List<UserEntity>>

    /**
     * Only child users are removed. The cascading foreign key also deletes their ranking rows.
     */
    @Query("DELETE FROM users WHERE is_child_user = 1")
    abstract fun deleteChildUsers()

    /**
     * The cascading foreign key also deletes this user's ranking rows.
     */
    @Query("DELETE FROM users WHERE id = :userId")
    abstract fun deleteUser(userId: String)
}
