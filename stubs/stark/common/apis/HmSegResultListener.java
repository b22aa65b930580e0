package stark.common.apis;

import stark.common.basic.retrofit.BaseApi;

/** Stand-in for the maker's callback that gets a Baidu human segmentation result. */
public interface HmSegResultListener extends BaseApi.IObserverCallback {}
