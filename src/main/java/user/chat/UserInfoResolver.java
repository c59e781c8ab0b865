/*
 * Maps a user's info to a replacement for one sub-business key in UserInfoChain.
 */
package user.chat;

import com.kwai.user.base.chat.target.bean.UserSimpleInfo;

import androidx.annotation.NonNull;

public interface UserInfoResolver {
    @NonNull
    UserSimpleInfo resolve(@NonNull UserSimpleInfo userSimpleInfo);
}
