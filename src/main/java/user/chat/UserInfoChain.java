/*
 * Lets a resolver registered under a sub-business key replace a UserSimpleInfo. resolve looks up
 * the resolver by getSubBiz() and returns its result, falling back to the input when no resolver
 * is registered or the resolver returns null.
 */
package user.chat;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UserInfoChain {

    public Map<String, UserInfoResolver> resolvers = new ConcurrentHashMap<>();

    public UserSimpleInfo resolve(UserSimpleInfo userSimpleInfo) {
        Object result = PatchProxy.applyOneRefs(userSimpleInfo, this, UserInfoChain.class, "2");
        if (result != PatchProxyResult.class) {
            return (UserSimpleInfo) result;
        }
        if (userSimpleInfo == null) {
            return null;
        }
        // getSubBiz() must not be null here, since ConcurrentHashMap throws NullPointerException
        // for a null key.
        if (resolvers.containsKey(userSimpleInfo.getSubBiz())) {
            UserInfoResolver resolver = resolvers.get(userSimpleInfo.getSubBiz());
            UserSimpleInfo userSimpleInfo1 = resolver.resolve(userSimpleInfo);
            if (userSimpleInfo1 != null) {
                return userSimpleInfo1;
            }
        }
        return userSimpleInfo;
    }
}
