package kotlinx.coroutines

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import kotlin.coroutines.CoroutineContext

/**
 * Static helpers that the shrinker merged into one class: a coroutine scope factory and the
 * Compose calls that compiled composables make. Each hands on to kotlinx-coroutines or Compose.
 */
object e0_2 {

    /** CoroutineScope(context): a scope on the context, with a Job added when it has none. */
    @JvmStatic
    fun d(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** composableLambdaInstance(key, tracked, block): a composable lambda held outside composition. */
    @JvmStatic
    fun q(key: Int, block: Any, tracked: Boolean): ComposableLambda =
        composableLambdaInstance(key, tracked, block)

    /** composableLambda(composer, key, tracked = true, block): a composable lambda remembered in composition. */
    @JvmStatic
    fun p(composer: Composer, key: Int, block: Any): ComposableLambda =
        composableLambda(composer, key, true, block)

    /** Updater.set(value, block): applies block to the node when value is new or the node is being inserted. */
    @JvmStatic
    fun m0(composer: Composer, value: Any?, block: Function2<Any?, Any?, Unit>) {
        Updater<Any?>(composer).set(value, block)
    }

    /**
     * Constraints(maxWidth = maxWidth): the other bounds open. The callers pass the shrunk default
     * mask 13 (only maxWidth given) and 0 for the unused argument.
     */
    @JvmStatic
    fun c(maxWidth: Int, @Suppress("UNUSED_PARAMETER") unused: Int, @Suppress("UNUSED_PARAMETER") mask: Int): Constraints =
        Constraints(maxWidth = maxWidth)

    /** size.sp */
    @JvmStatic
    fun Q(size: Number): TextUnit = size.toFloat().sp

    /**
     * TextUnit(value, type) as its packed long: the unit type in the high 32 bits (1 shl 32 is sp,
     * 2 shl 32 is em) and the float's bits in the low 32.
     */
    @JvmStatic
    fun e0(unitType: Long, value: Float): Long = unitType or (value.toBits().toLong() and 0xFFFFFFFFL)
}
