/*
 * Base ArrayAdapter built with resource id 0, so subclasses must override getView to build their
 * own rows.
 */
package cn.telmevik.wonderful.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class BaseContentAdapter<T> extends ArrayAdapter<T> {

    public BaseContentAdapter(Context context, List<T> list) { super(context, 0, list); }
}
