/*
 * Turns a Gson JSON tree into plain Java values by recursing through nested elements: objects
 * become insertion-ordered maps, arrays become lists, and primitives become Boolean, String, Long
 * or Double. Because deserialize casts the converted value to a map, the top-level element must be
 * a JSON object or JSON null. Each method first offers the call to PatchProxy and returns its
 * answer instead whenever that answer is anything other than PatchProxyResult.class.
 */
package com.kwai.sharelib.tools;

import com.google.gson.JsonParseException;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.internal.LinkedTreeMap;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

public class MapDeserializer implements JsonDeserializer {

  @Override
  public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException {
    Object result = PatchProxy.applyThreeRefs(json, typeOfT, context, this, MapDeserializer.class, "1");
    if (result != PatchProxyResult.class) {
      return (Map<String, Object>) result;
    }
    return (Map<String, Object>) convertJsonElement(json);
  }

  public Object convertJsonElement(JsonElement json) {
    // When PatchProxy returns PatchProxyResult.class, no patch has handled the call and conversion
    // runs normally.
    Object result = PatchProxy.applyOneRefs(json, this, MapDeserializer.class, "2");
    if (result != PatchProxyResult.class) {
      return result;
    }

    if (json.isJsonArray()) {
      List<Object> elementList = new ArrayList<>();
      for (JsonElement jsonElement : json.getAsJsonArray()) {
        elementList.add(convertJsonElement(jsonElement));
      }
      return elementList;
    } else if (json.isJsonObject()) {
      // LinkedTreeMap keeps the keys in the order they appear in the JSON object.
      Map<String, Object> jsonMap = new LinkedTreeMap<>();
      for (Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
        jsonMap.put(entry.getKey(), convertJsonElement(entry.getValue()));
      }
      return jsonMap;
    } else if (json.isJsonPrimitive()) {
      JsonPrimitive value = json.getAsJsonPrimitive();
      if (value.isBoolean()) {
        return value.getAsBoolean();
      } else if (value.isString()) {
        return value.getAsString();
      } else if (value.isNumber()) {
        // For 3.0 the double and long values are both 3, so Long 3 is returned. For 2.5 the double
        // value 2.5 differs from the long value 2, so Double 2.5 is returned.
        final Number number = value.getAsNumber();
        // Whole numbers become Long, others Double
        if (number.doubleValue() == number.longValue()) {
          return number.longValue();
        } else {
          return number.doubleValue();
        }
      }
    }
    // JsonNull matches none of the branches above and yields null.
    return null;
  }
}
