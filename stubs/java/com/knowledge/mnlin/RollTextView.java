/*
 * Stand-in for RollTextView (com.knowledge.mnlin, not served by Maven Central): shows the items of
 * refreshData appearCount at a time and rolls to the next ones every interval (direction 0: upward,
 * 1: downward). Each item is a view of the item layout whose TextViews tv_left (order number, when
 * orderVisible), tv_center (the item) and tv_right (the end text) are filled.
 */
package com.knowledge.mnlin;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class RollTextView extends ViewFlipper {

    private static final long ROLL_DURATION = 500L;

    private int mAppearCount = 1;
    private long mInterval = 3000L;
    private boolean mOrderVisible = true;
    private String mEndText = "";
    private boolean mEndTextBold;
    private int mLayoutResource;
    private int mRollDirection;

    public RollTextView(Context context) {
        super(context);
    }

    public RollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Items shown at once. */
    public RollTextView setAppearCount(int appearCount) {
        mAppearCount = Math.max(1, appearCount);
        return this;
    }

    /** Time between two rolls, in ms. */
    public RollTextView setInterval(long interval) {
        mInterval = interval;
        return this;
    }

    /** Whether tv_left shows the item's number (1, 2, ...). */
    public RollTextView setOrderVisible(boolean orderVisible) {
        mOrderVisible = orderVisible;
        return this;
    }

    /** Text of tv_right after each item, in bold when asked. */
    public RollTextView setEndText(String endText, boolean bold) {
        mEndText = endText == null ? "" : endText;
        mEndTextBold = bold;
        return this;
    }

    public RollTextView setLayoutResource(int layoutResource) {
        mLayoutResource = layoutResource;
        return this;
    }

    /** 0: items move up, 1: items move down. */
    public RollTextView setRollDirection(int rollDirection) {
        mRollDirection = rollDirection;
        return this;
    }

    public void refreshData(List<String> data) {
        stopFlipping();
        removeAllViews();
        List<String> items = data == null ? new ArrayList<>() : new ArrayList<>(data);
        for (int start = 0; start < items.size(); start += mAppearCount) {
            LinearLayout page = new LinearLayout(getContext());
            page.setOrientation(LinearLayout.VERTICAL);
            for (int i = start; i < Math.min(start + mAppearCount, items.size()); i++) {
                page.addView(itemView(page, i, items.get(i)));
            }
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        float from = mRollDirection == 0 ? 1f : -1f;
        setInAnimation(roll(from, 0f));
        setOutAnimation(roll(0f, -from));
        setFlipInterval((int) mInterval);
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    private Animation roll(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ROLL_DURATION);
        return animation;
    }

    private View itemView(ViewGroup page, int index, String text) {
        if (mLayoutResource == 0) {
            TextView plain = new TextView(getContext());
            plain.setText(mOrderVisible ? (index + 1) + ". " + text + mEndText : text + mEndText);
            return plain;
        }
        View item = LayoutInflater.from(getContext()).inflate(mLayoutResource, page, false);
        TextView left = find(item, "tv_left");
        TextView center = find(item, "tv_center");
        TextView right = find(item, "tv_right");
        if (left != null) {
            left.setText(String.valueOf(index + 1));
            left.setVisibility(mOrderVisible ? VISIBLE : GONE);
        }
        if (center != null) {
            center.setText(text);
        }
        if (right != null) {
            right.setText(mEndText);
            right.setTypeface(null, mEndTextBold ? Typeface.BOLD : Typeface.NORMAL);
            right.setVisibility(mEndText.isEmpty() ? GONE : VISIBLE);
        }
        return item;
    }

    private TextView find(View item, String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : (TextView) item.findViewById(id);
    }
}
