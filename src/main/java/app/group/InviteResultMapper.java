/*
 * Maps a group-creation answer onto an observable of group-and-member data. A failed answer
 * becomes an error observable, and a good one is handed to GroupDetailLoader, which builds and
 * stores the data.
 */
package app.group;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import app.im.model.ApiException;
import app.im.model.ResultHolder;
import groupproto.GroupProtos;

/** Turns the created group's detail into the group-and-members data (stored on the way). */
public final class InviteResultMapper implements Function<ResultHolder<GroupProtos.GroupDetailResponse>, ObservableSource<GroupMemberListData>> {
    public final GroupObservables observables;

    public InviteResultMapper(GroupObservables observables) {
        this.observables = observables;
    }

    @Override
    public ObservableSource<GroupMemberListData> apply(ResultHolder<GroupProtos.GroupDetailResponse> result) {
        // A non-zero result code and a missing value both become an ApiException carrying the code
        // and message, so a zero code with no body still fails the stream.
        if (result.getResultCode() != 0 || result.getValue() == null) {
            return Observable.error(new ApiException(result.getResultCode(), result.getErrorMsg()));
        }
        // GroupDetailLoader receives the whole holder, and its result is cast to this function's
        // return type.
        return (ObservableSource<GroupMemberListData>) new GroupDetailLoader(observables).apply(result);
    }
}
