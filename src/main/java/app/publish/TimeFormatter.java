package app.publish;

import java.io.Serializable;

/**
 * Formats a time value as a string
 */
public interface TimeFormatter extends Serializable {
    /**
     * Format given time
     * @param time time value
     * @return formatted time string
     */
    String formatTime(double time);
}
