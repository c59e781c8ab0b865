package com.kuaishou.romid.inlet;

import android.content.Context;

import java.util.concurrent.CountDownLatch;

import oaid2.OaidCallback;

/**
 * Stand-in for the device-id SDK's core, which asks the phone vendor's id services and Google
 * Play services for the advertising ids. This host has neither, so the lookups report failure and
 * release their waiters; the ids a run finds stay in the static fields and the cache in mPre.
 */
public class OaidHelper {
    public static volatile String OAID = "";
    public static volatile String LOCAL_OAID = "";
    public static volatile String GAID = "";

    private static final OaidHelper INSTANCE = new OaidHelper();

    public static OaidHelper getSingletonInstance() {
        return INSTANCE;
    }

    /** The OAID found so far ("" until a lookup succeeds). */
    public String getOaidInner() {
        return OAID;
    }

    public Context mContext;
    public final Pre mPre = new Pre();
    public final CountDownLatch mCdOAID = new CountDownLatch(1);
    public final CountDownLatch mGaGAID = new CountDownLatch(1);
    public long S_TIME = System.currentTimeMillis();

    public void releaseCountDownLatch() {
        mCdOAID.countDown();
    }

    public void oaidGetterImpl(Context context, OaidCallback callback) {
        callback.onFailure("no vendor id service");
    }

    public void doGetGms(boolean wait) {
        mGaGAID.countDown();
    }

    public void traverseComponentIntentImpl() {
        releaseCountDownLatch();
    }

    /** The SDK's cache of the last real oaid. */
    public static class Pre {
        public volatile String oaid;

        public String getOaid() {
            return oaid;
        }

        public void saveOaid(String value) {
            oaid = value;
        }
    }
}
