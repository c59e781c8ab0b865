/*
 * Holds the services the bundle layer needs, such as context, clock, storage, parser, logging and
 * schedulers, in final fields. KxbManager.init stores one instance, and the rest of the layer
 * reads it through the getters or the fields. Only bridgeConfig is mutable, and the constructor
 * does not set it, so it stays null until something assigns it. Builder carries mutable
 * counterparts of the final fields but has no bridgeConfig.
 */
package app.preload;

import android.content.Context;

import app.config8.AppSettings;
import config.Clock;
import config.FileFactory;
import app.config8.KxbLog;
import app.config8.PageEntryConfig;
import config.Storage;
import config.TaskScheduler;
import io.reactivex.Scheduler;
import kotlin.jvm.internal.DefaultConstructorMarker;
import parser.BundleParser;
import preload2.PreloadConfig;

public final class KxbConfig {
  /**
   * KxbManager.init reads this to look up the Application, and the database context provider that
   * KxbManager registers also reads it.
   */
  public final Context context;
  
  /**
   * May be null, in which case KxbManager.init records the last update time as 0.
   */
  public final Clock clock;
  
  public final Storage storage;
  
  public final BundleParser bundleParser;
  
  public final AppSettings appSettings;
  
  /**
   * Handed to LogHolder through the log provider that KxbManager registers in its static block.
   */
  public final KxbLog logService;
  
  public final FileFactory fileFactory;
  
  public final TaskScheduler taskScheduler;
  
  public final PageEntryConfig pageEntryConfig;
  
  public final Scheduler scheduler;
  
  public final PreloadConfig preloadConfig;

  public app.bridgeconfig.BridgeConfig bridgeConfig;
  
  public final Clock getClock() {
    return this.clock;
  }
  
  public final Context getContext() {
    return this.context;
  }
  
  public final Scheduler getScheduler() {
    return this.scheduler;
  }
  
  public final PreloadConfig getPreloadConfig() {
    return this.preloadConfig;
  }
  
  public final PageEntryConfig getPageEntryConfig() {
    return this.pageEntryConfig;
  }
  
  public final Storage getStorage() {
    return this.storage;
  }
  
  public final TaskScheduler getTaskScheduler() {
    return this.taskScheduler;
  }
  
  /**
   * The trailing marker only tells this constructor signature apart from others and is ignored.
   */
  public KxbConfig(Context context, Clock clock, Storage storage, BundleParser bundleParser, AppSettings appSettings, KxbLog logService, FileFactory fileFactory, TaskScheduler taskScheduler, PageEntryConfig pageEntryConfig, Scheduler scheduler, PreloadConfig preloadConfig, DefaultConstructorMarker marker) {
    this.context = context;
    this.clock = clock;
    this.storage = storage;
    this.bundleParser = bundleParser;
    this.appSettings = appSettings;
    this.logService = logService;
    this.fileFactory = fileFactory;
    this.taskScheduler = taskScheduler;
    this.pageEntryConfig = pageEntryConfig;
    this.scheduler = scheduler;
    this.preloadConfig = preloadConfig;
  }
  
  public static final class Builder {
    public Context context;
    
    public BundleParser bundleParser;
    
    public AppSettings appSettings;
    
    public KxbLog logService;
    
    public FileFactory fileFactory;
    
    public TaskScheduler taskScheduler;
    
    public PageEntryConfig pageEntryConfig;
    
    public Scheduler scheduler;
    
    public PreloadConfig preloadConfig;
    
    public Clock clock;
    
    public Storage storage;
  }
}
