/*
 * Adds to BaseIView one callback that takes an unread count as an int.
 */
package com.garroren.college.ui.mvp.iview.fragmentview;

import com.garroren.college.ui.mvp.base.BaseIView;

public interface MyFragmentIView extends BaseIView {

    void setUnReadCount(int count);
}
