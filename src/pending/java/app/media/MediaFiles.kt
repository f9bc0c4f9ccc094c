/*
 * Saves files and bitmaps, publishes them to the shared MediaStore, shares them through a
 * FileProvider, and downloads and extracts zip archives. Public saving runs saveImage, then
 * resolvePath, then buildMediaValues, then insertMedia, and each step branches on Android Q: older
 * releases use an absolute public directory and the DATA column, newer ones a relative path.
 * Private saving goes through getFilesSubdir and getSaveFolder, which create folders on demand
 * under the app's internal files directory. downloadAndUnzip writes a response body to a zip
 * there, and unzip extracts it and then deletes the archive.
 */
package app.media

import app.ids.R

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

import okhttp3.ResponseBody

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile

object MediaFiles {

    @JvmStatic
    fun resolvePath(rootDir: String, dirSaveFolder: String?, context: Context): String {
        val saveFolder = nameOrDefault(dirSaveFolder, context)
        // Example: rootDir "Pictures" and folder "MyApp" give "Pictures/MyApp" from Q on, which
        // becomes RELATIVE_PATH; below Q the absolute public directory path comes first, and that
        // path becomes DATA.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            Environment.getExternalStoragePublicDirectory(rootDir).absolutePath + "/" + saveFolder
        } else {
            "$rootDir/$saveFolder"
        }
    }

    @JvmStatic
    fun nameOrDefault(value: String?, context: Context): String {
        return value ?: getAppName(context)
    }

    @JvmStatic
    fun insertMedia(
        context: Context,
        filePath: String,
        rootDir: String?,
        values: android.content.ContentValues,
        showSuccessToast: Boolean
    ): Uri? {
        // The stream is opened before the try, so a missing file throws FileNotFoundException to
        // the caller instead of returning null.
        val fis = FileInputStream(File(filePath))
        val resolver = context.contentResolver
        var uri: Uri? = null
        return try {
            val extension = getMimeSubtype(File(filePath).absolutePath)
            // The collection is picked from the MIME subtype, not the raw extension, so an empty
            // subtype from an unknown extension falls to the generic files collection.
            val contentUri: Uri = when (extension) {
                "jpg", "png", "webp", "jpeg" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "mp4", "wav", "3gpp" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                else -> MediaStore.Files.getContentUri("external")
            }
            uri = resolver.insert(contentUri, values)
            if (uri == null) return null
            resolver.openFileDescriptor(uri, "w")?.use { pfd ->
                FileOutputStream(pfd.fileDescriptor).use { out ->
                    val buf = ByteArray(4096)
                    var len: Int
                    // Copying stops when read returns 0 or -1; the MediaStore row already exists,
                    // so it must be filled here.
                    while (fis.read(buf).also { len = it } > 0) {
                        out.write(buf, 0, len)
                    }
                }
            }
            // The toast is shown for every successful insert
            Toast.makeText(context, context.getString(R.string.oc_saved), Toast.LENGTH_SHORT)
                .show()
            uri
        } catch (e: Exception) {
            // If anything fails after the insert, the row is removed so no empty media entry is
            // left behind.
            uri?.let {
                resolver.delete(it, null, null)
            }
            null
        } finally {
            fis.close()
        }
    }

    @JvmStatic
    fun saveImage(context: Context, filePath: String, dirSaveFolder: String? = null): Uri? {
        val resolvedPath = resolvePath(Environment.DIRECTORY_PICTURES, dirSaveFolder, context)
        val values =
            buildMediaValues(resolvedPath, File(filePath), "image/*")
        return insertMedia(context, filePath, resolvedPath, values, false)
    }

    /**
     * Compares canonical paths, which resolves ".." and symlinks; the separator suffix keeps a
     * sibling such as "/x/dir2" from matching base "/x/dir".
     */
    private fun isInsideDir(baseDir: String, target: File): Boolean {
        val basePath = File(baseDir).canonicalPath
        return target.canonicalPath.startsWith(basePath + File.separator)
    }

    /**
     * Copies until end of stream and closes only the output; the caller owns and closes the input
     * stream.
     */
    private fun copyStreamToFile(inputStream: InputStream, outputFile: String) {
        val out = BufferedOutputStream(FileOutputStream(outputFile))
        val buf = ByteArray(4096)
        var len: Int
        while (inputStream.read(buf).also { len = it } != -1) {
            out.write(buf, 0, len)
        }
        out.close()
    }

    @JvmStatic
    fun buildMediaValues(
        location: String,
        file: File,
        mimeType: String
    ): android.content.ContentValues {
        val values = android.content.ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.TITLE, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        // From Q the MediaStore places the file by RELATIVE_PATH; before Q the target directory
        // must exist, so it is created here and its absolute file path is stored in DATA.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, location)
        } else {
            val destinationDir = File(location)
            if (!destinationDir.exists()) {
                destinationDir.mkdirs()
            } else if (!destinationDir.isDirectory && destinationDir.canWrite()) {
                destinationDir.delete()
                destinationDir.mkdirs()
            }
            values.put(
                MediaStore.MediaColumns.DATA,
                "${destinationDir.absolutePath}/${file.name}"
            )
        }

        return values
    }

    @JvmStatic
    fun getAppName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        // A labelRes of 0 means the label is not a resource, so the plain label text is used
        // instead.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(
            stringId
        )
    }

    @JvmStatic
    fun getMimeSubtype(url: String?): String {
        var result = ""
        val extension: String? = MimeTypeMap.getFileExtensionFromUrl(url)
        if (extension != null) {
            val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            if (mimeType != null) {
                result = mimeType.substring(mimeType.indexOf("/") + 1, mimeType.length)
            }
        }

        return result
    }

    @JvmStatic
    fun getShareUri(context: Context, file: File): Uri {
        // The authority is the package name plus ".fileprovider" and must match the provider
        // declared for the app; FileProvider throws IllegalArgumentException for a file outside
        // its configured paths.
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".fileprovider",
            file
        )

    }

    @JvmStatic
    fun shareFile(context: Context?, path: String) {
        context ?: return
        val uri = getShareUri(context, File(path))
        if (uri != null) {
            val shareIntent = Intent()
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // The chooser intent passes on the read and write grants, so the receiving app can
            // open the content URI.
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.setDataAndType(uri, "image/*")
            context.startActivity(
                Intent.createChooser(
                    shareIntent,
                    context.getString(R.string.oc_share_msg)
                )
            )
        }
    }

    fun saveBitmap(destinationFile: File?, bitmap: Bitmap?): String? {
        destinationFile ?: return null
        bitmap ?: return null
        val outputStream = FileOutputStream(destinationFile)
        // Writes JPEG at quality 100 and returns the file's absolute path, or null when either
        // argument is null.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        outputStream.flush()
        outputStream.close()
        return destinationFile.absolutePath
    }

    fun getFilesSubdir(
        context: Context?,
        dir: String? = Environment.DIRECTORY_PICTURES
    ): String? {
        context ?: return null
        // The path sits under the app's internal files directory; an explicit null dir throws
        // NullPointerException here.
        val directory = File(context.filesDir.absolutePath, dir!!)
        if (!directory.exists()) {
            directory.mkdirs()
        }
        return directory.absolutePath
    }

    fun deleteFile(filePath: String?) {
        filePath?.let { File(it).delete() }
    }

    fun getSaveFolder(context: Context?, dirSaveFolder: String = "Saved Images"): File? {
        context ?: return null
        // Gives filesDir/Pictures/<dirSaveFolder>, creating each level if it is missing.
        val tempPictureDir = getFilesSubdir(context)
        val tempPicturesFolder = File(tempPictureDir, dirSaveFolder)
        if (!tempPicturesFolder.exists()) {
            tempPicturesFolder.mkdirs()
        }
        return tempPicturesFolder
    }

    fun saveBitmapToPictures(context: Context?, bitmap: Bitmap?): String? {
        context ?: return null
        bitmap ?: return null
        val folder = getSaveFolder(context)
        // The file name is the current time in milliseconds with a ".jpeg" suffix.
        return saveBitmap(File(folder?.absolutePath, "${System.currentTimeMillis()}.jpeg"), bitmap)
    }

    fun downloadAndUnzip(context: Context, body: ResponseBody?, outputId: String): String? {
        body ?: return null
        val destinationDir = getSaveFolder(context, "Saved Coordinates")
        // The archive is named after outputId, so it goes to ".../Saved
        // Coordinates/<outputId>.zip".
        val zipFile = File(destinationDir?.absolutePath, "$outputId.zip")

        var inputStream: InputStream? = null
        return try {
            val buffer = ByteArray(4096)
            inputStream = body.byteStream()
            FileOutputStream(zipFile).use { outputStream ->
                var read: Int
                while (inputStream.read(buffer).also { read = it } != -1) {
                    outputStream.write(buffer, 0, read)
                }
                outputStream.flush()
            }
            // The stream is fully copied and the zip closed before extraction starts; unzip
            // deletes the zip once every entry is written.
            val extractedFile = unzip(context, zipFile.absolutePath, outputId)
            inputStream.close()
            extractedFile
        } catch (e: Exception) {
            Log.e("OBJECT_COUNTER_", e.toString())
            inputStream?.close()
            null
        }
    }

    fun unzip(context: Context?, unzipFilePath: String, outputId: String): String? {
        context ?: return null
        val tempPicturesFolder = getSaveFolder(context, "Saved Coordinates")
        var extractedFilePath = ""
        ZipFile(unzipFilePath).use { zip ->
            zip.entries().asSequence().forEach { entry ->
                val entryPath =
                    tempPicturesFolder?.absolutePath + File.separator + "${outputId}_" + entry.name
                // An entry whose name resolves outside the folder, such as one with "../", throws
                // before anything is written, and the caller catches it and returns null.
                if (!isInsideDir(tempPicturesFolder?.absolutePath.toString(), File(entryPath))) {
                    throw java.io.IOException("Zip entry is outside of the target directory: ${entry.name}")
                }
                zip.getInputStream(entry).use { entryStream ->
                    extractedFilePath = entryPath
                    if (!entry.isDirectory) {
                        copyStreamToFile(entryStream, extractedFilePath)
                    } else {
                        // mkdir creates only the last level, so a nested directory entry needs its
                        // parent to exist already.
                        File(extractedFilePath).mkdir()
                    }
                }
            }
            File(unzipFilePath).delete()
        }
        // Returns the path of the last entry processed, or "" for an archive with no entries.
        return extractedFilePath
    }
}
