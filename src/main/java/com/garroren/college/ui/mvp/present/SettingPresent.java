/*
 * Runs the settings screen's maintenance actions and passes model results to the view. The two
 * clearing actions each run on the single-thread pool from ThreadPoolManager. Because of that, the
 * view callbacks onClearCacheSuccess and deleteCourseSucc are invoked from that worker thread, not
 * from the caller's thread. Logout, cache size and downloaded-course size are handed to the model,
 * whose callbacks simply forward the value to the view.
 */
package com.garroren.college.ui.mvp.present;

import com.gensee.download.VodDownLoadEntity;
import com.garroren.college.db.DBManager;
import com.garroren.college.db.base.BaseDbEntity;
import com.garroren.college.enums.db.DbClearableEnum;
import com.garroren.college.http.thread.ThreadPoolManager;
import com.garroren.college.service.DownCourseSingletion;
import com.garroren.college.ui.mvp.base.BasePresentImpl;
import com.garroren.college.ui.mvp.contract.SettingContract;
import com.garroren.college.ui.mvp.model.SettingModel;
import com.garroren.college.utils.CourseDownUtil;
import com.garroren.college.utils.FileUtil;
import com.garroren.college.utils.StringUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SettingPresent extends BasePresentImpl<SettingContract.IView,SettingContract.IModel> {

    @Inject
    public SettingPresent(SettingModel model) {
        super(model);
    }

    /**
     * 清除缓存
     */
    public void clearCache(){
        // Database rows are cleared first, then the three cache locations. Each size is read
        // before its delete, since the file is gone afterwards. Only the sizes of deletions that
        // report success are summed: with 2 MB of images, 3 MB of PDFs and 1 MB of HTTP cache, a
        // failed PDF delete reports 3 MB.
        ThreadPoolManager.getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                //清除数据库
                for(DbClearableEnum enums:DbClearableEnum.values()){
                    // Each enum constant supplies a DAO, and a new DBManager wipes every row of
                    // that table.
                    DBManager<BaseDbEntity> dbManager = new DBManager<>(enums.getDao());
                    dbManager.deleteAll();
                }

                //清除文件缓存
                File picCache = new File(FileUtil.IMAGELOADER_CACHE);
                long picCacheLen = FileUtil.getFileSizeByFile(picCache);
                File pdfFile = new File(FileUtil.PDF_FILE);
                long pdfFileLen = FileUtil.getFileSizeByFile(pdfFile);
                File httpFile = new File(FileUtil.HTTP_CACHE_FILE);
                long httpFileLength = FileUtil.getFileSizeByFile(httpFile);

                long deleteLength = 0l;
                if(FileUtil.deleteFile(picCache)){
                    deleteLength += picCacheLen;
                }
                if(FileUtil.deleteFile(pdfFile)){
                    deleteLength += pdfFileLen;
                }
                if(FileUtil.deleteFile(httpFile)){
                    deleteLength += httpFileLength;
                }

                iView.onClearCacheSuccess(deleteLength);
            }
        });
    }

    /**
     * 删除已下载的课程
     */
    public void clearDownCourse(){
        // Removes the course folder first, whatever the outcome of that delete. It then removes
        // the downloader's records and finally the app's own download records, and notifies the
        // view only after all three steps.
        ThreadPoolManager.getSingleThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                File courseFile = new File(FileUtil.DOWN_COURSE_PATH);
                FileUtil.deleteFile(courseFile);
                //删除GENSEE下载记录
                List<VodDownLoadEntity> lists = DownCourseSingletion.getInstance(iView.getContext()).getVodDownLoader().getDownloadList();
                ArrayList<String> downIds = new ArrayList<String>();
                // A null download list skips deleteItem entirely, and entries with an empty
                // download id are left out of the list passed to it.
                if(lists != null){
                    for(VodDownLoadEntity et:lists){
                        if(StringUtil.isNotEmpty(et.getDownLoadId())){
                            downIds.add(et.getDownLoadId());
                        }
                    }
                    DownCourseSingletion.getInstance(iView.getContext()).deleteItem(downIds);
                }
                //删除所有下载课程记录
                CourseDownUtil.deleteAllDownCourse();
                iView.deleteCourseSucc();
            }
        });

    }

    /**
     * 退出登录
     */
    public void loginout(){
        iModel.loginout(new SettingContract.OnLoginOutSuccess() {
            @Override
            public void onSuccess() {
                iView.onLoginOut();
            }
        });
    }

    /**
     * 获取缓存大小
     */
    public void getCacheLength(){
        iModel.getCacheLength(new SettingContract.GetCacheLengthBack() {
            @Override
            public void onGetBack(String length) {
                iView.setCacheLength(length);
            }
        });
    }

    public void getDownCourseSize(){
        iModel.getCourseDownSize(new SettingContract.GetDownCourseCache() {
            @Override
            public void onGetSizeBack(String length) {
                iView.setDownCourseLength(length);
            }
        });
    }

}
