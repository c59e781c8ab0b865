package parceler;

import android.os.Parcel;

/**
 * Writes values of type L to a Parcel and reads them back as U.
 */
public interface ContainerParceler<L, U extends L> {
    void write(L value, Parcel parcel);

    U read(Parcel parcel);
}
