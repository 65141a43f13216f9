/*
 * Drives a ViewPager with an adapter that builds one ImageView per page and asks the subclass's
 * ImageLoader to fill it. With looping on and more than one item, the adapter reports LOOP_TIMES
 * copies of the data and the pager starts in the middle, so the user can swipe far in either
 * direction. Each adapter position is reduced to a data index with a modulo before it reaches a
 * listener or the loader. Any change to the data or to the loop flag notifies the adapter and
 * jumps back to the first item.
 */
package com.cf.jimi.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：给ViewPager配一个图片适配器，图片怎么加载由子类的ImageLoader决定。
 * 开启循环时可以一直向左右滑动，回调里的下标都是数据里的真实下标。
 */
public abstract class LoopViewPager {

    /**
     * 循环时适配器页数是数据条数的多少倍
     */
    private static final int LOOP_TIMES = 1000;

    private final Activity activity;
    private final ViewPager viewPager;
    private final List<Object> data = new ArrayList<>();
    private final BannerAdapter adapter = new BannerAdapter();
    private boolean isLoop = true;
    private ViewPager.OnPageChangeListener onPageChangeListener;
    private OnItemClickListener onItemClickListener;

    public LoopViewPager(Activity activity, ViewPager viewPager, List<?> list) {
        this.activity = activity;
        this.viewPager = viewPager;
        if (list != null) {
            data.addAll(list);
        }
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Callbacks that carry an index are skipped on empty data, because toRealPosition
                // would divide by zero. The scroll-state callback carries no index and always
                // passes through.
                if (onPageChangeListener != null && !data.isEmpty()) {
                    onPageChangeListener.onPageScrolled(toRealPosition(position), positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                if (onPageChangeListener != null && !data.isEmpty()) {
                    onPageChangeListener.onPageSelected(toRealPosition(position));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        // This runs after setAdapter, so the target page already exists within the adapter's
        // count.
        moveToStart();
    }

    /**
     * 加载一张图片
     *
     * @param object 数据里的一项
     */
    public abstract void ImageLoader(Context context, Object object, ImageView view);

    public void setLoop(boolean loop) {
        isLoop = loop;
        // The page count depends on the loop flag, so the adapter is notified before the pager is
        // repositioned.
        adapter.notifyDataSetChanged();
        moveToStart();
    }

    /**
     * 页面变化监听，position为数据里的真实下标
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * 换成新的数据并回到第一张
     */
    public void updataView(List<?> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        adapter.notifyDataSetChanged();
        moveToStart();
    }

    private boolean isLooping() {
        // With zero or one item the pager behaves as a plain, non-looping list.
        return isLoop && data.size() > 1;
    }

    private int toRealPosition(int position) {
        // With 3 items, adapter position 1501 maps to 1501 % 3 = 1.
        return position % data.size();
    }

    /**
     * 回到第一张；循环时停在中间，两边都能滑
     */
    private void moveToStart() {
        // For example, 3 items loop over 3000 pages and start at 3 × 500 = 1500, a multiple of the
        // size, so data index 0 shows first with about 1500 pages on each side.
        viewPager.setCurrentItem(isLooping() ? data.size() * (LOOP_TIMES / 2) : 0, false);
    }

    private class BannerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Non-looping mode reports the plain size, so with zero items no page is ever
            // instantiated.
            return isLooping() ? data.size() * LOOP_TIMES : data.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a new ImageView and a fresh ImageLoader call. pos and position are
            // captured for the click handler, so the listener receives both indexes of this page.
            int pos = toRealPosition(position);
            ImageView imageView = new ImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, pos, position);
                }
            });
            ImageLoader(activity, data.get(pos), imageView);
            // Match-parent params make the image fill the page, and the returned view doubles as
            // the page key checked in isViewFromObject.
            container.addView(imageView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Nothing is pooled, so a page that comes back into range is rebuilt and its image
            // loaded again.
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every page is rebuilt after a data change.
            return POSITION_NONE;
        }
    }

    /**
     * 图片点击
     */
    public interface OnItemClickListener {
        /**
         * @param view     被点击的图片
         * @param pos      数据里的真实下标
         * @param position ViewPager里的页码
         */
        void onClick(View view, int pos, int position);
    }
}
