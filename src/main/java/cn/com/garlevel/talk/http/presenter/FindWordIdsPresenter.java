/*
 * Exposes the word ID lookup as an RxJava Observable. The param bean is passed unchanged to
 * findWordIdsByAccountId on the TalkApi instance from APIManager, and the response goes through
 * flatMap with a new FlatMap, yielding a list of result beans.
 */
package cn.com.garlevel.talk.http.presenter;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;
import cn.com.garlevel.talk.http.TalkApi;
import cn.com.garlevel.talk.http.param.FindWordIdsParamBean;
import cn.com.garlevel.talk.http.result.FindWordIdsReasultBean;

import java.util.List;

import rx.Observable;

public class FindWordIdsPresenter {

    public Observable<List<FindWordIdsReasultBean>> findWordIdsByAccountId(FindWordIdsParamBean paramBean){
        return APIManager.getAPI(TalkApi.class)
                .findWordIdsByAccountId(paramBean)
                .flatMap(new FlatMap<>());
    }
}
