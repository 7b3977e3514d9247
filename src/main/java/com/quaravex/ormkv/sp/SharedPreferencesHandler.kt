/*
 * Persists values in SharedPreferences, picking the typed accessor from the runtime type of the
 * value or default.
 */
package com.quaravex.ormkv.sp

import android.content.SharedPreferences
import com.quaravex.ormkv.OrmKvHandler

/**
 * in setter, currently only support supType is Boolean, Int, Long, Float, String, StringSet
 */
class SharedPreferencesHandler(
    val sp : SharedPreferences,
) : OrmKvHandler {
    /**
     * Unsupported value types throw IllegalArgumentException before apply is reached, so nothing
     * is written.
     */
    override fun put(key: String, value: Any) {
        val editor = sp.edit()
        when (value){
            is Boolean -> editor.putBoolean(key,value)
            is Int -> editor.putInt(key,value)
            is Long -> editor.putLong(key,value)
            is Float -> editor.putFloat(key,value)
            is String -> editor.putString(key,value)
            is Set<*> -> {
                editor.putStringSet(key,value as Set<String>)
            }
            else -> throw IllegalArgumentException("unSupport ${value::class.qualifiedName}")
        }
        // Each put opens its own editor and applies it, which updates memory at once and writes to
        // disk asynchronously.
        editor.apply()
    }

    override fun get(key: String, default: Any): Any {
        // The default's type picks the getter, so reading a Long stored key with an Int default
        // makes SharedPreferences throw ClassCastException.
        return when (default) {
            is Boolean -> {
                sp.getBoolean(key, default)
            }

            is Int -> {
                sp.getInt(key, default)
            }

            is Long -> {
                sp.getLong(key, default)
            }

            is Float -> {
                sp.getFloat(key, default)
            }

            is String -> {
                // A missing key returns the non-null default, e.g. reading an unset key with "x"
                // gives "x".
                sp.getString(key, default)?:""
            }

            is Set<*> -> {
                sp.getStringSet(key, default as Set<String>)?:throw NullPointerException("")
            }

            else -> throw IllegalAccessError("")
        }
    }
}
