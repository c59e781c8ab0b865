package bridgedata;

/**
 * How a share token is reported: the encoding version (1 encodes tokens whose length lies within
 * mMin..mMax), and the key index of the encoding.
 */
public class ExtraInfo {
    public int mVersion;
    public int mMin;
    public int mMax;
    public int mKeyIndex;
}
