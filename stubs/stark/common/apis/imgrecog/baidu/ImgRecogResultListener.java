package stark.common.apis.imgrecog.baidu;

import stark.common.basic.retrofit.BaseApi;

/** Stand-in for the maker's callback that gets a Baidu image recognition result. */
public interface ImgRecogResultListener extends BaseApi.IObserverCallback {}
