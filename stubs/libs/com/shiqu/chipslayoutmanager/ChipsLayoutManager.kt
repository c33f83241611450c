// Stand-in for ChipsLayoutManager (no registry here serves it): only the members this app calls, handed on to
// flexbox's FlexboxLayoutManager. Rows start at the left: the row strategy and last-row flag are kept but unused.
package com.shiqu.chipslayoutmanager

import android.content.Context
import android.view.Gravity
import android.view.View
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

/** A flow layout: items run left to right and wrap at the width, after maxViewsInRow items or after a breaker item. */
class ChipsLayoutManager private constructor(context: Context) :
    FlexboxLayoutManager(context, FlexDirection.ROW, FlexWrap.WRAP) {
    var maxViewsInRow = 0
        private set
    var rowBreaker: IRowBreaker? = null
        private set
    var isScrollingEnabled = true
        private set
    var rowStrategy = 0
        private set
    var isWithLastRow = false
        private set

    override fun canScrollVertically() = isScrollingEnabled && super.canScrollVertically()

    override fun canScrollHorizontally() = isScrollingEnabled && super.canScrollHorizontally()

    // Flexbox reads an item's wrapBefore when it builds the lines: set it from the row breaker of the item before.
    override fun getFlexItemAt(index: Int): View {
        val view = super.getFlexItemAt(index)
        (view.layoutParams as? LayoutParams)?.isWrapBefore = index > 0 && rowBreaker?.isItemBreakRow(index - 1) == true
        return view
    }

    private var itemsInLine = 0

    override fun onNewFlexItemAdded(view: View, index: Int, indexInFlexLine: Int, flexLine: FlexLine) {
        super.onNewFlexItemAdded(view, index, indexInFlexLine, flexLine)
        itemsInLine = flexLine.itemCount
    }

    // Flexbox wraps an item when the line's length plus this decoration exceeds the width, and this is its
    // only use: once the line holds maxViewsInRow items, the next one gets a length no line can hold.
    override fun getDecorationLengthMainAxis(view: View, index: Int, indexInFlexLine: Int): Int =
        if (maxViewsInRow in 1..itemsInLine) Int.MAX_VALUE / 2
        else super.getDecorationLengthMainAxis(view, index, indexInFlexLine)

    fun interface IRowBreaker {
        /** True when a new row starts after the item at [position]. */
        fun isItemBreakRow(position: Int): Boolean
    }

    inner class Builder {
        fun setChildGravity(gravity: Int) = apply {
            alignItems = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                Gravity.TOP -> AlignItems.FLEX_START
                Gravity.BOTTOM -> AlignItems.FLEX_END
                Gravity.CENTER_VERTICAL -> AlignItems.CENTER
                else -> AlignItems.STRETCH
            }
        }

        fun setScrollingEnabled(enabled: Boolean) = apply { isScrollingEnabled = enabled }

        fun setMaxViewsInRow(max: Int) = apply { maxViewsInRow = max }

        fun setRowBreaker(breaker: IRowBreaker) = apply { rowBreaker = breaker }

        /** 1 lays items out in rows (the caller's value), anything else in columns. */
        fun setOrientation(orientation: Int) = apply {
            flexDirection = if (orientation == 1) FlexDirection.ROW else FlexDirection.COLUMN
        }

        fun setRowStrategy(strategy: Int) = apply { rowStrategy = strategy }

        fun withLastRow(withLastRow: Boolean) = apply { isWithLastRow = withLastRow }

        fun build(): ChipsLayoutManager = this@ChipsLayoutManager
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = ChipsLayoutManager(context).Builder()
    }
}
