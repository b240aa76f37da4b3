/*
 * Stand-in for the banner library com.zk.banner (not served by Maven Central): a ViewPager banner
 * that loops through its items, plays on by itself every delay time (held while a finger is down or
 * a page's video plays), puts each item into an ImageView through the app's ImageLoader, shows an
 * indicator (style 1: dots, style 2: "current/total", 0: none; gravity 5 left, 6 centre, 7 right) and
 * reports clicks by the item's position.
 */
package com.zk.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zk.banner.listener.OnBannerListener;
import com.zk.banner.listener.OnVideoStateListener;
import com.zk.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final int LOOP = 1000;

    private final ViewPager mPager;
    private final LinearLayout mDots;
    private final TextView mNumber;
    private final List<Object> mItems = new ArrayList<>();
    private ImageLoader mImageLoader;
    private int mStyle = 1;
    private boolean mAutoPlay = true;
    private int mDelayTime = 3000;
    private int mIndicatorGravity = 6;
    private OnBannerListener mListener;
    private boolean mStarted;
    private boolean mVideoPlaying;

    private final Runnable mAdvance = new Runnable() {
        @Override
        public void run() {
            int count = mPager.getAdapter() == null ? 0 : mPager.getAdapter().getCount();
            if (count > 1) {
                int next = mPager.getCurrentItem() + 1;
                if (next >= count) {
                    mPager.setCurrentItem(firstPage(), false);
                } else {
                    mPager.setCurrentItem(next, true);
                }
            }
            scheduleNext();
        }
    };

    private final OnVideoStateListener mVideoState = new OnVideoStateListener() {
        @Override
        public void onVideoPlaying() {
            mVideoPlaying = true;
            removeCallbacks(mAdvance);
        }

        @Override
        public void onVideoStopped() {
            mVideoPlaying = false;
            scheduleNext();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = context.getResources().getDisplayMetrics().density;
        mPager = new ViewPager(context);
        mPager.setId(View.generateViewId());
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mDots = new LinearLayout(context);
        mDots.setOrientation(LinearLayout.HORIZONTAL);
        addView(mDots, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mNumber = new TextView(context);
        mNumber.setTextColor(Color.WHITE);
        mNumber.setTextSize(12);
        GradientDrawable numberBg = new GradientDrawable();
        numberBg.setColor(0x66000000);
        numberBg.setCornerRadius(10 * dp);
        mNumber.setBackground(numberBg);
        mNumber.setPadding((int) (8 * dp), (int) (2 * dp), (int) (8 * dp), (int) (2 * dp));
        addView(mNumber, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(realPosition(position));
            }
        });
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mItems.clear();
        if (images != null) {
            mItems.addAll(images);
        }
        return this;
    }

    public Banner setBannerAnimation(Transformer transformer) {
        // Default (the only one) is the pager's own slide: no page transformer.
        mPager.setPageTransformer(false, null);
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        mStyle = bannerStyle;
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    /** Shows the items with the settings made before; call it last. */
    public Banner start() {
        mStarted = true;
        removeCallbacks(mAdvance);
        mPager.setAdapter(new BannerAdapter());
        mPager.setCurrentItem(firstPage(), false);
        buildIndicator();
        showIndicator(0);
        scheduleNext();
        return this;
    }

    private int firstPage() {
        return mItems.size() > 1 ? mItems.size() * (LOOP / 2) : 0;
    }

    private int realPosition(int position) {
        return mItems.isEmpty() ? 0 : position % mItems.size();
    }

    private void scheduleNext() {
        removeCallbacks(mAdvance);
        if (mStarted && mAutoPlay && !mVideoPlaying && mItems.size() > 1 && isAttachedToWindow()) {
            postDelayed(mAdvance, mDelayTime);
        }
    }

    private void buildIndicator() {
        float dp = getResources().getDisplayMetrics().density;
        int horizontal = mIndicatorGravity == 5 ? Gravity.START
                : mIndicatorGravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | horizontal);
        lp.setMargins((int) (10 * dp), 0, (int) (10 * dp), (int) (10 * dp));
        mDots.setLayoutParams(lp);
        mNumber.setLayoutParams(new LayoutParams(lp));

        mDots.removeAllViews();
        boolean several = mItems.size() > 1;
        mDots.setVisibility(mStyle == 1 && several ? VISIBLE : GONE);
        mNumber.setVisibility(mStyle == 2 && !mItems.isEmpty() ? VISIBLE : GONE);
        if (mStyle == 1) {
            int size = (int) (6 * dp);
            for (int i = 0; i < mItems.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(size, size);
                dlp.setMargins(size / 2, 0, size / 2, 0);
                mDots.addView(dot, dlp);
            }
        }
    }

    private void showIndicator(int real) {
        for (int i = 0; i < mDots.getChildCount(); i++) {
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor(i == real ? Color.WHITE : 0x80FFFFFF);
            mDots.getChildAt(i).setBackground(d);
        }
        if (!mItems.isEmpty()) {
            mNumber.setText((real + 1) + "/" + mItems.size());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mAdvance);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleNext();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAdvance);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mItems.size() > 1 ? mItems.size() * LOOP : mItems.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int real = realPosition(position);
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (mImageLoader != null) {
                mImageLoader.displayView(container.getContext(), mItems.get(real), imageView, mVideoState);
            }
            imageView.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.onBannerClick(real);
                }
            });
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
