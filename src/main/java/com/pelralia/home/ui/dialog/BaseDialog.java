package com.pelralia.home.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.pelralia.home.R;

/**
 * Centred dialog with the CustomDialog style; subclasses give the layout and bind their views in
 * init.
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        init();
    }

    protected abstract int layoutId();

    protected abstract void init();
}
