package androidx.compose.material

/**
 * The drawer's swipe threshold: half-way between two anchors, in either direction.
 */
@OptIn(ExperimentalMaterialApi::class)
class q_2 : ThresholdConfig by FractionalThreshold(0.5f)
