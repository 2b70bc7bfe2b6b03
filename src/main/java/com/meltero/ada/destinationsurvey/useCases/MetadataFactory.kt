/*
 * Contract for building a string map from the given keys, with optional key and value mappers.
 */
package com.meltero.ada.destinationsurvey.useCases

interface MetadataFactory {

    suspend fun createMetaData(
        keys: List<String>,
        mapKey: ((key: String) -> String)? = null,
        mapValue: ((key: String) -> String)? = null
    ): Map<String, String>
}
