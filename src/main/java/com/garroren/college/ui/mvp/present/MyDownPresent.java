/*
 * Drives a two-tab downloads screen. It picks the tab from the launching Intent, loads paged
 * course lists from local storage, sorts them by descending id and hands the current tab's list to
 * the view. Clicks on TAB_1 open an item for playback or PDF viewing. On TAB_2 they send pause,
 * re-download or error commands to DownCourseSingletion, or post PDF state events on EventBus. The
 * changeTab, canNoClick and haveNoSpace flags gate these calls, and haveNoSpace is set only by
 * getInternalSize, so until that runs the TAB_2 space check passes.
 */
package com.garroren.college.ui.mvp.present;

import android.app.Activity;
import android.content.Intent;

import com.garroren.college.bean.course.DownCourseBean;
import com.garroren.college.db.entity.DownCourseEntity;
import com.garroren.college.http.api.ApiService;
import com.garroren.college.http.filedownload.DownloadPdfAsynTask;
import com.garroren.college.log.LogUtils;
import com.garroren.college.service.DownCourseSingletion;
import com.garroren.college.ui.activity.detail.PlayActivity;
import com.garroren.college.ui.activity.pdf.PdfViewActivity;
import com.garroren.college.ui.mvp.base.BasePresent;
import com.garroren.college.ui.mvp.iview.MyDownIView;
import com.garroren.college.utils.CommUtils;
import com.garroren.college.utils.CourseDownUtil;
import com.garroren.college.utils.FileUtil;
import com.garroren.college.utils.StringUtil;
import com.garroren.college.utils.SystemUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class MyDownPresent extends BasePresent<MyDownIView> {

    public static final int TAB_1 = 1;
    public static final int TAB_2 = 2;


    /**
     * Starts at 0, matching neither tab, so the first updateTab call from initTab always switches
     * and loads.
     */
    private int tabIndex = 0;
    /**
     * Zero-based page numbers kept per tab, reset to 0 on refresh and advanced by one on a
     * load-more.
     */
    private int tab1PageIndex;
    private int tab2PageIndex;

    private List<DownCourseEntity> completeList;
    private List<DownCourseEntity> downingList;
    private List<DownCourseEntity> allList;
    /**
     * False while reqPageData runs, so tab switches that arrive during a load are dropped.
     */
    private boolean changeTab;

    /**
     * Set true once a TAB_2 click sends a command, and while it is true further TAB_2 clicks do
     * nothing until setCanNoClick(false) clears it.
     */
    private boolean canNoClick;
    /**
     * When true, TAB_2 clicks only show a toast.
     */
    private boolean haveNoSpace;

    public static final String TAB_STR = "tab_str";

    @Inject
    public MyDownPresent(ApiService apiService) {
        super(apiService);
    }

    public void initTab(Activity activity) {
        changeTab = true;
        // A missing extra defaults to TAB_1, and any value other than TAB_1 selects TAB_2.
        int tab = activity.getIntent().getIntExtra(TAB_STR, TAB_1);
        if (tab == TAB_1) {
            updateTab(TAB_1, true, false);
        } else {
            updateTab(TAB_2, true, false);
        }
    }

    public void updateTab(int tabInt, boolean refresh, boolean reReqData) {

        // Reselecting the current tab does nothing, so its list and page index are kept.
        if (changeTab && tabIndex != tabInt) {
            tabIndex = tabInt;
            iView.updateTab(tabIndex);
            reqPageData(refresh, reReqData);
        }
    }

    public void getInternalSize(){
        long allSize = FileUtil.getTotalInternalMemorySize();
        long avalilableSize = FileUtil.getAvailableInternalMemorySize();
        long useSize = allSize - avalilableSize;
        long curUserDownDirSize = 0;
        // The download total is the sum of the stored courseSize strings of the entries from
        // readAllCompleList, not a directory scan, and entries with an empty size add nothing.
        List<DownCourseEntity> curUserDownLists = CourseDownUtil.readAllCompleList(CommUtils.getUserId());
        if(curUserDownLists!=null) {
            for (int i=0;i<curUserDownLists.size();i++) {
                if(StringUtil.isNotEmpty(curUserDownLists.get(i).getCourseSize())) {
                    curUserDownDirSize+=Long.parseLong(curUserDownLists.get(i).getCourseSize());
                }
            }
        }
        String allSizeStr = FileUtil.formetFileSize(allSize);
        String avalilableSizeStr = FileUtil.formetFileSize(avalilableSize);
        String useSizeStr = FileUtil.formetFileSize(useSize);
        String downDirSizeStr = FileUtil.formetFileSize(curUserDownDirSize);
        // This is the downloads' share of the space they could occupy. For example, 1 GB
        // downloaded and 3 GB free gives 1/4, so percent is 25. With both at 0 the division is NaN
        // and the int cast gives 0.
        double p = (double)curUserDownDirSize / (double)(avalilableSize + curUserDownDirSize) ;
        int percent = (int)(100 * p);
        iView.updateSdMsg(downDirSizeStr, percent, avalilableSizeStr);
        haveNoSpace = !checkSDPlace();
    }

    public boolean checkSDPlace(){
        long avalilableSize = FileUtil.getAvailableInternalMemorySize();
        // Bytes are divided twice by 1024 to get MiB, so 200 MiB free is below 300, this returns
        // false and haveNoSpace becomes true.
        if((int)(avalilableSize/1024/1024)<300){//单位是M，也就是小于300M
            return false;
        }
        return true;
    }
    public boolean isCanNoClick() {
        return canNoClick;
    }

    public void setCanNoClick(boolean canNoClick) {
        this.canNoClick = canNoClick;
    }

    public void reqPageData(boolean refresh, boolean reReqData) {
        changeTab = false;

        // With reReqData the page indexes and lists are left as they are, and the same pages are
        // read again.
        if (!reReqData) {
            if (refresh) {
                if (tabIndex == TAB_1) {
                    if (completeList != null) {
                        completeList.clear();
                    }
                    tab1PageIndex = 0;
                } else if (tabIndex == TAB_2) {
                    if (downingList != null) {
                        downingList.clear();
                    }
                    tab2PageIndex = 0;
                }
            } else {
                if (tabIndex == TAB_1) {
                    tab1PageIndex++;
                } else if (tabIndex == TAB_2) {
                    tab2PageIndex++;
                }
            }
        }

        // Both lists are reloaded whatever the tab, each at its own page index, and allList is
        // only used for the count log.
        completeList = CourseDownUtil.readCompleList(CommUtils.getUserId(), tab1PageIndex);
        downingList = CourseDownUtil.readDowningList(CommUtils.getUserId(), tab2PageIndex);
        allList = CourseDownUtil.readAllList();

        // Null reads become empty lists, so sorting, logging and the view always get a list.
        if (completeList == null) {
            completeList = new ArrayList<>();
        }

        if (downingList == null) {
            downingList = new ArrayList<>();
        }

        sortCompleteData(completeList);
        sortCompleteData(downingList);

        if(allList!=null) {
            LogUtils.printTagLuo("数据库总个数："+ allList.size());
        }
        LogUtils.printTagLuo("下载完数据个数：" +completeList.size() +" 下载中的数据个数：" + downingList.size());

        // Only the current tab's list reaches the view, and the refresh flag is passed through.
        if (tabIndex == TAB_1) {
            iView.updateData(refresh, tabIndex, completeList);
        } else if (tabIndex == TAB_2) {
            iView.updateData(refresh, tabIndex, downingList);
        }

        changeTab = true;
    }

    /**
     * Sorts in place by id, largest first, so ids 3, 7, 5 become 7, 5, 3, while null or empty
     * lists are left alone.
     */
    public void sortCompleteData(List<DownCourseEntity> list) {
        if (list != null && list.size() > 0) {
            Collections.sort(list, new Comparator<DownCourseEntity>() {
                public int compare(DownCourseEntity o1, DownCourseEntity o2) {

                    if (o1.getId() > o2.getId()) {
                        return -1;
                    } else if (o1.getId() < o2.getId()) {
                        return 1;
                    } else {
                        return 0;
                    }
                }
            });
        }
    }

    public void updatePercent(DownCourseBean downCourseBean) {
    }

    /**
     * 删除本地课程
     */
    public void deleteLocalCourse(int pos, String courseId, String downloadId) {
        // pos is the row position in the view. The folder name is the item's download id.
        CourseDownUtil.deleteDownCourseById(courseId);
        ArrayList<String> ids = new ArrayList<>();
        ids.add(downloadId);
        DownCourseSingletion.getInstance(iView.getContext()).deleteItem(ids);
        String dirName = downloadId;

        // Removes the folder named after downloadId inside DOWN_COURSE_PATH. The view row is
        // dropped only after the database record, the download item and the files are handled.
        File courseFile = new File(FileUtil.DOWN_COURSE_PATH);
        FileUtil.deleteFileWithDir(courseFile, dirName);

        iView.deleteItem(pos);

    }

    /**
     * 课程条目点击事件
     */
    public void itemClick(DownCourseEntity entity) {

        // Items in state "5" ignore clicks on both tabs.
        if(!entity.getCourseState().equals("5")) {
            // On TAB_1 a content type "1" item plays its downUrl in PlayActivity, and a type "2"
            // item opens in PdfViewActivity only when its path ends with "pdf".
            if (tabIndex == TAB_1) {
                if ("1".equals(entity.getContentType())) {//视频
                    Intent playIntent = new Intent(iView.getContext(), PlayActivity.class);
                    playIntent.putExtra("play_path", entity.getDownUrl());
                    playIntent.putExtra("play_title", entity.getCourseTitle());
                    iView.getContext().startActivity(playIntent);
                } else if ("2".equals(entity.getContentType())) {
                    String path = entity.getDownUrl();
                    if(path.endsWith("pdf")) {//PDF类型
                        Intent intent = new Intent(iView.getContext(), PdfViewActivity.class);
                        intent.putExtra("pdf",path);
                        iView.getContext().startActivity(intent);
                    }
                }
            } else if (tabIndex == TAB_2) {
                // The space check applies only to TAB_2 and comes before any state handling.
                if (haveNoSpace) {
                    SystemUtils.showToast(iView.getContext(), "空间不足");
                    return;
                }

                if ("1".equals(entity.getContentType())) {//视频
                    // States "2", "3" and "4" send DOWN_PAUSE, DOWN_REDOWN and DOWN_ERROR and set
                    // canNoClick, while any other state leaves it clear.
                    if (!canNoClick) {
                        if ("2".equals(entity.getCourseState())) {
                            canNoClick = true;
                            startService(DownCourseBean.DOWN_PAUSE, entity);

                        } else if ("3".equals(entity.getCourseState())) {
                            canNoClick = true;
                            startService(DownCourseBean.DOWN_REDOWN, entity);
                        } else if ("4".equals(entity.getCourseState())) {
                            canNoClick = true;
                            startService(DownCourseBean.DOWN_ERROR, entity);
                        }
                    }
                } else if ("2".equals(entity.getContentType())) {//PDF类型
                    if (!canNoClick) {
                        // State "2" posts two events carrying state "3", one as DOWN_PDF and one
                        // as COURSE_DETAIL, both without a toast.
                        if ("2".equals(entity.getCourseState())) {
                            DownCourseBean dcb1 = new DownCourseBean(DownCourseBean.DOWN_PDF);
                            dcb1.setCourseId(entity.getCourseId());
                            dcb1.setCourseState("3");
                            dcb1.setShowToast(false);
                            EventBus.getDefault().post(dcb1);

                            DownCourseBean dcb2 = new DownCourseBean(DownCourseBean.COURSE_DETAIL);
                            dcb2.setCourseId(entity.getCourseId());
                            dcb2.setCourseState("3");
                            dcb2.setShowToast(false);
                            EventBus.getDefault().post(dcb2);
                        } else if ("3".equals(entity.getCourseState())) {
                            DownCourseBean dcb1 = new DownCourseBean(DownCourseBean.DOWN_PDF);
                            dcb1.setCourseId(entity.getCourseId());
                            dcb1.setCourseState("2");
                            dcb1.setShowToast(false);
                            EventBus.getDefault().post(dcb1);
                        } else if ("4".equals(entity.getCourseState())) {
                            // State "4" starts a download task with the file path, the PDF
                            // directory, the course id and the user id, in that order.
                            DownloadPdfAsynTask downloadPdfAsynTask = new DownloadPdfAsynTask(iView.getContext());
                            downloadPdfAsynTask.execute(new String[]{entity.getFilePath(),
                                    FileUtil.DOWN_COURSE_PDF_PATH,
                                    entity.getCourseId(),
                                    CommUtils.getUserId()
                            });
                        }
                        // Unlike the video branch, the PDF branch sets canNoClick on every click
                        // that gets this far, whatever the state.
                        canNoClick = true;
                    }

                }

            }
        }



    }

    /**
     * Copies the course, live and download ids onto a command of the given type and passes it to
     * the singleton's onStartCommand as a direct method call.
     */
    public void startService(int type, DownCourseEntity entity) {
        DownCourseBean bean = new DownCourseBean(type);
        bean.setCourseId(entity.getCourseId());
        bean.setLiveId(entity.getLiveId());
        bean.setDownId(entity.getDownLoadId());
        DownCourseSingletion.getInstance(iView.getContext()).onStartCommand(bean);
    }


    public void getSDMsg() {

    }
}
