package feedback;

import app.misc2.PostItem;

/** The post plugin's feedback reporter: a report key and its JSON payload. */
public interface FeedbackPlugin extends PostItem {
    void report(String key, String json);
}
