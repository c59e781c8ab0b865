// Stand-in for androidx.emoji's FontRequestEmojiCompatConfig (androidx emoji is not served by the
// registry): loading asks the system for the request's font provider, queries it for the font and opens the font
// file it names; it fails when the provider is absent or has no such font.
package androidx.emoji.text;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {

    private final Context context;
    private final FontRequest request;
    private RetryPolicy retryPolicy;

    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.request = request;
    }

    public FontRequestEmojiCompatConfig setRetryPolicy(RetryPolicy policy) {
        this.retryPolicy = policy;
        return this;
    }

    @Override
    void load() throws Exception {
        if (context.getPackageManager().resolveContentProvider(request.getProviderAuthority(), 0) == null) {
            throw new RuntimeException("No package found for authority: " + request.getProviderAuthority());
        }
        Uri base = new Uri.Builder().scheme("content").authority(request.getProviderAuthority()).build();
        try (Cursor cursor = context.getContentResolver().query(base, null, "query = ?", new String[] {request.getQuery()}, null)) {
            if (cursor == null || !cursor.moveToFirst() || cursor.getInt(cursor.getColumnIndexOrThrow("result_code")) != 0) {
                throw new RuntimeException("No font found for query: " + request.getQuery());
            }
            Uri file = ContentUris.withAppendedId(base.buildUpon().appendPath("file").build(),
                    cursor.getLong(cursor.getColumnIndexOrThrow("file_id")));
            try (ParcelFileDescriptor font = context.getContentResolver().openFileDescriptor(file, "r")) {
                if (font == null || font.getStatSize() <= 0) {
                    throw new RuntimeException("Empty font file: " + file);
                }
            }
        }
    }

    public abstract static class RetryPolicy {
        public abstract long getRetryDelay();
    }
}
