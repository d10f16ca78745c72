package boxkit

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.BoxViewBinder

/** Binds a replicator box to its new view (BoxViewBinder.bind). */
fun bindTrayView(box: Box, view: Any) = BoxViewBinder.bind(box, view)
