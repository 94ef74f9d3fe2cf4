package org.brarotro.mobile.messaging.api.support.http.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

/** Turns the API's models into JSON and back, with or without the null fields. */
public class JsonSerializer {
    /** Turns the objects of one class into JSON and back, where the class has its own form. */
    public interface ObjectAdapter<T> {
        Class<T> getCls();

        String serialize(T value);

        T deserialize(String value);
    }

    private final Gson gson;

    public JsonSerializer() {
        this(true);
    }

    public JsonSerializer(boolean serializeNulls) {
        GsonBuilder builder = new GsonBuilder();
        if (serializeNulls) {
            builder.serializeNulls();
        }
        gson = builder.create();
    }

    public String serialize(Object object) {
        return gson.toJson(object);
    }

    public <T> T deserialize(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public <T> T deserialize(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
