/*
 * Wraps org.json lookups so callers get a fallback value instead of an exception. The fallbacks
 * are an empty JSONObject or JSONArray, an empty string, or -1 for ints. The String overloads
 * parse the text into a JSONObject and then call the JSONObject overloads. Nested lookups go
 * through getJson, which never throws. A missing outer field therefore becomes an empty object,
 * and the inner lookup then falls back to its own default.
 */
package com.solmetix.customer.model.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON数据解析
 */
public class JsonIParse {

    /**
     * JSON对象解析 根据文件名获得内文件
     * 
     * @param jsonObject
     * @param fileName
     * @return
     */
    public static JSONObject getJson(JSONObject jsonObject, String fileName) {
        try {
            // The field is read as a string and parsed again, so it may hold a nested object or
            // JSON text. A null object, a missing field or a non-object value all give an empty
            // JSONObject.
            return new JSONObject(jsonObject.getString(fileName));
        } catch (Exception e) {
        }
        return new JSONObject();
    }

    public static JSONObject getJson(String jsonObject, String fileName) {
        try {
            return getJson(new JSONObject(jsonObject), fileName);
        } catch (Exception e) {
        }
        return new JSONObject();

    }

    public static JSONObject getJson(String jsonObject) {
        try {
            return new JSONObject(jsonObject);
        } catch (Exception e) {
        }
        return new JSONObject();

    }

    /**
     * This behaves the same as getJson(String, String).
     */
    public static JSONObject getJsonString(String json, String fileName) {
        try {
            return getJson(new JSONObject(json), fileName);
        } catch (Exception e) {
        }
        return new JSONObject();
    }

    /**
     * 获得int类型
     * 
     * @param jsonObject
     * @param fieldName
     * @return
     */
    public static int getInt(JSONObject jsonObject, String fieldName) {
        // The -1 fallback cannot be told apart from a stored -1. Only JSONException is caught
        // here.
        int message = -1;
        try {
            message = jsonObject.getInt(fieldName);
        } catch (JSONException e) {
        }
        return message;
    }

    /**
     * 获得json数组
     * 
     * @param jsonObject
     * @param fieldName
     * @return
     */
    public static JSONArray getJSONArray(JSONObject jsonObject, String fieldName) {
        JSONArray jsonArray = null;
        try {
            // The cast fails for non-array values, including JSON null, and that also yields an
            // empty array.
            jsonArray = (JSONArray) jsonObject.get(fieldName);
        } catch (Exception e) {
            jsonArray = new JSONArray();
        }
        return jsonArray;
    }

    /**
     * 根据字符串获得json数组
     * 
     * @param jsonObject
     * @param fieldName
     * @return
     */
    public static JSONArray getJSONArray(String jsonObject, String fieldName) {
        try {
            return getJSONArray(new JSONObject(jsonObject), fieldName);
        } catch (Exception e) {
        }
        return new JSONArray();
    }

    /**
     * 根据字段名获得参数内容
     * 
     * @param jsonObject
     * @param name
     * @return
     */
    public static String getString(JSONObject jsonObject, String name) {
        String message = "";
        try {
            // A null object, or a value that reads as the text "null", gives "". A missing field
            // also gives "", after printing the stack trace.
            message = jsonObject == null ? "" : jsonObject.getString(name)
                    .equals("null") ? "" : jsonObject.getString(name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }

    /**
     * 字符串获取内容
     * 
     * @param message
     * @param name
     * @return
     */
    public static String getString(String message, String name) {
        String str = "";
        try {
            // Unparsable text gives "" after printing the stack trace.
            str = getString(new JSONObject(message), name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }
    /**
     * 根据字段名获得字段内容
     * @param jsonObject
     * @param name1
     * @param name2
     * @return
     */
    public static String getJsonString(JSONObject jsonObject, String name1,
                                       String name2) {
        String message = "";
        try {
            // For example, {"a":{"b":"x"}} with "a" and "b" gives "x". A missing "a" gives an
            // empty object, whose getString then throws, so the result is "". Unlike getString, a
            // "null" text is not mapped to "" here.
            message = jsonObject == null ? "" : getJson(jsonObject, name1)
                    .getString(name2);
        } catch (JSONException e) {
        }
        return message;
    }

    /**
     * 字符串获取字段内容
     * 
     * @param message
     * @param name1
     * @param name2
     * @return
     */
    public static String getJsonString(String message, String name1,
                                       String name2) {

        String str = "";
        try {
            str = getJsonString(new JSONObject(message), name1, name2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String getJsonArrayString(JSONArray jsonArray, int i, String name) {
        String str="";
        try {
            // An index outside the array gives "" after printing the stack trace.
            JSONObject jobject=jsonArray.getJSONObject(i);
            str=JsonIParse.getString(jobject, name);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return str;
    }

}
