/*
 * Declares a plugin contract with one factory method that builds a photo detail view from a
 * parameter object, the current activity, a fragment manager and seven host collaborators.
 */
package feed.detail;

import android.app.Activity;

import app.metrics2.Listener;

import app.player.control2.FragmentBridge;
import app.player.control2.ItemInfo;
import app.player.control2.PhotoHost;
import app.player.control2.PlayerController;

import photodetail.PhotoDetailPlugin;
import photodetail.PhotoDetailView;

import plugin.Plugin;

import session.DetailSession;

/**
 * Only the seven collaborators carry nullness annotations; the parameter object, activity and
 * fragment manager have none, so callers should not rely on null being accepted or rejected there.
 */
public interface PhotoDetailLauncher extends Plugin {
    /**
     * Builds the detail view from the parameters and host objects; every argument after the
     * fragment host carries the androidx.annotation.NonNull annotation.
     */
    PhotoDetailView createPhotoDetailView(PhotoDetailParam2 param, Activity activity, androidx.fragment.app.FragmentManager fragmentHost, @androidx.annotation.NonNull Listener listener, @androidx.annotation.NonNull DetailSession detailSession, @androidx.annotation.NonNull PhotoDetailPlugin photoDetailPlugin, @androidx.annotation.NonNull PlayerController playerController, @androidx.annotation.NonNull PhotoHost photoHost, @androidx.annotation.NonNull FragmentBridge fragmentBridge, @androidx.annotation.NonNull ItemInfo itemInfo);
}
