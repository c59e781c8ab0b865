package app.misc2;

import android.content.res.Resources;

import com.kuaishou.client.log.event.packages.nano.ClientEvent;

import org.json.JSONException;
import org.json.JSONObject;

import app.metrics2.EventReporter;

/** Sends an error the user chose to report, with the locale it was seen in, as a client exception event. */
public final class FeedbackSender {
    public static final FeedbackSender INSTANCE = new FeedbackSender();

    private FeedbackSender() {
    }

    public void upload(Resources resources, String error) {
        JSONObject feedback = new JSONObject();
        try {
            feedback.put("type", "feedback");
            feedback.put("locale", String.valueOf(resources.getConfiguration().locale));
            feedback.put("error", error);
        } catch (JSONException e) {
            // the error alone is sent
        }
        ClientEvent.ExceptionEvent event = new ClientEvent.ExceptionEvent();
        event.message = feedback.toString();
        event.type = 20;
        EventReporter.logExceptionEvent(event);
    }
}
