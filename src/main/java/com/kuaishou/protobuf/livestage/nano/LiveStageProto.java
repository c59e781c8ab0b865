package com.kuaishou.protobuf.livestage.nano;

/**
 * Messages of the live stage protocol.
 */
public final class LiveStageProto {

    private LiveStageProto() {
    }

    /** The layout of the live stage, parsed from the bytes the live room receives. */
    public static final class LayoutConfig {
    }
}
