package app.thread.info;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SimpleThreadData {
    @SerializedName("version")
    public final String version;
    @SerializedName("proc_name")
    public final String proc_name;
    @SerializedName("type")
    public final String type;
    @SerializedName("init_total")
    public final int initTotal;
    @SerializedName("current_total")
    public final int currentTotal;
    @SerializedName("pid")
    public final int pid;
    @SerializedName("monitor_begin_ms")
    public final long monitorBeginMs;
    @SerializedName("monitor_end_ms")
    public final long monitorEndMs;
    @SerializedName("obfuscation")
    public final int obfuscation;
    /**
     * The JSON key is exactly "initList", while the other keys in this class use underscores.
     */
    @SerializedName("initList")
    public final ArrayList<ThreadData> initList;
    @SerializedName("current_list")
    public final ArrayList<ThreadData> currentList;
    /**
     * The three strings and both lists are checked for null and throw if missing. The numbers are
     * stored as given. The lists are stored by reference, so later changes to the caller's list
     * show up here and change hashCode.
     */
    public SimpleThreadData(String version, String proc_name, String type, int initTotal, int currentTotal, int pid, long monitorBeginMs, long monitorEndMs, int obfuscation, ArrayList<ThreadData> initList, ArrayList<ThreadData> currentList) {
        Intrinsics.checkParameterIsNotNull(version, "version");
        Intrinsics.checkParameterIsNotNull(proc_name, "proc_name");
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(initList, "initList");
        Intrinsics.checkParameterIsNotNull(currentList, "currentList");
        this.version = version;
        this.proc_name = proc_name;
        this.type = type;
        this.initTotal = initTotal;
        this.currentTotal = currentTotal;
        this.pid = pid;
        this.monitorBeginMs = monitorBeginMs;
        this.monitorEndMs = monitorEndMs;
        this.obfuscation = obfuscation;
        this.initList = initList;
        this.currentList = currentList;
    }
    @Override
    public int hashCode() {
        String version = this.version;
        // Each step multiplies the running hash by 31 and adds the next field, in declaration
        // order.
        int versionHash = (version != null ? version.hashCode() : 0) * 31;
        String procName = this.proc_name;
        int procNameHash = (versionHash + (procName != null ? procName.hashCode() : 0)) * 31;
        String type = this.type;
        // Each long is folded to an int by XOR of its high and low halves. For example,
        // monitorBeginMs = 2^32 + 5 gives (2^32 + 5) ^ 1 = 2^32 + 4, which becomes 4 once cast to
        // int.
        int fieldsHash = (((((((procNameHash + (type != null ? type.hashCode() : 0)) * 31 + this.initTotal) * 31 + this.currentTotal) * 31 + this.pid) * 31 + (int) (this.monitorBeginMs ^ (this.monitorBeginMs >>> 32))) * 31 + (int) (this.monitorEndMs ^ (this.monitorEndMs >>> 32))) * 31 + this.obfuscation) * 31;
        ArrayList<ThreadData> initList = this.initList;
        // ArrayList.hashCode depends on each element's hash and on element order.
        int initListHash = (fieldsHash + (initList != null ? initList.hashCode() : 0)) * 31;
        ArrayList<ThreadData> currentList = this.currentList;
        return initListHash + (currentList != null ? currentList.hashCode() : 0);
    }
    @Override
    public boolean equals(Object obj) {
        // Strings are compared first; the primitive fields are checked only if those match, and
        // the lists last.
        if (this != obj) {
            if (obj instanceof SimpleThreadData) {
                SimpleThreadData simpleThreadData = (SimpleThreadData) obj;
                if (Intrinsics.areEqual(this.version, simpleThreadData.version) && Intrinsics.areEqual(this.proc_name, simpleThreadData.proc_name) && Intrinsics.areEqual(this.type, simpleThreadData.type)) {
                    return ((this.initTotal) == (simpleThreadData.initTotal)) && ((this.currentTotal) == (simpleThreadData.currentTotal)) && ((this.pid) == (simpleThreadData.pid)) && ((this.monitorBeginMs) == (simpleThreadData.monitorBeginMs)) && ((this.monitorEndMs) == (simpleThreadData.monitorEndMs)) && ((this.obfuscation) == (simpleThreadData.obfuscation)) && Intrinsics.areEqual(this.initList, simpleThreadData.initList) && Intrinsics.areEqual(this.currentList, simpleThreadData.currentList);
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public String toString() {
        return "SimpleThreadData(version=" + this.version + ", proc_name=" + this.proc_name + ", type=" + this.type + ", initTotal=" + this.initTotal + ", currentTotal=" + this.currentTotal + ", pid=" + this.pid + ", monitorBeginMs=" + this.monitorBeginMs + ", monitorEndMs=" + this.monitorEndMs + ", obfuscation=" + this.obfuscation + ", initList=" + this.initList + ", currentList=" + this.currentList + ")";
    }
}
