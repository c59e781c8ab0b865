package com.kwai.robust;

/**
 * A redirect the hot-patch runtime asks before a patched method runs: isSupport says whether the
 * redirect takes the call over (then accessDispatch gives its result); false lets the method's own
 * body run.
 */
public interface ChangeQuickRedirect {
    boolean isSupport(Object target, Object[] args, String methodName);

    Object accessDispatch(Object target, Object[] args, String methodName);
}
