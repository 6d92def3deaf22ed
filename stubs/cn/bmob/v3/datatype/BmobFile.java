// 替身：Bmob 后端。
package cn.bmob.v3.datatype;

import java.io.Serializable;

public class BmobFile implements Serializable {

    private String url;

    public String getFileUrl() { return url; }
}
