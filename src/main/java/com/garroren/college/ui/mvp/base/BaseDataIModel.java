/*
 * Marker interface with no members, implemented by BaseDataModel.
 */
package com.garroren.college.ui.mvp.base;

public interface BaseDataIModel {

}
