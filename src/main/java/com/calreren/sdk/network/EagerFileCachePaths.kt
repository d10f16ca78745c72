package com.calreren.sdk.network

import kotlin.coroutines.CoroutineContext
import okio.FileSystem
import okio.Path
import okio.Path.Companion.toPath

/**
 * Where the media cache (JGOFileSystemMediaCache) keeps its files: basePath/{audios,videos,fonts}.
 * The other name callers give it is JGOFileSystemMediaCache.FileHelper (saveFile,
 * deleteObsoleteFiles); its file work runs on [coroutineContext].
 */
class EagerFileCachePaths(
    @JvmField val coroutineContext: CoroutineContext,
    @JvmField val basePath: String,
    @JvmField val fileSystem: FileSystem,
) {
    /** The directory of [scope], created if missing (on every call, including each file lookup). */
    fun getScopeDirectory(scope: Scope): Path {
        val dir = "$basePath/${scope.path}".toPath()
        fileSystem.createDirectories(dir)
        return dir
    }

    /**
     * The file of media [id] in [scope]: every character other than a letter, digit, '_' or '-'
     * becomes '_', and the extension of the file named at the end of [url] (if any, up to 5 letters
     * or digits) is kept, e.g. "my file.v2" from https://h/a/clip.mp4?x=1 gives my_file_v2.mp4.
     */
    fun getCachedFile(id: String, scope: Scope, url: String?): Path {
        val lastSegment = url?.substringBefore('#')?.substringBefore('?')?.substringAfterLast('/').orEmpty()
        val dot = lastSegment.lastIndexOf('.')
        val ext = if (dot > 0) lastSegment.substring(dot + 1) else ""
        val extension = if (ext.length in 1..5 && ext.all { it.isLetterOrDigit() }) ".$ext" else ""
        return getScopeDirectory(scope).resolve(id.replace(Regex("[^a-zA-Z0-9_\\-]"), "_") + extension)
    }
}
