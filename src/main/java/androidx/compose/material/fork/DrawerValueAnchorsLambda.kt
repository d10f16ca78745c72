/*
 * Supplies the swipe threshold used between any two drawer anchors.
 */
package androidx.compose.material.fork

import androidx.compose.material.DrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ThresholdConfig
import androidx.compose.material.q_2

@OptIn(ExperimentalMaterialApi::class)
internal object DrawerValueAnchorsLambda : (DrawerValue, DrawerValue) -> ThresholdConfig {
    /**
     * Both values are ignored, so every pair of anchors gets the same q_2() result.
     */
    override fun invoke(v1: DrawerValue , v2: DrawerValue ) = q_2()
}
