/*
 * Dialog that lists addresses from a location provider, lets the user highlight one, and reports
 * it to an AddressSelectListener when the dialog closes. initView builds the list, the adapter and
 * the listeners, then asks the provider for data, which arrives through AddressListSetter. The row
 * adapter, the tap listener and the dismiss listener read and write this dialog's package-private
 * fields (addresses, selectedIndex, picked, the two colors, listener) directly, and these fields
 * are their shared state.
 */
package com.lanvelor.chat.social.half.widget.homepage.info;

import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvelor.chat.lib.sdk.provider.ProviderManager;
import com.lanvelor.chat.lib.sdk.provider.location.AddrVal;
import com.lanvelor.chat.lib.sdk.provider.location.LocationListProvider;
import com.lanvelor.chat.social.half.R;
import com.lanvelor.chat.social.half.common.widget.dialog.base.BaseDialog;
import com.lanvelor.chat.ui.lib.util.quickadapter.FNQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地区选择
 */
public class AddressPickerDialog extends BaseDialog<BaseDialog> {
    /**
     * Lists addresses and reports the highlighted one when the dialog closes after a row was tapped.
     */
    private ListView addressList;
    FNQuickAdapter<AddrVal> adapter;
    List<AddrVal> addresses;
    int normalColor;
    private TextView emptyText;
    int selectedColor;
    /**
     * Starts at 0, the position of the fixed entry AddressListSetter inserts first, so that entry
     * is highlighted until the user taps another row.
     */
    int selectedIndex = 0;
    /**
     * Set when the user taps a row; only then does closing the dialog report the selection.
     */
    boolean picked;
    AddressSelectListener listener;

    public void setListener(AddressSelectListener addressSelectListener) {
        this.listener = addressSelectListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_home_useraddr_edit;
    }

    @Override
    public void initView() {
        this.addressList = (ListView) findViewById(R.id.home_user_addr_list);
        this.emptyText = (TextView) findViewById(R.id.home_address_empty);
        this.addresses = new ArrayList();
        // The adapter is built over the same addresses list that AddressListSetter fills later.
        this.adapter = new AddressAdapter(this, getContext(), R.layout.dialog_home_addr_list_item, this.addresses);
        this.addressList.setAdapter(this.adapter);
        loadAddresses();
        //点击某一区域
        this.addressList.setOnItemClickListener(new AddressItemClickListener(this));
        bindClick(R.id.home_user_edit_close);
        // A dismiss listener runs however the dialog closes, close button included, so the
        // selection is reported from one place.
        setOnDismissListener(new AddressDismissListener(this));
    }

    public void loadAddresses() {
        // With no location provider, shows the empty text and loads nothing.
        if (ProviderManager.get(LocationListProvider.class) == null) {
            this.emptyText.setVisibility(View.VISIBLE);
            this.addressList.setVisibility(View.GONE);
            return;
        }
        //返回所有地区
        this.emptyText.setVisibility(View.GONE);
        this.addressList.setVisibility(View.VISIBLE);
        ProviderManager.get(LocationListProvider.class).onGetAddrVal(new AddressListSetter(this));
    }

    //只绑定了关闭按钮点击事件
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.home_user_edit_close) {
            this.dismiss();
        }
    }

    public AddressPickerDialog(Context context) {
        super(context);
        // Both colors are resolved once here, so every row bind reuses the same two values.
        this.selectedColor = context.getResources().getColor(R.color.fnsocial_dialog_addr_edit_list_item_checked);
        this.normalColor = context.getResources().getColor(R.color.fnsocial_dialog_addr_edit_list_item_normal);
    }
}
