/*
 * Lets Dagger Android inject GDPRUpdateTask through a generated subcomponent and injector.
 */
package com.dalsadex.injection

import com.dalsadex.task.GDPRUpdateTask
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class TaskModule {
    @ContributesAndroidInjector
    abstract fun contributeGDPRUpdateTask(): GDPRUpdateTask
}
