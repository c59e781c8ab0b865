/*
 * Provides the static asInterface conversion that ZalriDexAdapter uses to get a ZalriDexInterface
 * from a raw binder.
 */
package zalridex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public abstract class ZalriDexStub extends Binder implements ZalriDexInterface {
   public static final int TRANSACTION_BASE = 0;

   // 同进程时返回本地实现，否则返回远端代理
   public static ZalriDexInterface asInterface(IBinder binder) {
      Object result = PatchProxy.applyOneRefs(binder, null, ZalriDexStub.class, "1");
      if (result != PatchProxyResult.class) {
         return (ZalriDexInterface) result;
      }
      // A null binder yields null, which ZalriDexAdapter turns into an IllegalStateException.
      if (binder == null) {
         return null;
      }
      IInterface localInterface = binder.queryLocalInterface("com.bun.lib.ZalriDexInterface");
      // Only a same-process object of the right type is returned directly; anything else,
      // including a remote binder, is wrapped in a new ZalriDexProxy on each call.
      if (localInterface != null && localInterface instanceof ZalriDexInterface) {
         return (ZalriDexInterface) localInterface;
      }
      return new ZalriDexProxy(binder);
   }
}
