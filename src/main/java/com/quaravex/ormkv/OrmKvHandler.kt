/*
 * Key-value store contract: put writes under a key, and get reads with a default.
 */
package com.quaravex.ormkv

interface OrmKvHandler {
    fun get(key: String, default: Any): Any
    fun put(key: String, value: Any)
}
