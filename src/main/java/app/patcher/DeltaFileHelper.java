/*
 * Supports KDS incremental upgrades in three steps: load the list of file deltas from a meta JSON
 * file in the extract directory, check a file's MD5 against an expected value, and rebuild a new
 * file from an old one plus a binary patch. The static mFileOperation must be set before
 * loadFileDeltas runs, since that is how the meta file is read. verifyMd5 throws KdsDiffException
 * on a mismatch, so callers can check a patch file before passing it to applyBinaryPatch. Each
 * method first gives PatchProxy the chance to supply its result.
 */
package app.patcher;

import com.google.gson.Gson;
import com.kwai.kds.patcher.applier.KdsDiffException;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Objects;

import app.config4.AppConfig;
import bspatch.BinaryPatcher;
import delta.FileDelta;
import md5.FileMd5Calculator;

/**
 * KDS 增量升级 工具类：读取增量描述、校验 MD5、应用二进制补丁。
 *
 * @see FileOperation
 */
public final class DeltaFileHelper {

    public static final DeltaFileHelper INSTANCE = new DeltaFileHelper();

    /**
     * Shared across all callers and used without a null check, so it has to be assigned before
     * loadFileDeltas is called.
     */
    public static FileOperation mFileOperation;

    public final List<FileDelta> loadFileDeltas(File extractDir) throws IOException {
        Object proxyResult = PatchProxy.applyOneRefs(extractDir, this, DeltaFileHelper.class, "7");
        if (proxyResult != PatchProxyResult.class) {
            return (List<FileDelta>) proxyResult;
        }

        // 读取 meta 配置文件，并将 json 反序列化为 FileDelta 列表
        File metaFile = new File(extractDir, AppConfig.metaFileName);
        String deltaListJson = mFileOperation.readText(metaFile);
        // The TypeToken subclass keeps the generic List type, so Gson builds FileDelta elements
        // rather than untyped maps.
        return new Gson().fromJson(deltaListJson, new FileDeltaListType().getType());
    }

    /**
     * 校验文件 MD5
     */
    public final void verifyMd5(File file, String md5) throws IOException {
        if (PatchProxy.applyVoidTwoRefs(file, md5, this, DeltaFileHelper.class, "6")) {
            return;
        }

        // 计算文件 MD5（小写十六进制），文件不存在或读取失败时为空串
        String patchMd5;
        // Goes through the FileMd5Calculator patch hook directly, and only falls back to hashing
        // inline when no patch value is returned.
        Object md5Result = PatchProxy.applyOneRefs(file, FileMd5Calculator.INSTANCE, FileMd5Calculator.class, "1");
        if (md5Result != PatchProxyResult.class) {
            patchMd5 = (String) md5Result;
        } else {
            patchMd5 = "";
            if (file.exists()) {
                FileInputStream stream = null;
                try {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    stream = new FileInputStream(file);
                    // A 1 MiB buffer (1024 × 1024 bytes) limits the number of reads on large patch
                    // files.
                    byte[] buffer = new byte[1048576];
                    // For a zero-length file the loop is skipped, and the digest of no input is
                    // still formatted below.
                    if (file.length() != 0L) {
                        int read;
                        while ((read = stream.read(buffer)) != -1) {
                            digest.update(buffer, 0, read);
                        }
                    }
                    StringBuilder hexString = new StringBuilder();
                    for (byte b : digest.digest()) {
                        // Each byte becomes exactly two lowercase hex digits; for example byte -1
                        // gives "ff" and byte 10 gives "0a", so a 16-byte digest gives 32
                        // characters.
                        hexString.append(String.format("%02x", b));
                    }
                    patchMd5 = hexString.toString();
                } catch (NoSuchAlgorithmException | IOException e) {
                    // Hashing failures are only printed, which leaves patchMd5 at its preset value
                    // for the comparison below.
                    e.printStackTrace();
                } finally {
                    if (stream != null) {
                        stream.close();
                    }
                }
            }
        }
        // The comparison is exact and case-sensitive, so the expected md5 must be lowercase hex,
        // and a null md5 never matches a computed digest.
        if (!Objects.equals(patchMd5, md5)) {
            throw new KdsDiffException("md5 of " + file.getName() + " is not right");
        }
    }

    public final void applyBinaryPatch(final File oldFile, final File newFile, final File patchDeltaFile)
            throws IOException {
        if (PatchProxy.applyVoidThreeRefs(oldFile, newFile, patchDeltaFile, this, DeltaFileHelper.class, "5")) {
            return;
        }

        // Opened before the try block and closed in the finally block below.
        RandomAccessFile oldRaf = new RandomAccessFile(oldFile, "r");
        OutputStream outputStream = null;
        InputStream inputStream = null;
        try {
            // FileOutputStream creates newFile, or truncates it if it exists, before any patch
            // data is read.
            outputStream = new BufferedOutputStream(new FileOutputStream(newFile));
            inputStream = new BufferedInputStream(new FileInputStream(patchDeltaFile));

            // The old file is read by random access, while the patch is read and the new file
            // written as streams.
            BinaryPatcher.applyPatch(oldRaf, outputStream, inputStream);
        } finally {
            if (outputStream != null) {
                // Closing the buffered output flushes its remaining bytes, and without it newFile
                // could be left short.
                outputStream.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            oldRaf.close();
        }
    }
}
