package scan;

import android.content.Context;
import android.content.Intent;

/**
 * The QR-code scan plugin (plugin id 1044377333): the intent that opens the scanner, and the
 * extras under which the scanner's result intent carries its answer.
 */
public interface ScanPlugin {
    Intent buildScanIntent(Context context);

    String getResultCodeKey();

    String getOriginQrCodeKey();

    String getExtendInfoKey();

    String getErrorMsgKey();
}
