package com.mediatek.magt;

/**
 * Stand-in for the MAGT SDK's data exchange (vendor SDK not served): copies SDK objects into flat int/long
 * arrays and back. Layouts: 1 SystemIndex, 4 PerfReport, 5 BoostRequest, 6 SystemIndex[], 7 GameConfig[]
 * (key, value pairs), 8 ThreadLoad[] (threadId, load, priority), 11 SystemIndex64[]. Answers the count of
 * records copied, or -2 for an unknown layout or a short array.
 */
public class MAGTDataExchange {
    public static final MAGTDataExchange Instance = new MAGTDataExchange();

    public int ExportData(Object src, int layout, int[] dst, int offset, int count) {
        int[] values;
        switch (layout) {
            case 1: {
                SystemIndex s = (SystemIndex) src;
                values = new int[] {s.index, s.value, s.extra};
                break;
            }
            case 4:
                values = ((PerfReport) src).toArray();
                break;
            case 5: {
                BoostRequest r = (BoostRequest) src;
                values = new int[] {r.level, r.duration};
                break;
            }
            case 6: {
                SystemIndex[] items = (SystemIndex[]) src;
                int n = Math.min(count, items.length);
                if (dst.length < offset + n * 3) {
                    return -2;
                }
                for (int i = 0; i < n; i++) {
                    SystemIndex s = items[i];
                    dst[offset + i * 3] = s == null ? 0 : s.index;
                    dst[offset + i * 3 + 1] = s == null ? 0 : s.value;
                    dst[offset + i * 3 + 2] = s == null ? 0 : s.extra;
                }
                return n;
            }
            default:
                return -2;
        }
        if (dst.length < offset + values.length) {
            return -2;
        }
        System.arraycopy(values, 0, dst, offset, values.length);
        return 1;
    }

    public int ExportData64(Object src, int layout, long[] dst, int offset, int count) {
        if (layout != 11) {
            return -2;
        }
        SystemIndex64[] items = (SystemIndex64[]) src;
        int n = Math.min(count, items.length);
        if (dst.length < offset + n * 3) {
            return -2;
        }
        for (int i = 0; i < n; i++) {
            SystemIndex64 s = items[i];
            dst[offset + i * 3] = s == null ? 0 : s.index;
            dst[offset + i * 3 + 1] = s == null ? 0 : s.value;
            dst[offset + i * 3 + 2] = s == null ? 0 : s.extra;
        }
        return n;
    }

    public int SetupObject(Object[] dst, int layout, int[] src, int offset, int count) {
        int stride = layout == 7 ? 2 : layout == 8 ? 3 : -1;
        if (stride < 0 || count > dst.length || src.length < offset + count * stride) {
            return -2;
        }
        for (int i = 0; i < count; i++) {
            int p = offset + i * stride;
            if (layout == 7) {
                GameConfig c = dst[i] instanceof GameConfig ? (GameConfig) dst[i] : new GameConfig();
                c.key = src[p];
                c.value = src[p + 1];
                dst[i] = c;
            } else {
                ThreadLoad t = dst[i] instanceof ThreadLoad ? (ThreadLoad) dst[i] : new ThreadLoad();
                t.threadId = src[p];
                t.load = src[p + 1];
                t.priority = src[p + 2];
                dst[i] = t;
            }
        }
        return count;
    }
}
