// 替身：Bmob 云后端的查询，没有网络时报错。
package cn.bmob.v3;

import android.content.Context;
import android.net.ConnectivityManager;

import cn.bmob.v3.listener.FindListener;

import java.util.ArrayList;

public class BmobQuery<T> {

    public void findObjects(Context context, FindListener<T> listener) {
        if (((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .getActiveNetworkInfo() == null) {
            listener.onError(9016, "无网络");
        } else {
            listener.onSuccess(new ArrayList(BmobObject.TABLE));
        }
    }
}
