package com.kwai.video.devicepersona.benchmark;

/**
 * The version of each test in this client, by its flag in DPBenchmarkConfigs.TEST_NAME_FLAG_MAP;
 * records made by an older version of a test are out of date. -1 for an unknown flag.
 */
public final class ClientTestVersions {
    private ClientTestVersions() {
    }

    public static int getVersionByFlag(int flag) {
        switch (flag) {
            case 1:
            case 2:
            case 4:
            case 8:
            case 16:
            case 32:
            case 64:
            case 128:
            case 256:
            case 512:
            case 1024:
            case 2048:
            case 4096:
                return 1;
            default:
                return -1;
        }
    }
}
