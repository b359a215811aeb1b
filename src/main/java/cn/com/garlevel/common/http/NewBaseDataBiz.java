package cn.com.garlevel.common.http;

import cn.com.garlevel.common.utils.bizunit.Result;
import cn.com.garlevel.common.utils.rxjava.HttpErrorFun1;

import com.google.gson.JsonObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Base of biz classes whose API calls answer a JsonObject.
 */
public class NewBaseDataBiz {

    /**
     * Runs the request on the io scheduler and turns its body, or its failure, into one Result
     * delivered on the main thread.
     */
    protected <T> Observable<Result<T>> conversion(Observable<JsonObject> request,
                                                   AbstractGenerateHttpResponseData<T> parser) {
        return request.subscribeOn(Schedulers.io())
                .onErrorReturn(new HttpErrorFun1())
                .flatMap(parser)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
