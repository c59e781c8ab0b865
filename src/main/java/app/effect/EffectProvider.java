/*
 * Declares a data source that hands out a Factory2; its prepareFile yields an Observable of File
 * and Float pairs, and its getCallback exposes a FactoryCallback.
 */
package app.effect;

import io.reactivex.Observable;

import android.content.Context;
import android.util.Pair;

import callback.FactoryCallback;

import app.misc2.MagicDataSource;

import java.io.File;

import resource.EndCallback;

public interface EffectProvider extends MagicDataSource {
  Factory2 getFactory();
  public interface Factory2 {
    Observable<Pair<File, Float>> prepareFile(EndCallback endCallback,String str,String extra,Context context);
    FactoryCallback getCallback();
  }
}
