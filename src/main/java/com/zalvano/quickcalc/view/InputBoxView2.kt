/*
 * Renders a labeled, single-line decimal input with an optional suffix, an optional calculation
 * icon beside the label, and an optional dropdown of suggested values. The caller owns the text.
 * The field shows `value` and reports edits through onValueChanged, and picking a dropdown entry
 * goes through the same callback, so typed and picked values reach the caller the same way. Only
 * the menu's open flag is local state. It toggles when the dropdown box is tapped, and it closes
 * on focus loss, dismissal or a pick.
 */
package com.zalvano.quickcalc.view

import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalvano.quickcalc.theme.AppTheme

/**
 * The same interactionSource is handed to indicatorLine, BasicTextField and the decoration box, so
 * the underline and label react to the same focus and press events; the default creates one source
 * per call site.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InputBoxView(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    suffix: String? = null,
    hasCalculationIcon: Boolean = false,
    enabled: Boolean = true,
    isError: Boolean = false,
    dropDownItems: List<String> = emptyList(),
    onValueChanged: (String) -> Unit = {},
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: TextFieldColors = TextFieldDefaults.textFieldColors()
) {
    // Pressing Done clears focus through this manager, which in turn fires onFocusChanged below
    // and closes any open menu.
    val keyboardController = LocalFocusManager.current
    // Held with remember, not rememberSaveable, so the open state resets to closed when the
    // composition is recreated.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1f lets the label take all width the icon does not use, keeping the icon at
            // the row's end.
            InputBoxLabel(label = label, modifier = Modifier.weight(1f))
            if (hasCalculationIcon) {
                CalculationIcon(enabled = enabled, modifier = Modifier.padding(start = 8.dp))
            }
        }
        // onExpandedChange ignores the value it is given and flips the flag, so each tap on the
        // box alternates open and closed.
        ExposedDropdownMenuBox(
            expanded = expanded,
            onExpandedChange = { expanded = !expanded },
            modifier = Modifier.focusable(false)
        ) {
            BasicTextField(
                value = value,
                onValueChange = onValueChanged,
                modifier = with(TextFieldDefaults) {
                    Modifier
                        .fillMaxWidth()
                        .onFocusChanged {
                            // Only losing focus closes the menu; gaining focus leaves the flag as
                            // it is.
                            if (!it.isFocused) expanded = false
                        }
                        .indicatorLine(
                            enabled, isError, interactionSource, colors,
                            focusedIndicatorLineThickness = 2.dp,
                            unfocusedIndicatorLineThickness = 2.dp
                        )
                },
                enabled,
                readOnly = false,
                textStyle = MaterialTheme.typography.body1
                    .copy(color = MaterialTheme.colors.onSurface, fontSize = 24.sp),
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    keyboardType = KeyboardType.Decimal,
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController.clearFocus()
                }),
                singleLine = true,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(MaterialTheme.colors.primary),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = value,
                        innerTextField = innerTextField,
                        enabled = enabled,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = interactionSource,
                        trailingIcon = suffix?.let { { Text(text = it) } }
                    )
                }
            )

            // The flag and the list are checked together: with an empty list a tap still sets
            // expanded to true, but nothing is shown, and the next tap sets it back to false.
            ExposedDropdownMenu(
                expanded = expanded && dropDownItems.isNotEmpty(),
                onDismissRequest = { expanded = false },
                Modifier.exposedDropdownSize(true)
            ) {
                // This lambda's label shadows the label parameter, so inside the loop it means the
                // item text, not the field caption.
                dropDownItems.forEach { label ->
                    DropdownMenuItem(onClick = {
                        onValueChanged(label)
                        expanded = false
                    })
                    {
                        Text(text = label)
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun BoxViewPreview() {
    Surface(Modifier.width(150.dp)) {
    }
}

@Preview
@Composable
fun BoxViewPreview1() {
    AppTheme {
    }
}
