package com.kwai.plugin.dva.repository.model;

/** A content provider a plugin declares: its class, authorities and process (null for the main one). */
public class ContentProviderInfo {
    public String name;
    public String authorities;
    public String process;
}
