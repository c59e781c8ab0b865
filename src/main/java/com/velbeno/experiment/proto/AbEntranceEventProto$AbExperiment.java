/*
 * Holds one immutable experiment entrance record: a Builder collects the four string fields, and
 * build copies them into a new object whose getters return them unchanged.
 */
package com.velbeno.experiment.proto;

/** One A/B experiment entrance record of the log: group id, count, df and raw JSON extra info. */
public final class AbEntranceEventProto$AbExperiment {
    private final String gid;
    private final String count;
    private final String df;
    private final String extraInfo;

    /**
     * Copies the builder's values, so later builder setters don't change records already built.
     */
    private AbEntranceEventProto$AbExperiment(Builder builder) {
        gid = builder.gid;
        count = builder.count;
        df = builder.df;
        extraInfo = builder.extraInfo;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getGid() {
        return gid;
    }

    public String getCount() {
        return count;
    }

    public String getDf() {
        return df;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public static final class Builder {
        /**
         * Fields start as empty strings, so one never set reads back as ""; a setter given null
         * stores null.
         */
        private String gid = "";
        private String count = "";
        private String df = "";
        private String extraInfo = "";

        public Builder setGid(String value) {
            gid = value;
            return this;
        }

        public Builder setCount(String value) {
            count = value;
            return this;
        }

        public Builder setDf(String value) {
            df = value;
            return this;
        }

        public Builder setExtraInfo(String value) {
            extraInfo = value;
            return this;
        }

        /**
         * Can be called again; each call makes a new record from the builder's current values.
         */
        public AbEntranceEventProto$AbExperiment build() {
            return new AbEntranceEventProto$AbExperiment(this);
        }
    }
}
