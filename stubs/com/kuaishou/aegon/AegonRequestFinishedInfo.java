package com.kuaishou.aegon;

/**
 * Stand-in for the native network library's finished-request record (Aegon, not served).
 */
public class AegonRequestFinishedInfo {
    public String url;
}
