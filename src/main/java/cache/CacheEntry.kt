package cache

/**
 * A file in coil's disk cache, as the zoomable image layer reads it (the snapshot's data path;
 * LoadLocalPath keeps the snapshot open while the layer uses it).
 */
typealias CacheEntry = okio.Path
