/*
 * Base for a local IDidService implementation. Attaching itself under the descriptor lets
 * queryLocalInterface in the same process return this object directly.
 */
package app.gardavel;

import android.os.Binder;
import android.os.IBinder;

public abstract class GardaVelStub extends Binder implements IDidService {
    public static final int TRANSACTION_NONE = 0;

    public GardaVelStub() {
        attachInterface(this, "com.asus.msa.SupplementaryDID.IDidAidlInterface");
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
