// Stand-in for the app's emoji font provider (authority com.velbeno.gifshow.authorization.fontsProvider, asked by
// EmojiCompat's font request): it answers each font query with one font, a copy of a TrueType font this machine has
// (the first under /usr/share/fonts), kept in the app's files under the queried name.
package com.velbeno.gifshow.authorization;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Optional;
import java.util.stream.Stream;

public class FontsProvider extends ContentProvider {

    static final String MACHINE_FONTS = "/usr/share/fonts";
    static final String FONT_NAME = "NotoColorEmojiCompat.ttf";

    @Override
    public boolean onCreate() {
        return true;
    }

    /** Columns of FontsContract: one font (file 1) when the machine has one, else result code 1 (font not found). */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] {"_id", "file_id", "font_ttc_index",
                "font_variation_settings", "font_weight", "font_italic", "result_code"});
        boolean found = font() != null;
        cursor.addRow(new Object[] {1, 1, 0, null, 400, 0, found ? 0 : 1});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File font = font();
        if (font == null) {
            throw new FileNotFoundException("no font on this machine for " + uri);
        }
        return ParcelFileDescriptor.open(font, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /** The served copy, made from the machine's first TrueType font; null when it has none. */
    private synchronized File font() {
        File copy = new File(new File(getContext().getFilesDir(), "fonts"), FONT_NAME);
        if (copy.isFile()) {
            return copy;
        }
        try (Stream<Path> files = Files.walk(Paths.get(MACHINE_FONTS))) {
            Optional<Path> source = files.filter(path -> path.toString().endsWith(".ttf")).sorted().findFirst();
            if (!source.isPresent()) {
                return null;
            }
            copy.getParentFile().mkdirs();
            Files.copy(source.get(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return copy;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public String getType(Uri uri) {
        return "font/ttf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
