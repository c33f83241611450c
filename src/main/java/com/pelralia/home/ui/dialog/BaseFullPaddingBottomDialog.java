/*
 * Provides a base bottom sheet dialog whose window fills the screen with no decor padding.
 * Subclasses supply a layout through layoutId() and finish their setup in init(), which runs last,
 * after the sheet's peek height, transparent background and non-hideable state are applied.
 */
package com.pelralia.home.ui.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pelralia.home.R;

public abstract class BaseFullPaddingBottomDialog extends BottomSheetDialog {

    public BaseFullPaddingBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(layoutId());
        // The sheet container can only be looked up after setContentView has inflated the layout
        // into it.
        View view = getDelegate().findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(view);
        // Peek height equals the full display height in pixels, so the sheet opens fully expanded
        // instead of partly peeking.
        behavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        if (view != null) {
            view.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        }
        getBehavior().setHideable(false);
        init();
    }

    protected abstract int layoutId();

    protected abstract void init();
}
