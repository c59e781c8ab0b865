package com.tbruyelle.rxpermissions2;

import io.reactivex.functions.Predicate;
import permission.model.Permission;

/** Stand-in for the library's merge step: whether a permission is granted. */
public class GrantedPredicate implements Predicate<Permission> {

    public GrantedPredicate(Permission merged) {
    }

    @Override
    public boolean test(Permission permission) {
        return permission.granted;
    }
}
