/*
 * A confirm callback that accepts every drawer value change unconditionally.
 */
package androidx.compose.material.fork

import androidx.compose.material.DrawerValue

/**
 * @suppress
 */
internal object DrawerStateConfirmLambda : (DrawerValue) -> Boolean {

    override fun invoke(it: DrawerValue) = true
}
