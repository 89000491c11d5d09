package ir.lornelix.core.hillarest.gson;

import com.google.gson.GsonBuilder;

public class HillaGsonBuilder {
    private final GsonBuilder gsonBuilder = new GsonBuilder();

    public HillaGson create() {
        return new HillaGson(gsonBuilder);
    }
}
