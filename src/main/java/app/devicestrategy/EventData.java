package app.devicestrategy;

/** One input of the device strategy: reads its value from the device and scores it against its config. */
public interface EventData<T> {
    T getLormeVo();

    int computeScore(T input, Object config);
}
