/*
 * Draws the decoration around a Compose text field from FormTextViewState. It places the inner
 * text field in a padded outer box, shows a placeholder while the text is empty and adds an error
 * icon when isError is set.
 */
package com.calreren.sdk.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.calreren.sdk.R
import com.calreren.sdk.box.params.PlaceholderDescription
import com.calreren.sdk.ui.JGOTextFieldViewModel

internal class TextFieldDecoration(
    private val state: FormTextViewState,
    private val viewModel: JGOTextFieldViewModel,
    private val textStyle: TextStyle
) {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit,
    ) {
        // Padding falls back to zero when there is no layout spec or padding; content sits at the
        // vertical centre, at the start or the end as viewModel.isAlignedStart decides.
        Box(
            modifier = Modifier
                .padding(state.layoutSpec?.padding?.toPaddingValues() ?: PaddingValues(0.dp))
                .fillMaxSize(),
            contentAlignment = if (viewModel.isAlignedStart) Alignment.CenterStart else Alignment.CenterEnd
        ) {
            // In the error state the inner field gets 28dp of end padding, so its text stays clear
            // of the error icon.
            Box(
                modifier = if (state.isError.value) {
                    Modifier.padding(
                        end = 28.dp,
                    )
                } else {
                    Modifier
                },
                contentAlignment = Alignment.CenterStart
            ) {
                innerTextField()
            }
            // The placeholder shows only when the text is empty and selectedRange holds a value,
            // which is cast to PlaceholderDescription; any other type throws ClassCastException.
            if ((state.text.value as String).isEmpty() && state.selectedRange.value != null) {
                val placeholder = state.selectedRange.value as PlaceholderDescription
                Text(
                    text = placeholder.text,
                    color = placeholder.color.toColor(),
                    style = textStyle,
                )
            }
            if (state.isError.value) {
                // Drawn last in the outer box, so it sits above the field and placeholder, pinned
                // to the top end corner.
                Icon(
                    painter = painterResource(R.drawable.ic_baseline_error_outline_24),
                    contentDescription = "error",
                    modifier = Modifier.align(Alignment.TopEnd),
                    tint = Color(0xFFFC2E39),
                )
            }
        }
    }
}
