package hg1;

import android.content.Context;
import android.telephony.TelephonyManager;

/** The carrier of the SIM card, from its operator code (MCC+MNC). */
public final class SimOperatorHelper {

    private SimOperatorHelper() {
    }

    /** 1 China Mobile, 2 China Unicom, 3 China Telecom, 0 for any other or no SIM. */
    public static int getOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String operator = manager != null ? manager.getSimOperator() : null;
        if (operator == null) {
            return 0;
        }
        switch (operator) {
            case "46000":
            case "46002":
            case "46004":
            case "46007":
            case "46008":
                return 1;
            case "46001":
            case "46006":
            case "46009":
                return 2;
            case "46003":
            case "46005":
            case "46011":
                return 3;
            default:
                return 0;
        }
    }
}
