/*
 * Records per-playback QoS context through setters and uploads a video QoS stat event built from
 * that context and a player result JSON string. reportPlayerQos picks the detailed or brief JSON
 * according to a switch. uploadQosStat, gated by a sampling switch, copies the fields into the
 * event on the caller's thread. A SendQosStatTask on ThreadPools then adds board platform, SoC
 * name and battery state and submits the event through EventReporter.
 */
package player.log;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;
import com.kuaishou.client.log.stat.packages.nano.ClientStat;
import com.kwai.player.qos.KwaiPlayerResultQos;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.SystemUtil;

import app.metrics2.EventReporter;

import app.monitor.BatteryInfo;

import com.kwai.sdk.switchconfig.SwitchConfig;

import threads.ThreadPools;

import logging.AppLogger;

import appenv.AppEnv;

import util.StringUtils;

public class PlayerQosLogger implements PlayerQosRecorder {

    /**
     * The fields are volatile so values set on one thread are visible to the thread that calls
     * uploadQosStat; nothing resets them, so lastRetryPlay stays true once set.
     */
    public volatile String sessionUuid;
    public volatile int mediaType;
    public volatile String resourceId;
    public volatile long duration;
    public volatile boolean lastRetryPlay;

    @Override
    public void setLastRetryPlay() {
        this.lastRetryPlay = true;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }

    @Override
    public void setSessionUuid(String sessionUuid) {
        this.sessionUuid = sessionUuid;
    }

    @Override
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void reportPlayerQos(KwaiPlayerResultQos playerQos) {
        if (PatchProxy.applyVoidOneRefs(playerQos, this, PlayerQosLogger.class, "1")) {
            return;
        }
        if (playerQos == null) {
            AppLogger.getInstance().info("PlayerLoggerImpl", "qos is null, do nothing");
            return;
        }

        // The jsonDetailForQosStatEvent switch defaults to true, so the detailed videoStatJson is
        // sent unless the switch is turned off.
        Object switchResult = PatchProxy.apply(null, null, QosSwitches.class, "2");
        boolean isJsonDetailForQosStatEvent = switchResult != PatchProxyResult.class
                ? (Boolean) switchResult
                : SwitchConfig.getInstance().getBooleanValue("jsonDetailForQosStatEvent", true);
        if (isJsonDetailForQosStatEvent) {
            uploadQosStat(playerQos.videoStatJson);
        } else {
            uploadQosStat(playerQos.briefVideoStatJson);
        }
    }

    public void uploadQosStat(String videoQosJson) {
        if (PatchProxy.applyVoidOneRefs(videoQosJson, this, PlayerQosLogger.class, "2")) {
            return;
        }

        // Sampling is off by default: unless VideoQosStatEventSampling is true, nothing is built
        // or sent.
        if (!SwitchConfig.getInstance().getBooleanValue("VideoQosStatEventSampling", false)) {
            return;
        }

        AppLogger.getInstance().info("PlayerLoggerImpl", "upload " + this.toString());

        ClientStat.VideoQosStatEvent videoQos = new ClientStat.VideoQosStatEvent();
        // Field values are copied here, so setter calls made after this point do not change an
        // event that is already queued.
        videoQos.mediaType = this.mediaType;
        videoQos.resourceId = StringUtils.emptyIfNull(resourceId);
        videoQos.sessionUuid = StringUtils.emptyIfNull(sessionUuid);
        videoQos.urlPackage = new ClientEvent.UrlPackage();
        videoQos.duration = this.duration;
        videoQos.isLastRetryPlay = this.lastRetryPlay;
        videoQos.videoQosJson = videoQosJson;

        ThreadPools.execute(new SendQosStatTask(videoQos));
    }

    /**
     * This static cache is shared by every task in the process; once it holds a non-null value it
     * is not recomputed.
     */
    public static volatile String socName = null;

    public static class SendQosStatTask implements Runnable {

        public final ClientStat.VideoQosStatEvent event;

        public SendQosStatTask(ClientStat.VideoQosStatEvent event) {
            this.event = event;
        }

        @Override
        public void run() {
            if (PatchProxy.applyVoid(null, this, SendQosStatTask.class, "1")) {
                return;
            }

            event.boardPlatform = SystemUtil.getBoardPlatform();
            // Only a task that gets past getContext without an exception sets socName; later tasks
            // reuse that value.
            if (socName == null) {
                try {
                    AppEnv.get().getContext();
                    socName = "UNKNOWN";
                } catch (Exception e) {
                    // socName stays unset and is retried on the next report
                }
            }
            event.socName = StringUtils.emptyIfNull(socName);
            AppLogger.getInstance().info("PlayerLoggerImpl", "qos sessionUuid " + event.sessionUuid + " resourceId " + event.resourceId);

            // The battery fields are read after a refresh with the app context, so they reflect
            // the moment of sending rather than of playback.
            BatteryInfo.refresh(AppEnv.get().getContext());
            event.batteryLevel = BatteryInfo.batteryLevel;
            event.batteryTemperature = BatteryInfo.getTemperature();
            event.isCharging = BatteryInfo.charging;

            ClientStat.StatPackage statPackage = new ClientStat.StatPackage();
            statPackage.videoQosStatEvent = event;
            EventReporter.addStatPackage(statPackage);
        }
    }
}
