/*
 * First step of the audio picker: it scans the device's audio through the shared MusicLoader,
 * lists one row per folder, and opens AudioListActivity for the tapped folder. An optional format
 * extra narrows the scan to one file extension. If no folder is found, the screen shows a toast
 * and closes.
 */
package com.garroren.college.utils.audio;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.garroren.college.R;
import com.garroren.college.utils.SystemUtils;

import java.util.ArrayList;

public class DirListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Intent extra key for a file extension such as "mp3". It must be lowercase to match, because
     * only the track's extension is lowercased before the comparison.
     */
    public static final String FORMAT = "format";
    private ListView listView;
    private MusicLoader mMusicLoader;
    private ArrayList<MusicInfo> dataList;
    private DirListAdapter mAdapter;
    private String format;
    private ImageView backImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dir_list);
        backImg = (ImageView) findViewById(R.id.selectimg_back_audio);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.listview_audio);
        listView.setOnItemClickListener(DirListActivity.this);
        format = getIntent().getStringExtra(FORMAT);
        loadData();
        initData();
    }

    public void loadData() {
        dataList = new ArrayList<>();
        // A null extra leaves the loader's format untouched, and because the loader is a
        // singleton, a format set during an earlier visit still applies to this scan.
        if(format!=null) {
            mMusicLoader.getInstance().setSupportFormat(format);
        }
        mMusicLoader.getInstance().loadMusic(getContentResolver());
        // When the list is empty, the screen shows a toast and calls finish, but initData still
        // runs afterwards with the empty list.
        if (mMusicLoader.getInstance().getMusicList().size() == 0) {
            SystemUtils.showToast(DirListActivity.this, "暂无mp3音频文件");
            finish();
        } else {
            dataList.addAll(mMusicLoader.getInstance().getMusicList());
        }
    }

    public void initData() {
        mAdapter = new DirListAdapter(this, dataList);
        listView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(DirListActivity.this, AudioListActivity.class);
        // The folder name is the key that AudioListActivity looks up in the loader's map. This
        // screen then finishes, so pressing back from the track list skips it.
        intent.putExtra(AudioListActivity.AUDIO_DIR_NAME, dataList.get(position).getName());
        startActivity(intent);
        finish();
    }
}
