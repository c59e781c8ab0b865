package renderview;

import android.content.Context;
import android.view.TextureView;

/** The surface a player view draws its video frames on. */
public class TextureRenderView extends TextureView {
    public TextureRenderView(Context context) {
        super(context);
    }
}
