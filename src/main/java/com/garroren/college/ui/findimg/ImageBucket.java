/*
 * Holds one image folder: its name, id, image count and the images it contains.
 */
package com.garroren.college.ui.findimg;

import java.io.Serializable;
import java.util.List;

public class ImageBucket implements Serializable {
    public int count = 0;
    public String bucketName;
    public List<ImageItem> imageList;
    public int id;
}
