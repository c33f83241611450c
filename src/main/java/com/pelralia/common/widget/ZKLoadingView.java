/*
 * Wraps the shared loading layout in a FrameLayout that shows or hides itself by switching its own
 * visibility between VISIBLE and GONE.
 */
package com.pelralia.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.pelralia.common.R;

public class ZKLoadingView extends FrameLayout {
    private ImageView loadingImage;


    public ZKLoadingView(Context context) {
        this(context, null);
    }

    public ZKLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ZKLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, -1);
    }

    /**
     * Every shorter constructor ends here, so the layout is inflated once per instance whichever
     * constructor the framework calls.
     */
    public ZKLoadingView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // 将布局文件添加到当前视图中
        LayoutInflater.from(context).inflate(R.layout.base_include_loading_new, this);
    }

    public void show(){
        setVisibility(VISIBLE);
    }

    public void show(String title){
        show();
    }

    public void dismiss(){
        // GONE rather than INVISIBLE, so the hidden view takes no space in its parent's layout.
        setVisibility(GONE);
    }
}
