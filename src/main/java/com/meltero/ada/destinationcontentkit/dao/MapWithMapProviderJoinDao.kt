/*
 * Keeps the ordered links between maps and map providers. Links can be removed per map or per
 * provider, one id at a time or in bulk, and a map's links resolve to provider ids only.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.MapWithMapProviderJoin

@Dao
abstract class MapWithMapProviderJoinDao : JoinBaseDao<MapWithMapProviderJoin> {
    @Query("delete from MapWithMapProviderJoin where mapId = :mapId")
    abstract fun deleteByMap(mapId: String)

    @Query("delete from MapWithMapProviderJoin where mapProviderId = :categoryId")
    abstract fun deleteByMapProvider(categoryId: String)

    @Query("delete from MapWithMapProviderJoin where mapProviderId in (:deletedSet)")
    abstract fun deleteByMapProviders(deletedSet: Set<String>)

    @Query("delete from MapWithMapProviderJoin where mapId in (:deletedSet)")
    abstract fun deleteByMaps(deletedSet: Set<String>)

    /**
     * Returns ids, not rows; the inner joins with both MapProvider and Map keep only links whose
     * map and provider rows both exist, in sortKey order.
     */
    @Query("""select mp.id from MapWithMapProviderJoin j
                            inner join MapProvider mp on mp.id = j.mapProviderId
                            inner join Map m on j.mapId = m.id
                            where mapId = :mapId
                            order by j.sortKey""")
    abstract suspend fun mapProvidersForMap(mapId: String): List<String>
}
