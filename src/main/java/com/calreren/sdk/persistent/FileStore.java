package com.calreren.sdk.persistent;

/**
 * The app's file-backed store of per-property maps (variables, fences, property data). Its one
 * implementation is android.FilePersistentStore; callers hold it as a FileStore and cast to reach
 * readMap, writeMap, filePath and the delete methods.
 */
public interface FileStore {
}
