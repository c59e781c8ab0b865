package com.kuaishou.snow;

/** An RTC director fault worth reporting, with what it was found in. */
public class SnowException extends Exception {
    public final Detail detail;

    public SnowException(Detail detail) {
        super(detail.toString());
        this.detail = detail;
    }

    public static class Detail {
        public final String key;
        public final String context;

        public Detail(String key, String context) {
            this.key = key;
            this.context = context;
        }

        @Override
        public String toString() {
            return key + " in " + context;
        }
    }
}
