package user.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import org.junit.Test;

public class UserInfoChainTest {

    @Test
    public void resolverOfTheSubBizAnswersAndOthersPassThrough() {
        UserInfoChain chain = new UserInfoChain();
        chain.resolvers.put("im", info -> new UserSimpleInfo(info.mId, info.mSubBiz, info.mType, "resolved " + info.mId));
        chain.resolvers.put("empty", info -> null);

        assertEquals("resolved 7", chain.resolve(new UserSimpleInfo("7", "im", 0, "raw")).mName);
        UserSimpleInfo other = new UserSimpleInfo("8", "live", 0, "raw");
        assertSame(other, chain.resolve(other));
        UserSimpleInfo nullAnswer = new UserSimpleInfo("9", "empty", 0, "raw");
        assertSame(nullAnswer, chain.resolve(nullAnswer));
    }
}
