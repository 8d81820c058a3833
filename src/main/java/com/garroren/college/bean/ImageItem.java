/*
 * Holds one picked image; ids and paths are public fields, while the bitmap sits behind a getter
 * and setter and stays null until set.
 */
package com.garroren.college.bean;

import android.graphics.Bitmap;

/**
 * 选中的一张图片：相册里的 id 和路径，或拍照的文件；sdPath 是上传用的压缩副本
 */
public class ImageItem {
    public String imageId;
    public String imageName;
    public String imagePath;
    public String sdPath;
    public boolean isTakePhoto;
    private Bitmap bitmap;

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
