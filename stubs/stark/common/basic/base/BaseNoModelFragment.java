package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.Locale;

/**
 * Stand-in for the maker's base fragment. It inflates the layout of onCreate(), binds it to DB (in
 * place of data binding: each public field of DB gets the view whose id is the field's name in
 * snake case, rvMyHead for rv_my_head), runs initView() and initData(), and routes view, item and
 * item-child clicks to the callbacks.
 */
public abstract class BaseNoModelFragment<DB> extends Fragment
    implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {
  public DB mDataBinding;
  public Context mContext;
  public Activity mActivity;

  public abstract int onCreate();

  public abstract void initView();

  public abstract void initData();

  public abstract int getPageType();

  public void onClickCallback(View view) {}

  public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {}

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle state) {
    mActivity = requireActivity();
    mContext = requireContext();
    View root = inflater.inflate(onCreate(), container, false);
    try {
      Class<?> binding = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass())
          .getActualTypeArguments()[0];
      mDataBinding = (DB) binding.newInstance();
      for (Field field : binding.getFields()) {
        String id = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT);
        field.set(mDataBinding, root.findViewById(
            getResources().getIdentifier(id, "id", mContext.getPackageName())));
      }
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
    return root;
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle state) {
    initView();
    initData();
  }

  @Override
  public void onClick(View view) {
    onClickCallback(view);
  }

  @Override
  public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    onItemClickCallback(adapter, view, position);
  }

  @Override
  public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    onItemClickCallback(adapter, view, position);
  }

  public void startActivity(Class<? extends Activity> activity) {
    startActivity(new Intent(mContext, activity));
  }
}
