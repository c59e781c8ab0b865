/*
 * Plugin interface whose bindEvbeVio takes a data id, value suppliers and a rebind flag. It also
 * declares single-method callback and supplier types.
 */
package app.evbevio;

import plugin.Plugin;

public interface EvbeVioBridge extends Plugin {
    void bindEvbeVio(String  spuBigJsonDataId,ValueSupplier<String>  takeJsonRawData,ValueSupplier<Integer>  takeJsonRawDataSize,ValueSupplier<String>  takeStoredValue,ValueSupplier<String>  takeStoredKey,boolean needReBinderSpuBigJsonDataId);

    public interface Callback2<T> {
        void invoke(T t);
    }


    public interface ValueSupplier<T>{
        T apply();
    }
}
