package ru.selrano.productionworks.ui.detail

import android.content.Context
import android.util.TypedValue

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.max

/**
 * A grid whose span count is as many columns of columnWidth dp as fit the list's width; it is
 * recomputed whenever that width changes.
 */
class GridAutofitLayoutManager(
    context: Context,
    columnWidth: Int
) : GridLayoutManager(context, 1) {
    /**
     * Example: 120 dp at a density of 2 gives 240 px. Kept at least 1 so the division below never
     * divides by zero when columnWidth is 0 or negative.
     */
    private val columnWidthPx: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        columnWidth.toFloat(),
        context.resources.displayMetrics
    ).toInt().coerceAtLeast(1)
    private var lastWidth = 0

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Zero before the first measure; the span count is kept until a real width is known.
        if (width > 0 && width != lastWidth) {
            val totalSpace = width - paddingRight - paddingLeft
            // Example: width 1000 px, padding 20 and 20, column 240 px: 960 / 240 = 4 columns; a
            // list narrower than one column still gets 1.
            spanCount = max(1, totalSpace / columnWidthPx)
            lastWidth = width
        }
        super.onLayoutChildren(recycler, state)
    }
}
