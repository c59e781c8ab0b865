package com.tbruyelle.rxpermissions2;

import io.reactivex.functions.BiConsumer;
import permission.model.Permission;

/** Stand-in for the library's merge step: joins the names with ", ". */
public class NameJoiner implements BiConsumer<StringBuilder, String> {

    public NameJoiner(Permission merged) {
    }

    @Override
    public void accept(StringBuilder names, String name) {
        if (names.length() > 0) {
            names.append(", ");
        }
        names.append(name);
    }
}
