/*
 * Requests the knowledge points of a course from WeiKeAPI and turns the JSON reply into a Result
 * holding a KnowledgePointBean. findKnowledgePointByPptId packs courseId into a Param and sends
 * its map. It lets httpError() turn a failed request into an emitted value, then hands the reply
 * to a JsonToResult whose parseData4JsonObject fills the bean's three lists. The resulting
 * observable is wrapped by getResultObservable together with the same Param.
 */
package cn.com.garlevel.weike.teacher.knowledge;

import cn.com.garlevel.common.http.APIManager;
import cn.com.garlevel.common.utils.bizunit.BaseBizUnit;
import cn.com.garlevel.common.utils.bizunit.Param;
import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.weike.http.WeiKeAPI;
import cn.com.garlevel.weike.http.result.KnowledgePointBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import rx.Observable;

public class KnowledgeBiz extends BaseBizUnit {

    public Observable<Result<KnowledgePointBean>> findKnowledgePointByPptId(int courseId) {
        Param param = new Param.Builder()
                .put("courseId", courseId)
                .build();
        return getResultObservable(param, APIManager.getAPI(WeiKeAPI.class)
                        .findKnowledgePointByPptId(param.getParamMap())
                        .onErrorReturn(httpError())
                        .flatMap(new JsonToResult<KnowledgePointBean>() {
                            @Override
                            public Result<KnowledgePointBean> parseData4JsonObject(JsonObject data) {
                                KnowledgePointBean bean = new KnowledgePointBean();
                                // Each of the three lists is read on its own, so a reply that
                                // lacks one key still yields the other two.
                                bean.wordListMap = data(data, "wordListMap");
                                bean.sentenceListMap = data(data, "sentenceListMap");
                                bean.patternListMap = data(data, "patternListMap");
                                return new Result<KnowledgePointBean>(bean);
                            }

                            // Returns an empty list when the key is absent or is not a JSON array,
                            // so none of the bean's lists is null. TypeToken keeps the element
                            // type, so Gson builds KnowledgeItemBean objects rather than maps.
                            private ArrayList<KnowledgeItemBean> data(JsonObject jsonObject, String key) {
                                ArrayList<KnowledgeItemBean> container = new ArrayList<>();
                                if (jsonObject.has(key) && jsonObject.get(key).isJsonArray()) {
                                    Type type = new TypeToken<ArrayList<KnowledgeItemBean>>() {
                                    }.getType();
                                    if (jsonObject.has(key) && jsonObject.get(key).isJsonArray()) {
                                        container = new Gson().fromJson(jsonObject.get(key), type);
                                    }
                                }
                                return container;
                            }
                        })
        );
    }

}
