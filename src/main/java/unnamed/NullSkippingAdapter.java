/*
 * A Moshi adapter that wraps another adapter. On read it parses the whole JSON value into plain
 * objects and drops map entries whose value is null, then lets the delegate convert the result. On
 * write it passes straight through to the delegate.
 */
package unnamed;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonEncodingException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public final
class NullSkippingAdapter
   extends JsonAdapter {

   public NullSkippingAdapter(JsonAdapter delegate) {
      super();
      this.delegate = delegate;
   }

   public final JsonAdapter delegate;

   // Drops map entries with null values before handing the value to the delegate
   @SuppressWarnings({"rawtypes", "unchecked"})
   @Override
   public final Object fromJson(final JsonReader reader)
           throws IOException {
      // The value is read once into maps, lists and scalars, so it can be filtered before the
      // delegate converts it.
      Object i =
         reader.readJsonValue();

      try {
         final Object actual =
                 i;

         if (actual instanceof Map) {
            final Map actual1 = (Map) actual;
            // LinkedHashMap keeps the source key order. Only the top-level map is filtered, so
            // nested maps keep their nulls; for example {"a":1,"b":null} reaches the delegate as
            // {"a":1}.
            final Map<Object, Object> TempMap = new LinkedHashMap<>();

            for (Object o : actual1.entrySet()) {
               final Map.Entry<Object, Object> entry =
                       (Map.Entry) o;

               if (null != entry.getValue()) {
                  TempMap.put(
                     entry.getKey(), entry.getValue());
               }
            }

            return this.delegate.fromJsonValue(TempMap);
         }
         else {
            return this.delegate.fromJsonValue(i);
         }
      }
      catch (Throwable e) {
         // On any failure the trace is printed and the delegate gets the unfiltered value instead.
         // If that call throws as well, its exception propagates to the caller.
         e.printStackTrace();

         return this.delegate.fromJsonValue(i);
      }
   }

   @Override
    public void toJson(JsonWriter writer,
                      Object value)
           throws IOException {
      this.delegate.toJson(writer, value);
   }
}
