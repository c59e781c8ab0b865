/*
 * Implements LogPrinter by sending each of the four levels to the matching KwaiLog call. Every
 * call uses the tag from PageTag and passes the two strings through unchanged after the tag.
 */
package app.page;

import com.kwai.logger.KwaiLog;
import com.kwai.robust.PatchProxy;

import logging.LogPrinter;

public final class KwaiLogPrinter implements LogPrinter {
    @Override
    public void logW(String str, String str2) {
        // Each level checks its own hook key first, and it logs nothing when the hook reports that
        // it handled the call.
        if (PatchProxy.applyVoidTwoRefs(str, str2, this, KwaiLogPrinter.class, "4")) {
            return;
        }

        KwaiLog.w(PageTag.getTag(PageTag.INSTANCE), str, str2);
    }

    @Override
    public void logE(String str, String str2) {
        if (PatchProxy.applyVoidTwoRefs(str, str2, this, KwaiLogPrinter.class, "2")) {
            return;
        }

        KwaiLog.e(PageTag.getTag(PageTag.INSTANCE), str, str2);
    }

    @Override
    public void logD(String str, String str2) {
        if (PatchProxy.applyVoidTwoRefs(str, str2, this, KwaiLogPrinter.class, "1")) {
            return;
        }

        KwaiLog.d(PageTag.getTag(PageTag.INSTANCE), str, str2);
    }

    @Override
    public void logI(String str, String str2) {
        if (PatchProxy.applyVoidTwoRefs(str, str2, this, KwaiLogPrinter.class, "3")) {
            return;
        }

        KwaiLog.i(PageTag.getTag(PageTag.INSTANCE), str, str2);
    }

}
