package com.renmevex.businessmoudle.commonwidget.network.transform;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

/** Server nulls in string fields are read as "", so screens can compare and show them safely. */
public class NullTypeAdapterFactoryTest {

    static class Bean {
        String activityid;
        String title;
        int count;
    }

    @Test
    public void nullStringsAreReadAsEmptyAndOtherValuesUnchanged() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullTypeAdapterFactory<>()).create();
        Bean bean = gson.fromJson("{\"activityid\":null,\"title\":\"苹果\",\"count\":3}", Bean.class);
        assertEquals("", bean.activityid);
        assertEquals("苹果", bean.title);
        assertEquals(3, bean.count);
    }
}
