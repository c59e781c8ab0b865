/*
 * Plugin contract for finding cast devices and controlling playback on one of them. refresh starts
 * a device search, which reports to the DeviceListener passed to setDeviceListener. startCasting
 * sends a media URL, the photo, the target device and the mode, delay, volume and pause options.
 * The transport, seek, volume and mute methods control the session. Playback events go to the
 * ScreencastListener passed to setPlayerListener.
 */
package app.screencast;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.screencast.ScreencastStatus;

import plugin.Plugin;

public interface ScreencastController extends Plugin {

    /**
     * 搜索投屏设备
     */
    void refresh();

    /**
     * 开始投屏
     */
    void startCasting(String mediaUrl, QPhoto qPhoto, DeviceInfo deviceInfo, int mode, Integer delayInSeconds, Float itemVolume, Boolean itemPause);

    /**
     * 断开投屏
     */
    void disconnect();

    void stop();

    void pause();

    void resume();

    void startPlayback();

    void seekTo(long positionInSeconds);

    void setVolume(float volume);

    void setMuted(boolean isMuted);

    void clearHistory();

    void reset();

    void setDelay(long delay);

    void setMode(int castingMode);

    void toggleMute();

    void addVolume();

    void subVolume();

    float getVolume();

    /*
      GETTER & SETTER
     */

    DeviceInfo getDevice();

    ScreencastStatus getStatus();

    long getPosition();

    void setPlayerListener(ScreencastListener playerListener);

    void setDeviceListener(DeviceListener deviceListener);
}
