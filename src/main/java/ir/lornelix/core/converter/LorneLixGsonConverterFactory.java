/*
 * Wraps one Gson instance for the REST layer: modelToJsonConverter writes request bodies and
 * jsonToModelConverter reads answers.
 */
package ir.lornelix.core.converter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Turns request models into JSON and JSON answers into models.
 */
public class LorneLixGsonConverterFactory {
    private final Gson gson;

    private LorneLixGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static LorneLixGsonConverterFactory create() {
        // A plain Gson leaves out null fields and uses SerializedName names.
        return create(new GsonBuilder().create());
    }

    public static LorneLixGsonConverterFactory create(Gson gson) {
        return new LorneLixGsonConverterFactory(gson);
    }

    public <T> T jsonToModelConverter(String json, Class<T> classOfT) {
        // Malformed JSON throws a runtime exception, which HillaRestHttpConnection turns into a
        // null body.
        return gson.fromJson(json, classOfT);
    }

    public String modelToJsonConverter(Object model) {
        return gson.toJson(model);
    }
}
