package cn.com.garlevel.common.http;

import rx.Observable;
import rx.functions.Func1;

/**
 * Unwraps the envelope: its data, or an ApiException of type 2 when the server refused.
 */
public class FlatMap<T> implements Func1<BaseResultBean<T>, Observable<T>> {

    @Override
    public Observable<T> call(BaseResultBean<T> bean) {
        if (bean == null) {
            return Observable.error(new ApiException(2, new LLRequestError("server_data_null", "数据为空")));
        }
        if (bean.code != 0) {
            return Observable.error(new ApiException(2, new LLRequestError("server_data_code_not_0", bean.msg)));
        }
        return Observable.just(bean.data);
    }
}
