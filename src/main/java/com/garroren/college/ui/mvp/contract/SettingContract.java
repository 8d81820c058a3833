/*
 * Declares the settings screen's view and model for cache size, downloaded course size and logout.
 * Each model call reports back through its own one-method callback.
 */
package com.garroren.college.ui.mvp.contract;

import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface SettingContract {
    interface IView extends BaseIView {
        void setCacheLength(String length);
        void onLoginOut();
        /**
         * Takes the cleared size as a long, while the other size callbacks pass Strings.
         */
        void onClearCacheSuccess(long size);

        void setDownCourseLength(String onBack);

        void deleteCourseSucc();
    }

    interface IModel extends BaseDataIModel {
        void getCacheLength(GetCacheLengthBack onGetSuccess);
        /**
         * OnLoginOutSuccess has only onSuccess, so a failed logout is not reported through it.
         */
        void loginout(OnLoginOutSuccess onLoginOutSuccess);

        void getCourseDownSize(GetDownCourseCache onBack);
    }

    interface OnLoginOutSuccess {
        void onSuccess();
    }

    interface GetCacheLengthBack {
        void onGetBack(String length);
    }

    interface GetDownCourseCache {
        void onGetSizeBack(String length);
    }
}
