package app.network;

/** An API answer whose payload stands under "data", read as T by DataResponseDeserializer. */
public class DataResponse<T> {
    public int mResult;
    public T mData;
}
