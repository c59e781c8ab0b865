/*
 * Room entity for a local table of followed users, one row for each owner and followed user. Room
 * reads rows through the all-fields constructor, and getUserJson gives the stored user JSON.
 */
package folusersearch;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * One followed user of one owner in the local search table: names and remark with their pinyin
 * and initials, friend flag, the user as JSON, and when the row was last written.
 */
@Entity(tableName = "FolUserSearch", indices = {@Index(value = {"owner_id", "user_id"}, unique = true)})
public class FolUserSearch {
    // With autoGenerate on a primitive long, Room treats 0 as not set, so an insert with id 0 is
    // given a new id.
    @PrimaryKey(autoGenerate = true)
    public long id;
    @ColumnInfo(name = "user_id")
    public String userId;
    @ColumnInfo(name = "owner_id")
    public String ownerId;
    // Fields without @ColumnInfo are stored in columns named after the field.
    public String name;
    public String pinyin;
    public String remark;
    @ColumnInfo(name = "remark_pinyin")
    public String remarkPinyin;
    public String sex;
    @ColumnInfo(name = "is_friend")
    public int isFriend;
    @ColumnInfo(name = "user_json")
    public String userJson;
    @ColumnInfo(name = "pinyin_start")
    public String pinyinStart;
    @ColumnInfo(name = "remark_pinyin_start")
    public String remarkPinyinStart;
    @ColumnInfo(name = "update_time")
    public long updateTime;

    // Room matches these parameters to the fields by name to build a row object when it reads a
    // row.
    public FolUserSearch(long id, String userId, String ownerId, String name, String pinyin, String remark,
            String remarkPinyin, String sex, int isFriend, String userJson, String pinyinStart,
            String remarkPinyinStart, long updateTime) {
        this.id = id;
        this.userId = userId;
        this.ownerId = ownerId;
        this.name = name;
        this.pinyin = pinyin;
        this.remark = remark;
        this.remarkPinyin = remarkPinyin;
        this.sex = sex;
        this.isFriend = isFriend;
        this.userJson = userJson;
        this.pinyinStart = pinyinStart;
        this.remarkPinyinStart = remarkPinyinStart;
        this.updateTime = updateTime;
    }

    public String getUserJson() {
        return userJson;
    }
}
