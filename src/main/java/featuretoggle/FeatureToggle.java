package featuretoggle;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to -1519540672); no implementation of it is registered. */
public interface FeatureToggle {
}
