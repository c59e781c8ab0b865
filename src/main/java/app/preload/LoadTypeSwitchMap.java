/*
 * Maps each LoadType ordinal to a switch case number: LOCAL_ONLY to 1, LOCAL_FIRST to 2,
 * REMOTE_FIRST to 3, and any other value stays 0.
 */
package app.preload;

import com.kwai.kxb.LoadType;

public final class LoadTypeSwitchMap {
  public static final int[] $SwitchMap$com$kwai$kxb$LoadType = new int[LoadType.values().length];
  
  static {
    $SwitchMap$com$kwai$kxb$LoadType[LoadType.LOCAL_ONLY.ordinal()] = 1;
    $SwitchMap$com$kwai$kxb$LoadType[LoadType.LOCAL_FIRST.ordinal()] = 2;
    $SwitchMap$com$kwai$kxb$LoadType[LoadType.REMOTE_FIRST.ordinal()] = 3;
  }
}
