package com.garroren.college.dagger.scope;

import javax.inject.Scope;

/**
 * @description  自定义Scope，指明Dagger作用域
 */
@Scope
public @interface ActivityScope {

}
