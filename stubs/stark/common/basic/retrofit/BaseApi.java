package stark.common.basic.retrofit;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Stand-in for the maker's request helper: runs a request and reports it on the main thread. */
public class BaseApi {
  public interface IObserverCallback {
    void onResult(boolean success, String msg, Object data);
  }

  /**
   * Subscribes on an I/O thread and delivers (true, "success", data) or (false, the error's
   * message, null) on the main thread; the request stops when the owner is destroyed.
   */
  public static <T> void handleObservable(LifecycleOwner owner, Observable<T> observable,
      IObserverCallback callback) {
    Disposable disposable = observable.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(data -> callback.onResult(true, "success", data),
            error -> callback.onResult(false, error.getMessage(), null));
    owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
      if (event == Lifecycle.Event.ON_DESTROY) {
        disposable.dispose();
      }
    });
  }
}
