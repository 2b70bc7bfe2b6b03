/*
 * Resolves the app's cache, files and log locations from a Context once at construction, and turns
 * files into shareable content Uris through a FileProvider.
 */
package cc.belbero.skilinekit

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

public class FilePaths internal constructor(context: Context) {

    public val logDirectory: File
    public val cacheDirectory: File
    public val filesDirectory: File
    public val logFileName: File

    init {
        cacheDirectory = context.cacheDir
        filesDirectory = context.filesDir
        // Logs live under filesDir/logs, and nothing here creates that directory.
        logDirectory = File(filesDirectory, "logs")
        logFileName = File(logDirectory, "belbero.log")
    }

    public fun uriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, "${context.applicationContext.packageName}.provider", file)
}
