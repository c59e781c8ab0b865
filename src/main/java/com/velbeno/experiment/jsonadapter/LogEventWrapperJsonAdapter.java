/*
 * Gson type adapter that converts a LogEventWrapper to and from a JSON object holding an
 * mLogPolicy string and an mLogItem object with gid, count, df and optional extra_info fields.
 * write emits that nested shape, and read walks the same shape to rebuild the item through the
 * proto builder and set both fields on a new wrapper. The two methods must use the same field
 * names, because read matches keys by name.
 */
package com.velbeno.experiment.jsonadapter;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.velbeno.experiment.proto.AbEntranceEventProto$AbExperiment;

import events.LogEventWrapper;

import java.io.IOException;

/**
 * 序列化/反序列化使用LogEventWrapper的对象
 */

public class LogEventWrapperJsonAdapter extends TypeAdapter<LogEventWrapper> {
  @Override
  public void write(JsonWriter out, LogEventWrapper value) throws IOException {
    out.beginObject();

    out.name("mLogPolicy").value(value.mLogPolicy);

    out.name("mLogItem").beginObject();
    out.name("gid").value(value.mLogItem.getGid());
    out.name("count").value(value.mLogItem.getCount());
    out.name("df").value(value.mLogItem.getDf());
    // extra_info is written as raw JSON, not as a quoted string.
    // An unset extra_info is omitted, so reading it back leaves the field unset.
    if (!value.mLogItem.getExtraInfo().isEmpty()) {
      out.name("extra_info").jsonValue(value.mLogItem.getExtraInfo());
    }
    out.endObject();

    out.endObject();
  }

  @Override
  public LogEventWrapper read(JsonReader in) throws IOException {
    LogEventWrapper logEventWrapper = new LogEventWrapper();

    in.beginObject();
    while (in.hasNext()) {
      // Keys are matched by name, so the order of fields in the input does not matter.
      switch (in.nextName()) {
        case "mLogPolicy":
          logEventWrapper.mLogPolicy = in.nextString();
          break;

        case "mLogItem":
          // The builder collects whichever item fields appear, and fields that are absent keep
          // their proto defaults.
          AbEntranceEventProto$AbExperiment.Builder builder = AbEntranceEventProto$AbExperiment.newBuilder();

          in.beginObject();
          while (in.hasNext()) {
            switch (in.nextName()) {
              case "gid":
                builder.setGid(in.nextString());
                break;

              case "count":
                builder.setCount(in.nextString());
                break;

              case "df":
                builder.setDf(in.nextString());
                break;

              case "extra_info":
                // extra_info is read as a JSON tree rather than with nextString, mirroring the raw JSON write.
                builder.setExtraInfo(JsonParser.parseReader(in).toString());
                break;
            }
          }
          in.endObject();

          // mLogItem is assigned only when its key is present in the input.
          logEventWrapper.mLogItem = builder.build();
          break;
      }
    }
    in.endObject();

    return logEventWrapper;
  }
}
