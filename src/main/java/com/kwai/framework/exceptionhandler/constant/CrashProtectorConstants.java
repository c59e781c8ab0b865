package com.kwai.framework.exceptionhandler.constant;

import android.content.SharedPreferences;

import appenv.AppEnv;

/**
 * Shared state of the crash protectors: the preference file that keeps the recent crash times of
 * each crash type, and the crash types, each with its bit in the server's disable flag
 * ("crashProtectorDisableFlag").
 */
public final class CrashProtectorConstants {

    public static final SharedPreferences preferences =
            AppEnv.getAppContext().getSharedPreferences("crash_protector", 0);

    private CrashProtectorConstants() {
    }

    public enum CrashType {
        LAUNCH(1),
        BAIDU_MAP(1 << 1),
        MMA(1 << 2),
        QM(1 << 3),
        TENCENT_MAP(1 << 4),
        PUSH(1 << 5);

        private final long flag;

        CrashType(long flag) {
            this.flag = flag;
        }

        public long getFlag() {
            return flag;
        }
    }
}
