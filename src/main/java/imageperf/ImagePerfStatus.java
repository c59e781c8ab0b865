package imageperf;

/**
 * Names of an image load's states as reports carry them. Load (Fresco's ImageLoadStatus): 0 requested,
 * 1 origin available, 2 intermediate available, 3 success, 4 canceled, 5 error. Network and decode: 0
 * unknown (decode: success), 1 canceled... see each method; 3 means the step did not happen.
 */
public final class ImagePerfStatus {

    private ImagePerfStatus() {
    }

    public static String loadStatusName(int status) {
        switch (status) {
            case 0:
                return "requested";
            case 1:
                return "origin_available";
            case 2:
                return "intermediate_available";
            case 3:
                return "success";
            case 4:
                return "canceled";
            case 5:
                return "failed";
            default:
                return "unknown";
        }
    }

    /** 0 unknown, 1 success, 2 failed, 3 none (no download). */
    public static String networkStatusName(int status) {
        switch (status) {
            case 1:
                return "success";
            case 2:
                return "failed";
            case 3:
                return "none";
            default:
                return "unknown";
        }
    }

    /** 0 success, 1 canceled, 2 failed, 3 none (no decode); anything else unknown. */
    public static String decodeStatusName(int status) {
        switch (status) {
            case 0:
                return "success";
            case 1:
                return "canceled";
            case 2:
                return "failed";
            case 3:
                return "none";
            default:
                return "unknown";
        }
    }
}
