/*
 * Second step of the audio picker: it shows the tracks of one folder that the shared MusicLoader
 * has already grouped, and posts the tapped track on the default EventBus. The folder name arrives
 * as an intent extra and is looked up in the loader's last scan. The screen closes as soon as a
 * track is chosen.
 */
package com.garroren.college.utils.audio;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.garroren.college.R;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.event.ImageSelectEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AudioListActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Intent extra key for the folder name, which must match a folder key built by
     * MusicLoader.loadMusic.
     */
    public static final String AUDIO_DIR_NAME = "dir_name";
    private ListView listView;
    private MusicLoader mMusicLoader;
    private ArrayList<MusicItem> dataList;
    private AudioListAdapter mAdapter;
    private String file;
    private ImageView backImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_list);
        backImg = (ImageView) findViewById(R.id.selectimg_back_audio);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        listView = (ListView) findViewById(R.id.listview_audio);
        listView.setOnItemClickListener(AudioListActivity.this);

        // loadData must run before initData, because the adapter is built over dataList.
        file = getIntent().getStringExtra(AUDIO_DIR_NAME);
        loadData();
        initData();

    }

    public void loadData() {
        dataList = new ArrayList<>();
        // Depends on an earlier loadMusic call, since getFile reads the loader's static folder map
        // and returns null for a name not found there.
        dataList.addAll(mMusicLoader.getInstance().getFile(file).getAudioList());
    }

    public void initData() {
        mAdapter = new AudioListAdapter(this, dataList);
        listView.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LogUtils.printTagLuo("点击：" + dataList.get(position).getTitle() + " url : " + dataList.get(position).getUrl());
        ArrayList<String> url = new ArrayList<String>();
        url.add(dataList.get(position).getUrl());
        // Wraps the single path in a list because the event carries a list of paths, and passes
        // the type code 2 with it; the title and duration travel with the event.
        ImageSelectEvent ise = new ImageSelectEvent(url, 2);
        ise.setName(dataList.get(position).getTitle());
        ise.setDuration(dataList.get(position).getDuration());
        EventBus.getDefault().post(ise);

        // Closing right after posting means one tap selects exactly one track.
        finish();
    }
}
