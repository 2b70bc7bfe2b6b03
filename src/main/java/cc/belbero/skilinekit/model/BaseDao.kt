/*
 * Shared Room DAO contract with generated insert, update and delete for one entity. Its default
 * methods loop over many entities and pair insert with update.
 */
package cc.belbero.skilinekit.model

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Transaction
import androidx.room.Update
import java.util.Arrays
import java.util.stream.Collectors

interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: T): Long

    /**
     * Inserts one by one in a single transaction and returns row ids in argument order.
     */
    @Transaction
    fun insert(vararg entities: T): List<Long> {
        return Arrays.stream(entities)
                .map { this.insert(it) }
                .collect(Collectors.toList())
    }

    /**
     * Falls back to update only when insert returns -1, which Room uses for a row that was not
     * inserted.
     */
    @Transaction
    fun insertOrUpdate(entity: T) {
        val id = this.insert(entity)
        if (id == -1L) {
            update(entity)
        }
    }

    @Transaction
    fun insertOrUpdate(vararg entities: T) {
        Arrays.stream(entities).forEach { this.insertOrUpdate(it) }
    }

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(entity: T): Int

    /**
     * Returns the total of changed rows, e.g. three entities each matching one row give 3, and an
     * unmatched entity adds 0.
     */
    @Transaction
    fun update(entities: List<T>): Int {
        return entities.stream().map{this.update(it)}.collect(Collectors.toList()).sum()
    }

    @Delete()
    fun delete(entity: T)
}
