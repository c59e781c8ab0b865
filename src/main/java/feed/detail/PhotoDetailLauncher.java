package feed.detail;

import android.app.Activity;

import app.metrics2.Listener;

import app.player.control2.FragmentBridge;
import app.player.control2.ItemInfo;
import app.player.control2.PhotoHost;
import app.player.control2.PlayerController;

import photodetail.PhotoDetailPlugin;
import photodetail.PhotoDetailView;

import plugin.Plugin2;

import session.DetailSession;

public interface PhotoDetailLauncher extends Plugin2 {
    /**
     * Builds the detail view from the parameters and host objects; every argument after the
     * fragment host carries the d0.a_2 annotation.
     */
    PhotoDetailView createPhotoDetailView(PhotoDetailParam2 param, Activity activity, androidx.fragment.app.e_2 fragmentHost, @d0.a_2 Listener listener, @d0.a_2 DetailSession detailSession, @d0.a_2 PhotoDetailPlugin photoDetailPlugin, @d0.a_2 PlayerController playerController, @d0.a_2 PhotoHost photoHost, @d0.a_2 FragmentBridge fragmentBridge, @d0.a_2 ItemInfo itemInfo);
}
