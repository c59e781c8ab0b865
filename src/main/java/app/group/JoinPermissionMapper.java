package app.group;

import com.kwai.chat.sdk.signal.BizDispatcher;

import ae3.t_2;
import app.im.model.ResultHolder;
import de3.o_2;
import proto.GroupMessages;

/**
 * A stateless singleton that maps a join-permission result to its permission value.
 */
public final class JoinPermissionMapper implements o_2
{
    public static final JoinPermissionMapper INSTANCE = new JoinPermissionMapper();

    @Override
    public final Object apply(Object obj)
    {
        ResultHolder resultHolder = (ResultHolder) obj;
        BizDispatcher<GroupObservables> bizDispatcher = GroupObservables.INSTANCES;
        // An empty result maps to 0, so 0 also covers a failed request.
        return t_2.just(Integer.valueOf(resultHolder.getValue() != null ? ((GroupMessages.JoinPermissionResponse) resultHolder.getValue()).permission : 0));
    }
}
