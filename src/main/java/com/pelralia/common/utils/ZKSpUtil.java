/*
 * Typed reads and writes by key over one private preferences file, plus the user profile stored as
 * Gson JSON.
 */
package com.pelralia.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelralia.common.base.application.ZKBaseApplication;
import com.pelralia.common.bean.User;

/**
 * The app's one SharedPreferences store. The signed-in user is kept as JSON under "USER".
 */
public class ZKSpUtil {
    private static final String SP_NAME = "zk_sp";
    private static final String USER = "USER";
    private static final ZKSpUtil INSTANCE = new ZKSpUtil();

    private ZKSpUtil() {
    }

    public static ZKSpUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call through ZKBaseApplication, so any use before its onCreate fails.
     */
    private SharedPreferences sp() {
        return ZKBaseApplication.getInstance().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public String getStringValue(String key) {
        // A missing key reads as an empty string.
        return getStringValue(key, "");
    }

    public String getStringValue(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public void setStringValue(String key, String value) {
        // apply writes to disk in the background, while the new value is readable in memory at
        // once.
        sp().edit().putString(key, value).apply();
    }

    public int getIntValue(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public void setIntValue(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return getBooleanValue(key, false);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void setBooleanValue(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public void removeValue(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * Null when no user is stored.
     */
    public User getUserBean() {
        return ZKGsonUtils.getGsonInstance().fromJson(getStringValue(USER), User.class);
    }

    public void setUserBean(User user) {
        // A null user is stored as the JSON text null, which getUserBean reads back as null.
        setStringValue(USER, ZKGsonUtils.getGsonInstance().toJson(user));
    }
}
