package androidx.compose.animation

import com.calreren.sdk.box.JGOReplicatorBox
import com.calreren.sdk.box.params.NodeAttribute
import com.calreren.sdk.ui.compose.ReplicatorViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector monitorScrollLoop hands the replicator's scroll positions to (its only use, mode 4):
 * each (first visible item index, its offset in px) is written back to the replicator box, the
 * offset in dp, without notifying the view again (as ScrollPositionCollector does for scroll boxes).
 */
internal class m_2(private val state: ReplicatorViewState, @Suppress("unused") private val mode: Int) :
    FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        val box = state.viewModel as JGOReplicatorBox
        NodeAttribute.`set$default`(box.firstVisibleItemIndex, value.first, false, true, 2)
        NodeAttribute.`set$default`(box.firstVisibleItemOffset, value.second / state.density.density, false, true, 2)
    }
}
