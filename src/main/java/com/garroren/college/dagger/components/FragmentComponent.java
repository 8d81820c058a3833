/*
 * Declares the fragment component's contract: one inject overload for each fragment or dialog type
 * that receives fields, a FragmentScope that ties scoped bindings to the life of one component
 * instance, and a dependency on ApplicationComponent. Through that dependency the fragment graph
 * obtains objects such as the ApiService.
 */
package com.garroren.college.dagger.components;

import com.garroren.college.dagger.modules.FragmentModules;
import com.garroren.college.dagger.scope.FragmentScope;
import com.garroren.college.ui.fragment.HomeFragment;
import com.garroren.college.ui.fragment.MyFragment;
import com.garroren.college.ui.fragment.SquareFragment;
import com.garroren.college.ui.fragment.TastFragment;
import com.garroren.college.ui.fragment.searchstudy.SearchAllFragment;
import com.garroren.college.widget.dialog.SearchContentFragment;
import com.garroren.college.widget.dialog.SearchFragmentDialog;
import com.garroren.college.widget.dialog.SearchHistoryFragment;
import com.garroren.college.widget.dialog.SearchStudyFragmentDialog;

import dagger.Component;

/**
 * Objects cached under this scope live only as long as the component instance, so fragments built
 * from separate instances get separate presenters.
 */
@FragmentScope
@Component(dependencies = ApplicationComponent.class,modules = FragmentModules.class)
public interface FragmentComponent {
    void inject(HomeFragment fragment);
    void inject(SquareFragment fragment);
    void inject(SearchFragmentDialog fragmentDialog);
    void inject(SearchStudyFragmentDialog fragmentDialog);
    void inject(MyFragment fragment);
    void inject(TastFragment fragment);
    void inject(SearchHistoryFragment fragment);
    void inject(SearchContentFragment fragment);
    void inject(SearchAllFragment fragment);

}
