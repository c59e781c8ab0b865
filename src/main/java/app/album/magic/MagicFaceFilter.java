/*
 * A shared filter instance whose matches method returns false for every magic face; it is passed
 * to VideoContext.setMagicFaces.
 */
package app.album.magic;

import com.velbeno.gifshow.model.MagicEmoji;

import utils.CollectionUtils;

public final class MagicFaceFilter implements CollectionUtils.Filter<MagicEmoji.MagicFace> {

    public static final MagicFaceFilter INSTANCE = new MagicFaceFilter();

    @Override
    public final boolean matches(MagicEmoji.MagicFace item) {
        return false;
    }
}
