package cn.telmevik.wonderful.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class BaseContentAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected List<T> dataList;

    public BaseContentAdapter(Context context, List<T> list) {
        mContext = context;
        dataList = list;
    }

    public int getCount() {
        return dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }
}
