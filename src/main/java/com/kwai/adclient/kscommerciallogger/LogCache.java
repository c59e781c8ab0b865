/*
 * Holds one log call's level, subtype, tag, message, arguments and throwable in final fields set
 * by the constructor. extraInfo is the only mutable field and starts out null.
 */
package com.kwai.adclient.kscommerciallogger;

import app.velvilio.CommercialLogger;

public class LogCache {
    public final LogLevel level;
    public final String tag;
    public final String message;
    public final Object[] args;
    public final Throwable throwable;
    public final SubType subType;
    public CommercialLogger extraInfo;

    public LogCache(LogLevel level, SubType subType, String tag, String message, Throwable throwable, Object[] args) {
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.args = args;
        this.throwable = throwable;
        this.subType = subType;
    }

    /**
     * Declared from most verbose, V, to most severe, E, so ordinal order follows severity.
     */
    public enum LogLevel {
        // 冗余日志
        V,
        // 一般调试信息
        D,
        // 一般信息
        I,
        // 一般警告信息
        W,
        // 一般错误信息
        E
    }

    /**
     * 子类型
     */
    public enum SubType {
        CA,
        CT,
        TA
    }

}
