/*
 * A ContentProvider used only to capture the application Context when it is created, exposing it
 * through a static field. Every data operation does nothing and returns null or 0.
 */
package com.kuaishou.android.vader;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class VaderContextProvider extends ContentProvider {
  /**
   * Null until onCreate has run.
   */
  public static Context context;

  @Override
  public boolean onCreate() {

    Object result = PatchProxy.applyWithListener(null, this, VaderContextProvider.class, "1");
    if (result != PatchProxyResult.class) {
      return (Boolean) result;
    }

    // Stores the application context rather than the provider's own Context.
    context = getContext().getApplicationContext();
    PatchProxy.onMethodExit(VaderContextProvider.class, "1");
    return true;
  }

  @Override
  public Cursor query(
      @androidx.annotation.NonNull Uri uri,
      String[] projection,
      String selection,
      String[] selectionArgs,
      String sortOrder) {
    // No data is served: query, getType and insert return null, while delete and update report 0
    // rows.
    return null;
  }

  @Override
  public String getType(@androidx.annotation.NonNull Uri uri) {
    return null;
  }

  @Override
  public Uri insert(@androidx.annotation.NonNull Uri uri, ContentValues values) {
    return null;
  }

  @Override
  public int delete(@androidx.annotation.NonNull Uri uri, String selection, String[] selectionArgs) {
    return 0;
  }

  @Override
  public int update(
      @androidx.annotation.NonNull Uri uri,
      ContentValues values,
      String selection,
      String[] selectionArgs) {
    return 0;
  }
}
