/*
 * Shows the images of one folder in a grid, lets the user pick up to a limit, then posts the
 * chosen paths on the EventBus and closes. onCreate loads folders from AlbumHelper, takes the
 * folder whose id arrived as ib_id, resets every selection flag, then marks the images whose paths
 * arrived under data_list. ImageGridAdapter gets the handler, whose message 0 shows the limit
 * toast, and reports the pick count through a callback that updates the button label. The done
 * button merges the passed-in paths with newSelectedPaths into one ImageSelectEvent tagged with
 * type.
 */
package com.garroren.college.ui.findimg;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import com.garroren.college.R;
import com.garroren.college.service.event.ImageSelectEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ImageGridActivity extends Activity implements View.OnClickListener {

	AlbumHelper helper;
	public static final String EXTRA_IMAGE_LIST = "imagelist";

	List<ImageItem> dataList;
	GridView gridView;
	ImageGridAdapter adapter;
	Button bt;
	List<ImageBucket> ibList;
	private int ibId;
	private ImageView backImg;
	private int type;//说说，头像，等界面来这个图片选择界面时，选择图片后，传递这个标识回去
	private int maxSelect;//最大可选数量
	private ArrayList<String> imgPath;
	private String imgStr;
	private boolean haveData;// 是否传入了已选择的数据
	private boolean commit;//确认选择图片的按钮是否已经被点击

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.findimg_image_grid);
		commit = false;

		helper = AlbumHelper.getHelper();
		helper.init(getApplicationContext(), false);

		dataList = new ArrayList<ImageItem>();
		ibList = helper.getImagesBucketList(false);

		Intent intent = getIntent();
		// -1 means no folder was given. dataList then stays the empty list created above, and the
		// grid is empty.
		ibId = intent.getIntExtra("ib_id", -1);

		if (ibId != -1) {
			// dataList becomes the matching folder's imageList object, so the flag resets and
			// marks below are written onto those items. If several folders share the id, the last
			// match wins.
			for (int i = 0; i < ibList.size(); i++) {
				if (ibList.get(i).id == ibId) {
					dataList = ibList.get(i).imageList;
				}
			}
		}

		// 清理数据动态生成的所有图片的选中标识
		clearSelect();
		type = intent.getIntExtra("type", 0);
		// Defaults to one image when the caller gives no limit.
		maxSelect = intent.getIntExtra("max_select", 1);
		Bundle bundle = intent.getExtras();
		haveData = intent.getBooleanExtra("have_data", false);
		if (haveData && bundle != null) {
			// Read only when have_data is set. Otherwise imgPath stays null and the label set
			// below is skipped.
			imgPath = bundle.getStringArrayList("data_list");
		}
		//标记已选择的图片
		if (haveData) {
			// This must run after clearSelect, or the reset would undo these marks.
			setSelected();// 已选择图片的选中标识
		}
		initView();

		backImg = (ImageView) findViewById(R.id.selectimg_grid_back_img);
		backImg.setOnClickListener(this);
		bt = (Button) findViewById(R.id.bt);
		bt.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (!commit) {
					// 组装已传入和新选择的图片路径，通过事件传回
					ArrayList<String> list = new ArrayList<String>();
					// Earlier paths come first, then new picks in the iteration order of
					// newSelectedPaths.
					if (haveData && imgPath != null && imgPath.size() > 0) {
						for (int i = 0; i < imgPath.size(); i++) {
							list.add(imgPath.get(i));
						}
					}
					Iterator<String> iterator = adapter.newSelectedPaths.iterator();
					String path;
					while (iterator.hasNext()) {
						path = iterator.next();
						list.add(path);
					}
					EventBus.getDefault().post(new ImageSelectEvent(list,type));
					// commit stops a second post if the button is tapped again before finish takes
					// effect.
					commit = true;
					finish();
				}

			}
		});
		if (bt != null && imgPath != null) {
			bt.setText("完成(" + imgPath.size() + ")");
		}
	}

	/**
	 * 清除选择状态
	 */
	public void clearSelect() {
		// Resets every item so that only the paths passed in afterwards show as selected.
		for (int i = 0; i < dataList.size(); i++) {
			dataList.get(i).isSelected = false;
		}
	}

	/**
	 * Parses a JSON array and appends to dataList every entry that has all four keys; entries
	 * missing any key are skipped. A parse error prints the trace and keeps the items already
	 * added.
	 */
	public void initImgObject(String json) {
		try {
			JSONArray jsArr = new JSONArray(json);
			Log.i("luohl", "json数组长度：" + jsArr.length());
			for (int i = 0; i < jsArr.length(); i++) {
				ImageItem ii = new ImageItem();
				JSONObject jo = jsArr.getJSONObject(i);
				if (jo.has("imageId") && jo.has("thumbnailPath")
						&& jo.has("imagePath") && jo.has("isSelected")) {
					ii.imageId = jo.getString("imageId");
					ii.thumbnailPath = jo.getString("thumbnailPath");
					ii.imagePath = jo.getString("imagePath");
					ii.isSelected = jo.getBoolean("isSelected");
					dataList.add(ii);
				}
			}
			Log.i("luohl", "生成的list长度：" + dataList.size());
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置选中标志
	 */
	public void setSelected() {
		// For each passed path, marks the first item with an equal imagePath. Paths with no match
		// in this folder are ignored. The cost is paths times items.
		if (imgPath != null && imgPath.size() > 0) {
			for (int j = 0; j < imgPath.size(); j++) {
				for (int i = 0; i < dataList.size(); i++) {
					if (imgPath.get(j).equals(dataList.get(i).imagePath)) {
						dataList.get(i).isSelected = true;
						break;
					}
				}
			}
		}
	}

	/**
	 * Created while the activity is constructed on the main thread, so it uses the main looper and
	 * can show toasts.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				Toast.makeText(ImageGridActivity.this,
						"最多选择" + maxSelect + "张图片", Toast.LENGTH_SHORT).show();
				break;
				
			default:
				break;
			}
		}
	};

	/**
	 * 初始化view视图
	 */
	private void initView() {
		gridView = (GridView) findViewById(R.id.gridview);
		// A transparent selector hides the default press highlight on grid cells.
		gridView.setSelector(new ColorDrawable(0));
		// The count of earlier chosen paths goes to the adapter. It is 0 without have_data or
		// without data_list.
		if (haveData) {
			int num = 0;
			if (imgPath != null) {
				num = imgPath.size();
			}
			adapter = new ImageGridAdapter(ImageGridActivity.this, dataList,
					mHandler, num,maxSelect);
		} else {
			adapter = new ImageGridAdapter(ImageGridActivity.this, dataList,
					mHandler, 0,maxSelect);
		}
		gridView.setAdapter(adapter);
		adapter.setTextCallback(new ImageGridAdapter.TextCallback() {
			public void onListen(int count) {
				if (haveData) {
					// The label shows passed-in paths plus new picks. For example, 2 passed in and
					// 1 new gives 完成(3).
					int num = count
							+ (imgPath == null ? 0 : imgPath.size());
					bt.setText("完成" + "(" + num + ")");
				} else {
					bt.setText("完成" + "(" + count + ")");
				}
			}

			// 每删除一个条目的时候调用
			@Override
			public void delete(String path) {
				// 如果更新数据的时候传进来数据，则在删除操作中把此路径从此集合中去掉
				if (imgPath != null && imgPath.contains(path)) {
					// Removing the path here keeps a deselected earlier path out of both the label
					// count and the list posted on commit.
					imgPath.remove(path);
				}
			}
		});
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// A tap only refreshes every cell.
				adapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.selectimg_grid_back_img:
			finish();
			break;

		default:
			break;
		}
	}

}
