package com.kuaishou.eve.packageinfo.v2;

/**
 * The CPU architecture that a package's native content is built for.
 */
public enum Arch {
    ARMEABI_V7A,
    ARM64_V8A,
    X86,
    X86_64
}
