/*
 * Stand-in for MagicIndicator's CommonNavigator (not served by Maven Central): a horizontal strip of
 * title views with an optional indicator under them, both made by a CommonNavigatorAdapter. In
 * adjust mode the titles share the width; otherwise the strip scrolls and keeps the selected title
 * in view. Titles hear onSelected (new title first) and onDeselected (old title after it), and
 * onEnter/onLeave while the pages scroll.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mReselectWhenLayout = true;
    private boolean mSkimOver;

    private MagicIndicator mMagicIndicator;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<View> mTitles = new ArrayList<>();

    private int mCurrentIndex;
    private int mSettleFrom;
    private int mScrollState = ViewPager.SCROLL_STATE_IDLE;
    private float mLastScrollSum = -1f;

    private boolean mDispatching;
    private boolean mRebuildPending;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mMagicIndicator != null) {
            notifyDataSetChanged();
        }
    }

    public boolean isAdjustMode() {
        return mAdjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    /** When true, every layout change of the strip tells the selected title onSelected again. */
    public boolean isReselectWhenLayout() {
        return mReselectWhenLayout;
    }

    public void setReselectWhenLayout(boolean reselectWhenLayout) {
        mReselectWhenLayout = reselectWhenLayout;
    }

    /** When true, a jump over several pages gives onEnter/onLeave only to the old and new titles. */
    public boolean isSkimOver() {
        return mSkimOver;
    }

    public void setSkimOver(boolean skimOver) {
        mSkimOver = skimOver;
    }

    /** Called by MagicIndicator.setNavigator. */
    public void attachTo(MagicIndicator magicIndicator) {
        mMagicIndicator = magicIndicator;
        notifyDataSetChanged();
    }

    /**
     * Builds the title views (and the indicator) again from the adapter. Asked from inside a title
     * callback, the rebuild runs right after that callback round, without a new round of callbacks.
     */
    public void notifyDataSetChanged() {
        if (mDispatching) {
            mRebuildPending = true;
            return;
        }
        build();
        dispatchSelection(mCurrentIndex, -1);
    }

    private void build() {
        removeAllViews();
        mTitles.clear();
        mIndicator = null;
        mScrollView = null;
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout layer = new FrameLayout(context);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        if (mAdjustMode) {
            addView(layer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            layer.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mScrollView.addView(layer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            layer.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }

        int count = mAdapter.getCount();
        if (mCurrentIndex >= count) {
            mCurrentIndex = Math.max(0, count - 1);
        }
        for (int i = 0; i < count; i++) {
            View title = (View) mAdapter.getTitleView(context, i);
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // MagicIndicator's CommonNavigator sets no click listener on its titles, so the
            // adapter has to make a click select a page. This stub gives any title without a
            // listener one that calls MagicIndicator.selectPage.
            if (!title.hasOnClickListeners()) {
                final int index = i;
                title.setOnClickListener(v -> {
                    if (mMagicIndicator != null) {
                        mMagicIndicator.selectPage(index);
                    }
                });
            }
            mTitleContainer.addView(title, lp);
            mTitles.add(title);
        }

        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator != null) {
            layer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mIndicator.onPageSelected(mCurrentIndex);
        }
        mTitleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (mIndicator != null) {
                mIndicator.onTitlesLaidOut(new ArrayList<>(mTitles));
            }
            scrollToCurrent(false);
            if (mReselectWhenLayout && (l != ol || r != or || t != ot || b != ob)) {
                dispatchSelection(mCurrentIndex, -1);
            }
        });
    }

    /** onSelected to the new title, then onDeselected to the old one (or to all others when -1). */
    private void dispatchSelection(int selected, int deselected) {
        List<View> titles = new ArrayList<>(mTitles);
        int total = titles.size();
        if (total == 0) {
            return;
        }
        mDispatching = true;
        try {
            if (selected >= 0 && selected < total) {
                ((IPagerTitleView) titles.get(selected)).onSelected(selected, total);
            }
            for (int i = 0; i < total; i++) {
                if (i != selected && (deselected < 0 || i == deselected)) {
                    ((IPagerTitleView) titles.get(i)).onDeselected(i, total);
                }
            }
        } finally {
            mDispatching = false;
        }
        if (mRebuildPending) {
            mRebuildPending = false;
            build();
        }
    }

    private void scrollToCurrent(boolean smooth) {
        if (mScrollView == null || mCurrentIndex >= mTitles.size()) {
            return;
        }
        View title = mTitles.get(mCurrentIndex);
        int x = title.getLeft() + title.getWidth() / 2 - mScrollView.getWidth() / 2;
        if (smooth) {
            mScrollView.smoothScrollTo(x, 0);
        } else {
            mScrollView.scrollTo(x, 0);
        }
    }

    /**
     * In MagicIndicator the strip scrolls along with the pages while they scroll, because
     * following touch is on by default. In this stub the scroll view only moves to the selected
     * title when a page is selected or the layout changes.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int total = mTitles.size();
        if (total == 0 || positionOffset <= 0f) {
            mLastScrollSum = position + positionOffset;
            return;
        }
        float sum = position + positionOffset;
        boolean leftToRight = mLastScrollSum < 0f || sum >= mLastScrollSum;
        mLastScrollSum = sum;
        int next = position + 1;
        if (shouldTell(position) && position < total) {
            IPagerTitleView title = (IPagerTitleView) mTitles.get(position);
            if (leftToRight) {
                title.onLeave(position, total, positionOffset, true);
            } else {
                title.onEnter(position, total, 1f - positionOffset, false);
            }
        }
        if (shouldTell(next) && next < total) {
            IPagerTitleView title = (IPagerTitleView) mTitles.get(next);
            if (leftToRight) {
                title.onEnter(next, total, positionOffset, true);
            } else {
                title.onLeave(next, total, 1f - positionOffset, false);
            }
        }
    }

    private boolean shouldTell(int index) {
        return !mSkimOver || mScrollState != ViewPager.SCROLL_STATE_SETTLING
                || Math.abs(mCurrentIndex - mSettleFrom) <= 1
                || index == mCurrentIndex || index == mSettleFrom;
    }

    public void onPageSelected(int position) {
        int old = mCurrentIndex;
        mSettleFrom = old;
        mCurrentIndex = position;
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        if (old != position) {
            dispatchSelection(position, old);
        } else {
            dispatchSelection(position, -1);
        }
        scrollToCurrent(true);
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }
}
