package posthelper;

import android.app.Activity;

import java.io.File;
import java.util.List;

import bridgeapi.AtlasParams;
import io.reactivex.functions.Function;

/** Pairs the checked atlas files with the page's caption and activity into one post request. */
public class AtlasMapFunction implements Function<List<File>, AtlasMapFunction.AtlasRequest> {
    private final AtlasParams mParams;
    private final Activity mActivity;

    public AtlasMapFunction(AtlasParams params, Activity activity) {
        mParams = params;
        mActivity = activity;
    }

    @Override
    public AtlasRequest apply(List<File> files) {
        return new AtlasRequest(mActivity, files, mParams.mCaption);
    }

    /** An atlas ready to post. */
    public static final class AtlasRequest {
        public final Activity activity;
        public final List<File> images;
        public final String caption;

        AtlasRequest(Activity activity, List<File> images, String caption) {
            this.activity = activity;
            this.images = images;
            this.caption = caption;
        }
    }
}
