/*
 * Stateless function shared through INSTANCE that turns a join-permission result into an
 * Observable of its permission value, or of 0 when the result has no value.
 */
package app.group;

import com.kwai.chat.sdk.signal.BizDispatcher;

import io.reactivex.Observable;
import app.im.model.ResultHolder;
import io.reactivex.functions.Function;
import groupproto.GroupProtos;

public final class JoinPermissionMapper implements Function
{
    public static final JoinPermissionMapper INSTANCE = new JoinPermissionMapper();

    @Override
    public final Object apply(Object obj)
    {
        ResultHolder resultHolder = (ResultHolder) obj;
        BizDispatcher<GroupObservables> bizDispatcher = GroupObservables.INSTANCES;
        // Emits one Integer per holder, including holders with no value.
        return Observable.just(Integer.valueOf(resultHolder.getValue() != null ? ((GroupProtos.JoinPermissionResponse) resultHolder.getValue()).permission : 0));
    }
}
