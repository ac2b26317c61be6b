/*
 * Gson factory that wraps the next String adapter, so a JSON null read into a String becomes ""
 * instead of null. Writing passes through unchanged. For any other type create returns null, which
 * makes Gson try the next factory.
 */
package com.renmevex.businessmoudle.commonwidget.network.transform;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 解析时把服务端返回的 null 字符串当作 ""
 */
public class NullTypeAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    @SuppressWarnings("unchecked")
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        if (type.getRawType() != String.class) {
            return null;
        }
        // getDelegateAdapter skips this factory, so the wrapped adapter is the next String adapter
        // and the lookup does not come back here.
        return (TypeAdapter<R>) new NullStringAdapter(gson.getDelegateAdapter(this, TypeToken.get(String.class)));
    }

    private static class NullStringAdapter extends TypeAdapter<String> {
        private final TypeAdapter<String> delegate;

        NullStringAdapter(TypeAdapter<String> delegate) {
            this.delegate = delegate;
        }

        @Override
        public void write(JsonWriter out, String value) throws IOException {
            delegate.write(out, value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            // nextNull consumes the null token. Returning "" without it would leave the reader
            // stuck on the same token.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return "";
            }
            return delegate.read(in);
        }
    }
}
