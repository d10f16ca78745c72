package com.calreren.sdk.network;

import com.calreren.sdk.util.BitmapUtils;

import kotlin.text.Regex;

public final class EagerFileCachePaths {
    public final kotlin.coroutines.i_2 coroutineContext;
    public final String basePath;
    public final okio.FileSystem fileSystem;

    public EagerFileCachePaths(
        eb.d_2 coroutineContext,
        String basePath,
        nb.w_2 fileSystem
    ) {
        this.coroutineContext = coroutineContext;
        this.basePath = basePath;
        this.fileSystem = fileSystem;
    }

    /**
     * Runs the file system step on basePath/scope path every time it is called, including on each
     * cached file lookup.
     */
    public final okio.Path getScopeDirectory(JGOEagerFileCache$Scope scope) {
        final String scopePath = this.basePath + "/" + scope.getPath();
        okio.Path cacheEntry = kotlinx.coroutines.z_2.l(scopePath, false);
        this.fileSystem.d(cacheEntry);
        return cacheEntry;
    }

    public final okio.Path getCachedFile(String name, JGOEagerFileCache$Scope scope, String mime) {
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
        return this.getScopeDirectory(scope).c((new Regex("[^a-zA-Z0-9_\\-]")).replace(name, "_") + string);
    }
}
