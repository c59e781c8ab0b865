/*
 * Holds one process-wide OaidHelper, created when OaidHolder is first loaded.
 */
package oaid2;

import com.kuaishou.romid.inlet.OaidHelper;

public class OaidHolder {

    public static OaidHelper helper = new OaidHelper();

}
