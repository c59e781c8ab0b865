/*
 * Lists seven executable code kinds, from inline code to events.
 */
package com.kuaishou.eve.packageinfo;

public enum ExecutableCode {
    INLINE,
    LUA,
    SO,
    MODEL,
    MANIFEST,
    PIPELINE,
    EVENTS
}
