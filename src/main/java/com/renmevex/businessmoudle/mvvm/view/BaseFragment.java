/*
 * Fragment base that inflates getContentView once and keeps the root view, binds it with
 * ButterKnife, then calls initViews and onCreatedView. The lifecycle methods wrap their super
 * calls in NBS fragment tracing marks.
 */
package com.renmevex.businessmoudle.mvvm.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.renmevex.basemoudle.logger.Logger;

/**
 * Description :基础Fragment
 */
@NBSInstrumented
public abstract class BaseFragment extends Fragment {
  protected static final String TAG ="BaseFragment";
  public NBSTraceUnit _nbs_trace;
  private Unbinder unbinder;
  /**
   * Cached root view; once set, later onCreateView calls return it unchanged.
   */
  View mRootView;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Tracing starts before super.onCreate and the create-end mark follows it, so the timing spans
    // the framework's work.
    NBSTraceEngine.startTracingInFragment(this.getClass().getName());
    super.onCreate(savedInstanceState);
    NBSFragmentSession.fragmentOnCreateEnd(this.getClass().getName());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    NBSFragmentSession.fragmentOnCreateViewBegin(this.getClass().getName(), "com.renmevex.businessmoudle.mvvm.view.BaseFragment", container);
    // Inflation, binding, initViews and onCreatedView run only on the first call. When the view is
    // requested again, for example on return from the back stack, the same view and bindings come
    // back without re-running setup.
    if (mRootView == null) {
      mRootView = inflater.inflate(getContentView(), container, false);
      unbinder = ButterKnife.bind(this, mRootView);
      // initViews runs before onCreatedView, so AbsFragment attaches its ViewModel only after the
      // views are set up.
      initViews(mRootView, savedInstanceState);
      onCreatedView(mRootView, savedInstanceState);
    }
    View nbs_view = this.mRootView;
    NBSFragmentSession.fragmentOnCreateViewEnd(this.getClass().getName(), "com.renmevex.businessmoudle.mvvm.view.BaseFragment");
    return nbs_view;
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onStart() {
    NBSFragmentSession.getInstance().fragmentSessionStarted(this.getClass().getName(), "com.renmevex.businessmoudle.mvvm.view.BaseFragment");
    super.onStart();
    NBSFragmentSession.fragmentStartEnd(this.getClass().getName(), "com.renmevex.businessmoudle.mvvm.view.BaseFragment");
  }

  @Override
  public void onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(this.getClass().getName(), "com.renmevex.businessmoudle.mvvm.view.BaseFragment");
    super.onResume();
    NBSFragmentSession.fragmentSessionResumeEnd(this.getClass().getName(), "com.renmevex.businessmoudle.mvvm.view.BaseFragment");
  }

  @Override
  public void onPause() {
    NBSFragmentSession.getInstance().fragmentSessionPause(this.getClass().getName(), isVisible());
    super.onPause();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    // Bindings are released in onDestroy rather than onDestroyView, so they stay valid while the
    // cached root view is reused; an unbind failure is only logged.
    if (unbinder != null && unbinder != Unbinder.EMPTY) {
      try{
        unbinder.unbind();
      }catch (Exception ex){
        Logger.e(TAG,ex.getMessage());
      }
    }
    this.unbinder = null;
    super.onDestroy();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  /**
   * Layout resource inflated for the root view.
   */
  public abstract int getContentView();

  protected abstract void initViews(View rootView, Bundle savedInstanceState);

  protected abstract void onCreatedView(View rootView, Bundle savedInstanceState);


}
