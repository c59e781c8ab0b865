/*
 * Gson TypeToken subclass whose getType() yields CvConfig for CvConfigProvider's lookup.
 */
package app.krn.flags;

import cvconfig.CvConfig;

public final class CvConfigType extends com.google.gson.reflect.TypeToken<CvConfig> {
}
