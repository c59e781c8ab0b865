/*
 * Shared stateless map step that loads every key-value row whose Key is in the given list. It
 * queries the KeyValueDatabase DAO synchronously on the thread that runs apply.
 */
package app.message.biz;

import com.kwai.imsdk.internal.entity.KeyValueDao;

import io.reactivex.functions.Function;

import java.util.List;

import database.KeyValueDatabase;

public final class KeyValueListMapper implements Function {
  public static final KeyValueListMapper INSTANCE = new KeyValueListMapper();

  @Override
  public final Object apply(Object obj) {
    List keys = (List) obj;
    return KeyValueDatabase.getKeyValueDao().queryBuilder().where(KeyValueDao.Properties.Key.in(keys)).list();
  }
}
