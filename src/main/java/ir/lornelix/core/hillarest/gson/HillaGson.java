package ir.lornelix.core.hillarest.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import ir.lornelix.core.hillarest.gson.annotations.HillaSerializedName;

/**
 * Gson that takes each field's JSON key from its @HillaSerializedName.
 */
public class HillaGson {
    private final Gson gson;

    public HillaGson() {
        this(new GsonBuilder());
    }

    HillaGson(GsonBuilder gsonBuilder) {
        gson = gsonBuilder.setFieldNamingStrategy(field -> {
            HillaSerializedName serializedName = field.getAnnotation(HillaSerializedName.class);
            return serializedName != null ? serializedName.value() : field.getName();
        }).create();
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public String toJson(Object model) {
        return gson.toJson(model);
    }
}
