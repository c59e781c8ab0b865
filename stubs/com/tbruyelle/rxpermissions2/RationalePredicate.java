package com.tbruyelle.rxpermissions2;

import io.reactivex.functions.Predicate;
import permission.model.Permission;

/** Stand-in for the library's merge step: whether a permission asks for a rationale. */
public class RationalePredicate implements Predicate<Permission> {

    public RationalePredicate(Permission merged) {
    }

    @Override
    public boolean test(Permission permission) {
        return permission.showRationale;
    }
}
