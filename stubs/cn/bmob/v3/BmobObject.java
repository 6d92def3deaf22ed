// 替身：Bmob 后端，存在内存里。
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.SaveListener;

import java.io.Serializable;
import java.util.ArrayList;

public class BmobObject implements Serializable {

    static final ArrayList<Object> TABLE = new ArrayList<>();

    /**
     * Stores in memory and reports success at once, unlike Bmob, which saves to its server.
     */
    public void save(Context context, SaveListener listener) {
        TABLE.add(this);
        listener.onSuccess();
    }
}
