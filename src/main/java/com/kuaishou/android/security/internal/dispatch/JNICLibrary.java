package com.kuaishou.android.security.internal.dispatch;

/**
 * Entry points implemented in native code; each call fails with UnsatisfiedLinkError unless the
 * native library is loaded first.
 */
public class JNICLibrary {

    /**
     * Do not add method or modify method signature
     */
    public native static Object doCommandNative(int command, Object[] args);

    public static native void dCaBk(int type, String name, byte[] data, int flags);

    public static native String[] gDGI();

    public native static long gDBF();

    public native static long gKSF();

}
