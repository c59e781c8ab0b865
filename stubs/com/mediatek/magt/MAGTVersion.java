package com.mediatek.magt;

/** Stand-in for the MAGT SDK's version (vendor SDK not served): major.minor.patch, coded as major<<16|minor<<8|patch. */
public class MAGTVersion {
    public static final MAGTVersion SDKVersion = new MAGTVersion(1, 4, 0);

    public int major;
    public int minor;
    public int patch;

    public MAGTVersion(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    public static MAGTVersion FromCode(int code) {
        if (code < 0) {
            return new MAGTVersion(0, 0, 0);
        }
        return new MAGTVersion((code >> 16) & 0xff, (code >> 8) & 0xff, code & 0xff);
    }

    public int ToCode() {
        return (major << 16) | (minor << 8) | patch;
    }

    public String ToString() {
        return major + "." + minor + "." + patch;
    }

    @Override
    public String toString() {
        return ToString();
    }
}
