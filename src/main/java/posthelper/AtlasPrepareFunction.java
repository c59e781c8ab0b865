/*
 * Rx step that turns the atlas params' image paths into File objects, in the order of the paths.
 * The incoming Boolean is never read, so it only triggers the check. The resulting list matches
 * the input type of AtlasMapFunction.
 */
package posthelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

import bridgeapi.AtlasParams;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/** Checks the atlas images on disk: emits their files, or fails on the first path that is missing. */
public class AtlasPrepareFunction implements Function<Boolean, ObservableSource<List<File>>> {
    private final AtlasParams mParams;

    public AtlasPrepareFunction(AtlasParams params) {
        mParams = params;
    }

    @Override
    public ObservableSource<List<File>> apply(Boolean ready) {
        List<File> files = new ArrayList<>();
        for (String path : mParams.mImagePaths) {
            File file = path == null ? null : new File(path);
            // A null path counts as missing, and so does a path that is absent or is a directory;
            // the message then names the path, or null.
            if (file == null || !file.isFile()) {
                // An error source, rather than a thrown exception, carries the failure down the
                // stream; any files already gathered are dropped.
                return Observable.error(new FileNotFoundException("atlas image not found: " + path));
            }
            files.add(file);
        }
        // An empty path list gives an empty list, not an error.
        return Observable.just(files);
    }
}
