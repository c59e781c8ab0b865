package app.config;

import android.content.Context;

/**
 * The enable task run after a delay, for a switch-off.
 */
public class DelayedEnableTask extends ConfigEnableTask {
    public DelayedEnableTask(Context context, EventData eventData) {
        super(context, eventData);
    }
}
