/*
 * One album image: its media store id, its file path and whether it is picked.
 */
package com.garroren.college.ui.findimg;

import java.io.Serializable;

/**
 * 相册中的一张图片
 */
public class ImageItem implements Serializable {
    public String imageId;
    public String thumbnailPath;
    public String imagePath;
    public boolean isSelected = false;
}
