/*
 * Subclasses BaseActivity with each of its five overrides left empty or returning a default: no
 * injection, layout id 0, nothing after creation, no title bar setup and a null activity name.
 */
package com.garroren.college.ui.activity.courselist;

import com.garroren.college.dagger.components.ActivityComponent;
import com.garroren.college.ui.mvp.base.BaseActivity;

public class SpecialCourseDetailActivity extends BaseActivity {
    @Override
    protected void setInjectActivity(ActivityComponent activityComponent) {

    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void afterCreate() {

    }

    @Override
    protected void initTitleBar() {

    }

    @Override
    protected String getActivityName() {
        return null;
    }
}
