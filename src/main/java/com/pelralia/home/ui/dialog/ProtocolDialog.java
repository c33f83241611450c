/*
 * Shows an agreement dialog with agree and decline images and a footer text whose two bracketed
 * titles are clickable links. Each click is forwarded to the optional OnClickBottomListener and is
 * ignored while it is null. onCreate inflates the layout, builds the styled spans in initView and
 * then wires the two buttons. Each handler reads the listener field at click time, so it can be
 * set before or after show().
 */
package com.pelralia.home.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelralia.home.R;

public class ProtocolDialog extends Dialog {
    /**
     * Kept so the spans can resolve the link color when they are drawn.
     */
    private Context mContext;
    private TextView topText, bottomText;
    private ImageView cancelBn, positiveBn;
    private LinearLayout rootLL;

    public ProtocolDialog(Context context) {
        super(context, R.style.CustomDialog);
        this.mContext = context;
    }

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onCancelClick();

        void onClickUserProtocol();

        void onClickPrivacyProtocol();
    }

    /**
     * Public, but also set through the chaining setter below.
     */
    public OnClickBottomListener onClickBottomListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_protocol);
        // Neither an outside touch nor the back key closes the dialog, and the button handlers do
        // not dismiss it, so closing is left to the listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        cancelBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCancelClick();
                }
            }
        });
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        refreshView();
    }

    private void initView() {
        topText = findViewById(R.id.top_text);
        bottomText = findViewById(R.id.bottom_text);
        positiveBn = findViewById(R.id.agree_image);
        cancelBn = findViewById(R.id.logout_image);
        rootLL = findViewById(R.id.dialog_ll);
        topText.setText("欢迎来到嗨宝书房！\n" +
                "1.为了向您提供更好的服务和更优质的客户体验，我们近期对《用户协议》及《隐私政策》进行了更新，如有疑问，请及时与我们联系！");
        // The footer wording comes from the layout, so the span ranges depend on that resource
        // text.
        String text = bottomText.getText().toString();
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(bottomText.getText().toString());
        // Each clickable span covers a six-character title including its 《》 brackets
        int firstItem = text.indexOf("《");
        // The footer text must contain a 《 followed by at least five more characters, otherwise
        // the span range falls outside the text.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onClickUserProtocol();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Every link is drawn in the same color with no underline.
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_007AFF));
                ds.setUnderlineText(false);
            }
        }, firstItem, firstItem + 6, 0);
        // With only one 《 in the text, this finds the same position as indexOf, and both spans
        // cover the same range.
        int lastItem = text.lastIndexOf("《");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onClickPrivacyProtocol();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.color_007AFF));
                ds.setUnderlineText(false);
            }
        }, lastItem, lastItem + 6, 0);
        // Sets the background shown behind a link while it is pressed.
        bottomText.setHighlightColor(Color.parseColor("#ffffff"));
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick callbacks.
        bottomText.setMovementMethod(LinkMovementMethod.getInstance());
        // SPANNABLE keeps the click spans attached to the displayed text.
        bottomText.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Returns this so that it can be chained after the constructor.
     */
    public ProtocolDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    private void refreshView() {

    }
}
