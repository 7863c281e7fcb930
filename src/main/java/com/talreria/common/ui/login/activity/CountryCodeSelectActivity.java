/*
 * Shows the country and region calling codes fetched from the server and hands the one the user
 * picks back to the caller as an activity result. When the list loads, the same data goes both to
 * the indexed list adapter and to the search fragment, and the fragment is then hidden. A pick
 * from the list or from the search fragment's callback goes through setResult(entity), which puts
 * the name and calling code into the result Intent and finishes. While the search fragment is
 * visible, a back press hides it instead of leaving.
 */
package com.talreria.common.ui.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.talreria.common.R;
import com.talreria.common.api.ApiJava;
import com.talreria.common.api.SimpleCallBack;
import com.talreria.common.base.activity.BaseActivity;
import com.talreria.common.ui.login.adapter.CountryListAdapter;
import com.talreria.common.ui.login.fragment.SearchCountryFragment;
import com.talreria.common.ui.login.model.CountryCallingCode;
import com.talreria.common.ui.login.model.PhoneHomeOwnership;
import com.talreria.common.utils.OnFragmentCallBack;

import java.util.List;

import me.yokeyword.indexablerv.IndexableLayout;

public class CountryCodeSelectActivity extends BaseActivity implements OnFragmentCallBack {

    /**
     * Request code passed to startActivityForResult in launch; the caller's onActivityResult
     * should match on it before reading the two extras below.
     */
    final static public  int REQUSET_CODE_COUNTRY = 1001;
    final static public  String EXTRA_KEY_COUNTRY_NAME = "countryName";
    final static public  String EXTRA_KEY_COUNTRY_CODE = "countryCode";

    /**
     * A null activity is ignored and nothing is started.
     */
    public static void launch(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, CountryCodeSelectActivity.class);
        activity.startActivityForResult(intent, REQUSET_CODE_COUNTRY);
    }

    IndexableLayout indexableLayout;

    @Override
    protected int setLayoutRes() {
        return R.layout.activity_country_code_select;
    }

    @Override
    protected void initTitleView() {
        super.initTitleView();
        commonTitleView.setTitle("国家与地区");
    }

    private SearchCountryFragment mSearchFragment;
    private CountryListAdapter mCountryListAdapter;

    @Override
    protected void bindView(View view) {
        indexableLayout = findViewById(R.id.indexableLayout);
        // The search fragment is looked up by id in this activity's layout, not added here, and
        // the load callback and onBackPressed use it without a null check.
        mSearchFragment = (SearchCountryFragment) getSupportFragmentManager().findFragmentById(R.id.search_fragment);

        indexableLayout.setLayoutManager(new LinearLayoutManager(mContext));
        mCountryListAdapter = new CountryListAdapter(this);
        indexableLayout.setAdapter(mCountryListAdapter);
        indexableLayout.setIndexBarVisibility(false);
    }

    @Override
    protected void initData() {
        countryCallingCode();
    }

    private void countryCallingCode() {
        ApiJava.getInstance().get("dc-user/users/phone/country-calling-code", new SimpleCallBack<CountryCallingCode>() {
            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onSuccess(CountryCallingCode countryCallingCode) {
                final List<PhoneHomeOwnership> data = countryCallingCode.getData();
                // The adapter's completion callback ignores its argument and rebinds the search
                // fragment with the original server list.
                mCountryListAdapter.setDatas(data, datas -> {
                    mSearchFragment.bindDatas(data);
                });
                mCountryListAdapter.setOnItemContentClickListener((v, originalPos, currentPos, entity) -> {
                    // Only entries with a non-negative original position produce a result; any
                    // other click is ignored.
                    if (originalPos >= 0) {
                        setResult(entity);
                    }
                });
                // Binds the fragment straight away as well, so it has the list without waiting for
                // the adapter callback.
                mSearchFragment.bindDatas(data);

                // The fragment is hidden only after its data has been bound.
                initSearch();
            }
        });
    }

    private void initSearch() {
        getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
    }


    @Override
    public void onBackPressed() {
        if (!mSearchFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(mSearchFragment).commit();
            return;
        }
        super.onBackPressed();
    }

    /**
     * A null entity leaves the activity open with no result; otherwise it returns RESULT_OK with
     * the Chinese name and calling code, then closes.
     */
    private void setResult(PhoneHomeOwnership entity) {
        if (entity == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_KEY_COUNTRY_NAME, entity.getNameCn());
        data.putExtra(EXTRA_KEY_COUNTRY_CODE, entity.getCallingCode());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onFragmentCallBack(Fragment fragment, int requestCode, Bundle data) {
        // Only callbacks from the search fragment are handled and requestCode is ignored; the
        // chosen entry is read as a Serializable under the key "PhoneHomeOwnership".
        if (fragment instanceof SearchCountryFragment) {
            if (data != null) {
                PhoneHomeOwnership result = (PhoneHomeOwnership) data.getSerializable("PhoneHomeOwnership");
                setResult(result);
            }
        }
    }
}
