/*
 * Tracks the music-stream volume and the current output type ("speaker", "headset", "bluetooth")
 * and pushes each change into KsAudioMonitorMirror. The singleton's constructor reads the starting
 * state from AudioManager, then registers two broadcast receivers: one for music-stream volume
 * changes and one for wired plug and bluetooth headset connection events. setContext must run
 * before the first getInstance. Otherwise the cached instance keeps its -1 and "unknown" defaults
 * and never registers receivers. The receivers write the instance fields and forward to the mirror
 * only when the new value differs from the stored one.
 */
package com.kwai.video.player;

import android.bluetooth.BluetoothHeadset;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;

import com.kwai.performance.component.manager.receiver.UniversalReceiver;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.video.player.pragma.DebugLog;

public class KwaiAudioMonitorUtil {
    public AudioManager audioManager;
    /**
     * currentVolume and maxVolume start at -1 and currentAudioDeviceDescription at "unknown" until
     * AudioManager or a broadcast supplies a value.
     */
    public int currentVolume;
    public int maxVolume;
    public String currentAudioDeviceDescription;
    public BroadcastReceiver volumeReceiver;
    public BroadcastReceiver headsetReceiver;

    /**
     * Created once, on the first getInstance call, under the class lock.
     */
    public static KwaiAudioMonitorUtil instance;
    /**
     * Only the first non-null context passed to setContext is kept.
     */
    public static Context appContext;

    public KwaiAudioMonitorUtil() {
        if (PatchProxy.applyVoid(this, KwaiAudioMonitorUtil.class, "1")) return;

        currentVolume = -1;
        maxVolume = -1;
        currentAudioDeviceDescription = "unknown";

        // Without a context there is no AudioManager, so the initial reads and receiver
        // registration are both skipped.
        if (appContext == null) {
            return;
        }

        // The audio manager is assigned first because initVolumeInfo and initDeviceInfo
        // dereference it, and any failure there is caught and logged.
        audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        initVolumeInfo();
        initDeviceInfo();

        // Receivers are registered after the initial reads, so later broadcasts only report
        // changes relative to that state.
        registerReceivers();
    }

    /**
     * PatchProxy may supply the instance. Otherwise the class lock ensures that concurrent first
     * calls create only one instance.
     */
    public synchronized static KwaiAudioMonitorUtil getInstance() {
        Object apply = PatchProxy.apply(null, KwaiAudioMonitorUtil.class, "2");
        if (apply != PatchProxyResult.class) {
            return (KwaiAudioMonitorUtil) apply;
        }

        if (instance == null) {
            instance = new KwaiAudioMonitorUtil();
        }
        return instance;
    }

    public static void setContext(Context context) {
        if (appContext == null) {
            appContext = context;
        }
    }

    public final void initVolumeInfo() {
        if (PatchProxy.applyVoid(this, KwaiAudioMonitorUtil.class, "3")) return;

        try {
            // If either read throws, the fields keep the values set so far and nothing is sent to
            // the mirror.
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            DebugLog.i("KwaiAudioMonitorUtil", "Init system volume: " + currentVolume + "/" + maxVolume);
            copyVolumeState();
        } catch (Exception e) {
            DebugLog.e("KwaiAudioMonitorUtil", "Init system volume failed");
        }
    }

    public final void initDeviceInfo() {
        if (PatchProxy.applyVoid(this, KwaiAudioMonitorUtil.class, "4")) return;

        try {
            // Below API 23, getDevices is unavailable, so the description stays "unknown" and is
            // not mirrored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);

                // "speaker" is the result when no bluetooth or wired output is found.
                currentAudioDeviceDescription = "speaker";
                // The first bluetooth or wired sink in array order wins. For example, if a wired
                // headset precedes an A2DP device, the result is "headset".
                for (AudioDeviceInfo device : devices) {
                    // isDeviceActive returns true for every device, so only isSink filters here.
                    if (!device.isSink() || !isDeviceActive(device)) {
                        continue;
                    }
                    if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP || device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_SCO) {
                        currentAudioDeviceDescription = getDeviceTypeString(device.getType());
                        break;
                    } else if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                        currentAudioDeviceDescription = getDeviceTypeString(device.getType());
                        break;
                    }
                }
                DebugLog.i("KwaiAudioMonitorUtil", "Init system device: " + currentAudioDeviceDescription);
                copyDeviceDescription();
            }
        }   catch (Exception e) {
            DebugLog.e("KwaiAudioMonitorUtil", "Init system device failed");
        }
    }

    public final void copyDeviceDescription() {
        if (PatchProxy.applyVoid(this, KwaiAudioMonitorUtil.class, "5")) return;

        KsAudioMonitorMirror.setSystemOutputDevice(currentAudioDeviceDescription);
    }

    public void copyVolumeState() {
        if (PatchProxy.applyVoid(this, KwaiAudioMonitorUtil.class, "6")) return;

        KsAudioMonitorMirror.setSystemVolume(currentVolume, maxVolume);
    }

    public final boolean isDeviceActive(AudioDeviceInfo device) {
        return true;
    }

    public final void registerReceivers() {
        if (PatchProxy.applyVoid(this, KwaiAudioMonitorUtil.class, "7")) return;

        // Reacts only to the music stream and only when the reported value differs from
        // currentVolume. For example, currentVolume 5 and a broadcast value of 7 set the field to
        // 7 and mirror (7, maxVolume). maxVolume is not re-read.
        volumeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (PatchProxy.applyVoidTwoRefs(context, intent, this, getClass(), "1")) return;

                try {
                    // A null action throws inside the try and is only logged.
                    if (intent.getAction().equals("android.media.VOLUME_CHANGED_ACTION")) {
                        // 检查音频流类型是否为正在播放的类型（例如音乐流）
                        int streamType = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                        if (streamType == AudioManager.STREAM_MUSIC) {
                            // A broadcast without the value extra yields -1, which is stored and
                            // mirrored whenever it differs.
                            int newVolume = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_VALUE", -1);
                            if (currentVolume != newVolume) {
                                currentVolume = newVolume;
                                DebugLog.i("KwaiAudioMonitorUtil", "Volume receiver: volume changed to " + currentVolume);
                                copyVolumeState();
                            }
                        }
                    }
                } catch (Exception e) {
                    DebugLog.e("KwaiAudioMonitorUtil", "volume receiver error");
                }
            }
        };
        IntentFilter volumeFilter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        // Registered against the application context stored by setContext.
        UniversalReceiver.registerReceiver(appContext, volumeReceiver, volumeFilter);


        headsetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (PatchProxy.applyVoidTwoRefs(context, intent, this, getClass(), "1")) return;

                try {
                    // Both the wired plug action and the bluetooth headset state action are routed
                    // to the same update. The sticky wired plug broadcast replayed on registration
                    // is skipped, as initDeviceInfo has already read the current output.
                    if ((!isInitialStickyBroadcast() && intent.getAction().equals("android.intent.action.HEADSET_PLUG")) || intent.getAction().equals("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED")) {
                        updateDeviceInfo(intent);
                    }
                } catch (Exception e) {
                    DebugLog.e("KwaiAudioMonitorUtil", "headset receiver error");
                }
            }
        };
       
        // One filter covers both the wired plug action and the bluetooth headset connection
        // action, so both reach headsetReceiver.
        IntentFilter deviceFilter = new IntentFilter();
        deviceFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        deviceFilter.addAction(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED);
        UniversalReceiver.registerReceiver(appContext, headsetReceiver, deviceFilter);
    }

    /**
     * Maps a headset broadcast to a new description. Bluetooth CONNECTED gives "bluetooth" and
     * DISCONNECTED gives "speaker", while any other bluetooth state leaves the value unchanged. A
     * wired "state" of 1 gives "headset", and any other value, including a missing extra (-1),
     * gives "speaker". Below API 23 nothing changes.
     */
    public void updateDeviceInfo(Intent intent) {
        if (PatchProxy.applyVoidOneRefs(intent, this, KwaiAudioMonitorUtil.class, "8")) return;

        // The previous value is captured so that only real changes are forwarded to the mirror.
        String prevDeviceDescription = currentAudioDeviceDescription;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (intent.getAction().equals(BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED)) {
                // 蓝牙设备连接状态改变
                if (intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1) == BluetoothHeadset.STATE_CONNECTED) {
                    currentAudioDeviceDescription = getDeviceTypeString(AudioDeviceInfo.TYPE_BLUETOOTH_SCO);
                    DebugLog.i("KwaiAudioMonitorUtil", "device " + currentAudioDeviceDescription);
                } else if (intent.getIntExtra(BluetoothHeadset.EXTRA_STATE, -1) == BluetoothHeadset.STATE_DISCONNECTED) {
                    currentAudioDeviceDescription = getDeviceTypeString(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
                    DebugLog.i("KwaiAudioMonitorUtil", "device " + currentAudioDeviceDescription);
                }
            } else if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
                // 有线设备连接状态改变
                if (intent.getIntExtra("state", -1) == 1) {
                    currentAudioDeviceDescription = getDeviceTypeString(AudioDeviceInfo.TYPE_WIRED_HEADSET);
                    DebugLog.i("KwaiAudioMonitorUtil", "device " + currentAudioDeviceDescription);
                } else {
                    currentAudioDeviceDescription = getDeviceTypeString(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
                    DebugLog.i("KwaiAudioMonitorUtil", "device " + currentAudioDeviceDescription);
                }
            }

            // This is a reference comparison. It matches by text because every value this class
            // assigns to the field is a string literal, and Java interns literals. For example, a
            // second bluetooth CONNECTED broadcast yields the same "bluetooth" reference and is
            // not mirrored.
            if (prevDeviceDescription != currentAudioDeviceDescription) {
                DebugLog.i("KwaiAudioMonitorUtil", "Headset receiver: output changed to " + currentAudioDeviceDescription);
                copyDeviceDescription();
            }
        }
    }

    /**
     * Collapses the AudioDeviceInfo types into three labels. Any other type, or an API level below
     * 23, gives "unknown".
     */
    public final String getDeviceTypeString(int type) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            switch (type) {
                case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                    return "speaker";
                case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
                case AudioDeviceInfo.TYPE_WIRED_HEADSET:
                    return "headset";
                case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
                case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                    return "bluetooth";
                default:
                    return "unknown";
            }
        }
        return "unknown";
    }
}
