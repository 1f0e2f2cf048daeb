package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the TitleBar library's view (the library is not served): a bar with a back text on
 * the left, a centred title and a right text, each handing its clicks to the listener.
 */
public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftView = add(Gravity.START | Gravity.CENTER_VERTICAL, "<");
        titleView = add(Gravity.CENTER, "");
        rightView = add(Gravity.END | Gravity.CENTER_VERTICAL, "");
        leftView.setOnClickListener(v -> { if (listener != null) listener.onLeftClick(this); });
        titleView.setOnClickListener(v -> { if (listener != null) listener.onTitleClick(this); });
        rightView.setOnClickListener(v -> { if (listener != null) listener.onRightClick(this); });
    }

    private TextView add(int gravity, String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(17);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getRightView() {
        return rightView;
    }
}
