package com.kwai.video.kstmf.support;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the KSTMF media library's NAL unit: its type and, for SEI units, its SEI messages. */
public class KSTMFNal {
    public int type;
    public byte[] bytes;
    public List<KSTMFSei> seis = new ArrayList<>();

    public KSTMFNal(int type, byte[] bytes) {
        this.type = type;
        this.bytes = bytes;
    }
}
