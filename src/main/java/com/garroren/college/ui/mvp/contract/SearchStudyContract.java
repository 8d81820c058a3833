/*
 * Binds a search-study view and model that add no methods beyond the base interfaces.
 */
package com.garroren.college.ui.mvp.contract;

import com.garroren.college.ui.mvp.base.BaseDataIModel;
import com.garroren.college.ui.mvp.base.BaseIView;

public interface SearchStudyContract {
    interface IView extends BaseIView {

    }
    interface IModel extends BaseDataIModel{

    }
}
