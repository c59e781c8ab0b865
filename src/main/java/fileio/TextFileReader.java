/*
 * Reads all of a file's bytes in one go and decodes them with the given charset.
 */
package fileio;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.Charset;
import java.nio.file.Files;

/**
 * Reads a whole text file.
 */
public final class TextFileReader {
    private TextFileReader() {
    }

    public static String read(File file, Charset charset) {
        try {
            return new String(Files.readAllBytes(file.toPath()), charset);
        } catch (IOException e) {
            // An IOException, such as from a missing or unreadable file, is rethrown unchecked, so
            // callers need no throws clause.
            throw new UncheckedIOException(e);
        }
    }
}
