/*
 * Plain holder for two memory totals, physical and heap, serialized by Gson under the same names.
 */
package go;

public final class MemorySizeInfo {
    @com.google.gson.annotations.SerializedName("totalPhysicalSize")
    public int totalPhysicalSize;

    @com.google.gson.annotations.SerializedName("totalHeapSize")
    public int totalHeapSize;

    public MemorySizeInfo(int totalPhysicalSize, int totalHeapSize) {
        this.totalPhysicalSize = totalPhysicalSize;
        this.totalHeapSize = totalHeapSize;
    }
}
