/*
 * Connects ReturnExchangeEditView to the views of its inflated layout. The constructor fills the
 * target's fields and sets click handlers, and unbind undoes both. All four clickable views
 * forward to the same target.onClick, which branches on the view id. Each clickable view is kept
 * in its own field so unbind can detach its listener, and unbind may be called only once.
 */
package com.renmevex.partner.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.renmevex.partner.R;

public class ReturnExchangeEditView_ViewBinding implements Unbinder {
    private ReturnExchangeEditView target;

    /**
     * These four hold the clickable views so unbind can remove their listeners; the
     * rl_return_exchange one has no matching field on the target.
     */
    private View viewBtnImage;
    private View viewBtnVideo;
    private View viewBtnSubmit;
    private View viewRlReturnExchange;

    @UiThread
    public ReturnExchangeEditView_ViewBinding(ReturnExchangeEditView target) {
        // Uses the target itself as the root to search, which works because the target inflates
        // its layout into itself before binding.
        this(target, target);
    }

    @UiThread
    public ReturnExchangeEditView_ViewBinding(final ReturnExchangeEditView target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with an error naming the field when the id is absent or the view has
        // another type, so the layout must contain every id used here.
        target.etExchange = Utils.findRequiredViewAsType(source, R.id.et_exchange, "field 'etExchange'", EditText.class);
        target.rvReturnExchange = Utils.findRequiredViewAsType(source, R.id.rv_return_exchange, "field 'rvReturnExchange'", RecyclerView.class);
        // For a view with both a field and a handler, the untyped view is found first and then
        // cast, so one reference serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.btn_image, "field 'btnImage' and method 'onClick'");
        target.btnImage = Utils.castView(view, R.id.btn_image, "field 'btnImage'", Button.class);
        this.viewBtnImage = view;
        // The debouncing listener filters rapid repeated clicks before doClick runs, and the
        // forwarded call then enters the target's own instrumented onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_video, "field 'btnVideo' and method 'onClick'");
        target.btnVideo = Utils.castView(view, R.id.btn_video, "field 'btnVideo'", Button.class);
        this.viewBtnVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        this.viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This view gets only a click handler, since the target has no field for it.
        view = Utils.findRequiredView(source, R.id.rl_return_exchange, "method 'onClick'");
        this.viewRlReturnExchange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnExchangeEditView target = this.target;
        // A second unbind throws here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the target's annotated fields are null, so any later target method that
        // touches them, such as setIsShow, would throw.
        target.etExchange = null;
        target.rvReturnExchange = null;
        target.btnImage = null;
        target.btnVideo = null;
        target.btnSubmit = null;

        // Removing the listeners stops clicks from reaching the target once it is unbound.
        this.viewBtnImage.setOnClickListener(null);
        this.viewBtnImage = null;
        this.viewBtnVideo.setOnClickListener(null);
        this.viewBtnVideo = null;
        this.viewBtnSubmit.setOnClickListener(null);
        this.viewBtnSubmit = null;
        this.viewRlReturnExchange.setOnClickListener(null);
        this.viewRlReturnExchange = null;
    }
}
