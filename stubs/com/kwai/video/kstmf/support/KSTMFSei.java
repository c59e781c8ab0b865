package com.kwai.video.kstmf.support;

/**
 * Stand-in for the KSTMF media library's SEI message: the payload bytes of one SEI message (for
 * user data unregistered, the 16-byte UUID and then the user data).
 */
public class KSTMFSei {
    public int payloadType;
    public byte[] bytes;
    public String payloadStr;

    public KSTMFSei(int payloadType, byte[] bytes) {
        this.payloadType = payloadType;
        this.bytes = bytes;
    }
}
