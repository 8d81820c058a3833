/*
 * Supplies the pages of a welcome slideshow: every file in the "welcome" assets folder is decoded
 * into a bitmap once, in the constructor, and each page shows one of those bitmaps as the
 * background of an inflated image layout. The page count is the number of decoded bitmaps. Only
 * the last page shows the jump image and makes its picture clickable. Both views on every page
 * share the click listener given to setOnClickListener, which is read when a page is built.
 */
package com.garroren.college.widget.slideview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.garroren.college.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class WelcomePagerAdapter extends PagerAdapter {
    private List<Bitmap> mBitmaps = new ArrayList<Bitmap>();
    private Context context;
    private final String ASSETS_FILENAME = "welcome";

    public WelcomePagerAdapter(Context context) {
        this.context = context;


        try {
            // Each entry the asset listing returns becomes one page, so page order follows the
            // order of this listing.
            String[] mPicUrls=context.getAssets().list(ASSETS_FILENAME);
            for (String mPicUrl : mPicUrls) {
                InputStream is = context.getAssets().open(ASSETS_FILENAME + "/" + mPicUrl);
                try {
                    Bitmap bitmap = BitmapFactory.decodeStream(is);
                    mBitmaps.add(bitmap);
                } finally {
                    // Runs even if decoding throws, so each opened stream is released.
                    is.close();
                }
            }

        } catch (IOException e) {
            // On an IOException the bitmaps decoded before it are kept, so the adapter shows fewer
            // pages instead of failing.
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return mBitmaps.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {

        return view.equals(object);
    }

    @Override
    public Object instantiateItem(ViewGroup group, int position) {

        View view = LayoutInflater.from(context).inflate(R.layout.wight_imageview, group, false);

        ImageView mImageview = (ImageView) view.findViewById(R.id.imageview);

        ImageView mJump = (ImageView) view.findViewById(R.id.image_jump);
        // The listener is read here, so setOnClickListener must be called before pages are
        // instantiated; pages built earlier keep whatever listener was set at that time.
        mJump.setOnClickListener(mOnClickListener);
        mImageview.setOnClickListener(mOnClickListener);
        // Example: with three bitmaps, only position 2 gets a visible jump image and a clickable
        // picture, while positions 0 and 1 hide it.
        if (position == getCount() - 1) {
            mImageview.setClickable(true);
            mJump.setVisibility(View.VISIBLE);
        } else {
            mImageview.setClickable(false);
            mJump.setVisibility(View.GONE);

        }

        mImageview.setBackgroundDrawable(new BitmapDrawable(mBitmaps.get(position)));

        group.addView(view);
        return view;
    }

    private View.OnClickListener mOnClickListener;

    public void setOnClickListener(View.OnClickListener listener) {
        mOnClickListener = listener;
    }
}
