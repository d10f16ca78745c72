/*
 * Holds every argument of one ModalDrawerWrapContent call so the call can be replayed later as a
 * (Composer, Int) function. Each invoke passes the stored values through unchanged, together with
 * the composer it receives.
 */
package androidx.compose.material.fork

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.ColumnScope

/**
 * @suppress
 */
internal class ModalDrawerWrapContentCaller(
    private val drawerContent: @Composable (ColumnScope.() -> Unit),
    private val modifier: Modifier,
    private val drawerState: DrawerState,
    private val gesturesEnabled: Boolean,
    private val drawerShape: Shape,
    private val drawerElevation: Dp,
    private val drawerBackgroundColor: Color,
    private val drawerContentColor: Color,
    private val drawerWidth: Dp,
    private val scrimColor: Color,
    private val content: @Composable () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {

  /**
   * The Int argument is ignored; the change masks come from the fields captured at construction.
   */
  override fun invoke(composer: Composer, i: Int) {
    // Bit 0 of changed is set before updateChangedFlags, while changed1 is only passed through
    // updateChangedFlags and defaultBits goes as stored, keeping the order ModalDrawerWrapContent
    // expects.
    ModalDrawerWrapContent(drawerContent,
                           modifier,
                           drawerState,
                           gesturesEnabled,
                           drawerShape,
                           drawerElevation,
                           drawerBackgroundColor,
                           drawerContentColor,
                           drawerWidth,
                           scrimColor,
                           content,
                           composer,
                           updateChangedFlags(changed or 1),
                           updateChangedFlags(changed1),
                           defaultBits
    )
  }
}
