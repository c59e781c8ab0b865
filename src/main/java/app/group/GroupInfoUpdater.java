/*
 * Applies a partial edit of a group's profile to the locally stored row and signals completion.
 * The constructor takes the group id, name, head URL, tag, extra info and introduction. apply()
 * loads the row by id and copies over only the non-null fields, so null means "leave unchanged".
 * It then writes the row back once and emits true whether or not a row was found.
 */
package app.group;

import app.db.DatabaseManager;
import groupextra.GroupExtraInfo;
import app.model.GroupInfo;
import com.kwai.imsdk.internal.entity.KwaiGroupInfoDao;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

public final class GroupInfoUpdater implements Function {
    public final String groupHeadUrl;
    public final String groupId;
    public final String groupName;
    public final String introduction;
    /**
     * Extra info that is stored through setLocation; null keeps the stored value.
     */
    public final GroupExtraInfo location;
    public final GroupObservables service;
    public final String tag;

    public GroupInfoUpdater(GroupObservables groupObservables, String string, String string2, String string3, String string4, GroupExtraInfo locationInfo, String string5) {
        this.service = groupObservables;
        this.groupId = string;
        this.groupName = string2;
        this.groupHeadUrl = string3;
        this.tag = string4;
        this.location = locationInfo;
        this.introduction = string5;
    }

    @Override
    public final Object apply(Object object) {
        GroupObservables groupObservables = this.service;
        String string = this.groupId;
        String string2 = this.groupName;
        String string3 = this.groupHeadUrl;
        String string4 = this.tag;
        GroupExtraInfo locationInfo = this.location;
        String string5 = this.introduction;
        GroupInfo groupInfo = DatabaseManager.getInstance(groupObservables.groupId).getGroupInfoDao().queryBuilder().where(KwaiGroupInfoDao.Properties.GroupId.eq(string)).unique();
        // For example, a new name with nulls elsewhere changes only the name and keeps head URL,
        // tag, location and introduction. An empty string is not null, so it does overwrite.
        if (groupInfo != null) {
            if (string2 != null) {
                groupInfo.setGroupName(string2);
            }
            if (string3 != null) {
                groupInfo.setGroupHeadUrl(string3);
            }
            if (string4 != null) {
                groupInfo.setTag(string4);
            }
            if (locationInfo != null) {
                groupInfo.setLocation(locationInfo);
            }
            if (string5 != null) {
                groupInfo.setIntroduction(string5);
            }
            DatabaseManager.getInstance(groupObservables.groupId).getGroupInfoDao().update(groupInfo);
        }
        return Observable.just(true);
    }
}
