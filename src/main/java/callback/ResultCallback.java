package callback;

import stark.common.basic.retrofit.BaseApi;

/** The app's result callbacks: (success, message, data) of a request. */
public interface ResultCallback extends BaseApi.IObserverCallback {}
