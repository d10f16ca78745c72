package fileutil

import java.io.File

/** The directory of Coil's disk cache under the app's cache directory (CoilImageBackend). */
fun imageCacheDirectory(cacheDir: File): File = File(cacheDir, "image_cache")
