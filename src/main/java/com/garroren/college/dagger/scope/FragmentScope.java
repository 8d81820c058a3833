package com.garroren.college.dagger.scope;

import javax.inject.Scope;

/**
 * @description  Fragment Scope
 */
@Scope
public @interface FragmentScope {
}
