/*
 * Client-side Binder proxy for ZalriDexInterface: each call obtains a request and reply Parcel,
 * writes the interface token, runs a synchronous transact with its own code (1, 3 or 6), rethrows
 * any remote exception via readException, then unmarshals the reply. Parcels are recycled in
 * finally so they return to the pool even when transact or readException throws. The patch proxy
 * can replace any of the three calls before the Parcels are obtained.
 */
package zalridex;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

public class ZalriDexProxy implements ZalriDexInterface {
   /**
    * The remote binder passed in by ZalriDexStub.asInterface; asBinder returns it unchanged.
    */
   public IBinder mRemote;
   public static ZalriDexInterface sInstance = null;

   public ZalriDexProxy(IBinder remote) {
      this.mRemote = remote;
   }

   @Override
   public IBinder asBinder() {
      return this.mRemote;
   }

   @Override
   public boolean isSupported() throws RemoteException {
      Object patchResult = PatchProxy.apply(null, this, ZalriDexProxy.class, "2");
      if (patchResult != PatchProxyResult.class) {
         return (Boolean) patchResult;
      }
      
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();
      boolean _result;

      try {
         // 包装参数
         _data.writeInterfaceToken("com.bun.lib.ZalriDexInterface");
         // 通过 IBinder 对象向远端 Server 发送链接并请求
         this.mRemote.transact((0 + 1), _data, _reply, 0);
         // 从 Reply Parcel 中获得异常，如果有
         _reply.readException();
         // The reply carries the flag as an int; any nonzero value means true, so 2 also reads as
         // supported.
         _result = 0 != _reply.readInt();
      } finally {
         _reply.recycle();
         _data.recycle();
      }
      return _result;
   }

   @Override
   public String getOaid() throws RemoteException {
      Object patchResult = PatchProxy.apply(null, this, ZalriDexProxy.class, "1");
      if (patchResult != PatchProxyResult.class) {
         return (String) patchResult;
      }
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();
      String _result;
      
      try {
         // 包装参数
         _data.writeInterfaceToken("com.bun.lib.ZalriDexInterface");
         // 通过 IBinder 对象向远端 Server 发送链接并请求
         this.mRemote.transact((0 + 3), _data, _reply, 0);
         // 从 Reply Parcel 中获得异常，如果有
         _reply.readException();
         _result = _reply.readString();
      } finally {
         _reply.recycle();
         _data.recycle();
      }
      return _result;
   }

   @Override
   public void shutdown() throws RemoteException {
      if (PatchProxy.applyVoid(null, this, ZalriDexProxy.class, "3")) {
         return;
      }
      // A reply Parcel is still needed with nothing to read, because readException must check it
      // for a remote failure.
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();
      
      try {
         // 包装参数
         _data.writeInterfaceToken("com.bun.lib.ZalriDexInterface");
         // 通过 IBinder 对象向远端 Server 发送链接并请求
        this. mRemote.transact((0 + 6), _data, _reply, 0);
        // 从 Reply Parcel 中获得异常，如果有
         _reply.readException();
      } finally {
         _reply.recycle();
         _data.recycle();
      }
   }
}
