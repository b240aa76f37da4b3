package com.zaltevio.mall.module_base.custom_view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab title whose text size (sp) and typeface switch with the selection, on top of the colour
 * switch of SimplePagerTitleView.
 */
public class SimpleThickPagerTitleView extends SimplePagerTitleView {

    private int mSelectedSize;
    private int mNormalSize;
    private Typeface mSelectTypeface;
    private Typeface mNormalTypeface;

    public SimpleThickPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mSelectedSize);
        setTypeface(mSelectTypeface);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalSize);
        setTypeface(mNormalTypeface);
    }

    public void setmSelectedSize(int mSelectedSize) {
        this.mSelectedSize = mSelectedSize;
    }

    public void setmNormalSize(int mNormalSize) {
        this.mNormalSize = mNormalSize;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalSize);
    }

    public void setmSelectTypeface(Typeface mSelectTypeface) {
        this.mSelectTypeface = mSelectTypeface;
    }

    public void setmNormalTypeface(Typeface mNormalTypeface) {
        this.mNormalTypeface = mNormalTypeface;
        setTypeface(mNormalTypeface);
    }
}
