package com.kuaishou.android.vader.config;

import com.google.gson.annotations.SerializedName;
import com.kuaishou.android.vader.type.Operator;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * One condition of a log control rule: the field path into the log message, the operator and the
 * expected value, as text.
 */
public class MatchingCondition implements Serializable {
    @SerializedName("path")
    public List<String> path;
    @SerializedName("operator")
    public Operator operator;
    @SerializedName("value")
    public String value;

    public List<String> getPath() {
        return path == null ? Collections.<String>emptyList() : path;
    }

    public Operator getOperator() {
        return operator == null ? Operator.EQUAL : operator;
    }

    public String getValue() {
        return value;
    }
}
