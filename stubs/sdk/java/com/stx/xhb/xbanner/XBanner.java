// Stand-in for the XBanner carousel view (com.stx.xhb.xbanner), which no Maven registry serves
// here. A real view: a ViewPager with one page per banner entry; only the members the app uses.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import com.stx.xhb.xbanner.transformers.Transformer;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {

    /**
     * Fills one page's view from its entry, e.g. loads the picture into it.
     */
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    /**
     * Hears a tap on a page.
     */
    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ViewPager mViewPager;
    /** The entries of the adapter now in the pager; a new list for each setBannerData. */
    private List<SimpleBannerInfo> mData = new ArrayList<>();
    /** The pages now alive in the pager, by position. */
    private final SparseArray<View> mPages = new SparseArray<>();
    /** 0 means each page is a bare ImageView. */
    private int mLayoutRes;
    private XBannerAdapter mAdapter;
    private OnItemClickListener mOnItemClickListener;
    private ViewPager.OnPageChangeListener mOnPageChangeListener;

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager(context);
        mViewPager.setId(View.generateViewId());
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Each page is inflated from layoutRes.
     */
    public void setBannerData(int layoutRes, List<? extends SimpleBannerInfo> data) {
        mLayoutRes = layoutRes;
        mData = data == null ? new ArrayList<>() : new ArrayList<>(data);
        mPages.clear();
        mViewPager.setAdapter(new BannerPagerAdapter(mData));
    }

    /**
     * Each page is a full-size ImageView.
     */
    public void setBannerData(List<? extends SimpleBannerInfo> data) {
        setBannerData(0, data);
    }

    /**
     * Pages made from now on are filled by the adapter; pages already made are filled now.
     */
    public void loadImage(XBannerAdapter adapter) {
        mAdapter = adapter;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < mPages.size(); i++) {
            int position = mPages.keyAt(i);
            adapter.loadBanner(this, mData.get(position), mPages.valueAt(i), position);
        }
    }

    public void setPageTransformer(Transformer transformer) {
        // Default is the pager's own slide, so no transformer is needed.
        mViewPager.setPageTransformer(true, null);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Replaces the listener set before, if any.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        if (mOnPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mOnPageChangeListener);
        }
        mOnPageChangeListener = listener;
        if (listener != null) {
            mViewPager.addOnPageChangeListener(listener);
        }
    }

    private View createPage(ViewGroup container) {
        if (mLayoutRes != 0) {
            return LayoutInflater.from(getContext()).inflate(mLayoutRes, container, false);
        }
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    private class BannerPagerAdapter extends PagerAdapter {

        private final List<SimpleBannerInfo> mItems;

        BannerPagerAdapter(List<SimpleBannerInfo> items) {
            mItems = items;
        }

        @Override
        public int getCount() {
            return mItems.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            final View page = createPage(container);
            final Object model = mItems.get(position);
            page.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(XBanner.this, model, page, position);
                }
            });
            container.addView(page);
            mPages.put(position, page);
            if (mAdapter != null) {
                mAdapter.loadBanner(XBanner.this, model, page, position);
            }
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            if (mPages.get(position) == object) {
                mPages.remove(position);
            }
        }
    }
}
