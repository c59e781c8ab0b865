/*
 * Holds a response code and its non-null WelviLioEmitHandler, plus mutable groups and message
 * fields that start out empty.
 */
package model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ResponseData {

    public final int code;

    public final WelviLioEmitHandler response;

    /**
     * Starts as an empty list; getGroups returns this same list, cast to List<List<String>>.
     */
    public List<? extends List<String>> groups;

    /**
     * Starts as "" rather than null.
     */
    public String message;

    public final List<List<String>> getGroups() {
        return (List<List<String>>) (List) groups;
    }

    public final String getMessage() {
        return message;
    }

    public final int getCode() {
        return code;
    }

    public final WelviLioEmitHandler getResponse() {
        return response;
    }

    public ResponseData(int code, WelviLioEmitHandler response) {
        // A null response throws before any field is set.
        Intrinsics.checkNotNullParameter(response, "response");
        this.code = code;
        this.response = response;
        this.groups = CollectionsKt.emptyList();
        this.message = "";
    }
}
