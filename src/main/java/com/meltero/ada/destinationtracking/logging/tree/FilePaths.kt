/*
 * Derives the cache, logs directory and per-config log file locations from the app context, and
 * builds content URIs for sharing those files.
 */
package com.meltero.ada.destinationtracking.logging.tree

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

class FilePaths(context: Context, configId: String) {
    val cacheDirectory: File = context.cacheDir
    private val filesDirectory: File = context.filesDir
    val logDirectory: File = File(filesDirectory, "logs")

    /**
     * Spaces become underscores and the name is lowercased, so "Main Config" gives "main_config"
     * and a log file of logs/main_config.log.
     */
    val logFileName = configId.replace(" ", "_").lowercase()
    val logFile: File = File(logDirectory, "$logFileName.log")

    fun uriForFile(context: Context, file: File): Uri {
        // The authority is the package name plus ".provider", so a FileProvider with that
        // authority must be declared, or FileProvider throws.
        return FileProvider.getUriForFile(
            context, context.applicationContext.packageName + ".provider", file
        )
    }

}
