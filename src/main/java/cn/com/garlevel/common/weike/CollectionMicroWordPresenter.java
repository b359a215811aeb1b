/*
 * Sends collect and un-collect requests for a word through WeiKeApi and passes each wrapped
 * response through FlatMap, so callers get an Object stream.
 */
package cn.com.garlevel.common.weike;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;

import rx.Observable;

public class CollectionMicroWordPresenter {

    /**
     * No scheduler is set here; callers choose the observe thread, as KnowledgeDialog does.
     */
    public Observable<Object> setCollectionMicroWord(CollectionMicroWordParamBean param) {
        return APIManager.getAPI(WeiKeApi.class)
                .setCollectionMicroWord(param)
                .flatMap(new FlatMap());
    }

    public Observable<Object> setUnCollectionMicroWord(CollectionMicroWordParamBean param) {
        return APIManager.getAPI(WeiKeApi.class)
                .setUnCollectionMicroWord(param)
                .flatMap(new FlatMap());
    }

}
