package loading;

import android.content.Context;
import android.view.View;

import com.kwai.yoda.kernel.YodaException;

import java.io.File;

/**
 * One kind of web-page loading view: creates its view, shows a loading file or resource in it and
 * stops it.
 */
public abstract class LoadingView2 {
    private View view;

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public abstract View createView(Context context);

    public abstract void loadFile(File file) throws YodaException;

    public abstract void loadResource(int resId, String type) throws YodaException;

    public abstract void stop() throws YodaException;
}
