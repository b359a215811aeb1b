/*
 * Retrofit endpoints that collect and un-collect a micro-course word; both POST the account and
 * word ids as the request body and return the server's wrapped result.
 */
package cn.com.garlevel.common.weike;

import cn.com.garlevel.common.http.BaseResultBean;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface WeiKeApi {
    //收藏
    @POST("/microCourse/collectionMicroWord")
    Observable<BaseResultBean<Object>> setCollectionMicroWord(@Body CollectionMicroWordParamBean bean);

    //取消收藏
    @POST("/microCourse/unCollectionMicroWord")
    Observable<BaseResultBean<Object>> setUnCollectionMicroWord(@Body CollectionMicroWordParamBean bean);

}
