/*
 * Wraps Gson to convert between JSON text and objects. Most methods catch errors, log them and
 * return a fallback: an empty list from jsonToList, an empty string from bean2Json, and null from
 * json2BeanObject. The Gson-based methods share the one static instance gs, except
 * bean2JsonDisableHtmlEscaping.
 */
package com.caldedex.framework.utils;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

public class JsonTools {

  public static final String TAG = "JsonTools";
  public static Gson gs = new Gson();

  private static final String EMPTY_JSON_OBJECT = "{}";
  private static final String EMPTY_JSON_ARRAY = "[]";

  public static <T> List<T> jsonToList(String str, Class<T> c) {
    Type type = null;
    List<T> list = null;
    try {
      // getParameterized builds ArrayList<c> at runtime; a bare List<T> token would lose T to
      // erasure, and Gson would fill the list with generic maps.
      type = TypeToken.getParameterized(ArrayList.class, c).getType();
      list = gs.fromJson(str, type);
    } catch (Exception e) {
      Log.e(TAG, e.toString());
    }
    // A null list covers both a caught failure and Gson returning null for null or empty input, so
    // callers always get a list back.
    if (list == null) {
      list = new ArrayList<T>();
    }
    return list;
  }

  public static <T> ArrayList<T> jsonToList(String str, Type type) {
    ArrayList<T> list = null;
    try {
      // ListParameterizedType does the same job for a Type element: it reports ArrayList as the
      // raw type and the given type as its single argument.
      Type t = new ListParameterizedType(type);
      list = gs.fromJson(str, t);
    } catch (Exception e) {
      Log.e(TAG, e.toString());
    }
    if (list == null) {
      list = new ArrayList<T>();
    }

    return list;
  }


  public static <T> String bean2Json(T t) {
    String jsonStr = "";
    try {
      jsonStr = gs.toJson(t);
    } catch (Exception e) {
      Log.e(TAG, e.toString());
    }
    return jsonStr;
  }

  /**
   * Builds a fresh Gson on each call with HTML escaping off, so characters such as < and = are
   * written as-is rather than as unicode escapes; unlike bean2Json, exceptions here are not
   * caught.
   */
  public static <T> String bean2JsonDisableHtmlEscaping(T t) {
    GsonBuilder builder = new GsonBuilder();
    builder.disableHtmlEscaping();
    Gson gson = builder.create();
    return gson.toJson(t);
  }

  public static boolean isValidJsonString(String content) {
    // Empty text, "{}" and "[]" are rejected up front, so only a non-empty object or array passes.
    // For example, "[1]" returns true, while "5" parses but fails the object-or-array test.
    if (TextUtils.isEmpty(content)
        || EMPTY_JSON_OBJECT.equals(content) || EMPTY_JSON_ARRAY.equals(content)) {
      return false;
    }
    try {
      JsonElement jsonElement = new JsonParser().parse(content);
      if (!(jsonElement.isJsonObject() || jsonElement.isJsonArray())) {
        return false;
      }
      if (jsonElement.isJsonNull()) {
        return false;
      }
    } catch (JsonParseException e) {
      return false;
    }
    return true;
  }


  /**
   * Both catch branches only log. Any failure yields null, as does null or empty input, so callers
   * must null-check the result.
   */
  public static <T> T json2BeanObject(String json, Type type) {
    try {
      return gs.fromJson(json, type);
    } catch (JsonSyntaxException e) {
      Log.e(TAG, e.toString());
    } catch (Exception e) {
      Log.e(TAG, e.toString());
    }
    return null;
  }

  public static class ListParameterizedType implements ParameterizedType {
    private Type type;

    private ListParameterizedType(Type type) {
      this.type = type;
    }

    @Override
    public Type[] getActualTypeArguments() {
      return new Type[]{type};
    }

    @Override
    public Type getOwnerType() {
      return null;
    }

    @Override
    public Type getRawType() {
      return ArrayList.class;
    }
  }
}
