/*
 * Builds MMKV stores that keep each value as text through a pair of codecs, and wraps the file
 * store's map reads and writes so no failure escapes to the caller. The companion gives the
 * extension functions static names for Java callers. Each createStore call takes a database name,
 * an encoder and a decoder, and both codecs ignore the key they are passed.
 */
package com.calreren.sdk.persistent

import com.calreren.sdk.android.FilePersistentStore
import com.calreren.sdk.android.MmkvPersistentStore
import com.calreren.sdk.android.MmkvStoreFactory
import com.calreren.sdk.box.toJsonElement
import com.calreren.sdk.infra.AppLogger
import com.calreren.sdk.infra.error
import com.calreren.sdk.infra.reportError
import com.calreren.sdk.infra.warn
import com.calreren.sdk.parsers.JsonSerialization
import com.calreren.sdk.property.PropertyCode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import app.serialization.ValueModel

// The store part of SdkUtils.kt (the value, long and serializable MMKV databases and the file
// store's load and save), moved here from that file, which merges it with unrelated helpers.
abstract class SdkUtils : com.calreren.sdk.android.PreferencesStore {
    abstract fun putValue(value: Any?, key: String)

    abstract fun writeAll(values: LinkedHashMap<*, *>)

    /**
     * Copies any map into a LinkedHashMap before handing it on; entries keep the source's
     * iteration order, and later changes to the caller's map don't reach the copy.
     */
    override fun writeAll(values: Map<*, *>) = writeAll(LinkedHashMap<Any?, Any?>(values))

    abstract override fun listKeys(): List<*>

    abstract fun removeKey(key: String)

    abstract override fun clearStore()

    abstract override fun getValue(key: String): Any?

    /** The Java names of the store helpers below. */
    companion object {
        @JvmStatic
        fun createValueModelDatabase(factory: MmkvStoreFactory, databaseName: String?) =
            factory.getValueModelDatabase(databaseName)

        // The unchecked cast accepts any KSerializer; a mismatch with the stored values shows only
        // when a value is encoded or decoded.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun createSerializableDatabase(provider: BeaconRepository, databaseName: String?, serializer: KSerializer<*>) =
            provider.getSerializableDatabase(databaseName, serializer as KSerializer<Any?>)

        // tryLoadMap and tryLoadProperty below both call tryToLoad with the same arguments and
        // differ only in name.
        @JvmStatic
        fun tryLoadMap(store: FileStore, propertyCode: PropertyCode, fileName: String?, logger: AppLogger) =
            store.tryToLoad(propertyCode, fileName, logger)

        @JvmStatic
        fun tryLoadProperty(store: FileStore, propertyCode: PropertyCode, fileName: String?, logger: AppLogger) =
            store.tryToLoad(propertyCode, fileName, logger)

        @JvmStatic
        fun writeFences(store: FileStore, propertyCode: PropertyCode?, fences: Map<*, *>?, logger: AppLogger) =
            store.tryToSave(propertyCode, fences, logger)
    }
}

/**
 * Encoding writes only value.value, converted to a JsonElement, while decoding parses the whole
 * stored text with ValueModel's serializer.
 */
fun MmkvStoreFactory.getValueModelDatabase(
    databaseName: String?
): MmkvPersistentStore {
    return createStore(
        databaseName,
        { _: String, value: ValueModel ->
            JsonSerialization.json.encodeToString(JsonElement.serializer(), value.value.toJsonElement())
        },
        { _: String, value: String ->
            JsonSerialization.json.decodeFromString(ValueModel.serializer(), value)
        }
    )
}

/**
 * Every failure yields null. Only errors other than JGOPersistentStore.IOException are also sent
 * to reportError.
 */
fun FileStore.tryToLoad(
    propertyCode: PropertyCode,
    fileName: String?,
    logger: AppLogger
): Map<*, *>? = try {
    (this as FilePersistentStore).readMap(propertyCode, fileName)
} catch (t: `JGOPersistentStore$IOException`) {
    // The store's own IOException is logged by message only and is not reported; the caller gets
    // null as for every other failure.
    logger.error("JGOPersistentStore", null) { "Failed to load $fileName: ${t.message}" }
    null
} catch (t: Throwable) {
    // Anything else, including a ClassCastException when this is not a FilePersistentStore, is
    // reported and then logged with its toString.
    logger.reportError(t)
    logger.error("JGOPersistentStore", null) { "Failed to load $fileName: $t" }
    null
}

/**
 * A failed write is only logged and never rethrown, so callers cannot tell that the save was lost.
 */
fun FileStore.tryToSave(propertyCode: PropertyCode?, map: Map<*, *>?, logger: AppLogger) {
    // The cast is inside the try, so a FileStore of another type ends in reportError instead of a
    // throw to the caller.
    try {
        (this as FilePersistentStore).writeMap(propertyCode, map)
    } catch (t: `JGOPersistentStore$IOException`) {
        // The warning says fences whichever map was saved.
        logger.warn("JGOPersistentStore", t) { "Failed to save fences" }
    } catch (t: Throwable) {
        logger.reportError(t)
    }
}

/**
 * Longs are stored as decimal text, so 42 is written as "42" and read back with toLong.
 */
fun MmkvStoreFactory.getLongDatabase(
    databaseName: String?
): MmkvPersistentStore {
    return createStore(
        databaseName,
        { _: String, value: Long -> value.toString() },
        { _: String, value: String -> value.toLong() }
    )
}

fun BeaconRepository.getSerializableDatabase(
    databaseName: String?,
    serializer: KSerializer<Any?>
): MmkvPersistentStore {
    return createStore(
        databaseName,
        { _: String, value: Any ->
            JsonSerialization.json.encodeToString(serializer, value)
        },
        { _: String, value: String ->
            JsonSerialization.json.decodeFromString(serializer, value)
        }
    )
}
