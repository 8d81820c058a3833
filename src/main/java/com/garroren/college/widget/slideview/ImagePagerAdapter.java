/*
 * Supplies one full-size ImageView for each BannerBean to a ViewPager. Each page gets its picture
 * through ImageUtils and a click listener. setData replaces the list and tells the pager to
 * refresh. Because getItemPosition reports every old page as gone, all pages are destroyed and
 * built again from the new list.
 */
package com.garroren.college.widget.slideview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garroren.college.bean.BannerBean;
import com.garroren.college.ui.WebviewActivity;
import com.garroren.college.utils.ImageUtils;
import com.garroren.college.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner pages: one picture a banner. A tap on a banner with a link opens it in the web page
 * screen.
 */
public class ImagePagerAdapter extends PagerAdapter {
    private Context mContext;
    /**
     * The list starts empty, so the pager sees zero pages until setData is called.
     */
    private List<BannerBean> mList = new ArrayList<>();

    public ImagePagerAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<BannerBean> list) {
        // A null list is read as no banners. Any other list is kept as the given object, not
        // copied, so changes to it show only after another notifyDataSetChanged.
        mList = list == null ? new ArrayList<BannerBean>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // position must be below getCount. The bean is final so the click listener can read its
        // link when tapped.
        final BannerBean bean = mList.get(position);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The banner title becomes the picture's content description for accessibility services.
        imageView.setContentDescription(bean.getTitle());
        ImageUtils.displayImage(bean.getImgUrl(), imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Banners with no link, as judged by StringUtil.isEmpty, react to nothing when
                // tapped.
                if (!StringUtil.isEmpty(bean.getLinkUrl())) {
                    Intent intent = new Intent(mContext, WebviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", bean.getTitle());
                    // The title and link reach WebviewActivity as extras under the keys "title"
                    // and "url".
                    bundle.putString("url", bean.getLinkUrl());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
        container.addView(imageView);
        // The view itself is the page key, which is why isViewFromObject compares by identity.
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the ImageView, so it can be removed from the container directly.
        container.removeView((View) object);
    }

    /**
     * Pages are rebuilt when the banners change.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
