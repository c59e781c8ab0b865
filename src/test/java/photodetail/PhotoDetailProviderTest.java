package photodetail;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.kwai.feature.api.feed.detail.router.DetailCommonParam;
import com.kwai.feature.api.feed.detail.router.DetailDanmakuParam;
import com.kwai.feature.api.feed.detail.router.PhotoDetailParam;
import com.smile.gifshow.annotation.provider.v2.AccessorGroup;
import com.smile.gifshow.annotation.provider.v2.Accessors;
import com.velbeno.gifshow.entity.QPhoto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhotoDetailProviderTest {

    @Test
    public void publishesTheParamAndItsPartsAndWritesThrough() {
        Accessors.getInstance().register(PhotoDetailParam.class, new PhotoDetailProvider());
        PhotoDetailParam param = new PhotoDetailParam();
        param.mPhoto = new QPhoto();
        param.mDetailCommonParam = new DetailCommonParam();

        AccessorGroup group = Accessors.getInstance().getGroup(param);

        assertSame(param, group.getByType(PhotoDetailParam.class));
        assertSame(param.mPhoto, group.getByType(QPhoto.class));
        assertSame(param.mDetailCommonParam, group.getByType(DetailCommonParam.class));
        // The danmaku part is null, yet its accessor is there and writes into the param.
        assertNull(group.getByType(DetailDanmakuParam.class));
        DetailDanmakuParam danmaku = new DetailDanmakuParam();
        group.setByType(DetailDanmakuParam.class, danmaku);
        assertSame(danmaku, param.mDetailDanmakuParam);
    }
}
