// 替身：Bmob 后端。
package cn.bmob.v3;

import android.content.Context;

import cn.bmob.v3.listener.FindListener;

import java.util.ArrayList;

public class BmobQuery<T> {

    /**
     * Answers at once from memory, unlike Bmob, which queries its server.
     */
    public void findObjects(Context context, FindListener<T> listener) {
        listener.onSuccess(new ArrayList(BmobObject.TABLE));
    }
}
