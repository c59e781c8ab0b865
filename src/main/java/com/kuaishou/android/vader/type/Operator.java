package com.kuaishou.android.vader.type;

import com.google.gson.annotations.SerializedName;

/**
 * The comparison a log control condition applies to a value.
 */
public enum Operator {
    @SerializedName("==") EQUAL,
    @SerializedName("!=") NOT_EQUAL,
    @SerializedName(">") GREATER,
    @SerializedName(">=") GREATER_OR_EQUAL,
    @SerializedName("<") LESS,
    @SerializedName("<=") LESS_OR_EQUAL,
    @SerializedName("contains") CONTAINS;

    /** Applies an ordering comparison result (as from compareTo) to this operator. */
    boolean ordered(int comparison) {
        switch (this) {
            case EQUAL:
                return comparison == 0;
            case NOT_EQUAL:
                return comparison != 0;
            case GREATER:
                return comparison > 0;
            case GREATER_OR_EQUAL:
                return comparison >= 0;
            case LESS:
                return comparison < 0;
            case LESS_OR_EQUAL:
                return comparison <= 0;
            default:
                return false;
        }
    }
}
