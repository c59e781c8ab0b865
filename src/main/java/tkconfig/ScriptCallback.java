package tkconfig;

/** Told how evaluating a script ended. */
public interface ScriptCallback {
    void success();

    void failed(Throwable throwable);
}
