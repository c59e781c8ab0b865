package reco;

/** A plugin type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 2010095884); no implementation of it is registered. */
public interface RecoManager {
}
