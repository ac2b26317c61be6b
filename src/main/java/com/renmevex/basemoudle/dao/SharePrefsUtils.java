package com.renmevex.basemoudle.dao;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * SharedPreferences 读写
 */
public class SharePrefsUtils {
    private static final String NAME = "sht_prefs";
    private static final Gson GSON = new Gson();

    private final SharedPreferences sp;

    private SharePrefsUtils(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SharePrefsUtils with(Context context) {
        return new SharePrefsUtils(context);
    }

    public String read(String key) {
        return sp.getString(key, "");
    }

    public void write(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public int readInt(String key) {
        return readInt(key, 0);
    }

    public int readInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void writeInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public boolean readBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void writeBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    //double 按位存为 long
    public double readDouble(String key) {
        return Double.longBitsToDouble(sp.getLong(key, Double.doubleToLongBits(0)));
    }

    public void writeDouble(String key, double value) {
        sp.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    //对象以 json 保存
    public <T> T readObject(String key, Class<T> clazz) {
        String json = sp.getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }

    public void writeObject(String key, Object value) {
        sp.edit().putString(key, value == null ? null : GSON.toJson(value)).apply();
    }

    public void clear() {
        sp.edit().clear().apply();
    }
}
