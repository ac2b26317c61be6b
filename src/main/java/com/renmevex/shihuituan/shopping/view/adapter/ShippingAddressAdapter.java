/*
 * Binds shipping addresses into rows. Each row shows the recipient, the phone number and a full
 * address joined from province, city, district and street. It also has a default tag and a
 * selected mark. Six child views are registered as click targets, so the owning screen tells edit,
 * select and field taps apart by view id in its child click listener.
 */
package com.renmevex.shihuituan.shopping.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renmevex.shihuituan.R;
import com.renmevex.shihuituan.main.data.entity.AddressBean;

public class ShippingAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    private Context mContext;

    public ShippingAddressAdapter(int layoutResId, Context mContext) {
        super(layoutResId);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder h, AddressBean item) {
        TextView receiver = h.getView(R.id.shipping_address_receiver);
        TextView phoneNum = h.getView(R.id.shipping_address_phoneNum);
        TextView address = h.getView(R.id.shipping_address_address);
        TextView defaultView = h.getView(R.id.shipping_address_default);
        ImageView shippingSelectedView = h.getView(R.id.shipping_address_select);
        ImageView shippingEditView = h.getView(R.id.shipping_address_edit);

        // With a null item the method returns after the lookups, so the row keeps its recycled
        // content.
        if (item == null) {
            return;
        }

        // The default tag appears only when the flag equals 1.
        if (item.getDefaultAddress() == 1) {
            defaultView.setVisibility(View.VISIBLE);
        } else {
            defaultView.setVisibility(View.GONE);
        }

        // The mark follows the boolean selected flag. Both branches set visibility because a
        // reused row could otherwise keep the previous item's mark.
        if (item.getSelected()) {
            shippingSelectedView.setVisibility(View.VISIBLE);
        } else {
            shippingSelectedView.setVisibility(View.GONE);
        }

        receiver.setText(item.getRecipient());
        phoneNum.setText(item.getTel());
        // The parts are joined with no separator, so "A"+"B"+"C"+"12 Road" becomes "ABC12 Road".
        address.setText(item.getProvinceName() + item.getCityName() + item.getDistrictName() + item.getAddress());

        // Child clicks are reported to the adapter's item child click listener with the tapped
        // view's id.
        h.addOnClickListener(R.id.shipping_address_edit);
        h.addOnClickListener(R.id.shipping_address_receiver);
        h.addOnClickListener(R.id.shipping_address_phoneNum);
        h.addOnClickListener(R.id.shipping_address_address);
        h.addOnClickListener(R.id.shipping_address_default);
        h.addOnClickListener(R.id.shipping_address_select);
    }
}
