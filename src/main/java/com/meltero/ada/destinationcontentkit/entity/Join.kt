/*
 * Tags a class with its table name; RUNTIME retention lets tableNameOf read it.
 */
package com.meltero.ada.destinationcontentkit.entity

@Retention(AnnotationRetention.RUNTIME)
annotation class Join(val tableName: String)
