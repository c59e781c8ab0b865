package im.report;

import azeroth.Azeroth;
import eventreport.CustomEvent;
import eventreport.MetricPoint;

import java.util.Map;

import org.json.JSONObject;

/** Sends the IM statistics events to the app's event log ("imsdk.<event>"), sampled at a rate. */
final class ImEvents {
    private ImEvents() {
    }

    static boolean send(ImStatsReporter reporter, String event, Map<String, Object> params, float sampleRate) {
        MetricPoint point = MetricPoint.builder().setBiz("imsdk").setSubBiz(reporter.subBiz == null ? "" : reporter.subBiz)
                .setSampleRate(sampleRate).build();
        CustomEvent customEvent = CustomEvent.builder().setMetricPoint(point).setAction(event)
                .setContent(new JSONObject(params).toString()).build();
        Azeroth.get().getEventReporter().reportCustomEvent(customEvent);
        return true;
    }

    /** The event name a command report goes under (its "command" param). */
    static String eventOf(Map<String, Object> params) {
        Object command = params.get("command");
        return command != null ? String.valueOf(command) : "IMSDK_EVENT";
    }
}
