package com.meltero.ada.destinationcontentkit.repository

import com.meltero.ada.destinationcontentkit.entity.GridBase

interface GridRepositoryBase<T: GridBase> {

    /**
     * Non-null T: implementations return a value or throw for unknown ids.
     */
    suspend fun single(id: String): T

}
