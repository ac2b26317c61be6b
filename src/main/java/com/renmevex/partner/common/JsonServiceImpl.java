/*
 * Router-registered serialization service that converts between JSON text and objects through one
 * Gson instance wrapped by the NBS instrumentation helpers. The Gson is created only in init, so
 * all three conversion methods depend on init having run first, and they all share that one
 * instance.
 */
package com.renmevex.partner.common;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.lang.reflect.Type;

/**
 * json解析
 *
 */
@Route(path = "/partnermoudle/json")
@NBSInstrumented
public class JsonServiceImpl implements SerializationService {

    private Gson gson;

    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return NBSGsonInstrumentation.fromJson(gson, input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return NBSGsonInstrumentation.toJson(gson, instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // Takes a reflective Type rather than a Class, so generic targets such as a list of beans
        // can be parsed.
        return NBSGsonInstrumentation.fromJson(gson, input, clazz);
    }
}
