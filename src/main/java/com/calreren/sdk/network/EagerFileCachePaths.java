package com.calreren.sdk.network;

import com.calreren.sdk.util.BitmapUtils;

import kotlin.text.Regex;

public final class EagerFileCachePaths {
    public final kotlin.coroutines.CoroutineContext coroutineContext;
    public final String basePath;
    public final okio.FileSystem fileSystem;

    public EagerFileCachePaths(
        kotlin.coroutines.CoroutineContext coroutineContext,
        String basePath,
        okio.FileSystem fileSystem
    ) {
        this.coroutineContext = coroutineContext;
        this.basePath = basePath;
        this.fileSystem = fileSystem;
    }

    /**
     * Runs the file system step on basePath/scope path every time it is called, including on each
     * cached file lookup.
     */
    public final okio.Path getScopeDirectory(Scope scope) throws java.io.IOException {
        final String scopePath = this.basePath + "/" + scope.getPath();
        okio.Path cacheEntry = okio.Path.get(scopePath, false);
        this.fileSystem.createDirectories(cacheEntry);
        return cacheEntry;
    }

    public final okio.Path getCachedFile(String name, Scope scope, String mime) throws java.io.IOException {
        String string;
        // The extension starts at the dot in the file name for this MIME type. An unknown type, or
        // a dot that is missing or at index 0, gives no extension.
        if (mime != null) {
            String fileName = BitmapUtils.fileNameForMimeType(mime);
            string = null;
            if (fileName != null) {
                int dotIndex = kotlin.text.p_2.O2(fileName, '.', 0, 6);
                if (dotIndex > 0) {
                    string = fileName.substring(dotIndex);
                }
            }

            if (string == null) {
                string = "";
            }
        } else {
            string = "";
        }

        // Every character other than a letter, digit, '_' or '-' becomes '_'. For example, "my
        // file.v2" with video/mp4 gives "my_file_v2" plus that type's extension.
        return this.getScopeDirectory(scope).resolve((new Regex("[^a-zA-Z0-9_\\-]")).replace(name, "_") + string);
    }
}
