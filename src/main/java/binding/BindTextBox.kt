package binding

import com.calreren.sdk.box.Box
import com.calreren.sdk.box.BoxViewBinder

/** Binds a text box to its new view (BoxViewBinder.bind). */
fun bindTextBox(box: Box, view: Any) = BoxViewBinder.bind(box, view)
