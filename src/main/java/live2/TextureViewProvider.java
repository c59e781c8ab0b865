/*
 * Single-method source of the LivePlayTextureView held in LivePlayerParams.
 */
package live2;

import com.velbeno.gifshow.live.widget.LivePlayTextureView;

public interface TextureViewProvider {

    LivePlayTextureView getTextureView();

}
