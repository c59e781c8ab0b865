/*
 * Persists code-cache bookkeeping for the resource framework. File records go through the
 * database's fileInfoDao and patch records through its runtimeConfigDao, while a separate
 * preferences store supplies the cache tag. Each method first calls PatchProxy with its own index
 * string. When that call returns anything but the PatchProxyResult.class sentinel, or true for the
 * void forms, that outcome stands and the database or store is not touched. reset empties only the
 * file table and clear empties only the patch table, so a caller that wants both emptied must call
 * both.
 */
package app.codecache2;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.codecachedb.CodeCacheDatabase;
import app.codecacheprefs.CodeCachePreferences;

import kotlin.jvm.internal.Intrinsics;

import resource.info.ResourceInfoHolder;

import resources.FileInfo;
import resources.PatchInfo;

public final class CodeCacheInfoHolder extends ResourceInfoHolder {

    /**
     * Preferences that only getCodeCacheTag reads from; none of the list methods use it.
     */
    public final CodeCachePreferences infoCache = new CodeCachePreferences();
    /**
     * A single database that holds both the file-info and runtime-config tables; getTracker
     * returns this same object.
     */
    public final CodeCacheDatabase infoTracker = new CodeCacheDatabase();

    public final CodeCacheDatabase getTracker() {
        return infoTracker;
    }

    @Override
    public java.util.List<FileInfo> getFileList() {
        Object obj = PatchProxy.apply(null, this, CodeCacheInfoHolder.class, "15");
        if (obj != PatchProxyResult.class) {
            return (java.util.List) obj;
        }
        return this.infoTracker.fileInfoDao().getAll();
    }

    @Override
    public java.util.List<PatchInfo> getPatchList() {
        Object obj = PatchProxy.apply(null, this, CodeCacheInfoHolder.class, "20");
        if (obj != PatchProxyResult.class) {
            return (java.util.List) obj;
        }
        return this.infoTracker.runtimeConfigDao().getAll();
    }

    @Override
    public void reset() {
        if (PatchProxy.applyVoid(null, this, CodeCacheInfoHolder.class, "19")) {
            return;
        }
        this.infoTracker.fileInfoDao().clear();
    }

    @Override
    public void clear() {
        if (PatchProxy.applyVoid(null, this, CodeCacheInfoHolder.class, "24")) {
            return;
        }
        this.infoTracker.runtimeConfigDao().clear();
    }

    public final String getCodeCacheTag() {
        Object obj = PatchProxy.apply(null, this, CodeCacheInfoHolder.class, "6");
        if (obj != PatchProxyResult.class) {
            return (String) obj;
        }
        CodeCachePreferences cache = this.infoCache;
        // The preferences getter is inlined here, so the CodeCachePreferences hook at index 8 can
        // still supply the tag before the store is read under key code_cache_tag.
        Object patched = PatchProxy.apply(null, cache, CodeCachePreferences.class, "8");
        return patched != PatchProxyResult.class ? (String) patched : cache.getStore().getString("code_cache_tag");
    }

    @Override
    public void setMd5(String str) {
        if (PatchProxy.applyVoidOneRefs(str, this, CodeCacheInfoHolder.class, "23")) {
            return;
        }
        // A null md5 fails this Kotlin null check before any delete runs.
        Intrinsics.checkParameterIsNotNull(str, "md5");
        // Despite the setter name, this stores nothing: it removes the patch records whose md5
        // matches.
        this.infoTracker.runtimeConfigDao().deleteByMd5(str);
    }

    @Override
    public void setFileList(java.util.List<FileInfo> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, CodeCacheInfoHolder.class, "17")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(list, "infoList");
        // Hands the whole list to the file DAO in one call.
        this.infoTracker.fileInfoDao().saveAll(list);
    }

    @Override
    public void setPatchList(java.util.List<PatchInfo> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, CodeCacheInfoHolder.class, "22")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(list, "infoList");
        this.infoTracker.runtimeConfigDao().saveAll(list);
    }

    @Override
    public void setPatchInfo(PatchInfo runtimeConfig) {
        if (PatchProxy.applyVoidOneRefs(runtimeConfig, this, CodeCacheInfoHolder.class, "21")) {
            return;
        }
        Intrinsics.checkParameterIsNotNull(runtimeConfig, "info");
        // Saves a single patch record, where setPatchList saves a batch.
        this.infoTracker.runtimeConfigDao().save(runtimeConfig);
    }
}
