package nt1

import java.io.File
import java.io.FileOutputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtil {
    /** Writes the files (by name, flat) into a zip at path. */
    fun zip(files: Array<File>, path: String) {
        ZipOutputStream(FileOutputStream(path)).use { out ->
            for (file in files) {
                out.putNextEntry(ZipEntry(file.name))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
    }
}
