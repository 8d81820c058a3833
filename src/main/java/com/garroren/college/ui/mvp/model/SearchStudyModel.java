/*
 * Model for the study search screen with no behaviour of its own: it only hands the injected
 * Context and ApiService to BaseDataModel, which holds them for requests.
 */
package com.garroren.college.ui.mvp.model;

import android.content.Context;

import com.garroren.college.http.api.ApiService;
import com.garroren.college.ui.mvp.base.BaseDataModel;
import com.garroren.college.ui.mvp.contract.SearchStudyContract;

import javax.inject.Inject;

public class SearchStudyModel extends BaseDataModel implements SearchStudyContract.IModel {


    @Inject
    SearchStudyModel(Context context, ApiService apiService) {
        super(context,apiService);
    }
}
