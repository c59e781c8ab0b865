package keyguard;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 411842697); no implementation of it is registered. */
public interface KeyguardStore {
}
