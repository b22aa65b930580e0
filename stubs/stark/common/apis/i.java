package stark.common.apis;

import stark.common.basic.retrofit.BaseApi;

/** Stand-in for the maker's result callback of its Baidu helpers. */
public interface i extends BaseApi.IObserverCallback {}
