/*
 * Links product categories to ticket information in ProductCategoryWithTicketInformationJoin and
 * reads the link in both directions, while deletion is keyed only by category id.
 */
package com.meltero.ada.destinationcontentkit.dao

import androidx.room.Dao
import androidx.room.Query
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategory
import com.meltero.ada.destinationcontentkit.entitywithcontentful.ProductCategoryWithTicketInformationJoin
import com.meltero.ada.destinationcontentkit.entitywithcontentful.TicketInformation

@Dao
abstract class ProductCategoryWithTicketInformationJoinDao :
    JoinBaseDao<ProductCategoryWithTicketInformationJoin> {

    /**
     * Matches link rows on productCategoryId and returns the TicketInformationDbModel rows named
     * by their parentTicketInformationId column.
     */
    @Query("SELECT * from TicketInformationDbModel WHERE id in (SELECT parentTicketInformationId FROM ProductCategoryWithTicketInformationJoin WHERE productCategoryId = :productCategoryId)")
    abstract suspend fun ticketInformationForProductCategory(productCategoryId: String): List<TicketInformation>

    /**
     * Does the reverse of ticketInformationForProductCategory: it returns each category whose link
     * row carries this ticket information id, once.
     */
    @Query("SELECT * from ProductCategoryDbModel WHERE id in (SELECT productCategoryId FROM ProductCategoryWithTicketInformationJoin WHERE parentTicketInformationId = :ticketInformationId)")
    abstract suspend fun productCategoriesForTicketInformation(ticketInformationId: String): List<ProductCategory>


    @Query("DELETE FROM ProductCategoryWithTicketInformationJoin WHERE productCategoryId IN(:deletedSet)")
    abstract fun deleteByProductCategories(deletedSet: Set<String>)

}
