/*
 * Creates the Statistics behind KxbManager's lazy statistics field. Because the lazy caches the
 * value, one Statistics is built per process unless the PatchProxy hook returns one.
 */
package app.preload;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import stats.Statistics;

public final class StatisticsFactory extends Lambda<Statistics> implements Function0<Statistics> {
  public static final StatisticsFactory INSTANCE = new StatisticsFactory();
  
  @Override
  public final Statistics invoke() {
    Object object = PatchProxy.apply(null, this, StatisticsFactory.class, "1");
    return (object != PatchProxyResult.class) ? (Statistics)object : new Statistics();
  }
  
  public StatisticsFactory() {
    super(0);
  }
}
