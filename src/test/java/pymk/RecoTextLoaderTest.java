package pymk;

import static org.junit.Assert.assertEquals;

import com.kwai.framework.model.user.QUserContactName;
import com.kwai.framework.model.user.RichTextMeta;
import com.kwai.framework.model.user.UserExtraInfo;

import io.reactivex.Single;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A card's recommendation text: the rich text with its user name shortened, or the plain reason when the contact has no name. */
@RunWith(RobolectricTestRunner.class)
public class RecoTextLoaderTest {

    @Test
    public void richTextIsFilledAndContactWithoutNameFallsBackToReason() {
        RichTextMeta.Param param = new RichTextMeta.Param();
        param.mKeyName = "{name}";
        param.mTextType = 2;
        param.mTextValue = "Alexander";
        param.mContactName = new QUserContactName();
        param.mContactName.mName = "Alex C";
        UserExtraInfo info = new UserExtraInfo();
        info.mRecommendReason = "May know";
        info.mRecoTextInfo = new RichTextMeta();
        info.mRecoTextInfo.mRawText = "{name} follows you";
        info.mRecoTextInfo.mParamList = Collections.singletonList(param);

        assertEquals("Alex\u2026 follows you", Single.create(new RecoTextLoader(info, 4)).blockingGet());
        assertEquals("Alex\u2026", info.mRecoTextInfo.mRealShowName);

        param.mContactName.mName = " ";
        info.mRecoTextInfo.mCutRawText = null;
        assertEquals("May know", Single.create(new RecoTextLoader(info, 4)).blockingGet());
    }
}
