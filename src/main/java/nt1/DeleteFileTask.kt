package nt1

import java.io.File

/** Deletes a file (or folder) of the page monitor's logs. */
class DeleteFileTask(private val file: File) : Runnable {
    override fun run() {
        file.deleteRecursively()
    }
}
