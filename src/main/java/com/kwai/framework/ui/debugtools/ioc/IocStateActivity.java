/*
 * Holds one static Companion instance; neither class has state or behaviour beyond its
 * constructor.
 */
package com.kwai.framework.ui.debugtools.ioc;

public final class IocStateActivity {

    public static final IocStateActivity.Companion companion = new IocStateActivity.Companion();

    public static final class Companion {
        public Companion() {}
    }
}
