package app.imagebinding

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import android.widget.Toast
import androidx.core.content.FileProvider
import com.cydezo.utility.app2022.R
import okhttp3.ResponseBody
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipFile

object MediaFiles {
    /**
     * Builds the path where a media file should be saved.
     *
     * @param rootDir The directory type (e.g., pictures, movies) from [Environment].
     * @param customDir Optional sub-directory name; the app name is used when null.
     * @param context Context used to retrieve the application name.
     * @return The save path as a string.
     */
    @JvmStatic
    fun buildSavePath(rootDir: String, customDir: String?, context: Context): String {
        val appName = nameOrAppLabel(customDir, context)
        // Before Q the absolute public directory is used, since buildContentValues writes it into
        // DATA; from Q on only the relative form is stored in RELATIVE_PATH.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Environment.getExternalStoragePublicDirectory(rootDir).absolutePath + "/" + appName
        } else {
            "$rootDir/$appName"
        }
    }

    @JvmStatic
    fun nameOrAppLabel(customName: String?, context: Context): String =
        customName ?: getAppName(context)

    /**
     * Inserts the media file into MediaStore and writes the data to it.
     *
     * @param context Application context for content resolving.
     * @param filePath The path of the input file to copy.
     * @param savePath The destination path (not used).
     * @param values ContentValues containing metadata for the new file.
     * @param isMovie Whether the media is a movie (not used).
     * @return The Uri of the saved media file, or null if the save failed.
     */
    @JvmStatic
    fun insertMedia(
        context: Context,
        filePath: String,
        savePath: String?,
        values: ContentValues,
        isMovie: Boolean
    ): Uri? {
        val file = File(filePath)
        val inputStream: InputStream = FileInputStream(file)
        val resolver = context.contentResolver
        var uri: Uri? = null
        try {
            val mimeType = getMimeSubtype(file.absolutePath)
            // The subtype comes from the file extension, so a renamed file goes to the collection
            // its extension implies; unknown extensions fall back to the generic files table.
            val collectionUri = when (mimeType) {
                "jpg", "png", "jpeg", "webp" -> {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }

                "mp4", "wav", "3gpp" -> {
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                }

                else -> {
                    MediaStore.Files.getContentUri("external")
                }
            }

            // insert returns null if the provider refuses the row; no file is then written and
            // null is returned without the toast.
            uri = resolver.insert(collectionUri, values)
            if (uri != null) {
                val parcelFileDescriptor = resolver.openFileDescriptor(uri, "w")
                parcelFileDescriptor?.use {
                    val fileOutputStream =
                        FileOutputStream(parcelFileDescriptor.fileDescriptor)
                    val buffer = ByteArray(1024 * 4)
                    var bytesRead: Int

                    // Copies until read returns 0 or -1, so the whole source file is written into
                    // the new MediaStore row.
                    while (inputStream.read(buffer).also { bytesRead = it } > 0) {
                        fileOutputStream.write(buffer, 0, bytesRead)
                    }
                    fileOutputStream.close()
                }
            }
            if (uri != null) {
                Toast.makeText(context, context.getString(R.string.oc_saved), Toast.LENGTH_SHORT).show()
            }
            return uri
        } catch (e: Exception) {
            // On any failure the half-written row is removed so no empty or partial item is left
            // in the collection.
            if (uri != null) {
                resolver.delete(uri, null, null)
            }
            return null
        } finally {
            inputStream.close()
        }
    }

    @JvmStatic
    fun saveImage(context: Context, filePath: String, customDir: String? = null): Uri? {
        val savePath = buildSavePath(
            Environment.DIRECTORY_PICTURES,
            customDir,
            context
        )
        return insertMedia(
            context,
            filePath,
            savePath,
            buildContentValues(savePath, File(filePath), "image/*"),
            false
        )
    }

    /**
     * Writes the content of an [InputStream] to a specified file.
     *
     * @param inputStream The [InputStream] to read the data from.
     * @param savePath The output file path where the data should be saved.
     */
    private fun writeStreamToFile(inputStream: InputStream, savePath: String) {
        BufferedOutputStream(FileOutputStream(savePath)).use { outputStream ->
            val bufferSize = 4096
            val buffer = ByteArray(bufferSize)
            var bytesRead: Int

            while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
        }
    }

    @JvmStatic
    fun buildContentValues(relativeLocation: String, file: File, mimeType: String): ContentValues {
        val values = ContentValues()
        if (mimeType.contains("image") || mimeType.contains("video")) {
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        } else if (mimeType.contains("audio")) {
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        } else {
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        }
        if (mimeType.contains("image") || mimeType.contains("video")) {
            values.put(MediaStore.MediaColumns.TITLE, file.name)
        } else if (mimeType.contains("audio")) {
            values.put(MediaStore.MediaColumns.TITLE, file.name)
        } else {
            values.put(MediaStore.MediaColumns.TITLE, file.name)
        }
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)

        // RELATIVE_PATH exists only from Q on; older releases need the absolute DATA path and the
        // directory created by hand.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (mimeType.contains("image") || mimeType.contains("video")) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
            } else if (mimeType.contains("audio")) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
            } else {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
            }
        } else {
            val localDir = File(relativeLocation)
            if (!localDir.exists()) {
                localDir.mkdirs()
            } else if (!localDir.isDirectory && localDir.canWrite()) {
                localDir.delete()
                localDir.mkdirs()
            }
            values.put(MediaStore.MediaColumns.DATA, "${localDir.absolutePath}/${file.name}")
        }
        return values
    }

    @JvmStatic
    fun getAppName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        // labelRes is 0 when the label is a literal string in the manifest, in which case the
        // non-localized label is used.
        return if (stringId == 0) {
            applicationInfo.nonLocalizedLabel.toString()
        } else {
            context.getString(stringId)
        }
    }

    /**
     * Determines the MIME subtype (e.g., "jpeg", "mp4") for a given file path based on its extension.
     *
     * @param path The file path from which to extract the MIME subtype.
     * @return The MIME subtype if found, or an empty string if not applicable.
     */
    @JvmStatic
    fun getMimeSubtype(path: String?): String {
        // Both lookups can yield null, for example with no extension or an unknown one; either
        // case returns an empty string, which insertMedia maps to the files collection.
        val extension = MimeTypeMap.getFileExtensionFromUrl(path) ?: return ""
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: return ""
        // indexOf returns -1 when there is no slash, making index 0 and returning the whole type;
        // "image/jpeg" gives "jpeg".
        val index = mimeType.indexOf("/") + 1
        return mimeType.substring(index, mimeType.length)
    }

    /**
     * Provides a [Uri] of the input image file for sharing.
     *
     * @param context The activity or application context.
     * @param file The image file.
     * @return The image file's [Uri].
     */
    @JvmStatic
    fun getFileUri(context: Context, file: File): Uri? =
        FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )

    /**
     * Retrieves or creates the save directory for the application.
     *
     * @param context The activity or application context.
     * @param dirSaveFolder The name of the folder in internal storage. Defaults to "Saved Images".
     * @return The save folder, or null without a context.
     */
    fun getSaveFolder(
        context: Context?,
        dirSaveFolder: String = "Saved Images"
    ): File? {
        context?.let {
            val dir = File(getFilesSubdir(context), dirSaveFolder)
            if (!dir.exists()) dir.mkdirs()
            return dir
        } ?: run {
            return null
        }
    }

    /**
     * Initiates sharing by searching for a list of apps that can accept the specified file type and creating an intent
     * that will start their interface.
     *
     * @param context The activity or application context.
     * @param filePath The image path.
     */
    @JvmStatic
    fun shareImage(context: Context?, filePath: String) {
        context?.let {
            val uri = getFileUri(context, File(filePath))
            uri?.let {
                val shareIntent = Intent().apply {
                    putExtra(Intent.EXTRA_STREAM, uri)
                    // Both read and write grants go to the receiving app for this content URI
                    // only.
                    flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                    action = Intent.ACTION_SEND
                    setDataAndType(uri, "image/*")
                }
                context.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        context.getString(R.string.oc_share_msg)
                    )
                )
            }
        }
    }

    /**
     * Compresses the bitmap as a JPEG into the given file.
     *
     * @param file           The image file to be stored
     * @param bitmap         The image to be stored.
     * @return The saved file path
     * @throws FileNotFoundException
     */
    fun saveBitmap(
        file: File?,
        bitmap: Bitmap?
    ): String? {
        if (file == null || bitmap == null) return null
        val outputStream = FileOutputStream(file)
        // Quality 100 is the JPEG maximum, trading file size for fidelity.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
        return file.absolutePath
    }

    /**
     * Returns the internal app file directory.
     * @param context The activity or application context.
     * @param type The sub-directory name.
     */
    fun getFilesSubdir(context: Context?, type: String? = Environment.DIRECTORY_PICTURES) =
        context?.let {
            // type is declared nullable but is dereferenced with !!, so passing null throws.
            val dir = File(context.filesDir.absolutePath, type!!)
            if (!dir.exists()) dir.mkdirs()
            dir.absolutePath
        }

    /**
     * Delete the requested [filePath] if found.
     * @param filePath The file path to delete.
     */
    fun deleteFile(filePath: String?) {
        filePath?.let {
            File(filePath).delete()
        }
    }

    /**
     * Save the provided [bitmap] as a JPEG with the current timestamp in internal storage.
     * @param context The activity or application context.
     * @param bitmap The bitmap to save.
     * @return The output file path.
     */
    fun saveTimestampedBitmap(context: Context?, bitmap: Bitmap?): String? =
        if (context == null || bitmap == null) {
            null
        } else {
            // Millisecond timestamps name the file; two saves within the same millisecond would
            // share one name.
            val imageFile = File(getSaveFolder(context)?.absolutePath, "${System.currentTimeMillis()}.jpeg")
            saveBitmap(imageFile, bitmap)
        }

    /**
     * Streams the response body into a zip file in internal storage and unzips it there.
     * @param context The activity or application context.
     * @return The path of the last extracted entry, or null on failure.
     */
    fun downloadCoordinates(
        context: Context,
        responseBody: ResponseBody?,
        outputId: String
    ): String? {
        responseBody?.let { responseBody ->
            val saveFolder = getSaveFolder(context, "Saved Coordinates")
            var input: InputStream? = null
            // A null save folder makes File treat the parent as absent, so the zip would be
            // resolved against the process working directory.
            val outputFile = File(saveFolder?.absolutePath, "$outputId.zip")
            return try {
                val byteStream = responseBody.byteStream()
                input = byteStream
                FileOutputStream(outputFile).use { output ->
                    val data = ByteArray(4096)
                    var count: Int
                    // Streams the body in 4 KB chunks, so a large download is never held in memory
                    // at once.
                    while (byteStream.read(data).also { count = it } != -1) {
                        output.write(data, 0, count)
                    }
                    output.flush()
                }
                unzipCoordinates(context, outputFile.absolutePath, outputId)
            } catch (e: Exception) {
                Log.e("OBJECT_COUNTER_", e.toString())
                null
            } finally {
                // The network stream is closed in every case, including when unzipping throws.
                input?.close()
            }
        } ?: run {
            return null
        }
    }

    /**
     * Unzips the file requested by [unzipFilePath] to the internal storage.
     * @param context The activity or application context.
     * @return The path of the last extracted entry.
     */
    @Throws(IOException::class)
    fun unzipCoordinates(
        context: Context?,
        unzipFilePath: String,
        outputId: String
    ): String? {

        return context?.let {
            val baseDir = getSaveFolder(context, "Saved Coordinates")
            var path = ""
            ZipFile(unzipFilePath).use { zip ->
                zip.entries().asSequence().forEach { entry ->
                    zip.getInputStream(entry).use { input ->
                        path = "${baseDir?.absolutePath}${File.separator}${outputId}_${entry.name}"
                        val basePath = File("${baseDir?.absolutePath}").canonicalPath
                        // Appending the separator keeps a sibling such as "Saved Coordinates2"
                        // from passing the prefix test; an entry whose canonical path leaves the
                        // folder aborts the whole unzip with an IOException.
                        if (!File(path).canonicalPath.startsWith(basePath + File.separator)) {
                            throw IOException("Zip entry is outside of the target directory: ${entry.name}")
                        }
                        if (!entry.isDirectory) {
                            // A nested entry may come without its own directory entry.
                            File(path).parentFile?.mkdirs()
                            writeStreamToFile(input, path)
                        } else {
                            val dir = File(path)
                            dir.mkdir()
                        }
                    }
                }
                // The archive is removed only after every entry was extracted; if a check above
                // throws, the zip stays on disk.
                File(unzipFilePath).delete()
            }
            // Holds the path of the last entry visited, which may be a directory; an archive with
            // no entries returns an empty string, not null.
            path
        } ?: run {
            null
        }
    }
}
