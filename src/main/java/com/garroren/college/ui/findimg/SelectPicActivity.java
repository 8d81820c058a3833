/*
 * Lists image folders, opens ImageGridActivity for the one tapped, then closes itself. onCreate
 * reads max_num and type, and, when have_data is set, the earlier chosen paths under dataList. It
 * then loads folders from AlbumHelper and binds them to ImageBucketAdapter. The tap handler
 * forwards these values under the keys ImageGridActivity reads: ib_id, data_list, type, max_select
 * and have_data.
 */
package com.garroren.college.ui.findimg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.garroren.college.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPicActivity extends Activity implements View.OnClickListener {

	AlbumHelper helper;
	public static final String EXTRA_IMAGE_LIST = "imagelist";

	List<ImageBucket> dataList;
	ListView listView;
	ImageBucketAdapter adapter;
	private ImageView backImg;
	private int type;// 说说，头像，等界面来这个图片选择界面时，选择图片后，传递这个标识回去
	private int maxSelect;// 最大可选数量
	private ArrayList<String> imgPath;
	private boolean haveDataList;// 是否传入了已选择的数据
	public static Bitmap bimap;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.findimg_image_bucket);

		helper = AlbumHelper.getHelper();
		helper.init(getApplicationContext(), true);

		Intent intent = getIntent();
		// Read here as max_num but passed on as max_select. It defaults to one.
		maxSelect = intent.getIntExtra("max_num", 1);
		Bundle bundle = intent.getExtras();
		haveDataList = intent.getBooleanExtra("have_data", false);
		type = intent.getIntExtra("type", 0);
		if (haveDataList && bundle != null) {
			// The caller must store an ArrayList of strings under dataList, or this cast throws.
			imgPath = (ArrayList<String>) bundle.getSerializable("dataList");
		}
		initData();
		initView();
	}

	/**
	 * 加载图片文件夹信息
	 */
	private void initData() {
		dataList = helper.getImagesBucketList(true);
	}

	private void initView() {
		backImg = (ImageView) findViewById(R.id.selectimg_back_img);
		backImg.setOnClickListener(this);
		adapter = new ImageBucketAdapter(this, dataList);

		listView = (ListView) findViewById(R.id.gridview);
		listView.setAdapter(adapter);

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(SelectPicActivity.this,
						ImageGridActivity.class);
				// position indexes dataList directly, so the adapter must show folders in the same
				// order.
				intent.putExtra("ib_id", dataList.get(position).id);
				if (haveDataList) {
					Bundle bundle = new Bundle();
					bundle.putStringArrayList("data_list", imgPath);
					intent.putExtras(bundle);
				}
				intent.putExtra("type", type);
				intent.putExtra("max_select", maxSelect);
				intent.putExtra("have_data", haveDataList);
				startActivity(intent);
				// Finishing here means back from the grid skips this folder list.
				finish();
			}
		});
	}

	/**
	 * 将图片列表转换为JSON字符串
	 */
	public String toJsonStr(List<ImageItem> list) {
		// Serializing with the full List<ImageItem> type writes a JSON array keyed by ImageItem's
		// field names, the shape that initImgObject parses.
		Gson gson = new Gson();
		return gson.toJson(list, new TypeToken<List<ImageItem>>() {
		}.getType());
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.selectimg_back_img:
			finish();
			break;
		}
	}

}
