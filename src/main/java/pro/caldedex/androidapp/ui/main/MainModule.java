/*
 * Declares an injector subcomponent for each of TagFragment, CollectFragment, MarkFragment,
 * ArchiveFragment and MoreFragment, one annotated abstract method per fragment, each installing
 * that fragment's own module. The methods are never called; Dagger reads only their return types
 * and annotations. Each declaration matches a MainModule_Provide module class in this package that
 * holds the subcomponent and its class-keyed map binding.
 */
package pro.caldedex.androidapp.ui.main;

import dagger.android.ContributesAndroidInjector;

import pro.caldedex.androidapp.ui.main.archive.ArchiveFragment;
import pro.caldedex.androidapp.ui.main.archive.ArchiveFragmentModule;
import pro.caldedex.androidapp.ui.main.collect.CollectFragment;
import pro.caldedex.androidapp.ui.main.collect.CollectFragmentModule;
import pro.caldedex.androidapp.ui.main.mark.MarkFragment;
import pro.caldedex.androidapp.ui.main.mark.MarkFragmentModule;
import pro.caldedex.androidapp.ui.main.setting.MoreFragment;
import pro.caldedex.androidapp.ui.main.setting.MoreFragmentModule;
import pro.caldedex.androidapp.ui.main.tag.TagFragment;
import pro.caldedex.androidapp.ui.main.tag.TagFragmentModule;

@dagger.Module
public abstract class MainModule {

    @ContributesAndroidInjector(modules = TagFragmentModule.class)
    abstract TagFragment provideTagFragmentFactory();

    @ContributesAndroidInjector(modules = CollectFragmentModule.class)
    abstract CollectFragment provideCollectFragmentFactory();

    @ContributesAndroidInjector(modules = MarkFragmentModule.class)
    abstract MarkFragment provideMarkFragmentFactory();

    @ContributesAndroidInjector(modules = ArchiveFragmentModule.class)
    abstract ArchiveFragment provideArchiveFragmentFactory();

    /**
     * Returns MoreFragment; its matching module class is MainModule_ProvideSettingFragment.
     */
    @ContributesAndroidInjector(modules = MoreFragmentModule.class)
    abstract MoreFragment provideSettingFragment();
}
