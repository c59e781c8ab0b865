package com.tbruyelle.rxpermissions2;

import io.reactivex.functions.Function;
import permission.model.Permission;

/** Stand-in for the library's merge step: a permission's name. */
public class NameMapper implements Function<Permission, String> {

    public NameMapper(Permission merged) {
    }

    @Override
    public String apply(Permission permission) {
        return permission.name;
    }
}
