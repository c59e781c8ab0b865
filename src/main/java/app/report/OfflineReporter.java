package app.report;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.analytics.MetricEntry;
import app.metric.ContentViewProvider;
import app.report.model.HealthCheckDimension;
import app.report.model.PackageResult;
import azeroth.Azeroth;
import json.JsonUtils;
import logging.Logger2;
import metrics.MetricPoint;

/** Reports offline package results and health checks as metric entries of the web container. */
public final class OfflineReporter {
  /**
   * A static singleton that stands in for class-level functions, reached as
   * OfflineReporter.Companion.
   */
  public static final Companion Companion = new Companion();

  private OfflineReporter() {}

  public static final class Companion {
    Companion() {}

    /** One package's result (SUCCESS, CLEAN, an error type ...) as a "hy_update" entry. */
    public final void report(PackageResult result) {
      // Wraps one package result as a single "hy_update" metric entry and sends it through
      // reportMetrics.
      MetricEntry entry = new MetricEntry();
      entry.setKey("hy_update");
      HealthCheckDimension dimension = new HealthCheckDimension();
      dimension.hyId = result.hyId;
      // Numbers become strings for the dimension; for example, a hyVersion of 12 is stored as
      // "12".
      dimension.version = String.valueOf(result.hyVersion);
      dimension.resultType = result.resultType;
      dimension.loadType = String.valueOf(result.loadType);
      entry.setDimension(dimension);
      // The whole result object becomes the entry's value, so all of its fields go into the JSON
      // payload.
      entry.setValue(result);
      entry.setEventClientTimeStamp(System.currentTimeMillis());
      List<MetricEntry> entries = new ArrayList<>();
      entries.add(entry);
      reportMetrics(entries);
    }

    public final void reportMetrics(List<MetricEntry> entries) {
      // Turns the whole list into one JSON text, writes that to the log, and sends it as UTF-8
      // bytes in a single dispatch of type "yoda_offline_package".
      String json = JsonUtils.toJson(entries);
      Logger2.info("OfflineReporter", json);
      ContentViewProvider.Builder builder = ContentViewProvider.builder();
      builder.metricPoint(MetricPoint.builder().sdkName("YodaSDK").build());
      builder.payload(json.getBytes(StandardCharsets.UTF_8));
      builder.type("yoda_offline_package");
      Azeroth.get().getMetricDispatcher().dispatch(builder.build());
    }
  }
}
