/*
 * Custom Dagger scope: scoped bindings share one instance per annotated component.
 */
package com.garroren.college.dagger.scope;

import javax.inject.Scope;

@Scope
public @interface SearchScope {
}
