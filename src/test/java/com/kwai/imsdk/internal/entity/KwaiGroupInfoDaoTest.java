package com.kwai.imsdk.internal.entity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.internal.DaoConfig;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.GroupInfo;
import app.model.GroupMember;

/** Group rows keep every column in place, and a member row is unique per group and user. */
@RunWith(RobolectricTestRunner.class)
public class KwaiGroupInfoDaoTest {

    @Test
    public void groupAndMemberRowsRoundTrip() {
        StandardDatabase db = new StandardDatabase(SQLiteDatabase.create(null));
        KwaiGroupInfoDao.createTable(db, false);
        KwaiGroupMemberDao.createTable(db, false);
        KwaiGroupInfoDao groups = new KwaiGroupInfoDao(new DaoConfig(db, KwaiGroupInfoDao.class));
        KwaiGroupMemberDao members = new KwaiGroupMemberDao(new DaoConfig(db, KwaiGroupMemberDao.class));

        GroupInfo group = new GroupInfo();
        group.setGroupId("g1");
        group.setAppId(3);
        group.setGroupName("team");
        group.setOnlyAdminRemindAll(true);
        group.setInviteNeedUserAgree(true);
        group.setGroupExtraSetting(5);
        groups.insertOrReplace(group);
        groups.detachAll();

        GroupInfo read = groups.queryBuilder().where(KwaiGroupInfoDao.Properties.AppId.eq(3)).unique();
        assertEquals("team", read.getGroupName());
        assertTrue(read.getOnlyAdminRemindAll());
        assertFalse(read.getOnlyAdminUpdateSetting());
        assertTrue(read.getInviteNeedUserAgree());
        assertEquals(5, read.getGroupExtraSetting());
        assertNull(read.getCreateTime());

        GroupMember member = new GroupMember();
        member.setId("m1");
        member.setGroupId("g1");
        member.setUserId("u1");
        member.setSilenceDeadline(99L);
        members.insert(member);
        GroupMember again = new GroupMember();
        again.setId("m2");
        again.setGroupId("g1");
        again.setUserId("u1");
        // (groupId, userId) is unique: the second row replaces the first
        members.insertOrReplace(again);
        assertEquals(1, members.queryBuilder().where(KwaiGroupMemberDao.Properties.GroupId.eq("g1")).count());
        assertNull(members.load("m2").getSilenceDeadline());
        db.close();
    }
}
