package com.mediatek.magt;

/** Stand-in for the MAGT SDK's call-in interface (vendor SDK not served): the native side calls the Java service by function code. */
public interface IMethodCall {
    int CallIntMethod(int func, int[] intargs, long[] longargs);

    void CallVoidMethod(int func, int[] intargs);

    int CallObjectMethod(int func, int[] intargs, Object[] objargs);
}
