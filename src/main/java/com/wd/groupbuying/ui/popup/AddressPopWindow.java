/*
 * Popup form for a delivery address. On save, six EditText fields are read into a new Address_Bean
 * and handed to the listener, as a new address when the type is 0 and as an edit otherwise. Cancel
 * dismisses the popup, while save does not dismiss it itself.
 */
package com.wd.groupbuying.ui.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.wd.groupbuying.R;
import com.wd.groupbuying.http.api.bean.Address_Bean;

/**
 * <p>描述：填写收货地址的弹窗（type 0 新增，其他为编辑）</p>
 */
public class AddressPopWindow extends PopupWindow {

    private int mType;
    private PopListener mPopListener;
    private EditText consignee, mobile, province, city, district, address;

    public AddressPopWindow(Activity activity, int type, PopListener popListener) {
        // The popup spans the full width and wraps its height, and focusable true lets the
        // EditTexts receive input and the soft keyboard.
        super(LayoutInflater.from(activity).inflate(R.layout.pop_address, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mType = type;
        mPopListener = popListener;
        // Gives the popup a white background behind the form.
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        View view = getContentView();
        consignee = view.findViewById(R.id.pop_address_consignee);
        mobile = view.findViewById(R.id.pop_address_mobile);
        province = view.findViewById(R.id.pop_address_province);
        city = view.findViewById(R.id.pop_address_city);
        district = view.findViewById(R.id.pop_address_district);
        address = view.findViewById(R.id.pop_address_address);
        view.findViewById(R.id.pop_address_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.pop_address_save).setOnClickListener(v -> save());
    }

    /**
     * Each field is trimmed, so surrounding spaces are dropped, and an empty field gives an empty
     * string rather than null.
     */
    private void save() {
        Address_Bean bean = new Address_Bean();
        bean.setConsignee(consignee.getText().toString().trim());
        bean.setMobile(mobile.getText().toString().trim());
        bean.setProvince(province.getText().toString().trim());
        bean.setCity(city.getText().toString().trim());
        bean.setDistrict(district.getText().toString().trim());
        bean.setAddress(address.getText().toString().trim());
        // Any type other than 0, such as 1, goes to editAddress.
        if (mType == 0) {
            mPopListener.saveNewAddress(bean);
        } else {
            mPopListener.editAddress(bean);
        }
    }

    /**
     * Supplied by the opener; each save click calls exactly one of these two methods.
     */
    public interface PopListener {
        void saveNewAddress(Address_Bean address_bean);

        void editAddress(Address_Bean address_bean);
    }
}
