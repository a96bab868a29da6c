/*
 * Binds app:ci_color to a CircleIndicator and sets the colour only when it differs, so an
 * unchanged value causes no redraw.
 */
@file:JvmName("CircleIndicatorKt")

package ru.selrano.productionworks.ui.view

import androidx.annotation.ColorInt
import androidx.databinding.BindingAdapter

@BindingAdapter("app:ci_color")
fun setCiColor(v: CircleIndicator, @ColorInt s: Int) {
    if (v.circleColor != s)
        v.circleColor = s
}
