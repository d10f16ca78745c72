package yoga

/** Settings shared by the nodes of one layout. */
class YogaConfig {
    /**
     * Pixels per point for rounding layout results to the pixel grid; 0 turns rounding off, so
     * fractional sizes are kept.
     */
    var pointScaleFactor: Float = 1f
}

/** Holds the [YogaConfig] that nodes are created with. */
class YogaConfigBuilder {
    val config: YogaConfig = YogaConfig()
}
