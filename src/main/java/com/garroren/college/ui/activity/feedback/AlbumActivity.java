/*
 * Lets the user pick photos in a grid, newest first. It edits a copy of the shared
 * BitmapUtil.tempSelectBitmap list, so leaving through back discards the changes. The ok button
 * writes the copy back and sets RESULT_ALBUM before finishing. Selection is matched by image path.
 */
package com.garroren.college.ui.activity.feedback;

import android.app.Activity;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.garroren.college.R;
import com.garroren.college.bean.ImageItem;
import com.garroren.college.ui.adapter.GridViewAdapter;
import com.garroren.college.utils.BitmapUtil;
import com.garroren.college.utils.SystemUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 相册：列出手机里的图片，最多选 num 张（含已选的），完成后写回 BitmapUtil.tempSelectBitmap，
 * 结果码 2
 */
public class AlbumActivity extends Activity implements View.OnClickListener {

    public static final int RESULT_ALBUM = 2;
    private int mNum;
    private List<ImageItem> mImages = new ArrayList<>();
    private List<ImageItem> mSelected;
    private BaseAdapter mAdapter;
    private Button mBtnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_album);
        // Without a num extra, the limit falls back to GridViewAdapter.MAX_PIC.
        mNum = getIntent().getIntExtra("num", GridViewAdapter.MAX_PIC);
        // A copy, so toggling leaves the shared list alone until ok is pressed.
        mSelected = new ArrayList<>(BitmapUtil.tempSelectBitmap);
        loadImages();
        mBtnOk = (Button) findViewById(R.id.album_ok);
        mBtnOk.setOnClickListener(this);
        findViewById(R.id.album_back).setOnClickListener(this);
        GridView grid = (GridView) findViewById(R.id.album_grid);
        mAdapter = new AlbumAdapter();
        grid.setAdapter(mAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(mImages.get(position));
            }
        });
        showCount();
    }

    private void loadImages() {
        // Reads only the id and file path columns, sorted by DATE_ADDED descending so the newest
        // image comes first.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        while (cursor.moveToNext()) {
            ImageItem item = new ImageItem();
            item.imageId = cursor.getString(0);
            item.imagePath = cursor.getString(1);
            item.imageName = new File(item.imagePath).getName();
            mImages.add(item);
        }
        cursor.close();
    }

    /**
     * Searches by path, not identity, because the earlier selections and the freshly queried items
     * may be different objects.
     */
    private ImageItem selectedOf(ImageItem item) {
        for (ImageItem s : mSelected) {
            if (item.imagePath.equals(s.imagePath)) {
                return s;
            }
        }
        return null;
    }

    /**
     * A selected image is removed; otherwise one is added only while below the limit. With num 3
     * and three chosen, a fourth tap shows the toast and changes nothing.
     */
    private void toggle(ImageItem item) {
        ImageItem selected = selectedOf(item);
        if (selected != null) {
            mSelected.remove(selected);
        } else if (mSelected.size() >= mNum) {
            SystemUtils.showToast(this, "最多选择" + mNum + "张图片");
            return;
        } else {
            mSelected.add(item);
        }
        mAdapter.notifyDataSetChanged();
        showCount();
    }

    private void showCount() {
        // With two chosen and a limit of 9, the button reads 完成(2/9).
        mBtnOk.setText("完成(" + mSelected.size() + "/" + mNum + ")");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.album_ok) {
            // clear then addAll keeps the same shared list object, so other holders of it see the
            // new selection.
            BitmapUtil.tempSelectBitmap.clear();
            BitmapUtil.tempSelectBitmap.addAll(mSelected);
            setResult(RESULT_ALBUM);
        }
        // Both buttons finish the screen, but only ok sets a result.
        finish();
    }

    private class AlbumAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public Object getItem(int position) {
            return mImages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.album_grid_item, parent, false);
            }
            ImageItem item = mImages.get(position);
            ImageView image = (ImageView) convertView.findViewById(R.id.album_image);
            // Cleared first so a recycled cell does not show its previous image while the new one
            // loads.
            image.setImageBitmap(null);
            BitmapCache.getInstance().displayBmp(image, item, new BitmapCache.ImageCallback() {
                @Override
                public void imageLoad(ImageView view, Bitmap bitmap, String path) {
                    // A recycled cell may belong to another image by the time the bitmap arrives,
                    // so the bitmap is set only if the view's tag still equals the loaded path.
                    if (path.equals(view.getTag())) {
                        view.setImageBitmap(bitmap);
                    }
                }
            });
            ImageView check = (ImageView) convertView.findViewById(R.id.album_check);
            check.setImageResource(selectedOf(item) != null ? R.drawable.check_on : R.drawable.check_off);
            return convertView;
        }
    }
}
