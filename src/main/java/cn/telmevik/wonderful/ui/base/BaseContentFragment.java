/*
 * Base list screen for posts. It builds a ListView with a fixed header that cannot be selected and
 * takes its adapter from the subclass. On every resume it queries all QiangYu records, replaces
 * the contents of mListItems with the result and refreshes the adapter. A subclass adapter must
 * wrap mListItems for the refresh to show.
 */
package cn.telmevik.wonderful.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.*;
import android.widget.*;

import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.listener.FindListener;
import cn.telmevik.wonderful.adapter.BaseContentAdapter;
import cn.telmevik.wonderful.entity.QiangYu;

import java.util.*;

public abstract class BaseContentFragment extends Fragment implements FindListener<QiangYu> {

    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected List<QiangYu> mListItems = new ArrayList<>();
    private BaseAdapter mAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView and onResume, and both of those use mContext.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(mContext);
        TextView header = new TextView(mContext);
        header.setText("精彩内容");
        // The header takes position 0, so click positions run one ahead of mListItems indices:
        // tapping the first post gives position 1.
        listView.addHeaderView(header, null, false);
        listView.setAdapter(mAdapter = getAdapter());
        listView.setOnItemClickListener(this::onListItemClick);
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The query runs on each resume, so returning from another screen reloads the list.
        new BmobQuery<QiangYu>().findObjects(mContext, this);
    }

    public void onSuccess(List<QiangYu> list) {
        // Clearing and refilling keeps the same List instance, which an adapter built over
        // mListItems still holds.
        mListItems.clear();
        mListItems.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    public abstract BaseContentAdapter<QiangYu> getAdapter();

    public abstract void onListItemClick(AdapterView<?> parent, View view, int position, long id);
}
