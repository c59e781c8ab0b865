package com.tbruyelle.rxpermissions2;

import io.reactivex.functions.Function;
import permission.model.Permission;

/** Stand-in for the library's merge step: a permission's name. */
public class b_2 implements Function<Permission, String> {

    public b_2(Permission merged) {
    }

    @Override
    public String apply(Permission permission) {
        return permission.name;
    }
}
