package com.kuaishou.aegon.netcheck;

import java.util.EnumSet;

/** Hears how a network check task ended: the checked types with their tag, or the failed task's id. */
public interface NetcheckTaskListener {
    void onResult(EnumSet types, String tag);

    void onError(int taskId);
}
