package app.plugin;

import utility.FileUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.File;

import kotlin.text.StringsKt;

public final class FileMd5Verifier {
    /**
     * Compares the expected digest str against the MD5 of the file. The expected value is the
     * first argument to StringsKt.equals.
     */
    public static final boolean verifyMd5(File file, String str) {
        // A non-sentinel PatchProxy result is returned directly instead of hashing the file.
        Object applyTwoRefs = PatchProxy.applyTwoRefs(file, str, null, FileMd5Verifier.class, "2");
        if (applyTwoRefs != PatchProxyResult.class) {
            return ((Boolean) applyTwoRefs).booleanValue();
        }
        return StringsKt.equals(str, FileUtils.getFileMd5(file), true);
    }
}
