package krnwarmup;

/** Warms up the KRN engine: coldStart prepares it, warmStart preloads it (plugin id 1307429032). */
public interface KrnWarmupService {
    void coldStart();

    void warmStart();
}
