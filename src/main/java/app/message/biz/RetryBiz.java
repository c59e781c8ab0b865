/*
 * Persists retry records per business id in the retry table of that business's database. Records
 * are saved in one transaction, read by retry type or by type plus JSON, and deleted by matching
 * type and JSON string. Reads return Observables backed by the QueryRetry OnSubscribe classes and
 * run only when subscribed. Saves and deletes run at once on the calling thread and only log
 * failures. Deletes build raw SQL conditions in which escapeSqlLiteral doubles any single quote in
 * the JSON.
 */
package app.message.biz;

import io.reactivex.Observable;

import com.kwai.chat.sdk.signal.BizDispatcher;
import com.kwai.imsdk.data.RetryDatabaseModelDao;
import com.kwai.imsdk.internal.util.CollectionUtils;

import util.StringUtils;

import app.db.DatabaseManager;

import logging.LogTrace;
import logging.Logger2;

import retry.RetryDatabaseModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.greendao.query.WhereCondition;

public class RetryBiz {

    public final String bizId;
    /**
     * getInstance asks this dispatcher for the instance of a bizId, and create builds a new one
     * for a given key.
     */
    public static final BizDispatcher<RetryBiz> sInstances = new BizDispatcher<RetryBiz>() {
        @Override
        public RetryBiz create(String key) {
            return new RetryBiz(key);
        }
    };

    public RetryBiz(String bizId) {
        this.bizId = bizId;
    }

    public static RetryBiz getInstance(String bizId) {
        return sInstances.get(bizId);
    }

    /**
     * Writes all items in one transaction, replacing rows with the same key; an Exception is
     * logged and not rethrown.
     */
    public void saveRetryItems(List<RetryDatabaseModel> retryItems) {
        try {
            DatabaseManager.getInstance(bizId).getRetryDao().insertOrReplaceInTx(retryItems);
        } catch (Exception e) {
            Logger2.error("RetryBiz", e);
        }
    }

    /**
     * Emits the matching list when subscribed, empty when no record has this type.
     */
    public Observable<List<RetryDatabaseModel>> getRetryItems(int retryType) {
        return Observable.create(new QueryRetryListOnSubscribe(this, retryType));
    }

    public void deleteRetryItem(RetryDatabaseModel retryItem) {
        LogTrace trace = new LogTrace("RetryBiz#deleteRetryItem");
        // A null item deletes nothing.
        if (retryItem == null) {
            return;
        }
        try {
            // Example: type 3 with JSON {"a":"it's"} gives (<type column>='3' AND <json
            // column>='{"a":"it''s"}'), the single quote doubled and the type written as a quoted
            // number.
            String sqlString = String.format(Locale.US, "(%s='%d' AND %s='%s')", RetryDatabaseModelDao.Properties.RetryType.columnName, retryItem.getRetryType()
                    , RetryDatabaseModelDao.Properties.RetryJsonString.columnName, escapeSqlLiteral(retryItem.getRetryJsonString()));
            Logger2.debug(trace.log("delete sql: " + sqlString));
            deleteWhere(new WhereCondition.StringCondition(sqlString));
        } catch (Exception e) {
            Logger2.error("RetryBiz", e);
        }
    }

    public void deleteRetryItems(List<RetryDatabaseModel> retryItems) {
        LogTrace trace = new LogTrace("RetryBiz#deleteRetryItems");
        // An empty list returns before any SQL is built.
        if (CollectionUtils.isCollectionEmpty(retryItems)) {
            return;
        }
        try {
            List<String> whereConditions = new ArrayList<>();
            for (RetryDatabaseModel databaseModel : retryItems) {
                // Null entries are skipped; every other item adds one clause, and the OR-joined
                // clauses let one delete statement remove them all.
                if (databaseModel != null) {
                    whereConditions.add(String.format(Locale.US, "(%s='%d' AND %s='%s')", RetryDatabaseModelDao.Properties.RetryType.columnName, databaseModel.getRetryType()
                            , RetryDatabaseModelDao.Properties.RetryJsonString.columnName, escapeSqlLiteral(databaseModel.getRetryJsonString())));
                }
            }
            // 删除条件所有的retry
            String sqlString = StringUtils.join(whereConditions.toArray(), " OR ");
            Logger2.debug(trace.log("delete sql: " + sqlString));
            deleteWhere(new WhereCondition.StringCondition(sqlString));
        } catch (Exception e) {
            Logger2.error("RetryBiz", e);
        }
    }

    /**
     * Emits the stored match, or a blank record with retry type -1 when none is stored.
     */
    public Observable<RetryDatabaseModel> getRetryItem(int retryType, String retryJson) {
        return Observable.create(new QueryRetryItemOnSubscribe(this, retryType, retryJson));
    }

    /**
     * greenDAO's where combines all given conditions with AND; exceptions reach the caller, and
     * this class's own callers catch and log them.
     */
    public final void deleteWhere(WhereCondition whereCondition, WhereCondition... whereConditions) {
        DatabaseManager.getInstance(bizId).getRetryDao().queryBuilder().where(whereCondition, whereConditions).buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }

    // Doubles single quotes so the value stays inside its SQL string literal
    private static String escapeSqlLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
}
