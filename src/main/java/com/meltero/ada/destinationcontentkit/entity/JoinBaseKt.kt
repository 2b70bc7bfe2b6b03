/*
 * Reads the table name from a class's Join annotation, or returns null when absent.
 */
@file:JvmName("JoinBaseKt")

package com.meltero.ada.destinationcontentkit.entity

fun <T> tableNameOf(clazz: Class<T>): String? {
    return (clazz.annotations.find { it is Join } as? Join)?.tableName
}
