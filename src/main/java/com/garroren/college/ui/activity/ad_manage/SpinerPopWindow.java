/*
 * Full-screen picker menu with three rows: take a photo, choose from the gallery, or close. The
 * camera row names a timestamped file in dirPath, reports it through CameraListener, and starts
 * the capture with request code 2. The gallery row opens SelectPicActivity with the preselected
 * paths and the caller's type. The host must set the listener and type before showing it.
 */
package com.garroren.college.ui.activity.ad_manage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.garroren.college.R;
import com.garroren.college.ui.findimg.SelectPicActivity;
import com.garroren.college.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;

/**
 * The transparent background and fill-parent size let the menu cover the host screen.
 */
public class SpinerPopWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private LinearLayout backLayout;
    private RelativeLayout menu0, menu1, menu2;
    private Activity activity;
    private ArrayList<String> imgPath;//保存已选择的图片路径
    private int type;
    private CameraListener cameraLintener;
    private String dirPath;

    public SpinerPopWindow(Context context, Activity act) {
        super(context);
        mContext = context;
        activity = act;
        init();
    }

    /**
     * Any tap on the back layout is handled like the close row and dismisses the window.
     */
    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.select_pic_menu, null);
        setContentView(view);
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.FILL_PARENT);
        setFocusable(true);
        // A fully transparent background drawable lets the layout's own backing show through.
        ColorDrawable dw = new ColorDrawable(0x00);
        this.setBackgroundDrawable(dw);
        backLayout = (LinearLayout) view.findViewById(R.id.material_center_update_back);
        menu0 = (RelativeLayout) view.findViewById(R.id.mcu_item1);
        menu1 = (RelativeLayout) view.findViewById(R.id.mcu_item2);
        menu2 = (RelativeLayout) view.findViewById(R.id.mcu_item3);

        backLayout.setOnClickListener(this);
        menu0.setOnClickListener(this);
        menu1.setOnClickListener(this);
        menu2.setOnClickListener(this);

        // Defaults to the DCIM folder on external storage, and setDirPath can change it before
        // camera() runs.
        dirPath = Environment.getExternalStorageDirectory() + "/DCIM/";
    }

    /**
     * Lets the host learn the photo file path, since the capture result is delivered to the
     * activity and not to this window.
     */
    public interface CameraListener {
        void returnSavePath(String path);
    }

    public CameraListener getCameraLintener() {
        return cameraLintener;
    }

    public void setCameraLintener(CameraListener cameraLintener) {
        this.cameraLintener = cameraLintener;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDirPath() {
        return dirPath;
    }

    public void setDirPath(String dirPath) {
        this.dirPath = dirPath;
    }

    /**
     * Passed as "dataList" to the gallery; it stays null unless setImgPath is called.
     */
    public ArrayList<String> getImgPath() {
        return imgPath;
    }

    public void setImgPath(ArrayList<String> imgPath) {
        this.imgPath = imgPath;
    }

    /**
     * The camera and gallery rows start their activity and then dismiss; "from_material" and type
     * travel with the gallery intent so the result can be routed.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.mcu_item1:
                camera();
                dismiss();
                break;
            case R.id.mcu_item2:
                Intent intent = new Intent(activity, SelectPicActivity.class);
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("dataList", imgPath);
                intent.putExtras(bundle);
                intent.putExtra("from_material", true);
                intent.putExtra("type", type);
                activity.startActivity(intent);
                dismiss();
                break;
            case R.id.mcu_item3:
                dismiss();
                break;
        }

    }


    /**
     * The path is reported before the capture starts, so the listener holds it when the result
     * arrives.
     */
    public void camera() {
        File saveFile = new File(dirPath, generationImgName());
        Log.i("devlog","拍照保存路径："+saveFile.getPath());
        if (cameraLintener != null) {
            cameraLintener.returnSavePath(saveFile.getPath());
        }

        // From API level N the capture goes through FileUtil with the same file and request code;
        // below that a file URI is passed directly as the output.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileUtil.startActionCapture(null, activity, saveFile, 2);
        } else {
            Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(saveFile));
            activity.startActivityForResult(intentFromCapture, 2);
        }
    }

    /**
     * Names the file from the current milliseconds; for example, 1500000000000 gives
     * "1500000000000.jpg".
     */
    public String generationImgName() {
        return System.currentTimeMillis() + ".jpg";
    }


}
