/*
 * Gson TypeAdapter that reads and writes PopupConfig by hand. It maps the JSON key dialogConfig to
 * mDialogConfig and bubblePriorityList to mBubbleConfig. The constructor gets element adapters
 * from the supplied Gson and wraps each in a KnownTypeAdapters.ListTypeAdapter, so list items are
 * handled by whatever adapters that Gson has for DialogConfigItem and BubbleConfigItem.
 * StagFactorykskernelsframeworkuipopupmanager creates this adapter when Gson asks for PopupConfig.
 */
package com.kwai.framework.ui.popupmanager;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.framework.ui.popupmanager.bubble.BubbleConfigItem;
import com.kwai.framework.ui.popupmanager.dialog.DialogConfigItem;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.vimeo.stag.KnownTypeAdapters;

import app.popup5.PopupConfig;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

public final class PopupConfigPojo$TypeAdapter
  extends TypeAdapter<PopupConfig>
{
  public static final TypeToken<PopupConfig> TYPE_TOKEN = TypeToken.get(PopupConfig.class);
  public final TypeAdapter<BubbleConfigItem> bubbleConfigItemAdapter;
  public final TypeAdapter<List<BubbleConfigItem>> bubbleListAdapter;
  public final TypeAdapter<DialogConfigItem> dialogConfigItemAdapter;
  public final TypeAdapter<List<DialogConfigItem>> dialogListAdapter;
  public final Gson gson;
  
  public PopupConfigPojo$TypeAdapter(Gson gson)
  {
    this.gson = gson;
    TypeToken bubbleTypeToken = TypeToken.get(BubbleConfigItem.class);
    TypeToken dialogTypeToken = TypeToken.get(DialogConfigItem.class);
    this.bubbleConfigItemAdapter = gson.getAdapter(bubbleTypeToken);
    this.bubbleListAdapter = new KnownTypeAdapters.ListTypeAdapter(this.bubbleConfigItemAdapter, new KnownTypeAdapters.ListInstantiator());
    this.dialogConfigItemAdapter = gson.getAdapter(dialogTypeToken);
    this.dialogListAdapter = new KnownTypeAdapters.ListTypeAdapter(this.dialogConfigItemAdapter, new KnownTypeAdapters.ListInstantiator());
  }
  
  /**
   * Accepts three shapes. JSON null is consumed and returns null. An object fills a new
   * PopupConfig. Any other token is skipped and returns null rather than throwing. Keys missing
   * from the object leave the matching field at its PopupConfig default, and a repeated key
   * overwrites the earlier value. Example: for {"dialogConfig":[...],"x":1}, mDialogConfig is set
   * and x is skipped.
   */
  public PopupConfig read(JsonReader jsonReader)
    throws IOException
  {
    Object object = PatchProxy.applyOneRefs(jsonReader, this, PopupConfigPojo$TypeAdapter.class, "2");
    if (object != PatchProxyResult.class)
    {
      return (PopupConfig)object;
    }
    else
    {
      JsonToken token = jsonReader.peek();
      if (JsonToken.NULL == token)
      {
        jsonReader.nextNull();
        return null;
      }
      else
      {
        if (JsonToken.BEGIN_OBJECT == token)
        {
          jsonReader.beginObject();
          PopupConfig popupConfig = new PopupConfig();
          while (jsonReader.hasNext())
          {
            // The name is consumed before the switch, so each branch must consume exactly one
            // value to keep the reader aligned for the next hasNext.
            String name = jsonReader.nextName();
            switch (name)
            {
              case "dialogConfig":
                popupConfig.mDialogConfig = this.dialogListAdapter.read(jsonReader);
                break;
              case "bubblePriorityList":
                popupConfig.mBubbleConfig = this.bubbleListAdapter.read(jsonReader);
                break;
              default:
                jsonReader.skipValue();
                break;
            }
          }
          jsonReader.endObject();
          return popupConfig;
        }
        else
        {
          jsonReader.skipValue();
          return null;
        }
      }
    }
  }
  
  /**
   * A null config is written as JSON null. Otherwise only non-null lists are emitted,
   * bubblePriorityList before dialogConfig, so a config with both lists null becomes {}. read
   * matches keys in any order, so this ordering does not affect reading the output back.
   */
  public void write(JsonWriter jsonWriter, PopupConfig value)
    throws IOException
  {
    if (PatchProxy.applyVoidTwoRefs(jsonWriter, value, this, PopupConfigPojo$TypeAdapter.class, "1"))
    {
      return;
    }
    if (value == null)
    {
      jsonWriter.nullValue();
      return;
    }
    jsonWriter.beginObject();
    if (value.mBubbleConfig != null)
    {
      jsonWriter.name("bubblePriorityList");
      this.bubbleListAdapter.write(jsonWriter, value.mBubbleConfig);
    }
    if (value.mDialogConfig != null)
    {
      jsonWriter.name("dialogConfig");
      this.dialogListAdapter.write(jsonWriter, value.mDialogConfig);
    }
    jsonWriter.endObject();
  }
}
