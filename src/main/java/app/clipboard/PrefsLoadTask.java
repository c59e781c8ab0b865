/*
 * Runs on a pool thread from the ClipboardReader constructor. It opens the "clipboard_catch_text"
 * preferences if needed and copies the saved "catch_text" value, or an empty string, into the
 * reader's lastText, which isSameAsLast compares against.
 */
package app.clipboard;

import android.content.SharedPreferences;

import prefs.PreferenceHelper;

/**
 * 剪贴板上次内容加载任务
 */
public final class PrefsLoadTask implements Runnable {

    public final ClipboardReader owner;

    @Override
    public final void run() {
        ClipboardReader clipboardReader = owner;
        if (clipboardReader.prefs == null) {
            SharedPreferences prefs = PreferenceHelper.getSharedPreferences(clipboardReader.context, "clipboard_catch_text", 0);
            clipboardReader.prefs = prefs;
        }
        SharedPreferences sharedPreferences = clipboardReader.prefs;
        if (sharedPreferences != null) {
            clipboardReader.lastText = sharedPreferences.getString("catch_text", "");
        }
    }

    public PrefsLoadTask(ClipboardReader clipboardReader) {
        this.owner = clipboardReader;
    }
}
