package com.kwai.performance.fluency.fps.monitor;

import android.view.Choreographer;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import perf.PerfEvent;
import perfmonitor.PerfMonitor;

/**
 * Measures the frame rate of scenes (pages) that are registered for it: between start and stop of
 * a scene each frame the main thread draws is counted, and the frames per second are reported to
 * the PerfMonitor as an "fps" event. Start and stop run on the main thread.
 */
public final class FpsMonitor {

    private static final Set<String> SCENES = ConcurrentHashMap.newKeySet();
    private static final Map<String, Section> SECTIONS = new ConcurrentHashMap<>();

    private FpsMonitor() {
    }

    public static void addScene(String scene) {
        SCENES.add(scene);
    }

    public static boolean containsScene(String scene) {
        return SCENES.contains(scene);
    }

    public static boolean isMonitoring(String scene) {
        return SECTIONS.containsKey(scene);
    }

    /** Starts counting frames for scene; a running section of the scene goes on. */
    public static void startSection(String scene) {
        if (SECTIONS.containsKey(scene)) {
            return;
        }
        Section section = new Section(scene);
        SECTIONS.put(scene, section);
        Choreographer.getInstance().postFrameCallback(section);
    }

    /** Stops the scene's section and reports its frame rate; -1 when it was not running or drew no frame. */
    public static double stopSection(String scene) {
        Section section = SECTIONS.remove(scene);
        if (section == null) {
            return -1;
        }
        section.stopped = true;
        Choreographer.getInstance().removeFrameCallback(section);
        double fps = section.fps();
        if (fps >= 0) {
            PerfMonitor.report(new PerfEvent("fps", scene, fps));
        }
        return fps;
    }

    static final class Section implements Choreographer.FrameCallback {
        final String scene;
        long firstFrameNanos = -1;
        long lastFrameNanos = -1;
        int frames;
        volatile boolean stopped;

        Section(String scene) {
            this.scene = scene;
        }

        @Override
        public void doFrame(long frameTimeNanos) {
            if (stopped) {
                return;
            }
            if (firstFrameNanos < 0) {
                firstFrameNanos = frameTimeNanos;
            } else {
                frames++;
            }
            lastFrameNanos = frameTimeNanos;
            Choreographer.getInstance().postFrameCallback(this);
        }

        double fps() {
            if (frames == 0 || lastFrameNanos <= firstFrameNanos) {
                return -1;
            }
            return frames * 1_000_000_000d / (lastFrameNanos - firstFrameNanos);
        }
    }
}
