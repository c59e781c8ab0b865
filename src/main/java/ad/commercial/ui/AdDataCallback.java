/*
 * Plugin callbacks that receive ad data, as one object or a list, and save ad files.
 */
package ad.commercial.ui;

import java.io.File;
import java.util.List;

import plugin.Plugin;

public interface AdDataCallback extends Plugin {
    void onDataListResult(List<Object> list);

    void onDataResult(Object obj);

    void saveAdFiles(File iDownload, List<String> list, String tag, String extra);
}
