/*
 * Contract for loading the stored list of apps and writing back one changed app, each delivered
 * through an Observable.
 */
package com.mirilio.fastclean.cp.data;

import com.mirilio.fastclean.cp.vo.AppProcessInfo;

import java.util.List;

import rx.Observable;

public interface AppInforManager {

    /**
     * Update current selected app.
     */
    Observable<AppProcessInfo> updateApp(AppProcessInfo appProcessInfo);


    Observable<List<AppProcessInfo>> getAllApps();

}
