package com.zalnedex.core.debug;

import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import tkdebug.DebugListener;

/** Stand-in for the script engine's debug manager: the optional debug classes found and the debug listeners. */
public class TKDebugManager {
    public static KdsDevtoolsHelper devtoolsHelper;
    public static Class<?> consoleHandlerClass;
    public static Method sendLogMethod;
    public static Method clearMethod;
    public static Class<?> bundleUpdateHandlerClass;
    public static Method updateMethod;
    public static Class<?> debugInfoExporterClass;
    public static Method getDebugInfoMethod;
    public static final Set<DebugListener> listeners = new CopyOnWriteArraySet<>();
}
