package stark.common.apis;

import stark.common.basic.retrofit.BaseApi;

/** Stand-in for the maker's callback that gets a Baidu image, ID card or license result. */
public interface BdAiResultListener extends BaseApi.IObserverCallback {}
