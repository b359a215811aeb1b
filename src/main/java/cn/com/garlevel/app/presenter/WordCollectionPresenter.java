/*
 * Wraps two word-collection requests in Rx observables: one fetches collection counts as a list of
 * result beans, and one adds a word. Both unwrap with FlatMap and leave threading and errors to
 * the caller.
 */
package cn.com.garlevel.app.presenter;

import cn.com.garlevel.app.http.CommonAPI;
import cn.com.garlevel.app.http.param.WordCollectionParamBean;
import cn.com.garlevel.app.http.result.WordCollectionResultBean;
import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.http.FlatMap;

import java.util.HashMap;
import java.util.List;

import rx.Observable;

public class WordCollectionPresenter {

    public Observable<List<WordCollectionResultBean>> getCollectionCount(WordCollectionParamBean wordCollectionParamBean) {
        Observable<List<WordCollectionResultBean>> ob = APIManager.getAPI(CommonAPI.class).getCollectionCount(wordCollectionParamBean).flatMap(new FlatMap());
        return ob;
    }

    /**
     * The caller builds the map, which is passed to the API as given with no keys added here.
     */
    public Observable<Object> addWord(HashMap<String, Object> map) {
        Observable<Object> ob = APIManager.getAPI(CommonAPI.class).addWord(map).flatMap(new FlatMap());
        return ob;
    }
}
