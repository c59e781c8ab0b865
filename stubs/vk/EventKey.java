/* Stand-in for the device-fingerprint (DFP) SDK's event names. */
package vk;

public final class EventKey {
    public static final String KEY_FETCH_ID = "fetch_id";
    public static final String KEY_START_REQUEST = "start_request";
    public static final String KEY_DID_CALLBACK = "did_callback";
    public static final String KEY_START_CORRECT_REQUEST = "start_correct_request";
    public static final String KEY_RETRY_CORRECT_REQUEST = "retry_correct_request";
    public static final String KEY_START_FRM_PAGE_CHECK_REQUEST = "start_frm_page_check_request";

    private EventKey() {
    }
}
