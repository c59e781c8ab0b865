package ib1;

/**
 * Hears how a share ended.
 */
public interface ShareListener {
    void onComplete(Object result);

    void onError(Integer code, String message);

    void onFailure();

    void onCancel();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** onComplete with its result left out (bit 1 of the mask) passes null. */
        public static void onComplete$default(ShareListener listener, Object result, int mask, Object marker) {
            listener.onComplete((mask & 1) != 0 ? null : result);
        }
    }
}
