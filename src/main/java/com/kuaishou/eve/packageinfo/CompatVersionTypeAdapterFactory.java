/*
 * Extends the validating factory with a required architecture, a version string that starts empty,
 * and an initially empty, insertion-ordered map from class to CompatAdapter; all validation comes
 * from the parent's create.
 */
package com.kuaishou.eve.packageinfo;

import com.kuaishou.eve.packageinfo.v2.Arch;

import compat.CompatAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CompatVersionTypeAdapterFactory extends JsonValidatorTypeAdapterFactory {
    public String version;
    public final Arch arch;
    public final Map<Class<?>, CompatAdapter<?>> adapters;

    public CompatVersionTypeAdapterFactory(Arch arch) {
        Intrinsics.checkNotNullParameter(arch, "arch");
        this.arch = arch;
        this.version = "";
        this.adapters = new LinkedHashMap();
    }


}
