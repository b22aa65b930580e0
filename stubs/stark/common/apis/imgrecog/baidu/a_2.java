package stark.common.apis.imgrecog.baidu;

import stark.common.basic.retrofit.BaseApi;

/** Stand-in for the maker's result callback of its Baidu image recognition. */
public interface a_2 extends BaseApi.IObserverCallback {}
