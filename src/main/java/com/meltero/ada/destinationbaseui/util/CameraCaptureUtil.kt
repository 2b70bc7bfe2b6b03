/*
 * Saves a bitmap as a PNG and returns its Uri. On API 29 and later it inserts a MediaStore image
 * row under DCIM and writes through the resolver's stream. On older versions it writes a file in
 * the app's external files DCIM folder. Both branches yield a stream and a Uri, and the shared
 * tail compresses the bitmap into that stream.
 */
package com.meltero.ada.destinationbaseui.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore

import com.meltero.ada.destinationfoundationkit.util.DateFormatter

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date

object CameraCaptureUtil {

    @Throws(IOException::class)
    fun saveImages(context: Context, bitmap: Bitmap): Uri? {
        val fileName = "IMAGE_${DateFormatter.iso8601noTimeZone.format(Date()).toString()}"
        val imageUri: Uri?

        val fileOutputStream: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // also hands back the resolver, so openOutputStream is called on it after imageUri is
            // set.
            context.contentResolver.also { resolver ->
                val parameterSave = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_DCIM}/")
                }
                // insert may return null; the elvis below then returns null from saveImages before
                // any stream is opened.
                imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, parameterSave)
            }.openOutputStream(imageUri ?: return null)
        } else {
            val imagePath = "${context.getExternalFilesDir(Environment.DIRECTORY_DCIM)}${File.separator}"
            val dir = File(imagePath)
            if (!dir.exists()) dir.mkdir()
            val imageFile = File(imagePath, "$fileName.png")
            imageUri = Uri.fromFile(imageFile)
            FileOutputStream(imageFile)
        }

        fileOutputStream?.let {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, it).apply {
                it.flush()
                it.close()
            }
        }
        return imageUri
    }
}
