/*
 * Gson adapter for QRCodeStartupCommonPojo that reads and writes one field, scanTabConfig, and
 * hands the field's body to the adapter Gson supplies for QRCodeScanTabConfig. Each method runs
 * its own logic only when PatchProxy returns PatchProxyResult.class.
 */
package com.velbeno.plugin.qrcode.api.startup;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.io.IOException;

import qrstartup.QRCodeStartupCommonPojo;

public final class QRCodeStartupCommonPojo$TypeAdapter extends TypeAdapter {
   public static final TypeToken<QRCodeStartupCommonPojo> TYPE_TOKEN = TypeToken.get(QRCodeStartupCommonPojo.class);
   public final Gson gson;
   public final TypeAdapter<QRCodeScanTabConfig> scanTabConfigAdapter;

   public QRCodeStartupCommonPojo$TypeAdapter(Gson gson) {
      this.gson = gson;
      // The nested adapter is looked up once per instance and reused for every read and write.
      this.scanTabConfigAdapter = gson.getAdapter(TypeToken.get(QRCodeScanTabConfig.class));
   }

   @Override
   public void write(JsonWriter writer, Object value) throws IOException {
      QRCodeStartupCommonPojo pojo = (QRCodeStartupCommonPojo) value;
      if (!PatchProxy.applyVoidTwoRefs(writer, pojo, this, QRCodeStartupCommonPojo$TypeAdapter.class, "1")) {
         // A null pojo writes JSON null; a pojo with no tab config writes an empty object, since
         // the field is skipped rather than written as null.
         if (pojo == null) {
            writer.nullValue();
         } else {
            writer.beginObject();
            if (pojo.mQRCodeScanTabConfig != null) {
               writer.name("scanTabConfig");
               this.scanTabConfigAdapter.write(writer, pojo.mQRCodeScanTabConfig);
            }

            writer.endObject();
         }
      }
   }

   @Override
   public Object read(JsonReader reader) throws IOException {
      Object patched;
      if ((patched = PatchProxy.applyOneRefs(reader, this, QRCodeStartupCommonPojo$TypeAdapter.class, "2")) != PatchProxyResult.class) {
         return (QRCodeStartupCommonPojo)patched;
      } else {
         JsonToken token = reader.peek();
         QRCodeStartupCommonPojo pojo;
         // JSON null gives a null pojo, and any other non-object token, such as a string or an
         // array, is skipped and also gives null instead of throwing.
         if (JsonToken.NULL == token) {
            reader.nextNull();
            pojo = null;
         } else if (JsonToken.BEGIN_OBJECT == token) {
            reader.beginObject();

            for(pojo = new QRCodeStartupCommonPojo(); reader.hasNext(); ) {
               String name = reader.nextName();
               // Only scanTabConfig is mapped; unknown names have their values skipped, and a
               // repeated key overwrites the earlier value.
               if (name.equals("scanTabConfig")) {
                  pojo.mQRCodeScanTabConfig = this.scanTabConfigAdapter.read(reader);
               } else {
                  reader.skipValue();
               }
            }

            // Skipping every unknown value leaves the reader at the object's end, so this
            // endObject matches the earlier beginObject.
            reader.endObject();
         } else {
            reader.skipValue();
            pojo = null;
         }

         return pojo;
      }
   }
}
