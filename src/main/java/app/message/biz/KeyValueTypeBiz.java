/*
 * Static helpers that save, delete and read single PageRecord2 rows in the key-value table, where
 * a row is addressed by its numeric type together with its key string. Every call runs
 * synchronously on the caller's thread. Each catches both Exceptions and Errors and only logs
 * them, so a caller sees a failure only as a missing effect or a null read.
 */
package app.message.biz;

import com.kwai.imsdk.internal.entity.KeyValueDao;

import java.util.List;

import database.KeyValueDatabase;

import logging.Logger2;

import app.model.PageRecord2;

public class KeyValueTypeBiz {
    /**
     * insertOrReplace overwrites any row that already has the same primary key.
     */
    public static void saveKeyValue(PageRecord2 keyValue) {
        try {
            KeyValueDatabase.getKeyValueDao().insertOrReplace(keyValue);
        } catch (Exception e) {
            Logger2.error("KeyValueTypeBiz" + e);
        } catch (Error e) {
            Logger2.error("KeyValueTypeBiz" + e);
        }
    }

    public static void deleteKeyValue(int type, @androidx.annotation.NonNull String key) {
        try {
            KeyValueDao dao = KeyValueDatabase.getKeyValueDao();
            dao.queryBuilder().where(KeyValueDao.Properties.Type.eq(type),
                    KeyValueDao.Properties.Key.eq(key)).buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        } catch (Exception e) {
            Logger2.error("KeyValueTypeBiz" + e);
        } catch (Error e) {
            Logger2.error("KeyValueTypeBiz" + e);
        }
    }

    /**
     * Returns the first row matching both type and key, or null when none exists or the query
     * throws.
     */
    public static PageRecord2 getKeyValue(int type, @androidx.annotation.NonNull String key) {
        try {
            KeyValueDao dao = KeyValueDatabase.getKeyValueDao();
            List<PageRecord2> list = dao
                    .queryBuilder()
                    .where(KeyValueDao.Properties.Type.eq(type), KeyValueDao.Properties.Key.eq(key))
                    .limit(1)
                    .list();
            if (list != null && list.isEmpty() == false) {
                return list.get(0);
            }
        } catch (Exception e) {
            Logger2.error("KeyValueTypeBiz" + e);
        } catch (Error e) {
            Logger2.error("KeyValueTypeBiz" + e);
        }
        return null;
    }

}
