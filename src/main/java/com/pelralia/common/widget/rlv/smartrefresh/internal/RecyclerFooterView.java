/*
 * Shows one centered TextView whose text follows the refresh layout's load states.
 * setNoMoreData(true) fixes the text at the no-more-data message. setNoMoreData(false) restores
 * the pull prompt and lets states drive the text again.
 */
package com.pelralia.common.widget.rlv.smartrefresh.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.pelralia.common.R;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * Load-more footer of a SmartRefreshLayout: one line of text for pull, loading and no more data.
 */
public class RecyclerFooterView extends SimpleComponent implements RefreshFooter {
    private final TextView textView;
    private boolean noMoreData;

    public RecyclerFooterView(Context context) {
        this(context, null);
    }

    public RecyclerFooterView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(ContextCompat.getColor(context, R.color.base_color_333333));
        // 12 dp in pixels, truncated by the cast: density 2.75 gives 33.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setText("上拉加载更多");
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Once no more data is set, state changes leave the text alone.
        if (noMoreData) {
            return;
        }
        switch (newState) {
            case PullUpToLoad:
            // None is the idle state after a load ends, so the pull prompt comes back.
            case None:
                textView.setText("上拉加载更多");
                break;
            case ReleaseToLoad:
                textView.setText("释放立即加载");
                break;
            case LoadReleased:
            case Loading:
                textView.setText("正在加载...");
                break;
            // Other states, such as refresh or load-finish states, keep the current text.
            default:
                break;
        }
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        textView.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        // Returning true reports that this footer shows the no-more-data state itself.
        return true;
    }
}
