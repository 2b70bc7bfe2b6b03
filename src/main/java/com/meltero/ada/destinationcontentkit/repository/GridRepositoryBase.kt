package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.entity.GridBase

interface GridRepositoryBase<T: GridBase> {

    /**
     * Null for an unknown id.
     */
    suspend fun single(id: String): T?

}
