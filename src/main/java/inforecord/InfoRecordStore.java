package inforecord;

/** A singleton type of the IoC table (com.kwai.asuka.ioc.IOCMapperImpl maps it to 1779887325); no implementation of it is registered. */
public interface InfoRecordStore {
}
