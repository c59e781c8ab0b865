package com.mediatek.magt;

import android.os.IBinder;

import magtclient.InitInfo;

/** Stand-in for the MAGT SDK's client init record (vendor SDK not served) sent to the vendor service at init. */
public class MAGTInitCache extends InitInfo {
    public String clientVersion;
    public String systemVersion;
    public String packageName;
    public int tid;
    public int pid;
    public int featureInst;
    public byte[] signature;
    public IBinder clientDeathListener;
}
