package com.kuaishou.android.vader.config;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.android.vader.Channel;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A log control rule: the action applies to a log that meets all of the rule's conditions.
 */
public class ControlRule implements Serializable {

    /** The channel and sample ratio a rule sends its logs with. */
    public static class Action extends ControlAction implements Serializable {
        @SerializedName("channel")
        public Channel channel;
        @SerializedName("sampleRatio")
        public float sampleRatio = 1.0F;

        @Override
        public Channel getChannel() {
            return channel;
        }

        @Override
        public float getSampleRatio() {
            return sampleRatio;
        }
    }

    @SerializedName("conditions")
    public List<MatchingCondition> conditions;
    @SerializedName("action")
    public Action action;

    public List<MatchingCondition> getConditions() {
        return conditions == null ? Collections.<MatchingCondition>emptyList() : conditions;
    }

    public ControlAction getAction() {
        return action;
    }
}
