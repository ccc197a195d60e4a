/*
 * Lets the user pick a delivery area by drilling down from province to city to district in one
 * list, then returns the choice to the calling screen as a result. The type field holds the
 * current level. onItemClick moves forward a level, loading that level's rows from
 * AddressSQLHelper into the same adapter. onBackPressed moves back a level, refilling the adapter
 * from the list saved for that level. The chosen names build up in province, city and districta,
 * which selectAreaFinished packs into the result intent.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.dravotra.sft.fresh.base.BaseActivity;
import com.dravotra.sft.fresh.db.AddressSQLHelper;
import com.dravotra.sft.fresh.model.Address;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.view.adapter.AddressAdapter;

import java.util.ArrayList;
import java.util.List;

public class OrderAreaActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    private static final String TAG = OrderAreaActivity.class.getSimpleName();
    private SS.FreshActivityOrderArea self;
    /**
     * Each level's rows are kept after loading, so going back refills the adapter without querying
     * again.
     */
    private List<Address> provincesList = new ArrayList<Address>();
    private List<Address> citysList = new ArrayList<Address>();
    private List<Address> districtasList = new ArrayList<Address>();
    /**
     * Names picked so far. districta stays empty when the chosen city has no districts.
     */
    private String province = "";
    private String city = "";
    private String districta = "";

    /**
     * One of "province", "city" or "districta". onItemClick, onBackPressed and changeTextSelected
     * all branch on these exact strings.
     */
    private String type;

    private AddressAdapter mAreaAdapter;

    private Context context;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        self = new SS.FreshActivityOrderArea(this);
        self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        context = this;
        type = "province";

        // Start at the province level. The adapter is created once here, and later levels only
        // swap its rows.
        provincesList = AddressSQLHelper.getInstance(context).queryProvince();
        mAreaAdapter = new AddressAdapter(context, provincesList);
        self.mAreaListview.setAdapter(mAreaAdapter);
        self.mFreshNaviTitle.setText(getString(R.string.fresh_area_select_province));
        self.mAreaListview.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        Logger.d(TAG, "onResume");
        super.onResume();
        AgentImpl.getAgentImpl().onResume(this);
    }

    @Override
    protected void onPause() {
        Logger.d(TAG, "onPause ::");
        super.onPause();
        AgentImpl.getAgentImpl().onPause(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
        if (type.equals("province")) {
            type = "city";
            self.mFreshNaviTitle.setText(getString(R.string.fresh_area_select_city));
            // The adapter holds the current level's rows, so position indexes into the list just
            // shown.
            Address address = (Address)mAreaAdapter.getItem(position);
            province = address.getName();
            citysList = AddressSQLHelper.getInstance(context).queryCitys(address.getId());
            mAreaAdapter.setAddresses(citysList);
            mAreaAdapter.notifyDataSetChanged();
            changeTextSelected();
        } else if (type.equals("city")) {
            Address address = (Address)mAreaAdapter.getItem(position);
            city = address.getName();
            self.mFreshNaviTitle.setText(getString(R.string.fresh_area_select_districta));
            districtasList = AddressSQLHelper.getInstance(context).queryDistricts(address.getId());
            // A null or empty district list means the city is the last level, so the selection
            // ends here with districta still empty.
            if(districtasList != null && districtasList.size()>0){
                type = "districta";
                mAreaAdapter.setAddresses(districtasList);
                mAreaAdapter.notifyDataSetChanged();
            }else{
                //直接完成地址选择（仅到城市）
                selectAreaFinished(address);
            }
            
            // Runs on the finishing path too. type is still "city" there, so the header shows only
            // the province.
            changeTextSelected();
        } else if (type.equals("districta")) {
            Address address = (Address)mAreaAdapter.getItem(position);
            districta = address.getName();
            selectAreaFinished(address);
            changeTextSelected();
        }
    }

    /**
     * 更改显示的文字
     */
    private void changeTextSelected() {
        if (type.equals("city")) {
            self.mTextSelect.setText(province);
            self.mTextSelect.setVisibility(View.VISIBLE);
        } else if (type.equals("districta")) {
            self.mTextSelect.setText(province + " " + city);
            self.mTextSelect.setVisibility(View.VISIBLE);
        } else {
            self.mTextSelect.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        Logger.d(TAG, "onBackPressed,type" + type);

        // Step back one level. Only at the province level does back leave the screen, and then no
        // result is set.
        if (type.equals("districta")) {
            type = "city";
            self.mFreshNaviTitle.setText(getString(R.string.fresh_area_select_city));
            mAreaAdapter.setAddresses(citysList);
            mAreaAdapter.notifyDataSetChanged();
            changeTextSelected();
        } else if (type.equals("city")) {
            type = "province";
            self.mFreshNaviTitle.setText(getString(R.string.fresh_area_select_province));
            mAreaAdapter.setAddresses(provincesList);
            mAreaAdapter.notifyDataSetChanged();
            changeTextSelected();
        } else {
            super.onBackPressed();
        }

    }
    
    /**
     * 完成地址选择，返回上一页面
     */
    private void selectAreaFinished(Address address){
        Intent data = new Intent();
        
        //添加结果
        String area;
        // Avoids repeating the province when the city name starts with it. For example, province
        // "Beijing" and city "Beijing City" with district "Haidian" give "Beijing City Haidian",
        // not "Beijing Beijing City Haidian".
        if(city.startsWith(province)){
            area = city+" "+districta;
        }else{
            area = province+" "+city+" "+districta;
        }
        data.putExtra("area",area);
        data.putExtra("province",province);
        data.putExtra("city",city);
        data.putExtra("districta",districta);
        // Zip and cash-on-delivery come from the last clicked entry: the district, or the city
        // when it has no districts.
        data.putExtra("zip",address.getZip());
        data.putExtra("cash_on_delivery",address.isDelivery());
       
        // The calling screen receives RESULT_OK with these extras, and finish closes this screen.
        setResult(RESULT_OK,data);
        finish();
    }
}
