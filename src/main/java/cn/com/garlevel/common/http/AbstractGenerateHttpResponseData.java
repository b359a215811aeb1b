package cn.com.garlevel.common.http;

import cn.com.garlevel.common.utils.rxjava.AbstractJsonToResult;

/**
 * Turns the response body given to NewBaseDataBiz.conversion into a Result.
 */
public abstract class AbstractGenerateHttpResponseData<T> extends AbstractJsonToResult<T> {
}
