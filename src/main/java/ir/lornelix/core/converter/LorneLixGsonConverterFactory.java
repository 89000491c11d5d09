package ir.lornelix.core.converter;

import ir.lornelix.core.hillarest.gson.HillaGson;
import ir.lornelix.core.hillarest.gson.HillaGsonBuilder;

/**
 * Turns request models into JSON and JSON answers into models.
 */
public class LorneLixGsonConverterFactory {
    private final HillaGson hillaGson;

    private LorneLixGsonConverterFactory(HillaGson hillaGson) {
        this.hillaGson = hillaGson;
    }

    public static LorneLixGsonConverterFactory create() {
        return create(new HillaGsonBuilder().create());
    }

    public static LorneLixGsonConverterFactory create(HillaGson hillaGson) {
        return new LorneLixGsonConverterFactory(hillaGson);
    }

    public <T> T jsonToModelConverter(String json, Class<T> classOfT) {
        return hillaGson.fromJson(json, classOfT);
    }

    public String modelToJsonConverter(Object model) {
        return hillaGson.toJson(model);
    }
}
