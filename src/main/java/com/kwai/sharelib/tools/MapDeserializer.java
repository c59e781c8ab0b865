package com.kwai.sharelib.tools;

import com.google.gson.JsonParseException;
import com.google.gson.a_2;
import com.google.gson.b_2;
import com.google.gson.internal.d_2;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

import jsontree.BaseParams;
import jsontree.PrimitiveValue;

public class MapDeserializer implements b_2 {

  @Override
  public Object deserialize(BaseParams json, Type typeOfT, a_2 context)
      throws JsonParseException {
    // A non-sentinel result from the patch proxy replaces the whole deserialization.
    Object result = PatchProxy.applyThreeRefs(json, typeOfT, context, this, MapDeserializer.class, "1");
    if (result != PatchProxyResult.class) {
      return (Map<String, Object>) result;
    }
    return (Map<String, Object>) convertJsonElement(json);
  }

  /**
   * Recursively turns a JSON tree into plain Java values: arrays become lists, objects become
   * maps, primitives become Boolean, String, Long or Double; anything else, such as JSON null,
   * becomes null.
   */
  public Object convertJsonElement(BaseParams json) {
    Object result = PatchProxy.applyOneRefs(json, this, MapDeserializer.class, "2");
    if (result != PatchProxyResult.class) {
      return result;
    }

    if (json.isArray()) {
      List<Object> elementList = new ArrayList<>();
      for (BaseParams jsonElement : json.getAsArray()) {
        elementList.add(convertJsonElement(jsonElement));
      }
      return elementList;
    } else if (json.isObject()) {
      // Keys are copied in the order the object's entry set yields them.
      Map<String, Object> jsonMap = new d_2<>();
      for (Entry<String, BaseParams> entry : json.getAsObject().entrySet()) {
        jsonMap.put(entry.getKey(), convertJsonElement(entry.getValue()));
      }
      return jsonMap;
    } else if (json.isPrimitive()) {
      PrimitiveValue value = json.getAsPrimitive();
      if (value.isBoolean()) {
        return value.getAsBoolean();
      } else if (value.isString()) {
        return value.getAsString();
      } else if (value.isNumber()) {
        final Number number = value.getAsNumber();
        // Whole numbers become Long, others Double
        if (Math.ceil(number.doubleValue()) == number.longValue()) {
          return number.longValue();
        } else {
          return number.doubleValue();
        }
      }
    }
    return null;
  }
}
