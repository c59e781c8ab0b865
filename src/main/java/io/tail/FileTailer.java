/*
 * Follows a growing file and hands each complete line to a TailListener. run first retries opening
 * the file every pollIntervalMs until it succeeds or running is cleared. It then loops, comparing
 * the file length with the saved offset to spot truncation or new data. readLines turns the new
 * bytes into lines and returns the offset just past the last complete line. With closeOnRead the
 * reader is closed during each sleep and reopened at that offset. Any exception goes to onError,
 * and the reader is then closed.
 */
package io.tail;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

import ioutil.StreamUtils;

public class FileTailer implements Runnable {

    /**
     * Volatile, so clearing it from another thread stops both run and readLines.
     */
    public volatile boolean running;
    public File file;
    public long pollIntervalMs;
    public TailListener listener;
    public boolean closeOnRead;
    public boolean startAtEnd;
    /**
     * Must be allocated before run starts, because readLines reads into it.
     */
    public byte[] buffer;


    @Override
    public void run() {
        RandomAccessFile reader = null;
        try {
            long filePointer = 0L;
            long lastSuccessfulRead = 0L;

            // Each failed open calls onFileMissing and sleeps before retrying; startAtEnd makes
            // reading begin at the current length.
            while (running && reader == null) {
                try {
                    reader = new RandomAccessFile(file, "r");
                } catch (FileNotFoundException ex) {
                    listener.onFileMissing();
                }

                if (reader == null) {
                    try {
                        Thread.sleep(pollIntervalMs);
                    } catch (InterruptedException e) {
                    }
                } else {
                    filePointer = startAtEnd ? file.length() : 0;
                    lastSuccessfulRead = System.currentTimeMillis();
                    reader.seek(filePointer);
                }
            }

            while (running) {
                if (file == null) {
                    throw new IllegalArgumentException("No specified file");
                }
                boolean newer = file.exists() && file.lastModified() > lastSuccessfulRead;
                long length = file.length();

                // A length below the saved offset is treated as truncation. The reader is reopened
                // and reading restarts at 0 on the next pass, with no sleep in between.
                if (length < filePointer) {
                    listener.onTruncated();
                    try {
                        RandomAccessFile save = reader;
                        reader = new RandomAccessFile(file, "r");
                        StreamUtils.closeQuietly(save);
                        filePointer = 0;
                    } catch (FileNotFoundException ex) {
                        listener.onFileMissing();
                        continue;
                    }
                    continue;
                } else if (length > filePointer) {
                    // Example: with offset 100, length 150 and the last newline at byte 139,
                    // readLines returns 140, so bytes 140 to 149 are read again next time.
                    filePointer = readLines(reader);
                    lastSuccessfulRead = System.currentTimeMillis();
                } else if (newer) {

                    // The length is unchanged but the file was modified after the last read, so it
                    // is reread from the start.
                    reader.seek(0);
                    filePointer = readLines(reader);
                    lastSuccessfulRead = System.currentTimeMillis();
                }

                if (closeOnRead) {
                    StreamUtils.closeQuietly(reader);
                }

                // An interrupt only cuts the sleep short and does not end the loop.
                try {
                    Thread.sleep(pollIntervalMs);
                } catch (InterruptedException e) {
                }

                if (running && closeOnRead) {
                    reader = new RandomAccessFile(file, "r");
                    reader.seek(filePointer);
                }
            }

        } catch (Exception ex) {
            listener.onError(ex);
        } finally {
            StreamUtils.closeQuietly(reader);
        }
    }


    /**
     * Reads to end of file, emitting lines ended by \n, \r or \r\n. It then seeks back to just
     * after the last complete line, so a partial line is reread later; each byte is appended as
     * one char.
     */
    public final long readLines(RandomAccessFile reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        long pos = reader.getFilePointer();
        long rePos = pos;
        int num;
        // A \r is held until the next byte. A following \n makes it \r\n, any other byte ends the
        // line before that byte, and a second \r is kept as line text.
        boolean seenCR = false;
        while (running && (num = reader.read(buffer)) != -1) {
            for (int i = 0; i < num; i++) {
                byte ch = buffer[i];
                switch (ch) {
                    case '\n':
                        seenCR = false;
                        listener.onLine(sb.toString());
                        sb.setLength(0);
                        rePos = pos + i + 1;
                        break;
                    case '\r':
                        if (seenCR) {
                            sb.append('\r');
                        }
                        seenCR = true;
                        break;
                    default:
                        if (seenCR) {
                            seenCR = false;
                            listener.onLine(sb.toString());
                            sb.setLength(0);
                            rePos = pos + i;
                        }

                        sb.append((char) ch); // add character, not its ascii value
                }
            }

            pos = reader.getFilePointer();
        }

        // If no line was completed, rePos is still the starting offset, so nothing is consumed.
        reader.seek(rePos);
        return rePos;
    }
}
