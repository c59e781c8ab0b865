/*
 * Plugin contract for opening music screens and dialogs from an Activity or GifshowActivity. Some
 * methods build an Intent for the caller to start. Others start activities directly, and
 * startMusicActivity takes a request code so the result returns to the calling activity.
 */
package app.music.picker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kuaishou.android.model.music.Music;
import com.velbeno.gifshow.activity.GifshowActivity;
import com.velbeno.gifshow.entity.QPhoto;

import app.camera.tab.TabLaunchBuilder;

import activityresult.ActivityResultListener;

import plugin.Plugin;

public interface MusicNavigator extends Plugin {
    Intent createMusicIntent(Activity activity, Music music, int type);

    /**
     * All three arguments are annotated non-null.
     */
    void openCreatePhoto(@androidx.annotation.NonNull GifshowActivity gifshowActivity, @androidx.annotation.NonNull QPhoto qPhoto, @androidx.annotation.NonNull TabLaunchBuilder launchBuilder);

    void startMusicActivity(Activity activity, Music music, int type, int requestCode);

    void startMusic(GifshowActivity gifshowActivity, Music music, Bundle bundle);

    void openMusic(Activity activity, Music music);

    /**
     * Takes a result listener, two Runnables and a MusicDialogCallback, plus flags for cancelable
     * and full-screen display.
     */
    void showMusicDialog(@androidx.annotation.NonNull GifshowActivity gifshowActivity, ActivityResultListener activityResultListener, Runnable runnable, Runnable runnable2, MusicDialogCallback callback, boolean cancelable, boolean fullScreen);

    void launchMusicEditor(GifshowActivity gifshowActivity, Music music, boolean replace, Bundle bundle);
}
