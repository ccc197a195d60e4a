/*
 * Search screen: the user types a keyword or taps a hot word, and searchProduct opens
 * ProductsWithCateActivity with the keyword in the "tag" extra. onCreate requests hot words
 * through VoNetCenter with this activity as listener. onRequestFinished copies the words into
 * mHotWords, the list shared with SearchAdapter, and only does so while it is empty. A text
 * watcher flips the button label between 取消 and 搜索, and the click handler chooses cancel or search
 * from that label. Every exit path finishes with the same slide-out animation.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dravotra.sft.fresh.http.HotWordsRequest;
import com.dravotra.sft.fresh.http.HotWordsResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.TextUtils;
import com.dravotra.sft.fresh.view.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

public class SearchActivity extends SwipeBackActivity implements VoListener, TextView.OnEditorActionListener {

    private static final String TAG = SearchActivity.class.getSimpleName();

    private SS.FreshActivitySearch self;

    private boolean initResume = false;

    private Context context;

    /**
     * Fetched once in onCreate; genearateWordItem inflates its rows with it.
     */
    private LayoutInflater inflater;

    private SearchAdapter mSearchAdapter;

    /**
     * The adapter holds this same list instance, so it must be changed in place with clear and
     * addAll, never reassigned.
     */
    private List<String> mHotWords = new ArrayList<String>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = new SS.FreshActivitySearch(this);
        context = this;

        inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Btn Back
        self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
                // Called right after finish so this screen leaves with the bottom-out animation.
                overridePendingTransition(R.anim.fresh_hold, R.anim.fresh_bottom_out);
            }
        });
        Drawable drawable = getResources().getDrawable(R.drawable.fresh_ic_navi_search_p);
        // setCompoundDrawables draws nothing without bounds, so the icon is sized here to 24 by 24
        // pixels.
        drawable.setBounds(0, 0, 24, 24);
        self.mFreshNaviTitle.setCompoundDrawables(drawable, null, null, null);

        self.mBtnSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The action depends on the label, which afterTextChanged sets to 取消 for an empty
                // field and 搜索 otherwise.
                if ("取消".equals(self.mBtnSearch.getText())) {
                    finish();
                    overridePendingTransition(R.anim.fresh_hold, R.anim.fresh_bottom_out);

                } else {
                    CharSequence tag = self.mFreshNaviTitle.getText();
                    if (TextUtils.isEmpty(tag)) {
                        Toast.makeText(SearchActivity.this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                    } else {
                        searchProduct(tag);
                    }
                }
            }
        });

        mSearchAdapter = new SearchAdapter(this, mHotWords);
        self.mListView.setAdapter(mSearchAdapter);

        // 获取热度搜索
        apiGetHotWords();

        // The position indexes mHotWords directly, matching the order the adapter shows.
        self.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String tag = mHotWords.get(position);
                searchProduct(tag);
            }
        });

        // 搜索文本监听
        self.mFreshNaviTitle.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The tag 0 or 1 is set alongside the label, but the click handler reads only the
                // label.
                if (TextUtils.isEmpty(self.mFreshNaviTitle.getText())) {
                    self.mBtnSearch.setText("取消");
                    self.mBtnSearch.setTag(0);
                } else {
                    self.mBtnSearch.setText("搜索");
                    self.mBtnSearch.setTag(1);
                }
            }
        });

        // 回车搜索
        self.mFreshNaviTitle.setOnEditorActionListener(this);
    }

    /**
     * 生成一个热点搜索项
     * 
     * @param text
     * @return object[0]: 表示view对象<br>
     *         ,object[1]: 表示ViewHolder对象
     */
    private Object[] genearateWordItem(String text) {
        // Returns a pair: index 0 is the inflated view with margins of 10 right and 5 top and
        // bottom, and index 1 is its holder.
        View view = inflater.inflate(R.layout.fresh_item_search_word, null);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.rightMargin = 10;
        params.bottomMargin = 5;
        params.topMargin = 5;
        view.setLayoutParams(params);

        SS.FreshItemSearchWord mFreshItemSearchWord = new SS.FreshItemSearchWord(view);
        // The word is kept in the TextView tag so a click listener can recover it with getTag.
        mFreshItemSearchWord.mTextView.setTag(text);

        return new Object[] {
                view, mFreshItemSearchWord
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        AgentImpl.getAgentImpl().onResume(this);
    }

    @Override
    protected void onPause() {
        // Unlike onResume, the agent is told before the superclass runs.
        AgentImpl.getAgentImpl().onPause(this);
        super.onPause();
    }

    private void initHistorySearchWords() {
    }

    /**
     * 对历史搜索项注册点击监听器
     * 
     * @param mLinearLayout
     */
    private void initSearchItemOnClickListener(LinearLayout mLinearLayout) {
        // Starts at 1, so the first child is skipped. Each later child must be a LinearLayout of
        // RelativeLayouts whose first child is a TextView, or the casts throw ClassCastException.
        for (int i = 1; i < mLinearLayout.getChildCount(); i++) {
            LinearLayout child = (LinearLayout) mLinearLayout.getChildAt(i);
            for (int j = 0; j < child.getChildCount(); j++) {
                RelativeLayout rlSearchWord = (RelativeLayout) child.getChildAt(j);
                final TextView textView = (TextView) rlSearchWord.getChildAt(0);
                textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Object tag = textView.getTag();
                        searchProduct(tag);
                    }
                });
            }
        }
    }

    private void searchProduct(Object tag) {
        // String.valueOf accepts both the CharSequence from the field and the String from the
        // list.
        if (TextUtils.isEmpty(String.valueOf(tag))) {
            Toast.makeText(this, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
        } else {
            Intent intent = new Intent(this, ProductsWithCateActivity.class);
            // The target screen receives this action and the "tag" extra.
            intent.setAction("ACTION_OPEN_PRODUCTS");
            intent.putExtra("tag", String.valueOf(tag));
            // Logs the analytics event before opening the product list.
            AgentImpl.getAgentImpl().onEvent(this, "from_search_to_productlist");
            JumpManager.openPage(context, intent);
        }
    }

    /**
     * 请求热搜关键字
     * 
     */
    private void apiGetHotWords() {
        HotWordsRequest request = new HotWordsRequest();
        // Allows the request layer to serve a cached copy.
        request.setShouldCache(true);
        // Passing this makes onRequestFinished the callback for the response.
        VoNetCenter.doRequest(this, request, this);
    }

    @Override
    public void onRequestFinished(FreshResponse response) {
        Logger.i(TAG, "onResponse :: response = " + response);
        if (response == null)
            return;
        if (response instanceof HotWordsResponse) {
            HotWordsResponse mResponse = (HotWordsResponse) response;
            if (null != mResponse.getHotWords() && mResponse.getHotWords().size() > 0) {
                // Fills only an empty list, so a later response never replaces words already
                // shown.
                if (null == mHotWords || mHotWords.size() <= 0) {
                    mHotWords.clear();
                    mHotWords.addAll(mResponse.getHotWords());
                    mSearchAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles the back key like the back button and returns true so the default back handling
        // does not also run.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.fresh_hold, R.anim.fresh_bottom_out);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action triggers a search; an empty field then gets the same
        // toast as the button. Returning false leaves default editor handling in place.
        if (EditorInfo.IME_ACTION_SEARCH == actionId) {
            CharSequence tag = self.mFreshNaviTitle.getText();
            searchProduct(tag);
        }
        return false;
    }

}
